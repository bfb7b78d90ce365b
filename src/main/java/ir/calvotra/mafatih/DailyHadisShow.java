/*
 * Displays one daily hadis (Arabic text, Persian text, title and the sub field) with share,
 * upgrade and settings buttons. onCreate first decides which hadis to load from the launching
 * intent. A notification tap brings a pair of ids and also cancels both notifications, and
 * DailyHadisList brings an archive id. With neither, it loads today's hadis or the last notified
 * one, depending on the DailyHadisHour preference. Each branch goes through TodayHadis, and the
 * screen then reads the chosen hadis from the default shared preferences, so loading must come
 * before those reads. The share text is built once from the same values.
 */
package ir.calvotra.mafatih;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class DailyHadisShow extends AppCompatActivity {


    private String today_ayah_fa = "";
    private String today_ayah_ar = "";
    private String today_ayah_title = "";
    private String today_ayah_unrealID = "";
    private String today_ayah_realID = "";
    private String today_ayah_nokte = "";
    private String today_ayah_payam = "";
    private String today_ayah_sur = "";
    private String today_ayah_address = "";
    private String today_ayah_num = "";
    private String today_ayah_page_num = "";
    /**
     * share starts with a header line and is extended once in onCreate. Because it is an instance
     * field, a recreated activity starts again from the header instead of appending twice.
     */
    private String share = "»»» حدیث روز :\n";
    private String stars = "\n**************\n";
    private String newLine = "\n";
    private String today_ayah_sub = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_daily_hadis_show);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });


        TextView tv_ayah_ar = findViewById(R.id.tv_ayah_ar);
        TextView tv_ayah_sub = findViewById(R.id.tv_ayah_sub);
        TextView tv_ayah_fa = findViewById(R.id.tv_ayah_fa);
        TextView tv_ayah_title = findViewById(R.id.tv_ayah_title);

        Button upgradeButton = findViewById(R.id.buttonUpgrade);
        Button shareButton = findViewById(R.id.buttonShare);
        Button goToSettingButton = findViewById(R.id.buttonGoToSettings);
        Button goToAyahButton = findViewById(R.id.buttonGoToAyah);

        Context context = getApplicationContext();

        // The flag from get_Eshterak_Is_Active only decides whether the upgrade button is hidden
        // further down.
        boolean is_active_eshterak = Utility.karbar.get_Eshterak_Is_Active(context);

        //get last saved font look
        SharedPreferences prefs1 = PreferenceManager.getDefaultSharedPreferences(context);
        // The stored index picks the Arabic typeface: values 0 to 4 each map to a font resource,
        // and any other value keeps the uthman font set just below.
        int fontIndex = prefs1.getInt("fontTypeIndex", 0);
        //First set default font
        Typeface typeFace = ResourcesCompat.getFont(context, R.font.uthman);

        //Secondly check if anything sets before
        if (fontIndex == 0) //اتمان
            typeFace = ResourcesCompat.getFont(context, R.font.uthman);
        else if (fontIndex == 1) //اتمان همراه با اعراب
            typeFace = ResourcesCompat.getFont(context, R.font.uthman_erab);
        else if (fontIndex == 2) //نبی
            typeFace = ResourcesCompat.getFont(context, R.font.nabi);
        else if (fontIndex == 3) //نبی همراه با اعراب
            typeFace = ResourcesCompat.getFont(context, R.font.nabi_erab);
        else if (fontIndex == 4) //یکان
            typeFace = ResourcesCompat.getFont(context, R.font.yekan);

        //تعیین فونت
        tv_ayah_ar.setTypeface(typeFace);

        // Both sizes are applied in sp and fall back to Utility's default sizes when never saved.
        float tv_arabic_size = prefs1.getFloat("tv_arabic_size", Utility.Default_Arabic_Faraz_Text_Size);

        float tv_farsi_size = prefs1.getFloat("tv_farsi_size", Utility.Default_Farsi_Faraz_Text_Size);

        tv_ayah_fa.setTextSize(TypedValue.COMPLEX_UNIT_SP, tv_farsi_size);
        tv_ayah_ar.setTextSize(TypedValue.COMPLEX_UNIT_SP, tv_arabic_size);

        //get the intent
        Intent intent = getIntent();

        // A notification tap carries both ids as strings. They are parsed back to the int ids the
        // receiver posted with, so both notifications are removed before the Arabic id is used to
        // load the hadis. The ids are numeric here because the receiver parses them the same way
        // before it posts.
        if (intent.hasExtra("NotifiedArabicHadis")) {
            String today_ayah_ar_id = intent.getExtras().getString("NotifiedArabicHadis");
            String today_ayah_fa_id = intent.getExtras().getString("NotifiedFarsiHadis");

            cancelNotification(context, Integer.valueOf(today_ayah_ar_id));
            cancelNotification(context, Integer.valueOf(today_ayah_fa_id));

            TodayHadis.GetTodayAyah(context, today_ayah_ar_id);
        } else if (intent.hasExtra("dailyHadisArchiveID")) {
            String idHadis = intent.getExtras().getString("dailyHadisArchiveID");

            TodayHadis.GetTodayAyah(context, idHadis);
        } else {
            // Without either extra, the DailyHadisHour preference decides. The value 0 repeats
            // today's check here, and any other value, 11 when unset, loads the last notified
            // hadis through GetLastNotifiedAyah.
            int dailyHadisHour = prefs1.getInt("DailyHadisHour", 11);
            if (dailyHadisHour == 0) {
                //**************
                //Notify Hadis if Not Showed
                //**************

                String current_date = Utility.GetCurrentShamsidate();
                TestAdapter mDbHelper = new TestAdapter(context, Utility.Daily_Hadis_DB_Name);

                mDbHelper.createDatabase();
                mDbHelper.open();
                Cursor result_hadis = mDbHelper.CheckTodayAyahShowed(current_date);

                // If today already has a row, its idAyah is reloaded. Otherwise a new hadis is
                // chosen and recorded, the same sequence DailyHadisList runs.
                if (result_hadis.getCount() > 0) {
                    String idHadis = Utility.GetColumnValue(result_hadis, "idAyah");

                    TodayHadis.GetTodayAyah(context, idHadis); //Get  Tilawat
                } else {
                    TodayHadis.GetTodayAyah(context, null); //Get a new hadis
                    String hadis_id = prefs1.getString("today_ayah_realID", "1");
                    TodayHadis.SetTodayAyahNotifiedById(hadis_id, context, prefs1);
                }
                // The cursor and helper are closed only after the id has been read from the
                // cursor.
                result_hadis.close();
                mDbHelper.close();
            } else
                TodayHadis.GetLastNotifiedAyah(context);

        }

        // These reads depend on the branch above having run first. Missing keys fall back to the
        // literal defaults: "1" for the id and empty strings for title, sub and page number.
        today_ayah_fa = prefs1.getString("today_ayah_fa", "آیا خداوند برای بنده اش کافی نیست؟");
        today_ayah_ar = prefs1.getString("today_ayah_ar",
                "\u0623\u064e\u0644\u064e\u064a\u0652\u0633\u064e \u0627\u0644\u0644\u0651\u064e\u0647\u064f \u0628\u0650\u0643\u064e\u0627\u0641\u064d \u0639\u064e\u0628\u0652\u062f\u064e\u0647\u064f");
        today_ayah_realID = prefs1.getString("today_ayah_realID", "1");

        today_ayah_title = prefs1.getString("today_ayah_title", "");
        today_ayah_sub = prefs1.getString("today_ayah_sub", "");
        today_ayah_page_num = prefs1.getString("today_ayah_page_num", "");
        //ensure that show arabic ayah
        tv_ayah_ar.setText(today_ayah_ar);
        tv_ayah_sub.setText(today_ayah_sub);


        tv_ayah_fa.setText(today_ayah_fa);
        tv_ayah_title.setText(today_ayah_title);


        // The share text places the hadis between two copies of a footer naming the app and its
        // download page. The first copy opens a parenthesis that is closed after the link.
        share += stars + "(ارسال شده توسط برنامه ی «قلم مفاتیح هُدی»" + newLine + "دریافت و نصب از ";

        share += "https://app-download.example )" + newLine;
        // Title in guillemets, then the Arabic, Persian and sub text, one per line.
        share += "«" + today_ayah_title + "»" + newLine + today_ayah_ar + newLine + today_ayah_fa + newLine + today_ayah_sub +
                newLine;


        share += stars + "ارسال شده توسط برنامه ی «قلم مفاتیح هُدی»" + newLine + "دریافت و نصب از ";

        share += "https://app-download.example";

        // Only the button's visibility depends on the flag; its click handler below is set either
        // way.
        if (is_active_eshterak) {
            upgradeButton.setVisibility(View.GONE);//Hide Upgrade Button if is ehtrak actived
        }

        // The share text is already fixed when this runs, and the chooser lets the user pick the
        // target app.
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                android.content.Intent shareIntent = new android.content.Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "ارسال حدیث روز به دوستان");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, share);
                startActivity(android.content.Intent.createChooser(shareIntent, "اشتراک گذاری از طریق:"));


            }
        });

        upgradeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                // finish() only marks this activity to close, so startActivity on the next lines
                // still runs and the upgrade screen takes its place.
                finish();
                Intent myIntent = new Intent(getApplicationContext(), Eshterak_Mafatih.class);
                startActivity(myIntent);
            }
        });

        goToSettingButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(getApplicationContext(), Settings.class);
                startActivity(myIntent);
            }
        });

        goToAyahButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });

    }

    /**
     * Cancels a posted notification by id through the system NotificationManager; an id with
     * nothing posted is simply ignored.
     */
    public static void cancelNotification(Context ctx, int notifyId) {
        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notifyId);
    }

}
