/*
 * Small static helpers that build an ICU SimpleDateFormat or a NotificationChannel, or ask a
 * Mafatih instance whether a permission rationale should be shown. Karbar uses createDateFormat to
 * parse purchase dates.
 */
package ir.calvotra.mafatih;

import android.app.NotificationChannel;
import android.icu.text.SimpleDateFormat;

import java.util.Locale;

public final /* synthetic */ class Karbar$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ SimpleDateFormat createDateFormat(String str, Locale locale) {
        return new SimpleDateFormat(str, locale);
    }

    public static /* synthetic */ NotificationChannel createNotificationChannel(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static /* synthetic */ void warmUp() {
    }

    public static /* synthetic */ boolean shouldShowPermissionRationale(Mafatih mafatih, String str) {
        return mafatih.shouldShowRequestPermissionRationale(str);
    }
}
