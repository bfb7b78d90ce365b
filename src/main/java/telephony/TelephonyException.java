package telephony;

/**
 * A telephony value could not be read through the named method.
 */
public class TelephonyException extends Exception {
    public TelephonyException(String methodName) {
        super("Telephony method failed: " + methodName);
    }
}
