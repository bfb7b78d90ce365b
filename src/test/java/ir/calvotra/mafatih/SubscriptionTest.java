/*
 * Drives the subscription screens under Robolectric, with the server from StandInServer started
 * before each test. The flows covered are phone entry, SMS code validation, the products list and
 * its payment hand-off, the browser callback after payment, and the profile's status lines. Tests
 * set up server-side state by writing files under STATE (purchase), and they read the code
 * recorded for a number from there (code). Helpers open screens through Start.launch, find the
 * topmost alert or popup window, and take the next activity a screen started. Each test can then
 * check the screen the app moved to and the preferences it stored.
 */
package ir.calvotra.mafatih;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import standin.StandInServer;

import static java.nio.file.StandardOpenOption.APPEND;
import static java.nio.file.StandardOpenOption.CREATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Subscription: phone entry, SMS code, products and payment hand-off, profile and payment return. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    /**
     * Files under this relative directory hold the server-side state the tests arrange and read:
     * purchase appends account lines to accounts.properties, and code reads sms/<mobile>.txt.
     */
    static final Path STATE = Paths.get("target/standin-state");
    Application app;
    SharedPreferences sp;

    @Before
    public void setUp() {
        // Started before every test so that each screen contacting the server finds it; sp is the
        // default preferences file, where the screens keep karbar_mobile, karbar_ID, secret and
        // the eshterak_* keys.
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        sp = PreferenceManager.getDefaultSharedPreferences(app);
    }

    static Activity open(Class<?> c) throws Exception {
        // Opens a screen by explicit class name within Start.PKG, bypassing intent filters.
        return Start.launch(new Intent().setClassName(Start.PKG, c.getName()));
    }

    /** The callback URI as the browser delivers it: resolved through the manifest's filters. */
    Activity callback(String uri) throws Exception {
        // The BROWSABLE category matches what a browser adds, so only an activity whose filter
        // accepts it is resolved; resolveActivity gives null when nothing matches, and the next
        // line would then throw a NullPointerException.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
        ActivityInfo info = app.getPackageManager().resolveActivity(view, 0).activityInfo;
        // Setting the resolved component opens the activity the filter chose and keeps the URI as
        // the intent's data.
        return Start.launch(view.setClassName(info.packageName, info.name));
    }

    /**
     * Types the text, clicks the button, then settles, so alerts, started activities and stored
     * preferences from the click are in place before the caller checks them.
     */
    static void enter(Activity a, int field, String text, int button) throws Exception {
        ((EditText) a.findViewById(field)).setText(text);
        a.findViewById(button).performClick();
        Start.settle();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The text of the topmost alert, closed by its button; null when none shows. */
    static String alert() throws Exception {
        List<View> windows = Start.windows();
        // Windows are scanned from last to first so the newest alert wins; clicking its OK button
        // dismisses it, so a later call does not return the same alert twice.
        for (int i = windows.size() - 1; i >= 0; i--) {
            if (windows.get(i).findViewById(R.id.tv_alert_txt) != null) {
                String text = text(windows.get(i), R.id.tv_alert_txt);
                windows.get(i).findViewById(R.id.btn_ok_help).performClick();
                return text;
            }
        }
        return null;
    }

    static View popup() throws Exception {
        List<View> windows = Start.windows();
        // Takes the last window as the popup just opened by a tap; it assumes at least one window
        // exists.
        return windows.get(windows.size() - 1);
    }

    /** Records a purchase (only tests may). */
    static void purchase(String mobile, int daysAgo, int daysNum, String title) throws Exception {
        Files.createDirectories(STATE);
        // Appends one line per call. For example, purchase("09355550105", 10, 30, t) writes
        // 09355550105=105,<today minus 10 days>,30,t, because substring(8) keeps the last three
        // digits of an 11-digit number; a daysNum of -1 marks a permanent plan.
        Files.writeString(STATE.resolve("accounts.properties"), mobile + "=" + mobile.substring(8) + ","
                + LocalDate.now().minusDays(daysAgo) + "," + daysNum + "," + title + "\n", CREATE, APPEND);
    }

    static String code(String mobile) throws Exception {
        // Throws if the file is absent, so the screen must have requested a code for that number
        // first.
        return Files.readString(STATE.resolve("sms/" + mobile + ".txt"));
    }

    static Class<?> next(Activity a) throws Exception {
        // getNextStartedActivity removes the intent it returns, so successive calls see successive
        // starts; null means nothing was started since the last call.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : Class.forName(i.getComponent().getClassName());
    }

    /** PhoneValidating for the number with the received code typed in; the screen it opens. */
    Class<?> signIn(String mobile) throws Exception {
        ((GlobalClass) app).phone_number = mobile;
        // The number is set on the application object before opening, because this screen is
        // opened with no extras.
        Activity a = open(PhoneValidating.class);
        enter(a, R.id.editTextCode, code(mobile), R.id.buttonValidate);
        return next(a);
    }

    @Test
    public void phoneEntryHandsNumberToValidationOrGoesToProducts() throws Exception {
        Activity a = open(Eshterak_Mafatih.class);
        enter(a, R.id.editTextPhone, "09355550101", R.id.buttonSubmit);
        assertEquals(PhoneValidating.class, next(a));
        assertEquals("09355550101", ((GlobalClass) app).phone_number);
        // Once karbar_mobile is stored, the entry screen goes straight to the products list.
        sp.edit().putString("karbar_mobile", "09355550101").commit();
        assertEquals(Mafatih_Products.class, next(open(Eshterak_Mafatih.class)));
    }

    @Test
    public void phoneNumberChecks() throws Exception {
        Activity a = open(Eshterak_Mafatih.class);
        enter(a, R.id.editTextPhone, "", R.id.buttonSubmit);
        assertEquals("شماره همراه خود را در کادر سفید رنگ وارد کنید", alert());
        // Non-digits, ten digits and fifteen digits each get the same alert; bad is passed as the
        // assertion message so that a failure names the input.
        for (String bad : new String[] {"0935abc0101", "0935555010", "093555501011234"}) {
            enter(a, R.id.editTextPhone, bad, R.id.buttonSubmit);
            assertEquals(bad, "شماره همراه معتبر وارد کنید", alert());
        }
        assertNull(next(a));
        // An international form with a +98 prefix is accepted and handed to validation.
        enter(a, R.id.editTextPhone, "+9893555501020", R.id.buttonSubmit);
        assertEquals(PhoneValidating.class, next(a));
    }

    @Test
    public void phoneEntryOfflineStaysWithAlert() throws Exception {
        // Clearing the active network makes the device report no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity a = open(Eshterak_Mafatih.class);
        enter(a, R.id.editTextPhone, "09355550115", R.id.buttonSubmit);
        assertEquals("به اینترنت متصل شوید", alert());
        assertNull(next(a));
        assertFalse(a.isFinishing());
    }

    @Test
    public void validationSendsCodeRestartsTimerAndSignsIn() throws Exception {
        Activity entry = open(Eshterak_Mafatih.class);
        enter(entry, R.id.editTextPhone, "09355550103", R.id.buttonSubmit);
        // Launching the entry screen's own started intent lets the validation screen receive
        // exactly what entry put into it.
        Activity a = Start.launch(shadowOf(entry).getNextStartedActivity());
        View screen = a.getWindow().getDecorView();
        assertEquals("کد تایید به شماره 09355550103 ارسال شد", text(screen, R.id.tv_phone_sent));
        assertEquals("0:59", text(screen, R.id.tv_sms_timer));
        // The countdown reads 0:59 right after opening; idling the main looper for 60 seconds runs
        // it out and reveals the retry button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(View.VISIBLE, a.findViewById(R.id.buttonTryAgain).getVisibility());
        // Deleting the recorded code proves the retry click sends a fresh one, since code() would
        // throw if no new file were written.
        Files.delete(STATE.resolve("sms/09355550103.txt"));
        a.findViewById(R.id.buttonTryAgain).performClick();
        Start.settle();
        enter(a, R.id.editTextCode, code("09355550103"), R.id.buttonValidate);
        assertEquals(Mafatih_Products.class, next(a));
        assertEquals("09355550103", sp.getString("karbar_mobile", null));
        // With no purchase on record, sign-in stores a user ID, marks the subscription inactive
        // and opens products.
        assertNotEquals("null", sp.getString("karbar_ID", "null"));
        assertFalse(sp.getBoolean("eshterak_is_active", true));
    }

    @Test
    public void codeChecks() throws Exception {
        ((GlobalClass) app).phone_number = "09355550104";
        Activity a = open(PhoneValidating.class);
        String code = code("09355550104");
        // Three failures are tried: three digits, five digits (the real code plus "1"), and a
        // wrong four-digit code, e.g. 1001 when the real code is 1000.
        enter(a, R.id.editTextCode, "123", R.id.buttonValidate);
        assertTrue(alert().startsWith("کد چهار رقمی که برای شما پیامک شده"));
        enter(a, R.id.editTextCode, code + "1", R.id.buttonValidate);
        assertEquals("کد وارد شده باید چهار رقم باشد", alert());
        enter(a, R.id.editTextCode, code.equals("1000") ? "1001" : "1000", R.id.buttonValidate);
        assertEquals("کد وارد شده با کدی که برای شما پیامک شده مطابقت ندارد", alert());
        assertNull(next(a));
        // No failed attempt stores the mobile number.
        assertEquals("null", sp.getString("karbar_mobile", "null"));
    }

    @Test
    public void codeInPersianDigitsSignsIn() throws Exception {
        ((GlobalClass) app).phone_number = "09355550116";
        Activity a = open(PhoneValidating.class);
        // The code converted by Utility.EnglishToArabic is still accepted, so validation reads
        // those digits as the same code.
        enter(a, R.id.editTextCode, Utility.EnglishToArabic(code("09355550116")), R.id.buttonValidate);
        assertEquals(Mafatih_Products.class, next(a));
    }

    @Test
    public void signInAnswerForEachSubscriptionState() throws Exception {
        // Days left count from the purchase date. Bought 10 days ago for 30 leaves 20 and opens
        // the profile. Bought 40 days ago leaves -10, is inactive and opens products. A length of
        // -1 is stored as 50000 days and opens the profile.
        purchase("09355550105", 10, 30, "یک ماهه");
        assertEquals(Karbar_Mafatih_Profile.class, signIn("09355550105"));
        assertEquals(20, sp.getInt("eshterak_days_left", 0));
        assertTrue(sp.getBoolean("eshterak_is_active", false));
        purchase("09355550106", 40, 30, "یک ماهه");
        assertEquals(Mafatih_Products.class, signIn("09355550106"));
        assertEquals(-10, sp.getInt("eshterak_days_left", 0));
        assertFalse(sp.getBoolean("eshterak_is_active", true));
        purchase("09355550107", 400, -1, "دائمی");
        assertEquals(Karbar_Mafatih_Profile.class, signIn("09355550107"));
        assertEquals(50000, sp.getInt("eshterak_days_left", 0));
    }

    /** The products list: the stand-in's products on the app's screen. */
    @Test
    public void productsListAndPaymentHandOff() throws Exception {
        // Stored first because the payment link carries it as karbar_id.
        sp.edit().putString("karbar_ID", "77").commit();
        Activity a = open(Mafatih_Products.class);
        ListView list = a.findViewById(R.id.listViewProducts);
        // Three products are listed, with prices in Arabic-Indic digits and thousands separators.
        assertEquals(3, list.getCount());
        assertEquals("٤٩,٠٠٠ تومان", text(list.getChildAt(0), R.id.tv_price));
        Start.tap("ثبت نام شش ماهه");
        assertEquals("ثبت نام اشتراک شش ماهه", text(popup(), R.id.tv_popup_title));
        assertEquals("١٩٩,٠٠٠ تومان", text(popup(), R.id.tv_popup_price));
        Start.tap("پرداخت");
        // The payment URI carries the stored secret as S, the chosen product's id and plain-digit
        // price, the user ID and the callback scheme. The products screen finishes after starting
        // it.
        Uri pay = shadowOf(a).getNextStartedActivity().getData();
        assertEquals(sp.getString("secret", null), pay.getQueryParameter("S"));
        assertEquals("2", pay.getQueryParameter("mahsool_id"));
        assertEquals("199000", pay.getQueryParameter("mahsool_price"));
        assertEquals("77", pay.getQueryParameter("karbar_id"));
        assertEquals("mafatihpaid", pay.getQueryParameter("paid_callback_scheme"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void productsRequestFailingShowsProblem() throws Exception {
        // The JVM-wide default factory is saved so the finally block can restore it; leaving it
        // replaced would break HTTPS for later tests.
        SSLSocketFactory factory = HttpsURLConnection.getDefaultSSLSocketFactory();
        SSLContext untrusted = SSLContext.getInstance("TLS");
        // An empty TrustManager array trusts no certificate, so every HTTPS handshake fails and
        // the products request errors.
        untrusted.init(null, new TrustManager[0], null);
        HttpsURLConnection.setDefaultSSLSocketFactory(untrusted.getSocketFactory());
        try {
            Activity a = open(Mafatih_Products.class);
            assertEquals(0, ((ListView) a.findViewById(R.id.listViewProducts)).getCount());
            assertTrue(alert().startsWith("اتصال به اینترنت را بررسی کنید"));
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(factory);
        }
    }

    @Test
    public void offlinePaymentSectionCopiesNumbersAndOpensSupport() throws Exception {
        Activity a = open(Mafatih_Products.class);
        Start.tap("ثبت نام یک ماهه");
        // offline is the card-to-card section, toggled by the same button: visible after the first
        // tap, gone after the second.
        View popup = popup(), offline = popup.findViewById(R.id.layout_pay_offline);
        Start.tap("پرداخت آفلاین(کارت به کارت)");
        assertEquals(View.VISIBLE, offline.getVisibility());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        for (int id : new int[] {R.id.tv_card_number, R.id.tv_sheba_number}) {
            // Clicking either number field copies exactly its shown text to the clipboard.
            popup.findViewById(id).performClick();
            assertEquals(text(popup, id), clipboard.getPrimaryClip().getItemAt(0).getText());
        }
        // The SMS button opens an sms: URI for Utility.supportNumber; the next button opens a web
        // link checked only by host.
        popup.findViewById(R.id.bt_send_sms).performClick();
        assertEquals("sms:" + Utility.supportNumber, shadowOf(a).getNextStartedActivity().getDataString());
        popup.findViewById(R.id.bt_send_eitaa).performClick();
        assertEquals("eitaa.com", shadowOf(a).getNextStartedActivity().getData().getHost());
        Start.tap("پرداخت آفلاین(کارت به کارت)");
        assertEquals(View.GONE, offline.getVisibility());
    }

    @Test
    public void paymentReturnShowsSuccessAndSignsIn() throws Exception {
        // A purchase made today for 30 days, with the stored secret matching the callback's S,
        // leads to the profile with a success alert and 30 days left.
        purchase("09355550109", 0, 30, "یک ماهه");
        sp.edit().putString("karbar_mobile", "09355550109").putString("secret", "-4242").commit();
        Activity a = callback("mafatihpaid://mafatihprofile?S=-4242&RefID=55");
        assertTrue(a instanceof Karbar_Mafatih_Profile);
        assertTrue(alert().startsWith("فرایند تهیه ی اشتراک شما با موفقیت انجام شد."));
        assertEquals("از اشتراک شما ٣٠ روز باقی مانده است.", text(a.getWindow().getDecorView(), R.id.tv_vaziat));
    }

    @Test
    public void secretCheck() throws Exception {
        sp.edit().putString("karbar_mobile", "09355550110").commit();
        // Each pair is the stored secret and the callback's S: a mismatch, two equal non-numeric
        // values, and no stored secret (putString with null removes the key). Every case shows the
        // same payment-problem alert.
        for (String[] c : new String[][] {{"-4242", "999"}, {"no", "no"}, {null, "-4242"}}) {
            sp.edit().putString("secret", c[0]).commit();
            callback("mafatihpaid://mafatihprofile?S=" + c[1] + "&RefID=55");
            assertEquals(c[0], "مشکلی در فرایند پرداخت رخ داده است. با پشتیبانی تماس بگیرید.", alert());
        }
        // None of the failed callbacks stores a user ID.
        assertEquals("null", sp.getString("karbar_ID", "null"));
    }

    @Test
    public void profileStatusLines() throws Exception {
        purchase("09355550112", 10, 30, "یک ماهه");
        purchase("09355550113", 40, 30, "یک ماهه");
        purchase("09355550114", 400, -1, "دائمی");
        // Each case holds the mobile, the expected status line and the buttons shown: new purchase
        // for no purchase or an expired one, return for active or permanent.
        String[][] cases = {
                {"09355550111", "تا کنون برای ثبت نام، اشتراکی خریداری نشده است.", "new"},
                {"09355550112", "از اشتراک شما ٢٠ روز باقی مانده است.", "return"},
                {"09355550113", "مدت اشتراک شما ١٠ روز قبل به پایان رسیده است.", "new"},
                {"09355550114", "اشتراک دائمی و همیشگی شما برای " + Utility.app_name + " فعال است.", "return"}};
        for (String[] c : cases) {
            // Preferences are cleared each round so nothing stored by the previous profile load
            // carries over.
            sp.edit().clear().putString("karbar_mobile", c[0]).commit();
            View screen = open(Karbar_Mafatih_Profile.class).getWindow().getDecorView();
            assertEquals(c[1], text(screen, R.id.tv_vaziat));
            assertEquals(c[0], c[2], (screen.findViewById(R.id.btn_new_pay).isShown() ? "new" : "")
                    + (screen.findViewById(R.id.btn_return).isShown() ? "return" : ""));
        }
        sp.edit().putString("karbar_mobile", "0935555011").commit();
        // A ten-digit stored mobile is not accepted, and the profile sends the user to phone
        // entry.
        assertEquals(Eshterak_Mafatih.class, next(open(Karbar_Mafatih_Profile.class)));
    }
}
