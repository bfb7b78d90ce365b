package telephony;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

import logging.Logger;

public final class TelephonyHelper {

    public static TelephonyHelper instance = null;
    public String cachedValue = "";

    public static void checkTelephonyValue(Context context, String methodName, int simId) throws TelephonyException {
        // Get a handle to the telephony service of the device
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {

            // Call the named method for the given slot by reflection; any failure is rethrown below
            Class<?> telephonyClass = Class.forName(telephonyManager.getClass().getName());
            Method method = telephonyClass.getMethod(methodName, int.class);
            Object value = method.invoke(telephonyManager, simId);

            if (value != null) {
                Integer.parseInt(value.toString());
            }

        } catch (Exception e) {
            Logger.error(e.getMessage(), e);
            throw new TelephonyException(methodName);
        }
    }

    public static String getTelephonyValue(Context context, String methodName, int simId) throws TelephonyException {
        // Get a handle to the telephony service of the device
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {

            // Call the named method for the given slot by reflection; any failure is rethrown below
            Class<?> telephonyClass = Class.forName(telephonyManager.getClass().getName());
            Method method = telephonyClass.getMethod(methodName, int.class);
            Object value = method.invoke(telephonyManager, simId);

            if (value != null) {
                return value.toString();
            } else {
                return null;
            }

        } catch (Exception e) {
            Logger.error(e.getMessage(), e);
            throw new TelephonyException(methodName);
        }
    }
}
