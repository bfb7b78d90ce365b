/*
 * Picks a hadith record from the hadith database, cleans its text, and saves the parts in default
 * shared preferences under today_ayah_* keys. It also records shown items and schedules a daily
 * alarm. GetLastNotifiedAyah looks up the last notified id and passes it, or null, to
 * GetTodayAyah. SetTodayAyahNotifiedById later reads the same preference keys back, writes them
 * into the daily database and calls the show-count update in the hadith database. AlarmRegister
 * and AlarmRemove build an identical broadcast PendingIntent, so cancel matches the alarm that was
 * set.
 */
package ir.calvotra.mafatih;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;

import java.util.Calendar;

public class TodayHadis {
    /**
     * With a null id, the record comes from getTodayHadis and its id_hadis becomes the id saved
     * later; otherwise the given id is looked up directly with getTodayHadisById.
     */
    public static void GetTodayAyah(Context context, String s_idAyah) {
        TestAdapter mDbHelper;
        Cursor TodayAyah = null;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        mDbHelper = new TestAdapter(context, Utility.Hadis_DB_Name);
        mDbHelper.createDatabase();
        mDbHelper.open();

        if (s_idAyah == null) {
            TodayAyah = mDbHelper.getTodayHadis();
            s_idAyah = Utility.GetColumnValue(TodayAyah, "id_hadis");
            mDbHelper.close();
        } else {
            mDbHelper.open();
            TodayAyah = mDbHelper.getTodayHadisById(s_idAyah);
            mDbHelper.close();
        }

        String s_hadis_ar = "";
        String s_hadis_fa = "";

        s_hadis_ar = Utility.GetColumnValue(TodayAyah, "txt");
        String todayAyaPageNum = Utility.GetColumnValue(TodayAyah, "paganum");
        s_hadis_fa = Utility.GetColumnValue(TodayAyah, "mean");
        String todayAyaTitle = Utility.GetColumnValue(TodayAyah, "title");
        TodayAyah.close();

        //تا شماره اخر توضیحات ر.ک علوم قرآنی حذف شو
        if (s_hadis_fa.indexOf("\u0631.\u0643") > -1) {
            // Cuts everything from the first occurrence of the marker onward out of the Persian
            // meaning; for example, "abc" + marker + "xyz" keeps "abc", and text without the
            // marker is kept whole.
            s_hadis_fa = s_hadis_fa.substring(0, s_hadis_fa.indexOf("\u0631.\u0643"));
        }

        //عنه علیه السلام
        s_hadis_ar = s_hadis_ar.replaceAll("\u0639\u0646\u0647 \u0639\u0644\u064a\u0647 \u0627\u0644\u0633\u0644\u0627\u0645 :", "");
        // Each pair removes the same prefix phrase both with and without a space before the colon,
        // so either spelling in the data is stripped.
        s_hadis_ar = s_hadis_ar.replaceAll("\u0639\u0646\u0647 \u0639\u0644\u064a\u0647 \u0627\u0644\u0633\u0644\u0627\u0645:", "");
        s_hadis_ar = s_hadis_ar.replaceAll("\u0639\u0646\u0647 \u0635\u0644\u0649 \u0627\u0644\u0644\u0647 \u0639\u0644\u064a\u0647 \u0648 \u0622\u0644\u0647 :", "");
        s_hadis_ar = s_hadis_ar.replaceAll("\u0639\u0646\u0647 \u0635\u0644\u0649 \u0627\u0644\u0644\u0647 \u0639\u0644\u064a\u0647 \u0648 \u0622\u0644\u0647:", "");

        mDbHelper.open();

        boolean isLoop = true;
        String s_hadis_sub = "", s_sub_titr = "";
        int counter = 1;

        while (isLoop == true) {
            // indexOf greater than 0 means an "=" at position 0 does not start a pass; each pass
            // resolves one {text=subId|} reference until none is left.
            if (s_hadis_ar.indexOf("=") > 0) {

                // sub reference format: {text=subId|}
                try {
                    // Takes the text between the first "=" and the first "|}" as the sub id; for
                    // example, "A{x=12|}B" gives "12".
                    s_sub_titr = s_hadis_ar.substring(s_hadis_ar.indexOf("=") + 1, s_hadis_ar.indexOf("|}"));

                    TodayAyah.close();
                    TodayAyah = mDbHelper.getTodayHadisSubBySubId(s_sub_titr);
                    s_hadis_sub += Utility.EnglishToArabic(String.valueOf(counter)) + ". " + Utility.GetColumnValue(TodayAyah, "txt") + " ";
                    // Replaces everything from the first "{" through the first "}" with a numbered
                    // marker. Continuing the example, "A{x=12|}B" becomes "A«1»B" with the digit
                    // passed through Utility.EnglishToArabic, while "1. " plus the sub text is
                    // appended to s_hadis_sub.
                    s_hadis_ar = s_hadis_ar.substring(0, s_hadis_ar.indexOf("{")) + "«" + Utility.EnglishToArabic(String.valueOf(counter)) + "»" + s_hadis_ar.substring(s_hadis_ar.indexOf("}") + 1, s_hadis_ar.length());
                    counter += 1;

                } catch (Exception e) {
                    // Any failure, such as no "|}" after the "=", stops the loop and keeps the
                    // text as rewritten so far.
                    e.printStackTrace();
                    isLoop = false;
                }

            } else {
                isLoop = false;
            }

        }
        TodayAyah.close();
        mDbHelper.close();

        // Drops everything after a leftover "{", so an unresolved reference is not saved.
        if (s_hadis_ar.indexOf("{") > -1) {
            s_hadis_ar = s_hadis_ar.substring(0, s_hadis_ar.indexOf("{"));
        }

        // The six values are written in six separate synchronous commits, and
        // SetTodayAyahNotifiedById reads these keys back.
        prefs.edit().putString("today_ayah_fa", s_hadis_fa).commit();
        prefs.edit().putString("today_ayah_ar", s_hadis_ar).commit();
        prefs.edit().putString("today_ayah_realID", s_idAyah).commit();
        prefs.edit().putString("today_ayah_page_num", todayAyaPageNum).commit();
        prefs.edit().putString("today_ayah_title", todayAyaTitle).commit();
        prefs.edit().putString("today_ayah_sub", s_hadis_sub).commit();
    }

