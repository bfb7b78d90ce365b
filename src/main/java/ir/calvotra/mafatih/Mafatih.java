/*
 * Runs the app's home screen. On creation it registers the daily alarm and notification channel,
 * writes default selections into shared preferences once, fills the title list from the bundled
 * database, and wires two tabs and a set of menu items that each start another activity. A
 * background thread posts the market and app number to an update endpoint. Back on the UI thread
 * it then shows either an update popup or, on first use only, a features panel whose OK button
 * leads to the notification-permission popup. Most store links and target screens are picked by
 * ordered substring tests on Utility.market, so the order of those tests decides which branch
 * wins.
 */
package ir.calvotra.mafatih;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;

import com.pushpole.sdk.PushPole;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

/**
 * Fields below are shared by onCreate's listeners, RefreshLists and the popups. The menu-item
 * threads read only maks_time and their captured views, and they post every view change back
 * through runOnUiThread.
 */
public class Mafatih extends AppCompatActivity {
    /**
     * SV_main and frameSearch2 are the two panes swapped by the tab labels. Each tab click fades
     * one in and the other out.
     */
    public ScrollView SV_main;
    public LinearLayout frameSearch2;
    GlobalClass globalVariable;
    FrameLayout mMenu;
    private ListView jazzyMafatihListView;
    private int surahEffect = 10;
    /**
     * Titles gathered alongside DoaIdList while RefreshLists walks the cursor.
     */
    public ArrayList<String> TitlehaList = new ArrayList<String>();
    /**
     * IDha, Titleha and Tableha are parallel arrays sized to the cursor's row count, so index i in
     * each refers to the same database row.
     */
    public String[] IDha = null;
    public String[] Titleha = null;
    public String[] Tableha = null;
    protected String txtSearch;
    /**
     * 1 while the main pane shows and 2 while the list pane shows. Each tab listener acts only
     * when switching away from the current value.
     */
    int active_tab_num = 1;
    public TextView tvTabFehrest;
    public TextView tvTabMain;
    FrameLayout frameMenuAppBg;

    private AlarmManager alarmMgr;
    private PendingIntent alarmIntent;

    /**
     * Request code handed to requestPermissions; the system returns it with the permission result.
     */
    final int PERMISSION_REQUEST_CODE = 112;

    /**
     * Row ids in the same order as the list adapter's rows. The item click listener indexes this
     * list by click position.
     */
    public ArrayList<String> DoaIdList = new ArrayList<String>();
    /**
     * Milliseconds each menu item keeps its yellow highlight before its target screen starts.
     */
    private long maks_time = 300;


