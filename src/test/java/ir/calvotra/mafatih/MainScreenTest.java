/*
 * Robolectric tests of the screens around the main activity: the index tab, where the app menu's
 * items lead, the options menu's blurred background, the exit dialog for plain and subscribed
 * users, the contact links, the scratch screen's coloured diacritics, and two plain screens.
 * Before each test, server() starts StandInServer. The tests check results through next(), which
 * takes started intents from the activity's queue one at a time, so each action must be checked
 * before the next one starts another activity.
 */
package ir.calvotra.mafatih;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.LocalDate;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Before
    public void server() {
        StandInServer.start();
    }

    /** A finger's touch on a view that listens to touches (the main screen's menus do). */
    static void press(View view) {
        // Both events use time 0, position (0, 0) and no meta state; a DOWN followed by an UP
        // makes one complete touch.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call yields the next one,
        // or null when none remain.
        return shadowOf(activity).getNextStartedActivity();
    }

    static Activity open(String name) throws Exception {
        // Opens any activity of the app by its simple class name.
        return Start.launch(new Intent().setClassName(Start.PKG, Start.PKG + "." + name));
    }

    /** The index tab shows the titles; a tap opens that title's page (not the last page read). */
    @Test
    public void indexTapOpensTappedPage() throws Exception {
        Mafatih main = MafatihTest.launch();
        Start.tap("فهرست");
        // The index tab shows frameSearch2 and hides SV_main; "صفحه اصلی" reverses this.
        assertEquals(View.VISIBLE, main.frameSearch2.getVisibility());
        assertEquals(View.GONE, main.SV_main.getVisibility());
        Start.settle();
        Start.tap("دعاي توسل");
        // The started intent is launched so the page's title can be checked against the tapped
        // entry.
        Activity page = Start.launch(next(main));
        assertEquals("دعای توسل به چهارده معصوم", ((TextView) page.findViewById(R.id.tvMsg)).getText().toString());
        Start.tap("صفحه اصلی");
        assertEquals(View.VISIBLE, main.SV_main.getVisibility());
    }

    /** The app menu's text items open what their labels name. */
    @Test
    public void menuLabelsRouteToTheirScreens() throws Exception {
        Mafatih main = MafatihTest.launch();
        press(main.findViewById(R.id.frameOptions));
        View menu = main.findViewById(R.id.frameAppMenuBg);
        // Each pair is a label and the activity it must start. As the test expects, both "مداحان"
        // and "راهنما" lead to MaddahanExpListActivity.
        String[][] routes = {{"مداحان", "MaddahanExpListActivity"}, {"حدیث روز", "DailyHadisList"}, {"تماس با ما", "TamasBaMa"},
                {"راهنما", "MaddahanExpListActivity"}, {"آخرين مطالعه", "DoaPage"}};
        for (String[] route : routes) {
            press(Start.find(menu, route[0]));
            assertEquals(Start.PKG + "." + route[1], next(main).getComponent().getClassName());
        }
        press(Start.find(menu, "قلم قرآنی"));
        // With no app for that package installed, the item sends an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, next(main).getAction());
        // with the Quran-pen app installed, that app opens
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.example.quranpen";
        app.activityInfo.name = "com.example.quranpen.Main";
        // Registering a launcher activity for the package makes the next press start that package.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.quranpen"), app);
        press(Start.find(menu, "قلم قرآنی"));
        assertEquals("com.example.quranpen", next(main).getComponent().getPackageName());
    }

    /** Options show the app menu over a blurred (scaled) copy of the screen; back closes it, the next back asks to exit. */
    @Test
    public void optionsMenuOverBlurredScreenClosesOnBack() throws Exception {
        Mafatih main = MafatihTest.launch();
        press(main.findViewById(R.id.frameOptions));
        View menu = main.findViewById(R.id.frameAppMenuBg);
        assertEquals(View.VISIBLE, menu.getVisibility());
        int width = main.findViewById(R.id.mcontainer).getWidth();
        // The background bitmap is 0.4 of the container width, rounded; a 1,000 px container would
        // give a 400 px bitmap.
        assertEquals(Math.round(width * 0.4f), ((BitmapDrawable) menu.getBackground()).getBitmap().getWidth());
        // The first back press only closes the menu, with no dialog; the second opens the exit
        // dialog.
        main.onBackPressed();
        assertEquals(View.GONE, menu.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        main.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The exit dialog's buttons: stay, comment (the store page, which a browser opens), share, upgrade (zarrinpal: subscription), exit. */
    @Test
    public void exitDialogButtons() throws Exception {
        Mafatih main = MafatihTest.launch();
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // For a user who is not subscribed, the Quran-pen button is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_qpen).getVisibility());
        Start.tap("ماندن");
        // "ماندن" closes the dialog without finishing the activity. Each later button is reached
        // through a new back press, because the dialog closes after each choice.
        assertFalse(dialog.isShowing() || main.isFinishing());
        main.onBackPressed();
        Start.tap("نظر دادن");
        Intent comment = next(main);
        assertEquals(Intent.ACTION_VIEW, comment.getAction());
        assertEquals("https://cafebazaar.ir/app/?id=com.example.mafatih", comment.getDataString());
        main.onBackPressed();
        Start.tap("معرفی به دوستان");
        // The share intent is a chooser; the real intent with the text is carried in EXTRA_INTENT.
        Intent share = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://eitaa.com/joinchat/example-mafatih"));
        main.onBackPressed();
        Start.tap("خرید اشتراک");
        assertEquals(Start.PKG + ".Eshterak_Mafatih", next(main).getComponent().getClassName());
        main.onBackPressed();
        Start.tap("خروج");
        assertTrue(main.isFinishing());
    }

    /** A subscriber's exit dialog offers the Quran-pen link instead of the upgrade; it leaves the app for the link. */
    @Test
    public void subscriberExitDialogOffersQuranPen() throws Exception {
        Path accounts = Paths.get("target/standin-state/accounts.properties");
        Files.createDirectories(accounts.getParent());
        // A line for this number is appended to the server's accounts file, which makes the number
        // a subscriber.
        Files.writeString(accounts, "09120000515=9515," + LocalDate.now() + ",-1,دائمی\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        Mafatih main = MafatihTest.launch();
        // The mobile number is set, and the profile screen is opened, before the exit dialog is
        // checked.
        Utility.karbar.set_Mobile(main, "09120000515");
        open("Karbar_Mafatih_Profile");
        main.onBackPressed();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.btn_upgrade).getVisibility());
        // For a subscriber, the Quran-pen button sends ACTION_VIEW and also finishes the activity.
        Start.tap("قلم قرآنی");
        assertEquals(Intent.ACTION_VIEW, next(main).getAction());
        assertTrue(main.isFinishing());
    }

    /** The contact screen's version label and its four links. */
    @Test
    public void contactScreenLinks() throws Exception {
        Activity contact = open("TamasBaMa");
        assertEquals(Utility.app_name + " نسخه ی " + BuildConfig.VERSION_NAME, ((TextView) contact.findViewById(R.id.textViewVersion)).getText().toString());
        // Each pair is a label and the data string its tap must start; the SMS link is "sms:"
        // followed by Utility.supportNumber.
        String[][] links = {{"کانال ایتا", "https://eitaa.com/example_channel"}, {"پیامک به پشتیبانی", "sms:" + Utility.supportNumber},
                {"وب سایت", "https://developer-site.example"}, {"برنامه های دیگر ما", "https://developer-site.example/apps"}};
        for (String[] link : links) {
            Start.tap(link[0]);
            assertEquals(link[1], next(contact).getDataString());
        }
    }

    /** The sample text's diacritics (and only they) are red; the sample SMS reply reads status 200. */
    @Test
    public void scratchScreenColoursDiacritics() throws Exception {
        Activity test = open("TestActivity");
        Spanned text = (Spanned) ((TextView) test.findViewById(R.id.textView)).getText();
        int marks = 0;
        // A mark is any character found in Utility.arabicV.
        for (char c : text.toString().toCharArray()) if (Utility.arabicV.indexOf(c) >= 0) marks++;
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        // There are as many spans as marks, each span starts on a mark, and each is opaque red
        // (0xFFFF0000), so each mark has exactly one red span and no other character is coloured.
        assertEquals(marks, spans.length);
        for (ForegroundColorSpan span : spans) {
            assertTrue(Utility.arabicV.indexOf(text.charAt(text.getSpanStart(span))) >= 0);
            assertEquals(0xFFFF0000, span.getForegroundColor());
        }
        assertEquals("status: 200", ((TextView) test.findViewById(R.id.textViewJson)).getText().toString());
    }

    /** The two plain screens show their layouts. */
    @Test
    public void buyAndGiftScreensShowTheirLayouts() throws Exception {
        // Each screen counts as shown when its decor view contains its title text.
        assertTrue(Start.find(open("BuyMafatih").getWindow().getDecorView(), "خرید نسخه ی کامل مفاتیح هدی") != null);
        assertTrue(Start.find(open("Gift").getWindow().getDecorView(), "هدیه ی مفاتیح هدی") != null);
    }
}
