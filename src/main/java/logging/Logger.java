/*
 * Static helpers that send a message to Android's log under the tag Logger at debug, info or error
 * level, with any LogParam values appended. The Throwable overload passes the error on, so its
 * stack trace is logged too.
 */
package logging;

import android.util.Log;

import java.util.Arrays;

/**
 * Writes messages with their parameters to Android's log.
 */
public final class Logger {
    private static final String TAG = "Logger";

    private static String format(String message, LogParam[] params) {
        // For example, message m with params a=1 and b=2 gives m [a=1, b=2].
        return params.length == 0 ? message : message + " " + Arrays.toString(params);
    }

    public static void debug(String message, LogParam... params) {
        Log.d(TAG, format(message, params));
    }

    public static void event(String message, LogParam... params) {
        Log.i(TAG, format(message, params));
    }

    public static void error(String message, LogParam... params) {
        Log.e(TAG, format(message, params));
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
