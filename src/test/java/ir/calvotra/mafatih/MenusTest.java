package ir.calvotra.mafatih;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import dalvik.system.CloseGuard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenusTest {
    @Before
    public void server() {
        StandInServer.start();
    }

    private static Intent screen(String name, String... extras) {
        Intent intent = new Intent().setClassName(Start.PKG, Start.PKG + "." + name);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return intent;
    }

    /** Taps the view showing that text and returns the intent the tap started, if any. */
    private static Intent tap(String text) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Start.tap(text);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** From the launcher through its main-menu item, as the user comes. */
    private static Activity fromMainMenu(String item) throws Exception {
        Start.launch(screen("Mafatih"));
        Start.tap(item);
        Start.settle();
        return Start.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The row (or group) of a list that shows that text. */
    private static View row(Activity activity, String text) {
        return (View) Start.find(activity.getWindow().getDecorView(), text).getParent();
    }

    private static void assertOpens(Intent intent, String activity, String... extras) {
        assertEquals(Start.PKG + "." + activity, intent.getComponent().getClassName());
        for (int i = 0; i < extras.length; i += 2) assertEquals(extras[i + 1], intent.getStringExtra(extras[i]));
    }

    /** Amal from the main menu; a parent row shows its count and opens a deeper menu, a leaf opens its page. */
    @Test
    public void categoryMenuOpensDeeperMenuThenPage() throws Exception {
        Activity amal = fromMainMenu("#item_amal");
        View ramadan = row(amal, "دعاهاي روزهاي ماه رمضان (دارای ٢ زیر مجموعه)");
        assertEquals(View.GONE, ramadan.findViewById(R.id.imageViewAudio).getVisibility());
        Intent deeper = tap("دعاهاي روزهاي ماه رمضان (دارای ٢ زیر مجموعه)");
        assertOpens(deeper, "MenuhaActivity", "parent_id", "24390", "parent_title", "دعاهاي روزهاي ماه رمضان");
        Activity days = Start.launch(deeper);
        assertEquals(View.VISIBLE, row(days, "دعاي روز اول ماه رمضان").findViewById(R.id.imageViewAudio).getVisibility());
        assertOpens(tap("دعاي روز اول ماه رمضان"), "DoaPage", "parent_id", "24391", "parent_title", "دعاي روز اول ماه رمضان");
    }

    /** 24881 lists the supplement rows wherever they sit; without extras the menu is id 3 under the global title. */
    @Test
    public void othersMenuListsSupplementsAndDefaultIsThree() throws Exception {
        MenuhaActivity top = (MenuhaActivity) Start.launch(screen("MenuhaActivity"));
        assertEquals("مفاتیح هدی", ((TextView) top.findViewById(R.id.tv_parent_title)).getText().toString());
        assertEquals("23894", top.IDs[0]);
        MenuhaActivity others = (MenuhaActivity) Start.launch(screen("MenuhaActivity", "parent_id", "24881", "parent_title", "ملحقات"));
        assertArrayEquals(new String[]{"24882", "24885", "24585"}, others.IDs);
    }

    /** A Persian-yeh query finds the Arabic-yeh titles; a tap on a page opens it. */
    @Test
    public void searchFindsTitlesAndOpensPage() throws Exception {
        Activity search = Start.launch(screen("SearchActivity"));
        ((EditText) search.findViewById(R.id.tvSearch)).setText("زیارت");
        assertEquals(3, ((ListView) search.findViewById(R.id.listViewSearch)).getAdapter().getCount());
        assertOpens(tap("زيارت امين الله"), "DoaPage", "parent_id", "24584");
    }

    /** Fewer than 3 letters change nothing, before or after a search; a title with children opens a menu. */
    @Test
    public void searchThresholdAndParentRouting() throws Exception {
        Activity search = Start.launch(screen("SearchActivity"));
        EditText text = search.findViewById(R.id.tvSearch);
        ListView list = search.findViewById(R.id.listViewSearch);
        text.setText("دع");
        assertNull(list.getAdapter());
        text.setText("روزهای");
        text.setText("دع");
        assertEquals(1, list.getAdapter().getCount());
        assertOpens(tap("دعاهاي روزهاي ماه رمضان"), "MenuhaActivity", "parent_id", "24390", "parent_title", "دعاهاي روزهاي ماه رمضان");
    }

    /** The surah list; a tap opens the surah's page. */
    @Test
    public void surahListOpensSurah() throws Exception {
        Activity list = Start.launch(screen("SurehaListActivity", "parent_id", "24582", "parent_title", "سوره های قرآن"));
        assertEquals(3, ((ListView) list.findViewById(R.id.listView_titles)).getAdapter().getCount());
        Intent surah = tap("سوره یس");
        assertOpens(surah, "DoaPage", "parent_id", "5", "tbname", "yasin", "is_sureh", "true");
        assertNotNull(Start.find(Start.launch(surah).getWindow().getDecorView(), "وَالْقُرْآنِ الْحَکیمِ"));
    }

    /** Better titles and reciter counts; a row opens its own page (its id read from the id column). */
    @Test
    public void audioListShowsCountsAndOpensPage() throws Exception {
        Activity audios = Start.launch(screen("AudiosMenuActivity", "parent_id", "24582", "parent_title", "زیارت ها"));
        assertEquals("٢", ((TextView) row(audios, "دعای کمیل بن زیاد").findViewById(R.id.tv_maddah_tedad)).getText().toString());
        assertOpens(tap("دعای کمیل بن زیاد"), "DoaPage", "parent_id", "24421", "parent_title", "دعاي کميل");
    }

    /** The Ramadan row opens the Ramadan-days menu, not a page. */
    @Test
    public void ramadanAudioRowOpensRamadanMenu() throws Exception {
        Start.launch(screen("AudiosMenuActivity", "parent_id", "24582", "parent_title", "زیارت ها"));
        Intent menu = tap("دعای ٣٠ روز ماه رمضان");
        assertOpens(menu, "MenuhaActivity", "parent_id", "24390");
        assertArrayEquals(new String[]{"24391", "24392"}, ((MenuhaActivity) Start.launch(menu)).IDs);
    }

    /** A reciter's doa stores that reciter for the doa in the database and preferences, then opens it. */
    @Test
    public void reciterChildStoresChoiceAndOpensIt() throws Exception {
        Activity reciters = fromMainMenu("#item_reciters");
        assertEquals("٣ مورد", ((TextView) row(reciters, "علی کریمی").findViewById(R.id.txt_tedad)).getText().toString());
        tap("علی کریمی");
        assertOpens(tap("دعای کمیل بن زیاد"), "DoaPage", "parent_id", "24421");
        TestAdapter db = new TestAdapter(reciters, Utility.DB_Name);
        db.open();
        assertEquals("19", Utility.GetColumnValue(db.get_DoaMaddahNameSelected("komeil"), "maddah_id"));
        assertEquals("19", PreferenceManager.getDefaultSharedPreferences(reciters).getString("komeilMaddahIdSelected", null));
    }

    /** Reciter 4 lists the surahs, 19 adds Al-Rahman (7); both open as surahs; "ناشناس" has the generic picture. */
    @Test
    public void reciterSurahsAndUnknownPicture() throws Exception {
        Activity reciters = fromMainMenu("#item_reciters");
        ImageView picture = row(reciters, "ناشناس").findViewById(R.id.img_ghari_item);
        int expected = BitmapFactory.decodeStream(reciters.getAssets().open("ghari/reciter.png")).getPixel(24, 24);
        assertEquals(expected, ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(24, 24));
        tap("علی کریمی");
        assertOpens(tap("سوره الرحمن"), "DoaPage", "parent_id", "7", "tbname", "alrahman", "is_sureh", "true");
        assertEquals("19", PreferenceManager.getDefaultSharedPreferences(reciters).getString("alrahmanMaddahIdSelected", null));
        tap("محمد رضایی");
        assertOpens(tap("سوره واقعه"), "DoaPage", "parent_id", "6", "tbname", "vaqee", "is_sureh", "true");
    }

    /** Both reciter screens, a group opened: every database they open (per reciter, per child row) is closed. */
    @Test
    public void reciterScreensCloseTheirDatabases() throws Exception {
        Set<Throwable> open = Collections.newSetFromMap(new IdentityHashMap<>());
        CloseGuard.Tracker before = CloseGuard.getTracker();
        CloseGuard.setTracker(new CloseGuard.Tracker() {
            public void open(Throwable site) { if (Log.getStackTraceString(site).contains(".Maddahan")) open.add(site); }
            public void close(Throwable site) { open.remove(site); }
        });
        try {
            fromMainMenu("#item_reciters");
            tap("علی کریمی");
            Start.launch(screen("MaddahanList"));
        } finally {
            CloseGuard.setTracker(before);
        }
        assertEquals(Collections.emptySet(), open);
    }

    /** Each reciter with its doas; a tap records that reciter in GlobalClass. */
    @Test
    public void reciterListRecordsChoice() throws Exception {
        Start.launch(screen("Mafatih"));
        Activity list = Start.launch(screen("MaddahanList"));
        assertEquals("دعاي کميل, زيارت عاشورا, ", ((TextView) row(list, "علی کریمی").findViewById(R.id.txt_ghari_doas)).getText().toString());
        tap("علی کریمی");
        GlobalClass global = (GlobalClass) list.getApplication();
        assertArrayEquals(new String[]{"19", "karimi", "علی کریمی"},
                new String[]{global.DoaMaddahIdSelected, global.DoaMaddahFolderSelected, global.DoaMaddahNameSelected});
    }
}
