/*
 * Shared constants (database names, audio paths, text sizes, colours) and static helpers used
 * across screens. The helpers convert digits between Latin and the forms in arabicNumbers, read
 * cursor columns, and show a centred alert popup. They also check the network and the version,
 * convert Gregorian dates to Solar Hijri, create the notification channel, look up subscription
 * and phone through karbar, and colour diacritics red. The only mutable state is karbar and
 * market_phrase, both static and shared by every caller.
 */
package ir.calvotra.mafatih;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.util.Calendar;

import ir.calvotra.mafatih.databinding.PopupAlertBinding;

/**
 * App-wide constants and helpers shared by the screens.
 */
public class Utility {
    /**
     * One instance is shared app-wide, and the subscription and phone helpers delegate to it.
     */
    public static Karbar karbar = new Karbar();

    /**
     * Names passed to TestAdapter to choose which asset database is copied and opened.
     */
    public static final String DB_Name = "mafatih.db";
    public static final String Favs_DB_Name = "favorites.db";
    public static final String Hadis_DB_Name = "hadis.db";
    public static final String Daily_Hadis_DB_Name = "daily_hadis.db";

    public static final String market = "zarrinpal";
    public static String market_phrase = "";
    public static final String CurrentAppNum = "6";
    public static final String app_name = "قلم مفاتیح هُدی";
    public static final String supportNumber = "09000000000";
    public static final String SMS_API_Key = "standin-sms-key";
    public static final String SMS_Template = "mafatihverify";
    public static final String paid_callback_scheme = "mafatihpaid";
    public static final String URL_of_Seda = "https://audio-host.example/mafatih/";
    // Under getFilesDir(): files live at getFilesDir() + Folder_of_Seda + folder + "/" + name + ".mp3"
    public static final String Folder_of_Seda = "/seda/";

    public static final float Default_Arabic_Faraz_Text_Size = 24f;
    public static final float Default_Farsi_Faraz_Text_Size = 18f;

    // Arabic diacritics: tanwins, short vowels, shadda, sukun, maddah, superscript alef
    public static final String arabicV = "\u064B\u064C\u064D\u064E\u064F\u0650\u0651\u0652\u0653\u0670";
    public static final String Erab_Color = "#FF0000";

    /**
     * Paired by index with arabicNumbers, so position i converts a digit in either direction.
     */
    private static final String[] englishNumbers = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    private static final String[] arabicNumbers = {"٠", "١", "٢", "٣", "٤", "٥", "٦", "٧", "٨", "٩"};

    // Highlight colours as {alpha, red, green, blue}
    public static int[] HiLit_Zard() {
        return new int[]{85, 253, 255, 120};
    }

    public static int[] HiLit_Sabz() {
        return new int[]{85, 120, 255, 140};
    }

    public static int[] HiLit_Abi() {
        return new int[]{85, 120, 200, 255};
    }

