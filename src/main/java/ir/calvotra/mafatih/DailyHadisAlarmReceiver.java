/*
 * Runs when the daily alarm broadcast arrives and posts today's hadis as two notifications, one
 * with the Arabic text and one with the Persian text. It first checks the daily hadis database,
 * through TestAdapter, for a row with the date from Utility.GetCurrentShamsidate, and posts
 * nothing if one exists. Otherwise it calls TodayHadis.GetTodayAyah and reads the chosen hadis
 * back from the default shared preferences. Both notifications open DailyHadisShow with the ids as
 * extras. After both are posted, the Arabic id goes to TodayHadis.SetTodayAyahNotifiedById.
 */
package ir.calvotra.mafatih;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

public class DailyHadisAlarmReceiver extends BroadcastReceiver {

    public DailyHadisAlarmReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            String today_date = Utility.GetCurrentShamsidate();

            TestAdapter mDbHelper = new TestAdapter(context, Utility.Daily_Hadis_DB_Name);

            mDbHelper.createDatabase();
            mDbHelper.open();
            Cursor result_hadis = mDbHelper.CheckTodayAyahShowed(today_date);

            // A non-empty cursor means the current date already has a row, so nothing is posted.
            // The helper and the cursor are closed on this path and on the one below, so neither
            // stays open whichever way the method goes.
            if (result_hadis.getCount() > 0) {
                mDbHelper.close();
                result_hadis.close();
                return;
            }
            mDbHelper.close();
            result_hadis.close();

            // The hadis shown comes from the preference keys read below, after
            // GetTodayAyah(context, null) has run. Any key that is missing falls back to the
            // literal default given beside it.
            TodayHadis.GetTodayAyah(context, null);
            String today_ayah_fa = prefs.getString("today_ayah_fa", "آیا خداوند برای بنده اش کافی نیست؟");
            String today_ayah_ar = prefs.getString("today_ayah_ar",
                    "\u0623\u064e\u0644\u064e\u064a\u0652\u0633\u064e \u0627\u0644\u0644\u0651\u064e\u0647\u064f \u0628\u0650\u0643\u064e\u0627\u0641\u064d \u0639\u064e\u0628\u0652\u062f\u064e\u0647\u064f");
            String today_ayah_unrealID = prefs.getString("today_ayah_unrealID", "1");
            String today_ayah_realID = prefs.getString("today_ayah_realID", "1");
            // The Persian notification id is the real id with a leading 9, so the two ids differ:
            // for real id 42 the Arabic notification uses 42 and the Persian one 942. If the id is
            // not numeric, or the prefixed value exceeds the int range, Integer.valueOf below
            // throws. The catch at the end then skips the rest, including
            // SetTodayAyahNotifiedById.
            String today_ayah_fa_id = "9" + today_ayah_realID;
            String today_ayah_ar_id = today_ayah_realID;

            NotificationCompat.Builder mBuilderArabichadis =
                    new NotificationCompat.Builder(context, "MAFATIH_CHANNEL_ID")
                            .setSmallIcon(R.drawable.mafatih_icon)
                            .setContentTitle(today_ayah_ar)
                            .setContentText("")
                            .setAutoCancel(true)
                            .setPriority(NotificationCompat.PRIORITY_MAX);

            NotificationCompat.Builder mBuilderFarsihadis =
                    new NotificationCompat.Builder(context, "MAFATIH_CHANNEL_ID")
                            .setSmallIcon(R.drawable.mafatih_icon)
                            .setContentTitle(today_ayah_fa)
                            .setContentText("")
                            .setAutoCancel(true)
                            .setPriority(NotificationCompat.PRIORITY_MAX);

            // Creates an explicit intent for an Arabic activity in your app
            Intent resultArabicIntent = new Intent(context, DailyHadisShow.class);
            resultArabicIntent.putExtra("NotifiedArabicHadis", today_ayah_ar_id);
            resultArabicIntent.putExtra("NotifiedFarsiHadis", today_ayah_fa_id);

            // The stack builder object will contain an artificial back stack for the
            // started Activity.
            // This ensures that navigating backward from the Activity leads out of
            // your app to the Home screen.
            TaskStackBuilder stackBuilderArabic = TaskStackBuilder.create(context);
            // Adds the Intent together with its parent stack
            stackBuilderArabic.addNextIntentWithParentStack(resultArabicIntent);
            // Gets a PendingIntent containing the entire back stack
            PendingIntent resultPendingIntentArabic =
                    stackBuilderArabic.getPendingIntent(
                            0,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
                    );

            // Both notifications share one PendingIntent built with request code 0 and
            // FLAG_UPDATE_CURRENT. A newer alarm therefore overwrites the extras of an existing
            // one, and tapping either notification opens DailyHadisShow with the latest pair of
            // ids.
            mBuilderArabichadis.setContentIntent(resultPendingIntentArabic); //Set intent to Arabic notification
            mBuilderFarsihadis.setContentIntent(resultPendingIntentArabic); //Set same intent to Farsi notification

            // Create two Notifications that have the same intent but different content
            android.app.Notification mNotificationArabic = mBuilderArabichadis.build();

            android.app.Notification mNotificationFarsi = mBuilderFarsihadis.build();

            NotificationManagerCompat mNotifyMgr = NotificationManagerCompat.from(context);

            // Notifications IDs are diffrent because we want them shown two times.
            mNotifyMgr.notify(Integer.valueOf(today_ayah_ar_id), mNotificationArabic);
            mNotifyMgr.notify(Integer.valueOf(today_ayah_fa_id), mNotificationFarsi);

            // Runs only after both notify calls have returned, so an exception anywhere earlier in
            // the block leaves the hadis unrecorded.
            TodayHadis.SetTodayAyahNotifiedById(today_ayah_ar_id, context, prefs);
        } catch (Exception e) {
            // Any exception, including one from the database or from parsing the ids, is logged at
            // ERROR level with an empty tag, and the broadcast ends there.
            android.util.Log.println(android.util.Log.ERROR, "", e.getMessage());
        }
    }
}
