/*
 * Checks TelephonyHelper against Robolectric's TelephonyManager shadow. getTelephonyValue returns
 * the named method's result for a SIM slot, or null where the slot has none, and
 * checkTelephonyValue accepts only a numeric result. Failures surface as TelephonyException with
 * the method name in the message.
 */
package telephony;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TelephonyHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shadow values are set per slot, so slots 0 and 1 answer independently.
     */
    private final ShadowTelephonyManager telephony = shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));

    /** The value of a TelephonyManager method for a slot; null where it gives none; a numeric value passes the check. */
    @Test
    public void valueForSlot() throws Exception {
        telephony.setImei(1, "356938035643809");
        telephony.setSimState(1, TelephonyManager.SIM_STATE_READY);
        assertEquals("356938035643809", TelephonyHelper.getTelephonyValue(context, "getImei", 1));
        assertNull(TelephonyHelper.getTelephonyValue(context, "getImei", 0));
        // SIM_STATE_READY is an int, so the numeric check passes without throwing.
        TelephonyHelper.checkTelephonyValue(context, "getSimState", 1);
    }

    /** An unknown method, a call that throws, and a non-numeric value each give TelephonyException naming the method. */
    @Test
    public void failuresThrowNamingMethod() {
        // The MEID contains letters, so the numeric check rejects it.
        telephony.setMeid(0, "A10000009296F2");
        assertTrue(assertThrows(TelephonyException.class, () -> TelephonyHelper.getTelephonyValue(context, "getNoSuchValue", 0)).getMessage().contains("getNoSuchValue"));
        assertTrue(assertThrows(TelephonyException.class, () -> TelephonyHelper.checkTelephonyValue(context, "getMeid", 0)).getMessage().contains("getMeid"));
        // Without the read-phone-state permission the shadow's getImei throws, and the helper
        // reports this as TelephonyException.
        telephony.setReadPhoneStatePermission(false);
        assertTrue(assertThrows(TelephonyException.class, () -> TelephonyHelper.getTelephonyValue(context, "getImei", 1)).getMessage().contains("getImei"));
    }
}