    /**
     * The named column of the cursor's current row; the cursor is not moved.
     */
    public static String GetColumnValue(Cursor cursor, String columnName) {
        // getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks the column,
        // instead of reading index -1.
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    public static String EnglishToArabic(String inputText) {
        String outputText = inputText;
        // The two digit sets share no characters, so replacing one digit at a time gives the same
        // result in any order; for example, 1400/01/01 becomes ١٤٠٠/٠١/٠١.
        for (int i = 0; i < 10; i++) {
            outputText = outputText.replace(englishNumbers[i], arabicNumbers[i]);
        }
        return outputText;
    }

    public static String ArabicToEnglish(String inputText) {
        String outputText = inputText;
        for (int i = 0; i < 10; i++) {
            // Only characters listed in arabicNumbers are turned back; other digit forms pass
            // through.
            outputText = outputText.replace(arabicNumbers[i], englishNumbers[i]);
        }
        return outputText;
    }

    /**
     * Shows the inflated popup_alert layout centred with the given title and text; its button
     * closes it.
     */
    public static void Popup_Alert(Context context, String title, String text, View layout) {
        try {
            final PopupWindow popup = new PopupWindow(context);
            PopupAlertBinding binding = PopupAlertBinding.bind(layout);
            popup.setContentView(layout);
            binding.tvAlertTitle.setText(title);
            binding.tvAlertTxt.setText(text);
            binding.btnOkHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                }
            });
            popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            popup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            popup.setOutsideTouchable(true);
            // Being focusable as well as outside-touchable lets a touch outside, or the back key,
            // dismiss the popup.
            popup.setFocusable(true);
            // The popup needs a window to attach to: the activity's, when the context is one.
            View parent = context instanceof Activity ? ((Activity) context).getWindow().getDecorView() : layout;
            popup.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            // Any failure is printed and swallowed, so the call returns without showing anything.
            e.printStackTrace();
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network the info is null, which is reported as false.
        return info != null && info.isConnected();
    }

    public static String Get_Version_Name(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An empty name is returned when the package lookup fails.
            return "";
        }
    }

    /**
     * Today's Solar Hijri date as yyyy/MM/dd (Latin digits).
     */
    public static String GetCurrentShamsidate() {
        Calendar c = Calendar.getInstance();
        // Calendar months start at 0, hence the +1; the device's default time zone decides which
        // day it is.
        return ToShamsi(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * A Gregorian yyyy-MM-dd date (anything after the day is ignored) as Solar Hijri yyyy/MM/dd.
     */
    public static String GetShamsidate(String gregorianDate) {
        // Splitting on runs of non-digits turns input like yyyy-MM-dd HH:mm:ss into parts whose
        // first three are used. Text that starts with a non-digit yields an empty first part and a
        // NumberFormatException.
        String[] parts = gregorianDate.split("[^0-9]+");
        return ToShamsi(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    private static String ToShamsi(int gy, int gm, int gd) {
        int[] monthDays = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        // gy2 makes the leap-day terms include gy itself only once February has passed; for gm of
        // 1 or 2 it stays gy.
        int gy2 = (gm > 2) ? gy + 1 : gy;
        // For example, gy 2024, gm 3, gd 20 gives gy2 2025 and days 1094997. 90 whole blocks of
        // 12053 set jy to 1375 and leave 10227, which is exactly 7 blocks of 1461, so jy becomes
        // 1403 with 0 days left: 1403/01/01.
        int days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + monthDays[gm - 1];
        int jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        // The first 186 days fill six 31-day months and the rest fall into 30-day months; for
        // example, days 186 gives month 7, day 1.
        int jm = (days < 186) ? 1 + days / 31 : 7 + (days - 186) / 30;
        int jd = (days < 186) ? 1 + days % 31 : 1 + (days - 186) % 30;
        // Locale.ENGLISH keeps the digits Latin whatever the device locale.
        return String.format(java.util.Locale.ENGLISH, "%04d/%02d/%02d", jy, jm, jd);
    }

    public static void CreateNotificationChannel(Context context) {
        // Notification channels exist only from API 26, so older versions skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    "MAFATIH_CHANNEL_ID", app_name, NotificationManager.IMPORTANCE_HIGH);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    /**
     * Whether the user has an active subscription, counted from the stored purchase.
     */
    public static boolean AyaKherides(Context context) {
        return karbar.Calculate_Days_Left_Offline(context) > 0;
    }

    // The validated phone number is kept as the user's mobile.
    public static void Set_Phone(Context context, String phone) {
        karbar.set_Mobile(context, phone);
    }

    public static String Get_Phone(Context context) {
        return karbar.get_Mobile(context);
    }

    /**
     * The text with every character of arabicV in Erab_Color.
     */
    public static Spannable Colorize_Diacritics(String text) {
        Spannable spannable = new SpannableString(text);
        for (int i = 0; i < text.length(); i++) {
            if (arabicV.indexOf(text.charAt(i)) >= 0) {
                // Each span covers one character listed in arabicV; for example, a letter followed
                // by a fatha colours only index 1.
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor(Erab_Color)), i, i + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