    /**
     * The setup order matters. The window flags precede setContentView, and every findViewById
     * below depends on that layout. Default selections are written before RefreshLists reads the
     * database, and the update check runs on its own thread so the network call stays off the UI
     * thread.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; calling it after content has been
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_mafatih);

        TodayHadis.AlarmRegister(getApplicationContext());   //register daily hadis alarm
        Utility.CreateNotificationChannel(Mafatih.this);     //notifications need this channel

        // The cast only succeeds if the manifest names GlobalClass as the application class;
        // otherwise it throws ClassCastException.
        globalVariable = (GlobalClass) getApplication();
        PushPole.initialize(this, false);

        final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.movetopin);
        final ImageView img = findViewById(R.id.imageViewHeader);
        mMenu = findViewById(R.id.popup_element_app_features);
        TextView txtVersion = findViewById(R.id.textViewVersion);
        PackageManager pm = getPackageManager();
        // If the package lookup fails, packageInfo stays null and the version text keeps whatever
        // the layout gave it.
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(getApplicationContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo != null)
            txtVersion.setText(" نسخه ی " + packageInfo.versionName);

        img.startAnimation(animation);  //header image animation

        Set_Default_Selected_Maddahs();
        RefreshLists();


        new Thread() {                  //check for a newer version, otherwise show app features
            @Override
            public void run() {
                try {
                    // The 500 ms pause runs on this worker thread, so any popup appears after that
                    // delay without blocking startup.
                    sleep(500);


                    if (Utility.isNetworkAvailable(getApplicationContext()) == true) {
                        URL url = new URL("https://notify.example/notifyServer/checkUpdate.php");

                        // Maps Utility.market to a two-letter phrase by substring, and the first
                        // match wins. A market containing none of these four tokens leaves
                        // market_phrase at its previous value.
                        if (Utility.market.contains("bazaar")) {
                            Utility.market_phrase = "bz";
                        } else if (Utility.market.contains("myket")) {
                            Utility.market_phrase = "mk";
                        } else if (Utility.market.contains("zarrin")) {
                            Utility.market_phrase = "zr";
                        } else if (Utility.market.contains("play")) {
                            Utility.market_phrase = "ps";
                        }

                        // Builds a form body of the shape market_phrase=bz&app_num=CurrentAppNum,
                        // with each name and value URL-encoded as UTF-8.
                        String data = URLEncoder.encode("market_phrase", "UTF-8") + "=" + URLEncoder.encode(Utility.market_phrase, "UTF-8");
                        data += "&" + URLEncoder.encode("app_num", "UTF-8") + "=" + URLEncoder.encode(Utility.CurrentAppNum, "UTF-8");

                        HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                        // With setDoOutput(true), HttpsURLConnection sends the written body as a
                        // POST.
                        conn.setDoOutput(true);

                        OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                        wr.write(data);
                        wr.flush();

                        // Opening the input stream completes the request and blocks this worker
                        // thread until the server replies.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                        StringBuilder sb = new StringBuilder();
                        String line = null;

                        // Read Server Response
                        while ((line = reader.readLine()) != null) {
                            // Append server response in string
                            sb.append(line + "\n");
                        }
                        String text = sb.toString();

                        // Newlines are stripped before parsing, so a reply of 57 followed by a
                        // newline becomes 57. A reply that is not a plain integer throws
                        // NumberFormatException, which the outer catch prints, and then neither
                        // the update popup nor the features panel appears.
                        final int last_ver_code = Integer.valueOf(text.replaceAll("\n", ""));

                        PackageManager pm = getPackageManager();
                        PackageInfo packageInfo = null;
                        try {
                            packageInfo = pm.getPackageInfo(getApplicationContext().getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Views and popups may only be touched on the UI thread, so each outcome
                        // is posted with runOnUiThread. A missing package record falls back to the
                        // features path.
                        if (packageInfo == null) {
                            runOnUiThread(() -> Show_AppFeatures_or_LastChanges());
                        } else {
                            final PackageInfo finalPackageInfo = packageInfo;
                            runOnUiThread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            // Example: a server value of 57 against an installed
                                            // versionCode of 56 opens the update popup. An equal
                                            // or lower value shows the features panel instead.
                                            if (last_ver_code > finalPackageInfo.versionCode) {
                                                ShowUpdatePopup();

                                            } else {

                                                Show_AppFeatures_or_LastChanges();
                                            }
                                        }
                                    }
                            );


                        }


                    } else {
                        // Without a network the update request is skipped, and only the first-use
                        // features panel can appear.
                        runOnUiThread(() -> Show_AppFeatures_or_LastChanges());

                    }


                } catch (Exception e) {
                    // Any failure in the request, such as an unreachable server or a bad reply,
                    // ends here, and no popup is shown at all.
                    e.printStackTrace();
                }
            }
        }.start();


        SetMainMenu();  //Set Click Events For Main Menu(home page) Buttons
        SV_main = findViewById(R.id.SV_main);
        frameSearch2 = findViewById(R.id.frameSearch2);
        tvTabFehrest = findViewById(R.id.tvTabFehrest);
        tvTabMain = findViewById(R.id.tvTabMain);

        /*Click Tab Home*/
        tvTabMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acting only when the other tab is active keeps a repeat tap from replaying the
                // fade on the pane already visible.
                if (active_tab_num == 2) {
                    // The light color marks the active tab and the darker translucent one the
                    // inactive tab; the Fehrest listener below swaps the two.
                    tvTabMain.setBackgroundColor(Color.parseColor("#A9FFF5D6"));
                    tvTabFehrest.setBackgroundColor(Color.parseColor("#378C5E42"));

                    fadeOutAnimation(frameSearch2);
                    fadeAnimation(SV_main);
                    active_tab_num = 1;

                }
            }
        });

        /*Click Tab Fehrest*/
        tvTabFehrest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the home tab listener: it fades the main pane out, fades the list pane
                // in and records tab 2.
                if (active_tab_num == 1) {
                    tvTabMain.setBackgroundColor(Color.parseColor("#378C5E42"));
                    tvTabFehrest.setBackgroundColor(Color.parseColor("#A9FFF5D6"));

                    fadeOutAnimation(SV_main);
                    fadeAnimation(frameSearch2);
                    active_tab_num = 2;

                }
            }
        });


        //Go to Search Activity
        final TextView tvSearchBtn = findViewById(R.id.tvSearchTitle);

        //Go to Settings Activity
        final TextView tvSettingsBtn = findViewById(R.id.tvSettingsTitle);
        final TextView tvOptions = findViewById(R.id.tvOptionsTitle);
        final TextView tvHelp = findViewById(R.id.tvHelpTitle);

        Button btnOk = findViewById(R.id.buttonOK);
        // Closes the features panel and then offers the notification-permission popup, so the
        // permission prompt always follows the first-use panel.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fadeOutAnimation(mMenu);
                CheckPermissionForNotifs();

            }
        });

        /*go to settings*/
        LinearLayout frameSetting = findViewById(R.id.frameSettings);
        frameSetting.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Returning true on ACTION_DOWN keeps this view receiving the rest of the gesture.
                // Without it ACTION_UP would never arrive and the settings screen would not open.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        tvSettingsBtn.setTextColor(Color.YELLOW);
                        return true;
                    case MotionEvent.ACTION_UP:

                        tvSettingsBtn.setTextColor(Color.parseColor("#4E2815"));
                        Intent intent = new Intent(getApplicationContext(), ir.calvotra.mafatih.Settings.class);
                        startActivity(intent);
                        return true;


                }
                // Other actions, such as ACTION_MOVE, fall through here unhandled.
                return false;

            }
        });

        /*go to help*/
        LinearLayout frameHelp = findViewById(R.id.frameHelp);
        // Same press-and-release pattern as the settings frame: yellow on down, then restore the
        // color and open Karbar_Mafatih_Profile on up.
        frameHelp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        tvHelp.setTextColor(Color.YELLOW);
                        return true;
                    case MotionEvent.ACTION_UP:

                        tvHelp.setTextColor(Color.parseColor("#4E2815"));
                        Intent intent = new Intent(getApplicationContext(), Karbar_Mafatih_Profile.class);
                        startActivity(intent);
                        return true;


                }
                return false;

            }
        });


        /*go to search*/
        LinearLayout frameSearch = findViewById(R.id.frameSearch);
        // Same press-and-release pattern, ending in SearchActivity.
        frameSearch.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        tvSearchBtn.setTextColor(Color.YELLOW);
                        return true;
                    case MotionEvent.ACTION_UP:

                        tvSearchBtn.setTextColor(Color.parseColor("#4E2815"));
                        Intent intent = new Intent(getApplicationContext(), SearchActivity.class);
                        startActivity(intent);
                        return true;


                }
                return false;
            }


        });

        frameMenuAppBg = findViewById(R.id.frameAppMenuBg);
        // An empty click listener still makes the overlay clickable, so taps on it are consumed
        // instead of reaching the menu items beneath it.
        frameMenuAppBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        // mcontainer is the view captured for the blurred backdrop behind the app menu overlay.
        final FrameLayout mcontainer = findViewById(R.id.mcontainer);

        /*show the app menu over a blurred screenshot*/
        LinearLayout frameOptions = findViewById(R.id.frameOptions);
        frameOptions.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        tvOptions.setTextColor(Color.YELLOW);
                        return true;
                    case MotionEvent.ACTION_UP:

                        tvOptions.setTextColor(Color.parseColor("#4E2815"));

                        // On release, mcontainer is captured, shrunk and blurred, and the result
                        // is set as the overlay background before the overlay fades in. The
                        // overlay therefore appears over a softened copy of the current screen,
                        // and a new capture is taken on every open.
                        frameMenuAppBg.setBackground(
                                new BitmapDrawable(Mafatih.this.getResources(),
                                        Mafatih.blur(Mafatih.this, captureScreenShot(mcontainer))
                                )
                        );

                        fadeAnimation(frameMenuAppBg);

                        return true;


                }
                return false;

            }
        });


        LinearLayout item_favs = findViewById(R.id.item_favs);
        // Every menu item below follows one pattern. A worker thread turns the label yellow on the
        // UI thread, sleeps maks_time (300 ms), restores the main_menu_txt color and starts the
        // target activity. Sleeping on the worker rather than the UI thread keeps the highlight
        // visible while the screen stays responsive. Any exception, including an interrupted
        // sleep, is swallowed, and the screen then simply does not open.
        item_favs.setOnClickListener(v -> {

            final TextView tv = findViewById(R.id.tv_favs);

            new Thread() {
                @Override
                public void run() {

                    try {

                        runOnUiThread(() -> tv.setTextColor(Color.YELLOW));
                        Thread.sleep(maks_time);
                        runOnUiThread(() -> tv.setTextColor(ResourcesCompat.getColor(Mafatih.this.getResources(), R.color.main_menu_txt, null)));


                        // startActivity is called from the worker thread with the application
                        // context as the intent's source.
                        Intent intent = new Intent(getApplicationContext(), FavoriteActivity.class);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            }.start();

        });

        LinearLayout item_doas = findViewById(R.id.item_doas);
        item_doas.setOnClickListener(v -> {

            final TextView tv = findViewById(R.id.tv_doas);

            new Thread() {
                @Override
                public void run() {

                    try {

                        runOnUiThread(() -> tv.setTextColor(Color.YELLOW));
                        Thread.sleep(maks_time);
                        runOnUiThread(() -> tv.setTextColor(ResourcesCompat.getColor(Mafatih.this.getResources(), R.color.main_menu_txt, null)));


                        Intent intent = new Intent(getApplicationContext(), ir.calvotra.mafatih.MenuhaActivity.class);
                        // MenuhaActivity receives a fixed parent_id and a title string as extras;
                        // neither comes from the database here.
                        intent.putExtra("parent_id", "23894");
                        intent.putExtra("parent_title", "دعاها");
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            }.start();


        });

        LinearLayout item_ziarat = findViewById(R.id.item_ziarat);
        item_ziarat.setOnClickListener(v -> {

            final TextView tv = findViewById(R.id.tv_ziarat);

            new Thread() {
                @Override
                public void run() {

                    try {

                        runOnUiThread(() -> tv.setTextColor(Color.YELLOW));
                        Thread.sleep(maks_time);
                        runOnUiThread(() -> tv.setTextColor(ResourcesCompat.getColor(Mafatih.this.getResources(), R.color.main_menu_txt, null)));


                        Intent intent = new Intent(getApplicationContext(), ir.calvotra.mafatih.MenuhaActivity.class);
                        // Same MenuhaActivity launch with a different fixed parent_id and title.
                        intent.putExtra("parent_id", "24582");
                        intent.putExtra("parent_title", "زیارت ها");
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            }.start();

        });

        LinearLayout item_audios = findViewById(R.id.item_audios);
        item_audios.setOnClickListener(v -> {

            final TextView tv = findViewById(R.id.tv_audios);

            new Thread() {
                @Override
                public void run() {

                    try {

                        runOnUiThread(() -> tv.setTextColor(Color.YELLOW));
                        Thread.sleep(maks_time);
                        runOnUiThread(() -> tv.setTextColor(ResourcesCompat.getColor(Mafatih.this.getResources(), R.color.main_menu_txt, null)));


                        Intent intent = new Intent(getApplicationContext(), ir.calvotra.mafatih.AudiosMenuActivity.class);
                        intent.putExtra("parent_id", "24582");
                        intent.putExtra("parent_title", "زیارت ها");
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            }.start();

        });

        LinearLayout item_reciters = findViewById(R.id.item_reciters);
        item_reciters.setOnClickListener(v -> {

            final TextView tv = findViewById(R.id.tv_reciters);

            new Thread() {
                @Override
                public void run() {

                    try {

                        runOnUiThread(() -> tv.setTextColor(Color.YELLOW));
                        Thread.sleep(maks_time);
                        runOnUiThread(() -> tv.setTextColor(ResourcesCompat.getColor(Mafatih.this.getResources(), R.color.main_menu_txt, null)));


                        // MaddahanExpListActivity is started with no extras.
                        Intent intent = new Intent(getApplicationContext(), ir.calvotra.mafatih.MaddahanExpListActivity.class);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            }.start();

        });

        LinearLayout item_suras = findViewById(R.id.item_suras);
        item_suras.setOnClickListener(v -> {

            final TextView tv = findViewById(R.id.tv_suras);

            new Thread() {
                @Override
                public void run() {

                    try {

                        runOnUiThread(() -> tv.setTextColor(Color.YELLOW));
                        Thread.sleep(maks_time);
                        runOnUiThread(() -> tv.setTextColor(ResourcesCompat.getColor(Mafatih.this.getResources(), R.color.main_menu_txt, null)));


                        // SurehaListActivity gets the same extra keys as the menu screens, with
                        // its own title text.
                        Intent intent = new Intent(getApplicationContext(), ir.calvotra.mafatih.SurehaListActivity.class);
                        intent.putExtra("parent_id", "24582");
                        intent.putExtra("parent_title", "سوره های قرآن");
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            }.start();


        });

        LinearLayout item_others = findViewById(R.id.item_others);
        item_others.setOnClickListener(v -> {

            final TextView tv = findViewById(R.id.tv_others);

            new Thread() {
                @Override
                public void run() {

                    try {

                        runOnUiThread(() -> tv.setTextColor(Color.YELLOW));
                        Thread.sleep(maks_time);
                        runOnUiThread(() -> tv.setTextColor(ResourcesCompat.getColor(Mafatih.this.getResources(), R.color.main_menu_txt, null)));

                        Intent intent = new Intent(getApplicationContext(), ir.calvotra.mafatih.MenuhaActivity.class);
                        // Same MenuhaActivity launch with another fixed parent_id and title.
                        intent.putExtra("parent_id", "24881");
                        intent.putExtra("parent_title", "ملحقات");
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            }.start();

        });

        LinearLayout item_amal = findViewById(R.id.item_amal);
        item_amal.setOnClickListener(v -> {

            final TextView tv = findViewById(R.id.tv_amal);

            new Thread() {
                @Override
                public void run() {

                    try {

                        runOnUiThread(() -> tv.setTextColor(Color.YELLOW));
                        Thread.sleep(maks_time);
                        runOnUiThread(() -> tv.setTextColor(ResourcesCompat.getColor(Mafatih.this.getResources(), R.color.main_menu_txt, null)));

                        Intent intent = new Intent(getApplicationContext(), ir.calvotra.mafatih.MenuhaActivity.class);
                        // Same MenuhaActivity launch with another fixed parent_id and title.
                        intent.putExtra("parent_id", "24102");
                        intent.putExtra("parent_title", "اعمال سال");
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            }.start();

        });

    }


    /**
     * Shows the features panel only on the first call for this preference file. The flag is
     * written with commit, which saves before returning, so a later launch skips the panel even if
     * the process ends right after this.
     */
    private void Show_AppFeatures_or_LastChanges() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()); //shared prefs instance
        if (!sp.getBoolean("appFeatureShowed", false)) {                                              //if first_use
            fadeAnimation(mMenu);
            sp.edit().putBoolean("appFeatureShowed", true).commit();
        } else {
            sp.getBoolean("mLastVesrionChangesShowed1.1", false);
        }
    }

    private void displayPopupVersionChanges() {
        try {
            PopupWindow popupWindow = new PopupWindow(Mafatih.this);

            View ll = getLayoutInflater().inflate(R.layout.popup_last_version_changes, null);
            popupWindow.setContentView(ll);

            popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);

            popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        } catch (Exception ignored) {

        }
    }



    /**
     * Reloads the titles from the bundled database into IDha, Titleha, Tableha and DoaIdList and
     * binds them to the list view. It then closes the cursor and the database. The adapter holds
     * the title array, not the cursor, so closing here leaves the list filled. The row click
     * listener set at the end depends on DoaIdList matching the adapter's row order.
     */
    private void RefreshLists() {
        TestAdapter mDbHelper = new TestAdapter(Mafatih.this, Utility.DB_Name);
        // The same createDatabase then open sequence is used by Set_Default_Selected_Maddahs, and
        // the helper is closed again before this method returns.
        mDbHelper.createDatabase();
        mDbHelper.open();

        Cursor cursor = mDbHelper.getAllMafatihTitles();
        int i = 0;
        IDha = new String[cursor.getCount()];
        Titleha = new String[cursor.getCount()];
        Tableha = new String[cursor.getCount()];

        jazzyMafatihListView = findViewById(R.id.listViewMafatih);

        // Cleared first, so a repeated call does not append fresh ids after stale ones and shift
        // every click position.
        DoaIdList.clear();

        if (txtSearch != null && txtSearch != "") {
            for (i = 0; i < Titleha.length; i++) {
                if (Titleha[i].contains(txtSearch)) {
                    TitlehaList.add(Titleha[i]);
                    DoaIdList.add(IDha[i]);
                }

            }
            jazzyMafatihListView.setAdapter(new ListAdapterJazzySurah(this, TitlehaList.toArray(new String[TitlehaList.size()]), R.layout.list_mafatih));
            TitlehaList.clear();
        } else {

            // Each pass reads the id, title and tbname columns through Utility.GetColumnValue and
            // then calls moveToNext, so the arrays and DoaIdList fill in cursor order. For
            // example, the third row read lands in IDha[2], Titleha[2] and DoaIdList.get(2).
            for (i = 0; i < IDha.length; i++) {
                IDha[i] = Utility.GetColumnValue(cursor, "id");
                Titleha[i] = Utility.GetColumnValue(cursor, "title");
                Tableha[i] = Utility.GetColumnValue(cursor, "tbname");
                TitlehaList.add(Titleha[i]);
                DoaIdList.add(IDha[i]);
                cursor.moveToNext();
            }
            // The adapter shows Titleha directly, so list row i displays Titleha[i] and a click on
            // it reads DoaIdList.get(i).
            jazzyMafatihListView.setAdapter(new ListAdapterJazzySurah(this, Titleha, R.layout.list_mafatih));
        }
        cursor.close();
        mDbHelper.close();

        jazzyMafatihListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The click position indexes DoaIdList, so that list must stay in the same order
                // as the adapter's rows. The id is stored globally and committed as
                // "parent_id", the key DoaPage reads, before DoaPage starts.
                globalVariable.DoaIdSelected = DoaIdList.get(position);

                SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                mPrefs.edit().putString("parent_id", globalVariable.DoaIdSelected).commit();
                Intent intent = new Intent(getApplicationContext(), DoaPage.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Returns a blurred, smaller version of the image. The source is scaled by 0.4, so a 1080 by
     * 1920 capture becomes 432 by 768, and that is then blurred with RenderScript's intrinsic blur
     * at radius 7.5. Blurring the reduced bitmap is cheaper, and once it is stretched over the
     * overlay as a background the blur looks wider. The RenderScript context is destroyed before
     * the method returns.
     */
    public static Bitmap blur(Context ctx, Bitmap image) {
        float bitmapScale = 0.4f;
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25.
        float blurRadius = 7.5f;
        // Scale the bitmap down before blurring
        int width = Math.round(image.getWidth() * bitmapScale);
        int height = Math.round(image.getHeight() * bitmapScale);
        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);
        // Instantiate a new Renderscript
        RenderScript rs = RenderScript.create(ctx);
        // Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript =
                ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
        Allocation allIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation allOut = Allocation.createFromBitmap(rs, outputBitmap);
        // Set the radius of the Blur
        blurScript.setRadius(blurRadius);
        // Perform the Renderscript
        blurScript.setInput(allIn);
        // forEach runs the blur from allIn into allOut. copyTo then writes the result back into
        // outputBitmap's pixels.
        blurScript.forEach(allOut);
        // Copy the final bitmap created by the out Allocation to the outBitmap
        allOut.copyTo(outputBitmap);
        rs.destroy();
        return outputBitmap;
    }

    /**
     * Attaches one shared touch listener to six text items. The listener routes by the visible
     * label text, not by which view was touched, so each target depends on the layout's strings
     * and not on these variable names or ids. For example, item_daily_hadith is bound to
     * R.id.item_downloads, but it opens DailyHadisList only if its text contains the matching
     * phrase.
     */
    private void SetMainMenu() {
        TextView item_daily_hadith = findViewById(R.id.item_downloads);
        TextView item_last_reading = findViewById(R.id.item_lastpage);

        TextView item_maddahan = findViewById(R.id.item_todayAyah);

        TextView item_qpen = findViewById(R.id.item_qpen);
        TextView item_contact = findViewById(R.id.item_help);
        TextView item_about = findViewById(R.id.item_about);

        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                TextView t = (TextView) v;
                String label = t.getText().toString();

                // Darker green on release after the lighter press color, with the launch decided
                // on ACTION_UP.
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        t.setTextColor(Color.parseColor("#029000"));
                        return true;

                    case MotionEvent.ACTION_UP:
                        t.setTextColor(Color.parseColor("#023000"));

                        // The phrase tests run in order and the first contained phrase wins. A
                        // label that matches none only has its color reset.
                        if (label.contains("مداحان")) {
                            Intent intent = new Intent(getApplicationContext(), MaddahanExpListActivity.class);
                            startActivity(intent);
                        } else if (label.contains("حدیث روز")) {
                            Intent intent = new Intent(getApplicationContext(), DailyHadisList.class);
                            startActivity(intent);
                        } else if (label.contains("تماس با ما")) {
                            Intent intent = new Intent(getApplicationContext(), TamasBaMa.class);
                            startActivity(intent);
                        } else if (label.contains("قلم قرآنی")) {

                            // Go_To_Quran_Pen_App either launches the installed package or opens a
                            // page for it.
                            Go_To_Quran_Pen_App();
                        } else if (label.contains("راهنما")) {
                            Intent intent = new Intent(getApplicationContext(), MaddahanExpListActivity.class);
                            startActivity(intent);
                        } else if (label.contains("\u0622\u062e\u0631\u064a\u0646 \u0645\u0637\u0627\u0644\u0639\u0647")) {
                            Intent intent = new Intent(getApplicationContext(), DoaPage.class);

                            startActivity(intent);
                        }

                        return true;
                }
                return false;
            }

        };

        item_daily_hadith.setOnTouchListener(onTouchListener);
        item_last_reading.setOnTouchListener(onTouchListener);
        item_maddahan.setOnTouchListener(onTouchListener);

        item_qpen.setOnTouchListener(onTouchListener);
        item_about.setOnTouchListener(onTouchListener);
        item_contact.setOnTouchListener(onTouchListener);


    }

    /**
     * Renders the view into a new ARGB_4444 bitmap of the view's current size. It draws the view's
     * background first, or a half-transparent black fill when there is none, and then the view
     * itself on top. The view must already be laid out, because Bitmap.createBitmap rejects a zero
     * width or height.
     */
    public Bitmap captureScreenShot(View view) {
        //create a bitmap screen capture

        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = view.getBackground();
        if (background != null)
            background.draw(canvas);
        else
            canvas.drawColor(Color.parseColor("#80000000"));
        view.draw(canvas);
        return bitmap;

    }

    /**
     * Same steps as fadeOutAnimation; onBackPressed uses it to close the app menu overlay.
     */
    private void fadeOutAnimation_frameMenuApp(View view) {
        final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
        view.startAnimation(animation);
        view.setVisibility(View.GONE);
    }

    /**
     * Back first closes the app menu overlay when it is visible. Only when the overlay is hidden
     * does back open the exit dialog, so leaving the screen always passes through that dialog.
     */
    @Override
    public void onBackPressed() {
        if (frameMenuAppBg.getVisibility() == View.VISIBLE) {
            fadeOutAnimation_frameMenuApp(frameMenuAppBg);
        } else {
            new CustomDialogClass(this).show();
        }

    }

    /**
     * Exit dialog with share, rate, upgrade, pen-app and exit buttons. As an inner class it calls
     * the enclosing Mafatih for startActivity, finish, getApplicationContext and
     * Go_To_Quran_Pen_App, none of which Dialog has.
     */
    public class CustomDialogClass extends Dialog implements android.view.View.OnClickListener {

        public Activity activity;
        public Dialog d;
        public Button yes, no, comment, qpen, share, upgrade;
        ImageView imgBoshra, imgQwords, imgSarf;


        LinearLayout giftLayout;


        public CustomDialogClass(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {

            // Dialog also needs the title feature removed before setContentView.
            super.onCreate(savedInstanceState);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.popup_exit_dialog);

            // findViewById here is the Dialog's own method, so these ids are looked up in
            // popup_exit_dialog, not in the activity layout.
            yes = findViewById(R.id.btn_exit);
            no = findViewById(R.id.btn_no);
            comment = findViewById(R.id.btn_comment);
            qpen = findViewById(R.id.btn_qpen);
            giftLayout = findViewById(R.id.gift_layout);
            share = findViewById(R.id.btn_share);
            upgrade = findViewById(R.id.btn_upgrade);

            yes.setOnClickListener(this);
            no.setOnClickListener(this);
            comment.setOnClickListener(this);
            qpen.setOnClickListener(this);
            giftLayout.setOnClickListener(this);
            share.setOnClickListener(this);
            upgrade.setOnClickListener(this);

            // When Utility.AyaKherides returns true, the upgrade button is hidden and the qpen
            // button shown; otherwise the reverse, so only one of the two is visible at a time.
            if (Utility.AyaKherides(getApplicationContext())) {
                upgrade.setVisibility(View.GONE);
                qpen.setVisibility(View.VISIBLE);
            } else {
                upgrade.setVisibility(View.VISIBLE);
                qpen.setVisibility(View.GONE);
            }

            // The gift row is hidden every time the dialog is created, whatever the purchase
            // state.
            giftLayout.setVisibility(View.GONE);

        }

        @Override
        public void onClick(View v) {
            // Every case reaches the dismiss() after the switch, so each button also closes the
            // dialog.
            switch (v.getId()) {
                case R.id.btn_share:
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    String msg = "";
                    // Chooses the share text by substring of Utility.market, tested in the order
                    // myket, zarrin, play, iranapps. Any other value, including one containing
                    // bazaar, takes the final branch.
                    if (Utility.market.contains("myket")) {
                        msg = "قلم هوشمند مفاتیح+زیارت عاشورا صوتی+حدیث کسا صوتی+کلیات مفاتیح+مداحان برجسته و ...   \r\n" +
                                " \u200f" + "نرم افزار زیبای قلم مفاتیح هدی را در مایکت، بازار اندروید ببینید" + " \r\n" +
                                " https://myket.ir/app/com.example.mafatih" + " ";
                    } else if (Utility.market.contains("zarrin")) {
                        msg = "قلم هوشمند مفاتیح+زیارت عاشورا صوتی+حدیث کسا صوتی+کلیات مفاتیح+مداحان برجسته و ...   \r\n" +
                                " \u200f" + "نرم افزار زیبای قلم مفاتیح هدی را در ایتا ببینید" + " \r\n" +
                                " https://eitaa.com/joinchat/example-mafatih" + " ";
                    } else if (Utility.market.contains("play")) {
                        msg = "قلم هوشمند مفاتیح+زیارت عاشورا صوتی+حدیث کسا صوتی+کلیات مفاتیح+مداحان برجسته و ...   \r\n" +
                                " \u200f" + "نرم افزار زیبای قلم مفاتیح هدی را در بازار اندروید ببینید" + " \r\n" +
                                " https://play.google.com/store/apps/details?id=com.example.mafatih" + " ";
                    } else if (Utility.market.contains("iranapps")) {
                        msg = "قلم هوشمند مفاتیح+زیارت عاشورا صوتی+حدیث کسا صوتی+کلیات مفاتیح+مداحان برجسته و ...   \r\n" +
                                " \u200f" + "نرم افزار زیبای قلم مفاتیح هدی را در بازار اندروید ببینید" + " \r\n" +
                                " https://iranapps.ir/app/com.example.mafatih" + " ";
                    } else {
                        msg = "قلم هوشمند مفاتیح+زیارت عاشورا صوتی+حدیث کسا صوتی+کلیات مفاتیح+مداحان برجسته و ...   \r\n" +
                                " \u200f" + "نرم افزار زیبای قلم مفاتیح هدی را در بازار اندروید ببینید" + " \r\n" +
                                " https://cafebazaar.ir/app/?id=com.example.mafatih" + " ";
                    }
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "معرفی برنامه ی قلم هوشمند مفاتیح به دوستان");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
                    // createChooser makes the system show its app picker every time instead of
                    // using a remembered default.
                    startActivity(Intent.createChooser(sendIntent, "معرفی از طریق:"));
                    break;
                case R.id.btn_qpen:
                    // Dismisses the dialog first, then opens the pen app or its page, then
                    // finishes Mafatih.
                    dismiss();
                    Go_To_Quran_Pen_App();
                    finish();
                    break;
                case R.id.gift_layout:
                    startActivity(new Intent(getApplicationContext(), Gift.class));
                    break;
                case R.id.btn_exit:
                    // activity is the one that created this dialog, so exiting finishes that
                    // activity.
                    activity.finish();
                    break;
                case R.id.btn_no:
                    dismiss();
                    break;
                case R.id.btn_comment:
                    // Opens a fixed store page whatever Utility.market holds.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://cafebazaar.ir/app/?id=com.example.mafatih"));
                    startActivity(intent);
                    break;
                case R.id.btn_upgrade:
                    if (Utility.market == "zarrinpal") {
                        intent = new Intent(getApplicationContext(), Eshterak_Mafatih.class);
                    } else {
                        intent = new Intent(getApplicationContext(), BuyMafatih.class);
                    }
                    startActivity(intent);
                    break;

                default:
                    break;
            }
            dismiss();
        }
    }

    /**
     * Launches the package when the package manager returns a launch intent for it. Otherwise it
     * opens a page for it chosen by Utility.market, tested in the order bazaar, zarrinpal, myket,
     * then a fallback.
     */
    private void Go_To_Quran_Pen_App() {
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.example.quranpen");
        if (launchIntent != null) startActivity(launchIntent);
        else {
            Context context = getApplicationContext();
            if (Utility.market.contains("bazaar")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // If no app handles the bazaar scheme, startActivity throws and the https page
                // opens instead.
                try {
                    intent.setData(Uri.parse("bazaar://details?id=com.example.quranpen"));
                    startActivity(intent);
                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://cafebazaar.ir/app/?id=com.example.quranpen")));
                }
            } else if (Utility.market.contains("zarrinpal")) {
                String url;
                // The version name picks the link: e or E is tested before g or G, so a name
                // containing both letters takes the first link.
                if (Utility.Get_Version_Name(context).contains("e") || Utility.Get_Version_Name(context).contains("E"))
                    url = "https://eitaa.com/joinchat/example-quranpen";
                else if (Utility.Get_Version_Name(context).contains("g") || Utility.Get_Version_Name(context).contains("G"))
                    url = "https://play.google.com/store/apps/details?id=com.example.quranpen";
                else url = "";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } else if (Utility.market.contains("myket")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The market scheme opens whichever installed app handles it; no fallback is
                // attempted here.
                intent.setData(Uri.parse("market://details?id=com.example.quranpen"));
                startActivity(intent);
            } else {
                // In the fallback, a page opens only when the version name contains e or E;
                // otherwise the call does nothing.
                if (Utility.Get_Version_Name(context).contains("e") || Utility.Get_Version_Name(context).contains("E")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://eitaa.com/joinchat/example-quranpen"));
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission from API 33, the first level above S_V2, so older
     * devices never see the popup. shouldShowRequestPermissionRationale returns false before the
     * first request, and in that case the explaining popup is shown.
     */
    private void CheckPermissionForNotifs() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                Popup_Notif_Permission_Show();
            }
        }
    }

    /**
     * Asks the system for POST_NOTIFICATIONS with PERMISSION_REQUEST_CODE. The version guard keeps
     * the call off levels where the permission does not exist, and any exception is ignored.
     */
    public void getNotificationPermission() {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        PERMISSION_REQUEST_CODE
                );
            }

        } catch (Exception ignored) {

        }
    }



    /**
     * Writes default selections once per preference file. After Default_Maddahs_Has_Set is true,
     * later launches skip the database entirely.
     */
    private void Set_Default_Selected_Maddahs() {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        if (!mPrefs.getBoolean("Default_Maddahs_Has_Set", false)) {           //if default maddahs has not set!?
            TestAdapter mDbHelper = new TestAdapter(Mafatih.this, Utility.DB_Name);
            mDbHelper.createDatabase();
            mDbHelper.open();

            Cursor cursor = mDbHelper.getAll_Default_Maddahs();
            String maddah_id = "", doa_title = "";
            for (int i = 0; i < cursor.getCount(); i++) {
                maddah_id = Utility.GetColumnValue(cursor, "maddah_id");
                doa_title = Utility.GetColumnValue(cursor, "doa_title");

                // Stores each row's maddah_id under a key built from its doa_title, so a doa_title
                // of X gives the key XMaddahIdSelected. A repeated doa_title overwrites the
                // earlier value, and the last row read wins.
                mPrefs.edit().putString(doa_title + "MaddahIdSelected", maddah_id).commit();

                cursor.moveToNext();
            }
            // The flag is written after the loop, so if the loop throws, the rows committed so far
            // stay and the whole seeding runs again on the next launch.
            mPrefs.edit().putBoolean("Default_Maddahs_Has_Set", true).commit();

            cursor.close();
            mDbHelper.close();

        }

    }

    /**
     * Shows a centered, full-width popup explaining the notification request. The request itself
     * is made when the popup's OK button is tapped or when the popup is closed.
     */
    private void Popup_Notif_Permission_Show() {
        try {
            final PopupWindow popup_nps = new PopupWindow(Mafatih.this);

            View ll = getLayoutInflater().inflate(R.layout.popup_notif_permission, null);
            popup_nps.setContentView(ll);

            /*for Handle ok button in popup*/
            Button btn_ok_permission = popup_nps.getContentView().findViewById(R.id.btn_ok_permission);
            // OK requests the permission and then dismisses the popup. That dismissal also fires
            // the listener below, which requests again.
            btn_ok_permission.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getNotificationPermission();
                    popup_nps.dismiss();
                }
            });


            popup_nps.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            popup_nps.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            popup_nps.setOutsideTouchable(true);
            popup_nps.setFocusable(true);

            popup_nps.showAtLocation(ll, Gravity.CENTER, 0, 0);



            // Any dismissal, including a touch outside or the back key, leads to the permission
            // request, so closing the popup never skips the system prompt.
            popup_nps.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                    getNotificationPermission();
                    popup_nps.dismiss();

                }
            });



        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the view visible before starting the fade so the animation has a visible view to draw.
     */
    private void fadeAnimation(View view) {
        final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }

    /**
     * Starts the fade-out and then sets the view to GONE at once, so the view is already hidden
     * when this returns.
     */
    private void fadeOutAnimation(View view) {
        final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
        view.startAnimation(animation);
        view.setVisibility(View.GONE);
    }


    /**
     * Shows a full-screen, focusable popup with two buttons. Upgrade opens the update page only
     * when Utility.market contains bazaar, zarrinpal or myket. Either button dismisses the popup,
     * so on other markets upgrade just closes it.
     */
    private void ShowUpdatePopup() {
        final PopupWindow popup = new PopupWindow(Mafatih.this);

        View ll = getLayoutInflater().inflate(R.layout.popup_update, null);
        popup.setContentView(ll);


        TextView txtWarning = popup.getContentView().findViewById(R.id.txt_warning);
        TextView txtDia = popup.getContentView().findViewById(R.id.txt_dia);
        Button btnUpgrade = popup.getContentView().findViewById(R.id.btn_upgrade);
        Button btnReview = popup.getContentView().findViewById(R.id.btn_review);

        btnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utility.market.contains("bazaar")) {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://updates.example/updatemafatih/"));
                    startActivity(intent);
                } else if (Utility.market.contains("zarrinpal")) {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://updates.example/updatemafatih/"));
                    startActivity(intent);
                } else if (Utility.market.contains("myket")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://updates.example/updatemafatih/"));
                    startActivity(intent);
                }
                popup.dismiss();
            }
        });
        btnReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });

        popup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key events, so back closes it.
        popup.setFocusable(true);

        popup.showAtLocation(ll, Gravity.CENTER, 0, 0);

    }


    /**
     * Array adapter over the title strings; each row is inflated from listRowId.
     */
    class ListAdapterJazzySurah extends ArrayAdapter<String> {
        Typeface tf;
        Typeface tfzar;
        private final LayoutInflater inflater;
        private final Activity context;
        private final String[] Titleha;
        private final Resources res;
        private final int listRowId;
        private int itemLayoutRes;


        public ListAdapterJazzySurah(Activity context, String[] Titleha, int listRowId) {
            super(context, listRowId, Titleha);
            inflater = LayoutInflater.from(context); // Cache the LayoutInflate to avoid asking for a new one each time.
            res = context.getResources();

            this.context = context;
            this.Titleha = Titleha;
            this.listRowId = listRowId;

        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row from listRowId on every call, without reading convertView.
            View rowView = context.getLayoutInflater().inflate(listRowId, null, true);

            TextView textView = rowView.findViewById(R.id.txt_sur_title);
            TextView textViewRow = rowView.findViewById(R.id.txt_row);
            TextView textView_3d_title = rowView.findViewById(R.id.txt_3d_title);

            // The 3D title view is hidden, and the same title is written to both txt_sur_title and
            // txt_row.
            textView_3d_title.setVisibility(View.GONE);

            textView.setText(Titleha[position]);
            textViewRow.setText(Titleha[position]);


            return rowView;
        }

        private String EnglishToArabic(String inputText) {
            String[] englishNumbers = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
            String[] arabicNumbers = {"٠", "١", "٢", "٣", "٤", "٥", "٦", "٧", "٨", "٩"};
            String outputText = inputText;

            for (int i = 0; i < 10; i++) {
                outputText = outputText.replace(englishNumbers[i], arabicNumbers[i]);

            }
            return outputText;
        }


    }

}
