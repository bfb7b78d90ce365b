// Stand-in for the PushPole push SDK's entry point: records initialisation and the topics asked for.
package com.pushpole.sdk;

import android.content.Context;

import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class PushPole {
    public static Context context;
    public static boolean showDialog;
    private static final Messaging messaging = new Messaging();

    public static void initialize(Context context, boolean showDialog) {
        PushPole.context = context.getApplicationContext();
        PushPole.showDialog = showDialog;
    }

    public static Messaging getFirebaseMessaging(Context context) {
        return messaging;
    }

    /** Subscribed topics; a call on a topic in failing throws IOException. */
    public static final class Messaging {
        public final Set<String> topics = new LinkedHashSet<>();
        public final Set<String> failing = new HashSet<>();

        public void subscribeToTopic(String topic) throws IOException {
            check(topic);
            topics.add(topic);
        }

        public void unsubscribeFromTopic(String topic) throws IOException {
            check(topic);
            topics.remove(topic);
        }

        private void check(String topic) throws IOException {
            if (failing.contains(topic)) {
                throw new IOException("Topic call failed: " + topic);
            }
        }
    }
}
