/*
 * Robolectric tests of the launcher activity: what the first run shows and stores, what a second
 * run keeps, and the update popup shown when the update server has a newer version. Before each
 * test, server() starts StandInServer. launch() opens the activity as the system launcher would,
 * and shown() searches every open window, because popups are separate from the activity's own
 * view.
 */
package ir.calvotra.mafatih;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MafatihTest {
    @Before
    public void server() {
        StandInServer.start();
    }

    static Mafatih launch() throws Exception {
        // MAIN with the LAUNCHER category and an explicit component matches the intent the system
        // launcher sends.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(Start.PKG, Start.PKG + ".Mafatih");
        return (Mafatih) Start.launch(launch);
    }

    static boolean shown(String text) throws Exception {
        // True as soon as any window contains the text; false only after every window has been
        // searched.
        for (View root : Start.windows()) if (Start.find(root, text) != null) return true;
        return false;
    }

    /** Version label, main menu, index list, daily alarm, channel, default reciters; features panel, OK, permission popup. */
    @Test
    public void launcherShowsMainMenuAndIndex() throws Exception {
        Mafatih activity = launch();
        assertTrue(((TextView) activity.findViewById(R.id.textViewVersion)).getText().toString().contains("نسخه"));
        assertEquals("مداحان", ((TextView) activity.findViewById(R.id.item_todayAyah)).getText().toString());
        ListView index = activity.findViewById(R.id.listViewMafatih);
        assertTrue(index.getAdapter().getCount() > 5);
        // First-run side effects: a daily alarm is scheduled, MAFATIH_CHANNEL_ID exists, and the
        // Komeil reciter defaults to "8".
        assertNotNull(shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
        assertNotNull(activity.getSystemService(NotificationManager.class).getNotificationChannel("MAFATIH_CHANNEL_ID"));
        assertEquals("8", PreferenceManager.getDefaultSharedPreferences(activity).getString("komeilMaddahIdSelected", null));
        assertEquals(View.VISIBLE, activity.mMenu.getVisibility());
        // OK hides the features panel and then brings up the notification popup; OK there requests
        // POST_NOTIFICATIONS.
        Start.tap("باشه");
        assertEquals(View.GONE, activity.mMenu.getVisibility());
        assertTrue(shown("اجازه ی نمایش اعلان"));
        Start.tap("باشه");
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    /** The features panel and the default reciters belong to the first run: a later run keeps the user's reciter. */
    @Test
    public void secondRunShowsNoFeaturesAndKeepsChosenReciter() throws Exception {
        Mafatih first = launch();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(first);
        // The user's choice is written between the two runs; the second run must not write the
        // default "8" over it.
        prefs.edit().putString("komeilMaddahIdSelected", "19").commit();
        Mafatih second = launch();
        assertEquals(View.GONE, second.mMenu.getVisibility());
        assertEquals("19", prefs.getString("komeilMaddahIdSelected", null));
    }

    /** A higher version on the update server gives the update popup instead of the features panel. */
    @Test
    public void higherServerVersionShowsUpdatePopup() throws Exception {
        Path version = Paths.get("stubs/standin/data/version.txt");
        byte[] saved = Files.readAllBytes(version);
        try {
            // The server's version is set to one above this build's code. The finally block
            // restores the file's original bytes for other tests.
            Files.writeString(version, String.valueOf(BuildConfig.VERSION_CODE + 1));
            Mafatih activity = launch();
            assertTrue(shown("نسخه ی جدید"));
            assertEquals(View.GONE, activity.mMenu.getVisibility());
            Start.tap("دریافت نسخه ی جدید");
            // The update button opens the update page in a browser and closes the popup.
            assertEquals("https://updates.example/updatemafatih/", shadowOf(activity).getNextStartedActivity().getDataString());
            assertFalse(shown("نسخه ی جدید"));
        } finally {
            Files.write(version, saved);
        }
    }
}
