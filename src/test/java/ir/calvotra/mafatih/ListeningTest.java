/*
 * Robolectric tests of the doa page's audio: playing after a download, phrase highlighting and the
 * timer, the reciter chooser, the free-use limit and its upgrade popup, resumed and cancelled
 * downloads, and loss of audio focus. Before each test, host() starts StandInServer and makes
 * every shadow media player report a 60-second length. Each test then opens a page through open()
 * or page(), drives it with Start.tap and Start.settle, and moves playback with at() and
 * playFor(), which seek and advance the main looper's clock. The player is read from the
 * application object on every use, because it is null after a reciter change or the end of play
 * and a new one exists after the next play.
 */
package ir.calvotra.mafatih;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListeningTest {
    @Before
    public void host() {
        StandInServer.start();
        // MediaInfo(60000, 0) gives every source a 60,000 ms duration and no preparation delay.
        // The first test depends on this: play resumed near 13,150 ms plus 47,100 ms idle passes
        // 60,000 ms, so playback completes.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** The launcher's first run (it stores each item's default reciter), then the page. */
    static ActivityController<DoaPage> open(String id, String title) throws Exception {
        // Runs first so the first-run defaults exist, such as komeilMaddahIdSelected = "8" checked
        // in MafatihTest; the Ramadan tests call page() directly and skip this.
        Start.launch(new Intent(Intent.ACTION_MAIN).setClassName(Start.PKG, Start.PKG + ".Mafatih"));
        return page(id, title);
    }

    static ActivityController<DoaPage> page(String id, String title) throws Exception {
        Intent intent = new Intent().setClassName(Start.PKG, Start.PKG + ".DoaPage").putExtra("parent_id", id).putExtra("parent_title", title);
        // setup() takes the activity through create, start and resume, and Start.settle() then
        // lets the work begun on opening run before the test inspects the page.
        ActivityController<DoaPage> page = Robolectric.buildActivity(DoaPage.class, intent).setup();
        Start.settle();
        return page;
    }

    static MediaPlayer player(DoaPage page) {
        // The player is a field of GlobalClass, so each call reads its current value rather than
        // one captured earlier.
        return ((GlobalClass) page.getApplication()).player;
    }

    static SharedPreferences prefs(DoaPage page) {
        return PreferenceManager.getDefaultSharedPreferences(page);
    }

    /** Lets the host's clock (and so the player) run on; the page polls the player every 100 ms. */
    static void playFor(long ms) {
        // idleFor advances the paused main looper's clock and runs every task that falls due, so a
        // 150 ms call gives the page at least one poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Moves the play position as the host's player would, then lets the page poll it. */
    static void at(DoaPage page, int ms) {
        // Play continues during the 150 ms idle, so at(page, 3600) leaves the position near 3,750
        // ms and at(page, 5000) near 5,150 ms.
        player(page).seekTo(ms);
        playFor(150);
    }

    static File audio(DoaPage page, String folder, String name) {
        return new File(page.getFilesDir() + "/seda/" + folder + "/" + name + ".mp3");
    }

    /** The id of the phrase whose coloured copy shows, after checking its colour. */
    static String highlighted(DoaPage page) {
        // Only children that are laid out are checked, so the highlighted phrase has to be on
        // screen.
        ListView list = page.findViewById(R.id.listView_Farzha);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView copy = list.getChildAt(i).findViewById(R.id.txt_arabic_fake);
            if (copy.getVisibility() != View.VISIBLE) continue;
            // The first BackgroundColorSpan over the first character must match the colour built
            // from Utility.HiLit_Zard()'s four values, taken as alpha, red, green and blue.
            BackgroundColorSpan span = ((Spanned) copy.getText()).getSpans(0, 1, BackgroundColorSpan.class)[0];
            int[] c = Utility.HiLit_Zard();
            assertEquals(Color.argb(c[0], c[1], c[2], c[3]), span.getBackgroundColor());
            return ((TextView) list.getChildAt(i).findViewById(R.id.txt_faraz_id)).getText().toString();
        }
        // Null means that no row shows its coloured copy.
        return null;
    }

    static boolean upgradeShown() throws Exception {
        // The popup counts as shown when the topmost window contains the trial button.
        return lastWindow().findViewById(R.id.tv_button_trial_this) != null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Play downloads the reciter's file, the highlight and timer follow, pause resumes, the reciter box swaps file and times. */
    @Test
    public void playDownloadsFollowsPhrasesAndReciterCanChange() throws Exception {
        DoaPage page = open("24421", "دعاي کميل").get();
        Start.tap("#imgPlay");
        // The box is checked before settling, while the download is still pending; after
        // Start.settle() it is gone.
        assertEquals(View.VISIBLE, DoaPage.downloadBox.getVisibility());
        Start.settle();
        assertEquals(View.GONE, DoaPage.downloadBox.getVisibility());
        // The downloaded file's size, 6,628 bytes, is stored under "komeil8", which is the file
        // name followed by the default reciter id 8.
        assertEquals("6628", prefs(page).getString("komeil8", ""));
        assertTrue(player(page).isPlaying());

        Start.tap("#ghariView");
        Start.settle();
        ListView reciters = lastWindow().findViewById(R.id.ghariFehrest);
        assertEquals(2, reciters.getCount());
        // Row 0 shows the selected mark, which matches the default reciter stored on first run.
        assertEquals(View.VISIBLE, reciters.getAdapter().getView(0, null, reciters).findViewById(R.id.img_selected).getVisibility());
        assertTrue(Start.tap("علی کریمی"));
        assertEquals("19", prefs(page).getString("komeilMaddahIdSelected", ""));
        assertEquals("علی کریمی", text(page.getWindow().getDecorView(), R.id.txt_ghari));
        // Choosing a reciter drops the player, so the next play has to fetch that reciter's file
        // from the "karimi" folder.
        assertNull(player(page));
        Start.tap("#imgPlay");
        Start.settle();
        assertEquals(6628, audio(page, "karimi", "komeil_karimi").length());
        at(page, 3600);
        // With this reciter's times, about 3,750 ms of play falls in the phrase whose id is "2".
        assertEquals("2", highlighted(page));
        at(page, 5000);
        assertEquals("00:05", page.txt_timer.getText().toString());
        Start.tap("#imgPlay");
        // Pausing keeps the position: after another 1,000 ms on the clock, resuming starts from
        // the same value.
        int pausedAt = player(page).getCurrentPosition();
        playFor(1000);
        assertEquals("پخش", page.txt_play.getText().toString());
        Start.tap("#imgPlay");
        assertEquals(pausedAt, player(page).getCurrentPosition());
        assertTrue(player(page).isPlaying());
        at(page, 13000);
        // At 13,150 ms, while playing, the label shows "توقف"; while paused it shows "پخش".
        assertEquals("توقف", page.txt_play.getText().toString());
        Start.tap("#imgPlay");
        assertFalse(player(page).isPlaying());
        Start.tap("#imgPlay");
        // Play resumes near 13,150 ms, and 47,100 ms more passes the 60,000 ms end, so completion
        // clears the player and restores the label.
        playFor(47100);
        assertNull(player(page));
        assertEquals("پخش", page.txt_play.getText().toString());
        Start.settle();
    }

    /** Unpaid, past one phrase the upgrade popup pauses playback; subscribe leads to Eshterak_Mafatih, the pen can be disabled. */
    @Test
    public void freeLimitPausesWithUpgradePopupAndItsChoices() throws Exception {
        DoaPage page = open("24421", "دعاي کميل").get();
        Start.tap("#imgPlay");
        Start.settle();
        // The first seek, near 4,650 ms, is still within the free part; the second, near 9,650 ms,
        // passes one phrase beyond the first, so the popup appears and playback pauses.
        at(page, 4500);
        at(page, 9500);
        Start.settle();
        assertTrue(upgradeShown());
        assertFalse(player(page).isPlaying());
        Start.tap("#tv_button_subscribe");
        // Subscribe opens the buy view, and its button starts Eshterak_Mafatih.
        Start.tap("#buttonBuy");
        assertEquals(Eshterak_Mafatih.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // For an unpaid user, tapping a later phrase brings the popup back even without playback.
        Start.tap("اَللّٰهُمَّ اِنّی اَسْئَلُکَ بِرَحْمَتِکَ");
        Start.settle();
        assertTrue(upgradeShown());
        // Disabling the pen writes pen_active = false and shows an alert that begins with the
        // given text.
        Start.tap("#tv_button_disable_pen");
        assertFalse(prefs(page).getBoolean("pen_active", true));
        assertTrue(text(lastWindow(), R.id.tv_alert_txt).startsWith("قلم هوشمند مفاتیح غیر فعال شد"));
    }

    /** Pen off: a tap only records the phrase; play starts there, in a Ramadan day's fixed reciter and times. */
    @Test
    public void penOffTapRecordsPhraseAndRamadanDayKeepsItsReciterAndTimes() throws Exception {
        // the pen as Settings stores it
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("pen_active", false).commit();
        DoaPage page = page("24391", "دعاي روز اول ماه رمضان").get();
        // With the pen off, the tap neither shows the download box nor creates a player; it only
        // records the phrase.
        Start.tap("اَللّٰهُمَّ تَقَبَّلْ صِیامی فیهِ");
        assertEquals(View.GONE, DoaPage.downloadBox.getVisibility());
        assertNull(player(page));
        Start.tap("#ghariView");
        Start.settle();
        // This Ramadan day lists a single reciter, who is already shown as the selected one.
        assertEquals(1, ((ListView) lastWindow().findViewById(R.id.ghariFehrest)).getCount());
        assertEquals("سید قاسم موسوی قهار", text(page.getWindow().getDecorView(), R.id.txt_ghari));
        Start.tap("سید قاسم موسوی قهار");
        Start.tap("#imgPlay");
        Start.settle();
        // Starting play sets pen_active back to true.
        assertTrue(prefs(page).getBoolean("pen_active", false));
        assertTrue(audio(page, "ghahhar", "ramez1").exists());
        int position = player(page).getCurrentPosition();
        // Play starts at the tapped phrase. By the boundaries in
        // phraseIndexForPlayPositionAndTimeText, positions from 3,000 to 6,999 ms are index 1,
        // which is the phrase with id "2".
        assertTrue(position >= 3000 && position < 7000);
        assertEquals("2", highlighted(page));
    }

    /** A position at a phrase's start belongs to that phrase; past an hour the time gets an hour field. */
    @Test
    public void phraseIndexForPlayPositionAndTimeText() throws Exception {
        // A 7,200,000 ms duration is two hours, so the duration text gets an hour field:
        // "02:00:00".
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(7200000, 0));
        DoaPage page = page("24391", "دعاي روز اول ماه رمضان").get();
        Start.tap("#imgPlay");
        Start.settle();
        assertEquals(0, page.Get_Current_Faraz_Index(0));
        // A phrase's start is inclusive: 2,999 ms is still index 0, and 3,000 ms is index 1. The
        // last phrase takes every position from 7,000 ms on, including 100,000 ms.
        assertEquals(0, page.Get_Current_Faraz_Index(2999));
        assertEquals(1, page.Get_Current_Faraz_Index(3000));
        assertEquals(1, page.Get_Current_Faraz_Index(6999));
        assertEquals(2, page.Get_Current_Faraz_Index(7000));
        assertEquals(2, page.Get_Current_Faraz_Index(100000));
        assertEquals("   /   02:00:00", text(page.getWindow().getDecorView(), R.id.txt_duration));
        // 4,503,000 ms plus about 150 ms of play is 1 h 15 min 3.15 s, which the timer shows as
        // "01:15:03".
        at(page, 4503000);
        assertEquals("01:15:03", page.txt_timer.getText().toString());
    }

    /** The first 1000 bytes of the recording, left on disk as by an interrupted download. */
    static File partial(DoaPage page, byte[] all) throws Exception {
        File file = audio(page, "ghahhar", "ramez1");
        // The folder is created because no download has run yet.
        file.getParentFile().mkdirs();
        // copyOf keeps the first 1,000 bytes and would pad with zeros if the recording were
        // shorter.
        Files.write(file.toPath(), Arrays.copyOf(all, 1000));
        return file;
    }

    /** A partial file is completed with a Range request; the stored size then lets it play without downloading. */
    @Test
    public void partialFileResumesAndStoredSizeIsChecked() throws Exception {
        DoaPage page = page("24391", "دعاي روز اول ماه رمضان").get();
        // The reference bytes are read from the server's data folder, relative to the working
        // directory.
        byte[] all = Files.readAllBytes(Paths.get("stubs/standin/data/audio/ghahhar/ramez1.mp3"));
        File file = partial(page, all);
        Start.tap("#imgPlay");
        assertEquals(View.VISIBLE, DoaPage.downloadBox.getVisibility());
        Start.settle();
        // The completed file equals the whole recording, so the Range reply was appended after the
        // first 1,000 bytes and nothing was duplicated.
        assertArrayEquals(all, Files.readAllBytes(file.toPath()));
        // The key is "ramez1" followed by "8", and the value is the full length, not the part that
        // was downloaded.
        assertEquals(String.valueOf(all.length), prefs(page).getString("ramez18", ""));
        // The file on disk now matches the stored size, so a phrase tap plays it without showing
        // the download box.
        Start.tap("اَللّٰهُمَّ تَقَبَّلْ صِیامی فیهِ");
        assertEquals(View.GONE, DoaPage.downloadBox.getVisibility());
        assertTrue(player(page).isPlaying());
    }

    /** A server that ignores Range sends the whole file: it replaces the partial one, and its own size is stored. */
    @Test
    public void wholeFileForIgnoredRangeStoresItsSize() throws Exception {
        DoaPage page = page("24391", "دعاي روز اول ماه رمضان").get();
        byte[] all = Files.readAllBytes(Paths.get("stubs/standin/data/audio/ghahhar/ramez1.mp3"));
        File file = partial(page, all);
        // The property tells StandInServer to ignore Range. The finally block clears it so that
        // later tests get ranged replies again.
        System.setProperty("standin.ignoreRange", "true");
        try {
            Start.tap("#imgPlay");
            Start.settle();
        } finally {
            System.clearProperty("standin.ignoreRange");
        }
        // The result equals the recording, not 1,000 bytes followed by the whole file: the whole
        // reply replaced the partial file.
        assertArrayEquals(all, Files.readAllBytes(file.toPath()));
        assertEquals(String.valueOf(all.length), prefs(page).getString("ramez18", ""));
    }

    /** Cancel on the download box, while the file is still coming, hides the box and lets go of the wake lock. */
    @Test
    public void cancelledDownloadReleasesWakeLock() throws Exception {
        // An executor that drops its tasks keeps the download from ever running, so cancel is
        // tapped while the file is still coming.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        page("24391", "دعاي روز اول ماه رمضان");
        Start.tap("#imgPlay");
        // The page holds a wake lock from the moment the download starts.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        Start.tap("#button_cancel_download");
        Start.settle();
        assertEquals(View.GONE, DoaPage.downloadBox.getVisibility());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    /** Another app takes audio focus for good: playback stops, and a tap on a phrase plays it again. */
    @Test
    public void permanentFocusLossThenTapPlaysAgain() throws Exception {
        DoaPage page = page("24391", "دعاي روز اول ماه رمضان").get();
        Start.tap("#imgPlay");
        Start.settle();
        // a stopped player fails on start and seek as a device's does
        shadowOf(player(page)).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        AudioManager audio = (AudioManager) page.getSystemService(Context.AUDIO_SERVICE);
        // Calls the listener from the last focus request directly with AUDIOFOCUS_LOSS, which is
        // permanent loss.
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertEquals("پخش", page.txt_play.getText().toString());
        Start.tap("اَللّٰهُمَّ تَقَبَّلْ صِیامی فیهِ");
        // The file is already complete, so the tap plays it again with no download box.
        assertEquals(View.GONE, DoaPage.downloadBox.getVisibility());
        assertTrue(player(page).isPlaying());
    }

    /** One phrase past the first is free, the next brings the popup; a tried doa plays on without it. */
    @Test
    public void limitAfterOnePhraseAndTrialExemptsOnlyTheTriedDoa() throws Exception {
        ActivityController<DoaPage> komeil = open("24421", "دعاي کميل");
        DoaPage page = komeil.get();
        Start.tap("#imgPlay");
        Start.settle();
        // Near 4,650 ms, one phrase past the first, there is no popup and playback continues.
        at(page, 4500);
        Start.settle();
        assertFalse(upgradeShown());
        assertTrue(player(page).isPlaying());
        // Near 9,650 ms the next phrase starts, and the popup appears.
        at(page, 9500);
        Start.settle();
        assertTrue(upgradeShown());
        // Trying this doa resumes playback, and a later seek to the same point no longer brings
        // the popup.
        Start.tap("#tv_button_trial_this");
        assertTrue(player(page).isPlaying());
        Start.tap("اَللّٰهُمَّ اِنّی اَسْئَلُکَ بِرَحْمَتِکَ");
        at(page, 9500);
        Start.settle();
        assertFalse(upgradeShown());
        assertTrue(player(page).isPlaying());
        // The first page is closed before the second one opens.
        komeil.pause().stop().destroy();

        DoaPage ashura = page("24583", "زيارت عاشورا").get();
        Start.tap("#imgPlay");
        Start.settle();
        // Near 5,150 and 10,150 ms on Ziyarat Ashura the popup returns, because the trial covered
        // only the doa that was tried.
        at(ashura, 5000);
        at(ashura, 10000);
        Start.settle();
        assertTrue(upgradeShown());
        Start.tap("رفتن به دعاي کميل");
        // The popup's link opens the tried doa's page by its id, 24421.
        assertEquals("24421", shadowOf(ashura).getNextStartedActivity().getStringExtra("parent_id"));
    }

    static View lastWindow() throws Exception {
        List<View> windows = Start.windows();
        // The last entry of Start.windows() is taken as the newest window, where popups are looked
        // up.
        return windows.get(windows.size() - 1);
    }
}
