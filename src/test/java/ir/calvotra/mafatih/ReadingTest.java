/*
 * Robolectric tests of the reading page and the screens it leads to: the favourites list,
 * Settings, and the prompt to resume a part-read page. Each test builds pages through open(),
 * which runs the full lifecycle and then waits in Start.settle, and reads views back through small
 * helpers. A test's pages share the default SharedPreferences and the app's database, so what one
 * page stores (a favourite, a setting, a scroll place) is what the next page opened in that test
 * reads. Leaving and returning is played with the controllers' pause, resume, stop and destroy
 * calls.
 */
package ir.calvotra.mafatih;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    /**
     * Only parent_id is set; callers chain further extras such as parent_title onto the returned
     * intent.
     */
    static Intent doa(String id) {
        return new Intent().setClassName(Start.PKG, Start.PKG + ".DoaPage").putExtra("parent_id", id);
    }

    static ActivityController<DoaPage> open(Intent intent) throws Exception {
        // setup() creates, starts, resumes and shows the page; settle() then idles the main looper
        // thirty times with 100 ms sleeps, so loading done on other threads has posted its results
        // before any assertion.
        ActivityController<DoaPage> c = Robolectric.buildActivity(DoaPage.class, intent).setup();
        Start.settle();
        return c;
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View row(DoaPage p, int i) {
        ListView list = p.findViewById(R.id.listView_Farzha);
        // A null convertView makes the adapter build a fresh row from its current state, so the
        // row reflects settings the page has read since the list was drawn, and rows scrolled off
        // screen can be checked too.
        return list.getAdapter().getView(i, null, list);
    }

    static int rows(android.app.Activity a, int list) {
        return ((ListView) a.findViewById(list)).getAdapter().getCount();
    }

    static View shown(String text) throws Exception {
        // Every window root is searched, popups and dialogs included, so null means the text shows
        // in no window at all.
        for (View root : Start.windows()) if (Start.find(root, text) != null) return root;
        return null;
    }

    static int icon(DoaPage p) {
        // The shadow records which drawable resource the star's image was created from, so the
        // tests compare resource ids rather than pixels.
        return shadowOf(((ImageView) p.findViewById(R.id.imgAddFav)).getDrawable()).getCreatedFromResId();
    }

    /** A text page with its phrases, the untranslated one in the Persian font and size, no player, the help popup. */
    @Test
    public void textPageShowsPhrasesAndHelp() throws Exception {
        DoaPage p = open(doa("24103").putExtra("parent_title", "اعمال شب قدر")).get();
        assertEquals("اعمال شب قدر", text(p.getWindow().getDecorView(), R.id.tvMsg));
        assertEquals(4, rows(p, R.id.listView_Farzha));
        TextView plain = row(p, 0).findViewById(R.id.txt_arabic);
        // Row 0 has no translation and takes the page's tfzar typeface at 18, while row 1, which
        // has one, keeps its Arabic line at 24.
        assertSame(p.tfzar, plain.getTypeface());
        assertEquals(18f, plain.getTextSize(), 0.1);
        assertEquals(View.GONE, row(p, 0).findViewById(R.id.txt_farsi).getVisibility());
        assertEquals("خدایا ما را بیامرز", text(row(p, 1), R.id.txt_farsi));
        assertEquals(24f, ((TextView) row(p, 1).findViewById(R.id.txt_arabic)).getTextSize(), 0.1);
        assertEquals(View.GONE, p.findViewById(R.id.playView).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.ghariView).getVisibility());
        // The info icon opens the help popup in its own window, which shown() finds; tapping its
        // button must remove that window again.
        Start.tap("#imgInfo");
        Start.settle();
        assertNotNull(shown("راهنمای صفحه"));
        Start.tap("متوجه شدم");
        Start.settle();
        assertNull(shown("راهنمای صفحه"));
    }

    /** An audio doa with the database's marked reciter until one is chosen in preferences (then that one), a Ramadan day with its fixed reciter. */
    @Test
    public void audioPageShowsRowsAndReciter() throws Exception {
        // Read before any preference is stored, so this name is the reciter the database marks for
        // the doa.
        assertEquals("سید قاسم موسوی قهار", text(open(doa("24421")).get().getWindow().getDecorView(), R.id.txt_ghari));
        // The Ramadan-day key is stored as well, so the last assertion shows that day 2 ignores a
        // stored choice and keeps its fixed reciter.
        prefs().edit().putString("komeilMaddahIdSelected", "19").putString("ramez2MaddahIdSelected", "19").commit();
        DoaPage p = open(doa("24421")).get();
        assertEquals("دعای کمیل بن زیاد", text(p.getWindow().getDecorView(), R.id.tvMsg));
        assertEquals(4, rows(p, R.id.listView_Farzha));
        assertSame(p.tfzar, ((TextView) row(p, 0).findViewById(R.id.txt_arabic)).getTypeface());
        assertEquals(View.GONE, row(p, 0).findViewById(R.id.txt_farsi).getVisibility());
        assertEquals("خدایا گناهانم را بیامرز", text(row(p, 2), R.id.txt_farsi));
        assertEquals(View.VISIBLE, p.findViewById(R.id.playView).getVisibility());
        assertEquals("علی کریمی", text(p.getWindow().getDecorView(), R.id.txt_ghari));
        assertNotNull(((ImageView) p.findViewById(R.id.imgghari)).getDrawable());

        DoaPage day = open(doa("24392")).get();
        assertEquals("دعاي روز دوم ماه رمضان", text(day.getWindow().getDecorView(), R.id.tvMsg));
        assertEquals(2, rows(day, R.id.listView_Farzha));
        assertEquals("سید قاسم موسوی قهار", text(day.getWindow().getDecorView(), R.id.txt_ghari));
    }

    /** Entry points of a page: a deep link to a surah, then a start without extras reopens that last page. */
    @Test
    public void deepLinkThenLastPageRead() throws Exception {
        // All extras arrive as query parameters of the link; the page title shown below comes from
        // that link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mafatih://doapage?parent_id=7&parent_title=الرحمن&is_sureh=true&tbname=alrahman"))
                .setClassName(Start.PKG, Start.PKG + ".DoaPage");
        DoaPage p = open(link).get();
        assertEquals("الرحمن", text(p.getWindow().getDecorView(), R.id.tvMsg));
        assertEquals("قرآن را آموخت", text(row(p, 2), R.id.txt_farsi));
        // With no extras the page reopens the last one read, and its title differs from the
        // link's, so it comes from what the page stored, not from the link.
        DoaPage again = open(new Intent().setClassName(Start.PKG, Start.PKG + ".DoaPage")).get();
        assertEquals("سوره الرحمن", text(again.getWindow().getDecorView(), R.id.tvMsg));
        assertEquals(3, rows(again, R.id.listView_Farzha));
    }

    /** The star adds and removes; the list opens a page; delete asks, and only OK removes. */
    @Test
    public void favouritesAddListOpenDelete() throws Exception {
        DoaPage p = open(doa("24421").putExtra("parent_title", "دعاي کميل")).get();
        // Three clicks follow: on, off, then on again, so the page is left in the list for
        // FavoriteActivity to show.
        assertEquals(R.drawable.icon_favs_off, icon(p));
        p.findViewById(R.id.FavoriteView).performClick();
        assertEquals("این صفحه، به فهرست شخصی اضافه شد", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.icon_favs_on, icon(p));
        p.findViewById(R.id.FavoriteView).performClick();
        assertEquals("این صفحه، از فهرست شخصی حذف گردید", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.icon_favs_off, icon(p));
        p.findViewById(R.id.FavoriteView).performClick();

        FavoriteActivity f = (FavoriteActivity) Start.launch(new Intent().setClassName(Start.PKG, Start.PKG + ".FavoriteActivity"));
        assertTrue(Start.tap("دعاي کميل"));
        // Start.tap returns true only when the row was found and clicked; the started intent is
        // read from the favourites screen's shadow.
        assertEquals("24421", shadowOf(f).getNextStartedActivity().getStringExtra("parent_id"));
        Start.tap("حذف");
        // "خیر" cancels the delete, so the row count stays at 1.
        Start.tap("خیر");
        assertEquals(1, rows(f, R.id.listViewFavs));
        Start.tap("حذف");
        Start.tap("بله، حذف شود");
        assertEquals(0, rows(f, R.id.listViewFavs));
        assertEquals(View.GONE, f.findViewById(R.id.warning_box_fullpage).getVisibility());
    }

    /** The star follows the stored state: removed in the list, the open page's star adds it again; a new page shows it on. */
    @Test
    public void favouriteToggleFollowsStoredState() throws Exception {
        DoaPage p = open(doa("24103").putExtra("parent_title", "اعمال شب قدر")).get();
        // Stores the favourite; the second page opened for the same id shows the star on from the
        // stored state.
        p.findViewById(R.id.FavoriteView).performClick();
        assertEquals(R.drawable.icon_favs_on, icon(open(doa("24103")).get()));
        Start.launch(new Intent().setClassName(Start.PKG, Start.PKG + ".FavoriteActivity"));
        Start.tap("حذف");
        Start.tap("بله، حذف شود");
        // The star on p still shows on, but the list just removed the entry; the "added" toast
        // proves the click reads the stored state instead of the icon.
        p.findViewById(R.id.FavoriteView).performClick();
        assertEquals("این صفحه، به فهرست شخصی اضافه شد", ShadowToast.getTextOfLatestToast());
    }

    /** Each spinner shows the stored choice and stores a new one; the hour sets or removes the alarm; samples follow. */
    @Test
    public void settingsShowAndStoreChoices() throws Exception {
        // Stored values, mapped to spinner positions: pen off is 1, night mode on is 1,
        // translation off is 1, font index 2, alarm hour 5, highlight index 1.
        prefs().edit().putBoolean("pen_active", false).putBoolean("night_mode", true).putInt("fontTypeIndex", 2)
                .putBoolean("translate_active", false).putInt("DailyHadisHour", 5).putInt("highLightIndex", 1).commit();
        Settings s = (Settings) Start.launch(new Intent().setClassName(Start.PKG, Start.PKG + ".Settings"));
        int[] ids = {R.id.spinnerPen, R.id.spinnerNightMode, R.id.spinnerFontType, R.id.spinnerShowTrans, R.id.spinnerAlarmTime, R.id.spinnerColorHighlight};
        int[] stored = {1, 1, 2, 1, 5, 1};
        for (int i = 0; i < ids.length; i++) assertEquals(stored[i], ((Spinner) s.findViewById(ids[i])).getSelectedItemPosition());
        // Position 0 turns pen on, night mode off and translation on, picks font 4 and highlight
        // 2, and hour 0.
        int[] chosen = {0, 0, 4, 0, 0, 2};
        for (int i = 0; i < ids.length; i++) ((Spinner) s.findViewById(ids[i])).setSelection(chosen[i]);
        Start.settle();
        SharedPreferences sp = prefs();
        assertTrue(sp.getBoolean("pen_active", false) && !sp.getBoolean("night_mode", true) && sp.getBoolean("translate_active", false));
        assertEquals(4, sp.getInt("fontTypeIndex", 0));
        assertEquals(2, sp.getInt("highLightIndex", 0));
        AlarmManager alarms = (AlarmManager) s.getSystemService(Context.ALARM_SERVICE);
        // Hour position 0 leaves no alarm scheduled; the selection of position 3 below then
        // schedules one whose trigger falls at 3 o'clock.
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        ((Spinner) s.findViewById(R.id.spinnerAlarmTime)).setSelection(3);
        Start.settle();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs());
        assertEquals(3, at.get(Calendar.HOUR_OF_DAY));

        TextView sample = s.findViewById(R.id.tvSampleArabicHighlighted);
        BackgroundColorSpan[] spans = ((Spanned) sample.getText()).getSpans(0, 1, BackgroundColorSpan.class);
        // The last background span on the first character carries the colour chosen with highlight
        // index 2.
        assertEquals(Color.argb(85, 120, 200, 255), spans[spans.length - 1].getBackgroundColor());
        s.findViewById(R.id.buttonPlusArabic).performClick();
        s.findViewById(R.id.buttonMinusFarsi).performClick();
        // Sizes move in steps of 2: Arabic 24 + 2 = 26 on both samples, Persian 18 - 2 = 16.
        assertEquals(26f, sample.getTextSize(), 0.1);
        assertEquals(26f, ((TextView) s.findViewById(R.id.tvSampleArabic)).getTextSize(), 0.1);
        assertEquals(16f, ((TextView) s.findViewById(R.id.tvSampleFarsi)).getTextSize(), 0.1);
    }

    /** Back on the page from Settings: night mode, font, translation off and the sizes show in its rows. */
    @Test
    public void pageReadsSettingsBack() throws Exception {
        ActivityController<DoaPage> c = open(doa("24103"));
        DoaPage p = c.get();
        p.findViewById(R.id.settingsView).performClick();
        // The settings button only records an intent; launching it here gives a real Settings
        // activity whose spinners write the shared preferences.
        Settings s = (Settings) Start.launch(shadowOf(p).getNextStartedActivity());
        ((Spinner) s.findViewById(R.id.spinnerNightMode)).setSelection(1);
        ((Spinner) s.findViewById(R.id.spinnerFontType)).setSelection(4);
        Start.settle();
        s.findViewById(R.id.buttonPlusArabic).performClick();
        s.findViewById(R.id.buttonPlusFarsi).performClick();
        // Pause and resume play the return from Settings; the assertions show the page takes the
        // new values back from preferences at this point.
        c.pause().resume();
        Start.settle();
        assertEquals(Color.parseColor("#1d1d1d"), ((ColorDrawable) p.findViewById(R.id.mcontainer).getBackground()).getColor());
        TextView arabic = row(p, 1).findViewById(R.id.txt_arabic);
        assertEquals(ResourcesCompat.getFont(p, R.font.yekan), arabic.getTypeface());
        // One plus click each: Arabic 24 + 2 = 26, Persian 18 + 2 = 20.
        assertEquals(26f, arabic.getTextSize(), 0.1);
        assertEquals(20f, ((TextView) row(p, 1).findViewById(R.id.txt_farsi)).getTextSize(), 0.1);
        ((Spinner) s.findViewById(R.id.spinnerShowTrans)).setSelection(1);
        Start.settle();
        c.pause().resume();
        // Spinner position 1 turns the translation off, so after another resume the fresh row
        // hides its Persian line.
        assertEquals(View.GONE, row(p, 1).findViewById(R.id.txt_farsi).getVisibility());
    }

    /** Resume prompt: a page left part-read offers its place (yes jumps, no drops it); a finished page is not offered; a Settings visit keeps the place. */
    @Test
    @Config(qualifiers = "h300dp")
    public void resumePosition() throws Exception {
        // The page runs on a 300 dp tall screen so its four rows don't all fit and the list can
        // scroll.
        ActivityController<DoaPage> c = open(doa("24103"));
        scrollTo(c.get(), 1);
        c.get().findViewById(R.id.settingsView).performClick();
        // A visit to Settings followed by a resume keeps the list at row 1 and offers no prompt.
        c.pause().resume();
        Start.settle();
        assertEquals(1, ((ListView) c.get().findViewById(R.id.listView_Farzha)).getFirstVisiblePosition());
        assertEquals(View.GONE, remember(c));
        // A page closed at row 1 and opened again offers its place.
        c = reopen(c);
        assertEquals(View.VISIBLE, remember(c));
        c.get().findViewById(R.id.button_cancel_remember).performClick();
        // Declining drops the stored place, so the next opening offers nothing.
        assertEquals(View.GONE, remember(c));
        c = reopen(c);
        assertEquals(View.GONE, remember(c));
        scrollTo(c.get(), 1);
        c = reopen(c);
        // Accepting jumps the list back to row 1.
        c.get().findViewById(R.id.button_ok_remember).performClick();
        Start.settle();
        assertEquals(1, ((ListView) c.get().findViewById(R.id.listView_Farzha)).getFirstVisiblePosition());
        // Row 3 is the last row, so the page counts as finished and is not offered again.
        scrollTo(c.get(), 3);
        assertEquals(View.GONE, remember(reopen(c)));
    }

    static int remember(ActivityController<DoaPage> c) {
        return c.get().findViewById(R.id.remember_box_fullpage).getVisibility();
    }

    static ActivityController<DoaPage> reopen(ActivityController<DoaPage> c) throws Exception {
        // Destroying the page runs its stop-time saving before a new page for 24103 is opened.
        c.pause().stop().destroy();
        return open(doa("24103"));
    }

    static void scrollTo(DoaPage p, int position) throws Exception {
        ListView list = p.findViewById(R.id.listView_Farzha);
        list.setSelection(position);
        Start.settle();
        // setSelection alone reports no scroll-state change, so the page's scroll listener is
        // handed state 0, the idle state a finger's scroll ends in, as a real scroll would.
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, 0);
    }
}