    public static void GetLastNotifiedAyah(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        TestAdapter mDbHelper = new TestAdapter(context, Utility.Hadis_DB_Name);
        mDbHelper.createDatabase();
        mDbHelper.open();

        Cursor cursorAyahLast = mDbHelper.getLastNotifiedAyahId();
        String s_idAyah = null;
        // With no row the id stays null, which makes GetTodayAyah fall back to getTodayHadis.
        if (cursorAyahLast.getCount() > 0) {
            s_idAyah = Utility.GetColumnValue(cursorAyahLast, "idAyah");             //id of the last notified ayah
        }
        cursorAyahLast.close();
        mDbHelper.close();

        TodayHadis.GetTodayAyah(context, s_idAyah);
    }

    public static void SetTodayAyahNotifiedById(String s_id, Context context, SharedPreferences prefs) {

        // The defaults apply only when GetTodayAyah has not yet saved these keys.
        String s_hadis_fa = prefs.getString("today_ayah_fa", "\u0622\u06cc\u0627 \u062e\u062f\u0627\u0648\u0646\u062f \u0628\u0631\u0627\u06cc \u0628\u0646\u062f\u0647 \u0627\u0634 \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a\u061f");
        String s_hadis_ar = prefs.getString("today_ayah_ar", "\u0623\u064e\u0644\u064e\u064a\u0652\u0633\u064e \u0627\u0644\u0644\u0651\u064e\u0647\u064f \u0628\u0650\u0643\u064e\u0627\u0641\u064d \u0639\u064e\u0628\u0652\u062f\u064e\u0647\u064f");
        String todayAyaTitle = prefs.getString("today_ayah_title", "");
        String todayAyaSub = prefs.getString("today_ayah_sub", "");
        String todayAyaPageNum = prefs.getString("today_ayah_page_num", "");

        TestAdapter mDbHelper_today_ayah = new TestAdapter(context, Utility.Daily_Hadis_DB_Name);
        mDbHelper_today_ayah.createDatabase();
        mDbHelper_today_ayah.open();
        // Writes the saved texts under s_id into the daily database; the object the insert call
        // returns is closed at once.
        mDbHelper_today_ayah.InsertTodayAyahNotifiedById(s_id, s_hadis_ar, s_hadis_fa, todayAyaTitle, todayAyaSub).close();
        mDbHelper_today_ayah.close();


        //SetTodayAyahNotifiedShowedCountById
        mDbHelper_today_ayah = new TestAdapter(context, Utility.Hadis_DB_Name);
        // A second adapter, on the hadis database, calls the show-count update for the same id.
        mDbHelper_today_ayah.createDatabase();
        mDbHelper_today_ayah.open();
        mDbHelper_today_ayah.SetTodayAyahNotifiedShowedCountById(s_id);
        mDbHelper_today_ayah.close();
    }

    public static void AlarmRegister(Context mContext) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Hour and minute both default to 11 when unset; an hour of 0 or less skips scheduling
        // entirely.
        int DailyHadisHour = prefs.getInt("DailyHadisHour", 11);
        int DailyHadisMinute = prefs.getInt("DailyHadisMinute", 11);

        if (DailyHadisHour > 0) {
            // notify every day at the user specified hour
            AlarmManager alarmMgr = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(mContext, DailyHadisAlarmReceiver.class);
            // Request code 0 with this same intent lets AlarmRemove rebuild a matching
            // PendingIntent; FLAG_IMMUTABLE stops the receiver side from altering the intent.
            PendingIntent alarmIntent = PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_IMMUTABLE);

            Calendar calendar = Calendar.getInstance();

            calendar.setTimeInMillis(System.currentTimeMillis());
            // The hour and minute are set; the second stays that of the current time. A time
            // already past today moves to tomorrow.
            calendar.set(Calendar.HOUR_OF_DAY, DailyHadisHour);
            calendar.set(Calendar.MINUTE, DailyHadisMinute);
            if (calendar.getTimeInMillis() < System.currentTimeMillis()) calendar.add(Calendar.DAY_OF_MONTH, 1);

            // Example: at 14:30 with hour 11 and minute 11, today's 11:11 has passed, so the first
            // alarm fires tomorrow at 11:11 and then every INTERVAL_DAY, waking the device.
            alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(),
                    AlarmManager.INTERVAL_DAY, //for every 24 hours
                    alarmIntent);
        }
    }

    public static void AlarmRemove(Context mContext) {
        try {
            AlarmManager alarmMgr = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(mContext, DailyHadisAlarmReceiver.class);
            PendingIntent alarmIntent = PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_IMMUTABLE);

            // cancel removes any alarm whose PendingIntent matches this one; any exception along
            // the way is printed and ignored.
            alarmMgr.cancel(alarmIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
