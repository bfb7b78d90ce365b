/*
 * Robolectric tests that run the daily hadith flow against the app's asset databases. They cover
 * the archive list, the show screen opened from a notification or an archive id, the daily alarm
 * and its receiver, once-a-day picking, text parsing, and Solar Hijri dates. JUnit makes a new
 * instance per test, so the fields give each test fresh handles on the default preferences and the
 * notification shadow. today is the date the production code will record.
 */
package ir.calvotra.mafatih;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DailyHadisTest {
    /**
     * Expected Arabic text of hadith 1, the one recorded in these tests, with its sub-reference
     * shown as «١».
     */
    static final String AR1 = "قالَ رَسولُ اللّٰهِ: طَلَبُ الْعِلْمِ فَریضَةٌ «١» عَلی کُلِّ مُسْلِمٍ";
    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    /**
     * Lets tests count posted notifications and fetch them by id.
     */
    final ShadowNotificationManager notes = shadowOf(app.getSystemService(NotificationManager.class));
    final String today = Utility.GetCurrentShamsidate();

    /** First column of the first row (or null), on the app's copy of an asset database. */
    String db(String name, String sql, String... args) {
        // createDatabase runs first, so the asset copy exists before it is opened read-write (flag
        // 0). Text not starting with the uppercase word SELECT is executed, and null is returned.
        new TestAdapter(app, name).createDatabase();
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(app.getDatabasePath(name).getPath(), null, 0)) {
            if (!sql.startsWith("SELECT")) d.execSQL(sql, args);
            else try (Cursor c = d.rawQuery(sql, args)) {
                return c.moveToFirst() ? c.getString(0) : null;
            }
            return null;
        }
    }

    String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** An earlier day is recorded; the list records today's hadith first, cuts long texts, taps open one. */
    @Test
    public void listRecordsTodayAndOpensADay() throws Exception {
        // An archive row with a 120-character meaning, used to check truncation to 95 characters
        // plus an ellipsis.
        db(Utility.Daily_Hadis_DB_Name, "INSERT INTO daily_hadis (idAyah, tarikh, txt, mean, title, sub) VALUES (3, '1400/01/01', '', ?, '', '')",
                "ب".repeat(120));
        DailyHadisList list = (DailyHadisList) Start.launch(new Intent(app, DailyHadisList.class));
        ListView rows = list.findViewById(R.id.listViewBkmrk);
        // Two rows: the inserted day, plus today's row recorded when the list opened.
        assertEquals(2, rows.getCount());
        assertEquals("جستجوی دانش بر هر مسلمانی واجب است.", text(rows.getChildAt(0), R.id.txt_tilawat_title));
        // Dates appear with the digits EnglishToArabic produces.
        assertEquals(Utility.EnglishToArabic(today), text(rows.getChildAt(0), R.id.txt_tilawat_lent));
        assertEquals("ب".repeat(95) + "...", text(rows.getChildAt(1), R.id.txt_tilawat_title));
        assertEquals("١٤٠٠/٠١/٠١", text(rows.getChildAt(1), R.id.txt_tilawat_lent));
        // Clicking position 1 starts the show screen; launching the captured intent checks that it
        // opens the inserted day's hadith, id 3.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        DailyHadisShow show = (DailyHadisShow) Start.launch(shadowOf(list).getNextStartedActivity());
        assertEquals("خاموشی", text(show.getWindow().getDecorView(), R.id.tv_ayah_title));
    }

    /** The notification's tap cancels both notifications and shows the hadith; share, settings, upgrade. */
    @Test
    public void showFromNotification() throws Exception {
        // Font index 2 and size 30 are expected back as the nabi font and a 30 text size on the
        // Arabic view.
        prefs.edit().putInt("fontTypeIndex", 2).putFloat("tv_arabic_size", 30f).commit();
        app.sendBroadcast(new Intent(app, DailyHadisAlarmReceiver.class));
        // Idling the main looper lets the receiver finish posting before the notifications are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The saved intent of notification 1's content PendingIntent is launched as if the user
        // tapped it.
        Intent tap = shadowOf(notes.getNotification(1).contentIntent).getSavedIntent();
        DailyHadisShow show = (DailyHadisShow) Start.launch(tap);
        assertEquals(0, notes.size());
        TextView ar = show.findViewById(R.id.tv_ayah_ar);
        assertEquals(AR1, ar.getText().toString());
        assertEquals(app.getResources().getFont(R.font.nabi), ar.getTypeface());
        assertEquals(30f, ar.getTextSize(), 0.01f);
        assertEquals("١. مقصود از دانش، شناخت دین است. ", text(show.getWindow().getDecorView(), R.id.tv_ayah_sub));
        show.findViewById(R.id.buttonShare).performClick();
        // Sharing goes through a chooser, so the text is read from the wrapped EXTRA_INTENT.
        String shared = shadowOf(show).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("«ارزش دانش»\n" + AR1 + "\nجستجوی دانش بر هر مسلمانی واجب است.\n١. مقصود"));
        show.findViewById(R.id.buttonGoToSettings).performClick();
        // Each button's started activity is read in turn from the shadow's queue.
        assertEquals(Settings.class.getName(), shadowOf(show).getNextStartedActivity().getComponent().getClassName());
        show.findViewById(R.id.buttonUpgrade).performClick();
        assertEquals(Eshterak_Mafatih.class.getName(), shadowOf(show).getNextStartedActivity().getComponent().getClassName());
        // The upgrade button also finishes the show screen.
        assertTrue(show.isFinishing());
    }

    /** The alarm at the chosen hour (minute 11, not the minute of registering) sends the receiver, which posts two notifications and records the day. */
    @Test
    public void alarmNotifiesTodaysHadith() throws Exception {
        prefs.edit().putInt("DailyHadisHour", 7).commit();
        // Registers with hour 7 set; the trigger is then checked at 7:11 with a daily repeat.
        TodayHadis.AlarmRegister(app);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(11, at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // Sending the alarm's PendingIntent runs the receiver as the system would at trigger time.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, notes.size());
        // 1 and 91 are the ids of the Arabic and the Farsi notification.
        Notification ar = notes.getNotification(1), fa = notes.getNotification(91);
        assertEquals(AR1, ar.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("جستجوی دانش بر هر مسلمانی واجب است.", fa.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        for (Notification n : List.of(ar, fa)) {
            assertEquals("MAFATIH_CHANNEL_ID", n.getChannelId());
            Intent tap = shadowOf(n.contentIntent).getSavedIntent();
            assertEquals(DailyHadisShow.class.getName(), tap.getComponent().getClassName());
            // Both taps carry both ids, which fits both notifications being cleared when either
            // one is opened.
            assertEquals("1", tap.getStringExtra("NotifiedArabicHadis"));
            assertEquals("91", tap.getStringExtra("NotifiedFarsiHadis"));
        }
        // The day's row in daily_hadis and a showed_count of 1 show that the pick was recorded in
        // both databases.
        assertEquals("1", db(Utility.Daily_Hadis_DB_Name, "SELECT idAyah FROM daily_hadis WHERE tarikh = ?", today));
        assertEquals("1", db(Utility.Hadis_DB_Name, "SELECT showed_count FROM hadis WHERE id_hadis = 1"));
        TodayHadis.AlarmRemove(app);
        // AlarmRemove must leave no alarm scheduled.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    /** A subscribed user (lifetime purchase, signed in) sees no upgrade button; an archive id shows that hadith. */
    @Test
    public void upgradeHiddenWhenSubscribed() throws Exception {
        StandInServer.start();
        // An account line for the phone number is appended to the file under target/standin-state
        // before that number is stored and the profile screen is opened.
        Files.createDirectories(Paths.get("target/standin-state"));
        Files.write(Paths.get("target/standin-state/accounts.properties"), List.of("09120019021=9021,2026-01-01,-1,دائمی"),
                StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        Utility.Set_Phone(app, "09120019021");
        Start.launch(new Intent(app, Karbar_Mafatih_Profile.class));
        // dailyHadisArchiveID 3 asks for that archive hadith, whose title is checked below.
        DailyHadisShow show = (DailyHadisShow) Start.launch(new Intent(app, DailyHadisShow.class).putExtra("dailyHadisArchiveID", "3"));
        assertEquals(View.GONE, show.findViewById(R.id.buttonUpgrade).getVisibility());
        assertEquals("خاموشی", text(show.getWindow().getDecorView(), R.id.tv_ayah_title));
    }

    @Test
    public void solarHijriDates() {
        // The cases are the first day of a year, the last day of the 31-day months and the day
        // after, the thirtieth day of month 12, and a date with a trailing time.
        assertEquals("1403/01/01", Utility.GetShamsidate("2024-03-20"));
        assertEquals("1403/06/31", Utility.GetShamsidate("2024-09-21"));
        assertEquals("1403/07/01", Utility.GetShamsidate("2024-09-22"));
        assertEquals("1403/12/30", Utility.GetShamsidate("2025-03-20"));
        assertEquals("1404/01/01", Utility.GetShamsidate("2025-03-21 08:30:00"));
        // today must equal the conversion of the JVM's local date.
        assertEquals(Utility.GetShamsidate(LocalDate.now().toString()), today);
    }

    /** Sub-references become «n» with their texts listed; the meaning is cut at "ر.ك"; the narrator phrase goes; a plain "=" stays. */
    @Test
    public void subReferencesAndMarker() throws Exception {
        // GetTodayAyah stores the parsed texts under today_ayah_* preference keys, which are read
        // back here.
        TodayHadis.GetTodayAyah(app, "4");
        assertEquals("اَلْعَقْلُ «١» حِفْظُ التَّجارِبِ «٢»", prefs.getString("today_ayah_ar", null));
        assertEquals("١. خرد، نیروی شناخت نیک و بد است. ٢. تجربه‌ها آموخته‌های زندگی‌اند. ", prefs.getString("today_ayah_sub", null));
        TodayHadis.GetTodayAyah(app, "2");
        assertEquals("بهشت زیر پای مادران است. ", prefs.getString("today_ayah_fa", null));
        assertEquals("", prefs.getString("today_ayah_sub", null));
        TodayHadis.GetTodayAyah(app, "3");
        assertEquals(" اَلصَّمْتُ زَیْنٌ لِلْعالِمِ", prefs.getString("today_ayah_ar", null));
        db(Utility.Hadis_DB_Name, "INSERT INTO hadis (id_hadis, title, txt, mean, paganum) VALUES (9, 't', 'a = b', 'm', '1')");
        // Runs on a daemon thread joined for 20 seconds, so a hang fails the test instead of
        // stalling the run.
        Thread pick = new Thread(() -> TodayHadis.GetTodayAyah(app, "9"));
        pick.setDaemon(true);
        pick.start();
        pick.join(20000);
        assertFalse("hangs", pick.isAlive());
        assertEquals("a = b", prefs.getString("today_ayah_ar", null));
    }

    /** Today's hadith is picked once: the show screen at hour 0 reuses it, a later broadcast posts nothing, other hours show the last notified. */
    @Test
    public void onceADay() throws Exception {
        prefs.edit().putInt("DailyHadisHour", 0).commit();
        // Two launches at hour 0 must show the same hadith, so it is picked only once.
        for (int i = 0; i < 2; i++) {
            DailyHadisShow show = (DailyHadisShow) Start.launch(new Intent(app, DailyHadisShow.class));
            assertEquals("ارزش دانش", text(show.getWindow().getDecorView(), R.id.tv_ayah_title));
        }
        app.sendBroadcast(new Intent(app, DailyHadisAlarmReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        // A broadcast on an already recorded day posts nothing and adds no daily_hadis row.
        assertEquals(0, notes.size());
        assertEquals("1", db(Utility.Daily_Hadis_DB_Name, "SELECT count(*) FROM daily_hadis"));
        // At hour 11 the show screen falls back to the last notified hadith.
        prefs.edit().putInt("DailyHadisHour", 11).commit();
        DailyHadisShow show = (DailyHadisShow) Start.launch(new Intent(app, DailyHadisShow.class));
        assertEquals("ارزش دانش", text(show.getWindow().getDecorView(), R.id.tv_ayah_title));
    }
}
