/*
 * Shows one text page (a doa, or a surah when is_sureh is set) as a scrolling list of phrases. For
 * pages with audio, it plays a reciter's recording while highlighting and scrolling to the phrase
 * being read. onCreate finds the page from a deep link, the launch extras or the last saved id,
 * and looks up its audio type and table. RefreshList, run again on every onResume, then loads
 * display settings and fills the list from the plain-text table or the timed table. PlayFaraz
 * finds the file name and phrase start times, then either seeks the MediaPlayer held on the
 * GlobalClass application object or starts DownloadTaskAudio, whose success calls PlayFaraz again.
 * While audio plays, UpdateScroll reposts itself every 100 ms to move the highlight; page id,
 * titles, table name, reciter and player live on the application object and in SharedPreferences,
 * so the lookups must run in the order onCreate and RefreshList use.
 */
package ir.calvotra.mafatih;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * The activity owns the phrase arrays, the list adapters and the download task, but shares the
 * player and the page selection with the rest of the app through globalVariable. Inner classes
 * read its fields directly, so they only work while this activity is alive.
 */
public class DoaPage extends AppCompatActivity {

    /**
     * Label beside the play/pause icon; every place that swaps the icon also swaps this text, so
     * the two always show the same state.
     */
    TextView txt_play;
    public TextView txt_timer;

    /**
     * Preference index for the highlight colour: 0, 1 and 2 each load a different mRGB from
     * Utility, and any other value keeps whatever mRGB already holds.
     */
    private int highLightIndex;
    private Typeface font_arabic;
    /**
     * Preference index 0 to 4 choosing font_arabic in Get_Text_Settings; any other value leaves
     * font_arabic as it was, which is null on a first load.
     */
    private int fontTypeIndex;
    private boolean translate_active;
    private float tv_arabic_size;
    private float tv_farsi_size;

    /**
     * When false, tapping a row only records the row and does not start audio; pressing play sets
     * it back to true and saves it under the "pen_active" key, and PopupForUpgrade can switch it
     * off.
     */
    private boolean pen_active = true;
    private boolean night_mode = false;
    /**
     * First visible row, saved under the page's parent_id key when Settings opens and in
     * onDestroy, and read back by RefreshList to offer the resume box; it is reset to 0 once the
     * user reaches the end of the list.
     */
    private int last_read_faraz_index = 0;
    private boolean faraz_changed = false;
    /**
     * tfzar is the font for translation text and for rows that have no translation, where the row
     * text itself is shown at the translation size.
     */
    Typeface tfqoran, tfzar;
    /**
     * The application object, which outlives this activity; it carries parent_id, the titles,
     * table name, reciter fields and the MediaPlayer, so another instance of this screen sees the
     * same player.
     */
    GlobalClass globalVariable;
    /**
     * Follows audio focus for the shared player: full volume on gain, stop and release on
     * permanent loss, 20% volume when ducking is allowed, pause on a short loss. Every branch
     * checks for null because the player is cleared in several places.
     */
    AudioManager.OnAudioFocusChangeListener focusChangeListener = focusChange -> {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (globalVariable.player != null)
                    globalVariable.player.setVolume(1.0f, 1.0f);
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                if (globalVariable.player != null) {
                    globalVariable.player.stop();
                    // A stopped player can neither start nor seek again, so it is released and
                    // dropped; the next play or tap builds playback again through PlayFaraz.
                    globalVariable.player.release();
                    globalVariable.player = null;
                    this.PlayPause.setImageResource(R.drawable.icon_play);
                    txt_play.setText("پخش");
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (globalVariable.player != null)
                    globalVariable.player.setVolume(0.2f, 0.2f);
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (globalVariable.player != null)
                    globalVariable.player.pause();
                break;
        }
    };
    /**
     * Kept as a field because its button handlers dismiss it after it has been shown.
     */
    PopupWindow mPopupForUpgrade;
    PopupWindow mPopupGharihaList;
    FrameLayout frameMenuAppBg;
    ProgressBar mProgressBar;
    TextView txt_download_percent;
    TextView txt_fsize;
    /**
     * Overlay with the download progress; hidden in onCreate, shown by DownloadAudio and hidden
     * again by the cancel button or onPostExecute.
     */
    public static FrameLayout downloadBox;
    Animation animation_fade;
    Animation animation_fade_out;
    /**
     * Overlay offering to jump back to the last read row; shown only on the first RefreshList of
     * this instance when a saved row above 0 exists.
     */
    public static FrameLayout rememberBox;
    ProgressDialog mProgressDialog;
    ImageView imgAddFav;
    private boolean is_favorited;
    /**
     * Reciter id that the current audio belongs to; the reciter popup compares the chosen id with
     * it and only rebuilds playback when they differ.
     */
    public String previous_ghari_ID;
    /**
     * Total expected byte count of the current download, written on the download thread and read
     * in onProgressUpdate for the bar maximum and the percentage.
     */
    public long fileLength;
    private static final int OPEN_NEW_ACTIVITY = 1987;
    private AudioManager myAudioManager;
    private Context context;
    private MediaPlayer player;
    /**
     * Player position saved when pausing; the play button seeks back to it after restarting the
     * player.
     */
    private int last_audio_seek;
    /**
     * Row layout for the phrase list, switched between the day and night layouts in RefreshList
     * before any adapter is built.
     */
    private int list_faraz_id;

    /**
     * Alpha, red, green and blue, passed in that order to Color.argb for the highlight span;
     * Get_Text_Settings replaces it from the saved highlight choice.
     */
    public static int[] mRGB = new int[]{85, 253, 255, 120};
    private ListView ayatListView;
    private ListView ghariha_listView;
    private TextView tvMsg;
    private LinearLayout playView;
    private ImageView PlayPause;
    /**
     * These arrays are sized to the row count in Get_Farazha_From_Doa_Table; only the Arabic,
     * Farsi, id and time arrays get values.
     */
    public String[] resultStr = null;
    public String[] pageStr = null;
    public int[] pageInt = null;
    public String[] soraStr = null;
    public int[] soraInt = null;
    public int[] ayaInt = null;
    public String[] ayaStr = null;
    /**
     * Start time of each phrase in milliseconds, stored as text, one slot per list position;
     * loaders fill it with "-2" and Get_Faraz_Times overwrites the slots it finds for the chosen
     * reciter.
     */
    public String[] ayaTimes = null;
    /**
     * ayatArabic, ayatFarsi, ayatIDs and ayaTimes are parallel: index i always describes list row
     * i.
     */
    public String[] ayatArabic = null;
    public String[] ayatFarsi = null;
    public String[] ayatIDs = null;
    public int[] idInt = null;

    /**
     * Parallel arrays for the reciter popup, rebuilt by Get_ghari_List_By_Doa; an entry in
     * maddah_IS_SELECTEDs containing "1" marks the reciter shown as chosen.
     */
    public String[] maddah_IDs = null;
    public String[] maddah_NAMEs = null;
    public String[] maddah_FOLDERs = null;
    public String[] maddah_IS_SELECTEDs = null;
    private int ayahEffect = 1;
    static SharedPreferences sp;
    /**
     * Milliseconds given to smoothScrollToPositionFromTop when the list follows the audio.
     */
    private int smooth_duration = 2000;

    /**
     * Counts phrases started after the first one; with get_Eshterak_Is_Active false and another
     * page stored as trialed, PlayFaraz opens the upgrade popup once it is above 0, and
     * UpdateScroll once it is above 1.
     */
    int Has_Read_faraz_Count = 0;
    boolean playing = false;
    public int fullPagePositin;
    /**
     * Created with the activity on the main thread, so UpdateScroll runs there and may touch
     * views.
     */
    private Handler myHandler = new Handler();

    private boolean user_scrolling = false;

    /**
     * Row last tapped in the list; the play button and a finished download start playback from it,
     * and it returns to 0 when the recording ends.
     */
    private int clicked_faraz_position = 0;

    /**
     * Polling loop that keeps the list in step with the audio. Each run reposts itself after 100
     * ms only while the player is playing and another phrase follows, so pausing, finishing or the
     * last phrase end the loop, and whoever restarts playback must post it again.
     */
    private Runnable UpdateScroll = new Runnable() {
        @Override
        public void run() {
            // An exception in any step, such as a player released on another path, ends this round
            // without reposting.
            if (globalVariable.player != null) try {
                if (!globalVariable.player.isPlaying()) {
                    PlayPause.setImageResource(R.drawable.icon_play);
                    txt_play.setText("پخش");
                    // A next start time past the recording's length means playback ran to the end,
                    // so the state is reset and the reference dropped; the next play press builds
                    // a fresh player through PlayFaraz.
                    if (next_faraz_time > globalVariable.player.getDuration()) {
                        next_faraz_time = -1;
                        clicked_faraz_position = 0;
                        globalVariable.player = null;
                    }
                    return;
                }

                // -1 means the current phrase is the last one. The player plays it out (and can
                // still be paused); once it completes it is released and cleared, so the next
                // press of play builds playback again through PlayFaraz.
                if (next_faraz_time == -1) {
                    globalVariable.player.setOnCompletionListener(mp -> {
                        PlayPause.setImageResource(R.drawable.icon_play);
                        txt_play.setText("پخش");
                        clicked_faraz_position = 0;
                        mp.release();
                        if (globalVariable.player == mp) globalVariable.player = null;
                    });
                    return;
                }

                int current_time = globalVariable.player.getCurrentPosition();
                // Found from the current position rather than incremented, so seeks and skipped
                // phrases still land on the right row.
                current_playing_faraz_index = Get_Current_Faraz_Index(current_time);
                // For example, 125,000 ms gives 2 minutes and 5 seconds.
                int minutes = (current_time / 1000) / 60;
                int seconds = (current_time / 1000) % 60;
                txt_timer.setText(Get_Time_String(minutes, seconds));
                // Example: with next_faraz_time 9000 and the player at 9100 ms, the row is taken
                // from 9100, highlighted and scrolled to, and next_faraz_time becomes the
                // following row's start, so this block runs once per phrase.
                if (current_time > next_faraz_time) {
                    Change_Faraz_View_Fade(current_playing_faraz_index);
                    ayatListView.smoothScrollToPositionFromTop(current_playing_faraz_index, 0, smooth_duration);
                    next_faraz_time = Get_Next_Faraz_Start_Time(current_playing_faraz_index);
                    if (current_playing_faraz_index > 0) Has_Read_faraz_Count++;

                    // With get_Eshterak_Is_Active false, more than one phrase read, and a page
                    // other than the one stored as trialed, the popup is scheduled.
                    if (!Utility.karbar.get_Eshterak_Is_Active(context) &&
                            (Has_Read_faraz_Count > 1 && !globalVariable.parent_id.matches(Utility.karbar.get_Trialed_Doa_ID(context)))) {
                        // The wait of maks_time runs on a plain thread so the main thread keeps
                        // polling; only the popup goes back through runOnUiThread, and the player
                        // is paused from this thread afterwards.
                        new Thread() {
                            @Override
                            public void run() {
                                try {
                                    sleep(maks_time);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                PopupForUpgrade();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    if (globalVariable.player != null && globalVariable.player.isPlaying()) {
                                        globalVariable.player.pause();
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }.start();

                    }
                }

                // Next poll in 100 ms, so the highlight lags the audio by at most about a tenth of
                // a second plus the scroll.
                myHandler.postDelayed(this, 100);
            } catch (Exception e) {
            }
        }
    };
    /**
     * True until the first onResume ends; it lets the resume box appear once and keeps the first
     * resume from jumping to last_read_faraz_index.
     */
    boolean is_first_show = true;

    /**
     * 0 for pages read from the plain text table with no audio controls, 1 for timed pages with
     * audio; set from the database or forced to 1 for a surah link or extra.
     */
    private int audio_type = 0;
    private boolean is_sureh = false;
    public int SoraNum;

    public int[] Surah_File_Len;
    /**
     * Milliseconds to wait before the upgrade popup appears and the player is paused.
     */
    private long maks_time = 2000;

    /**
     * Start time in ms of the phrase after the playing one; UpdateScroll moves on once the
     * position passes it, -1 means the playing phrase is the last, and the large start value
     * forces a first update.
     */
    private double next_faraz_time = 99999999;
    /**
     * List row whose phrase is being heard; the highlight methods match rows against ayatIDs at
     * this index.
     */
    private int current_playing_faraz_index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the display on while the page stays open, since reading along may go long without
        // touches.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_doa_page);

        // Application context, used for database helpers, fonts and toasts that may outlive this
        // screen.
        context = getApplicationContext();
        globalVariable = (GlobalClass) getApplication();
        sp = PreferenceManager.getDefaultSharedPreferences(this);

        //****************** Handle deeplinks and other forms of link opens ***********************
        //*****************************************************************************************
        Utility.karbar.Calculate_Days_Left_Offline(context);
        Intent intent = getIntent();
        Uri data = intent.getData();
        // A deep link carries the page in its query; parent_id is also saved so a later launch
        // without extras reopens the same page, and a missing title becomes empty.
        if (data != null) { //handle deeplink
            globalVariable.parent_id = data.getQueryParameter("parent_id");
            sp.edit().putString("parent_id", globalVariable.parent_id).commit();
            if (data.getQueryParameter("parent_title") != null)
                globalVariable.parent_title = data.getQueryParameter("parent_title");
            else
                globalVariable.parent_title = "";
            if (data.getQueryParameter("is_sureh") != null) {
                String is = data.getQueryParameter("is_sureh");
                // matches needs the whole string to be "true"; for a surah, the table name serves
                // as the English title and the page title as the Farsi title.
                if (is.matches("true")) {
                    is_sureh = true;
                    audio_type = 1;
                    globalVariable.DoaTableName = data.getQueryParameter("tbname");
                    globalVariable.DoaTitleEnglish = data.getQueryParameter("tbname");
                    globalVariable.DoaTitleFarsi = globalVariable.parent_title;
                }
            } else
                is_sureh = false;
        } else { //normall start
            // Without a link, the extra wins and is saved; otherwise the last saved page id is
            // used, with a fixed default id on a first run.
            if (intent.hasExtra("parent_id"))
            {
                globalVariable.parent_id = intent.getExtras().getString("parent_id");
                sp.edit().putString("parent_id", globalVariable.parent_id).commit();
            } else
                globalVariable.parent_id = sp.getString("parent_id", "24421");
            if (intent.hasExtra("parent_title"))
                globalVariable.parent_title = intent.getExtras().getString("parent_title");
            // Only the presence of the is_sureh extra is checked, so any value, including "false",
            // opens the page as a surah.
            if (intent.hasExtra("is_sureh")) {
                is_sureh = true;
                audio_type = 1;
                globalVariable.DoaTableName = intent.getExtras().getString("tbname");
                globalVariable.DoaTitleEnglish = intent.getExtras().getString("tbname");
                globalVariable.DoaTitleFarsi = globalVariable.parent_title;
            }
        }
        //*********************************************************************************************


        //********************** After Handlind the deeplink/link opens *******************************
        tfzar = ResourcesCompat.getFont(context, R.font.yekan);
        tfqoran = ResourcesCompat.getFont(context, R.font.uthman);
        // For non-surah pages, audio_type, DoaTableName and DoaTartib come from the database. This
        // must happen before RefreshList, which branches on audio_type and reads DoaTableName in
        // IsRamezanDaysDoas; audio pages also need DoaIdSelected for their table lookup.
        if (!is_sureh) {
            GetDoaAudioTypeIndex(context, globalVariable.parent_id);
            if (audio_type == 1) {
                Get_DoaIdByTbNameViaParentID(context, globalVariable.parent_id);
            }
        }
        // Both overlays start hidden; DownloadAudio and RefreshList show them when needed.
        downloadBox = findViewById(R.id.download_box_fullpage);
        downloadBox.setVisibility(View.GONE);
        rememberBox = findViewById(R.id.remember_box_fullpage);
        rememberBox.setVisibility(View.GONE);
        animation_fade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade);
        animation_fade_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
        txt_play = findViewById(R.id.txt_play);


        //********************* favorite system ******************
        imgAddFav = findViewById(R.id.imgAddFav);
        // The icon reflects whether a bookmark row exists for this page id.
        is_favorited = CheckFavorite(globalVariable.parent_id);
        if (is_favorited)
            imgAddFav.setImageResource(R.drawable.icon_favs_on);
        else
            imgAddFav.setImageResource(R.drawable.icon_favs_off);

        LinearLayout FavoriteView = findViewById(R.id.FavoriteView);
        FavoriteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                // The state is read again from the database on every tap instead of trusting
                // is_favorited, so the toggle always goes against what is stored.
                is_favorited = CheckFavorite(globalVariable.parent_id);

                TestAdapter mDbHelper = new TestAdapter(getApplicationContext(), Utility.Favs_DB_Name);
                mDbHelper.createDatabase();

                mDbHelper.open();

                if (is_favorited) {
                    Cursor testdata = mDbHelper.DeleteBookmark(globalVariable.parent_id);
                    imgAddFav.setImageResource(R.drawable.icon_favs_off);
                    testdata.close();
                    Toast.makeText(getApplicationContext(), "این صفحه، از فهرست شخصی حذف گردید", Toast.LENGTH_LONG).show();

                } else {
                    // audio_type is stored with the bookmark alongside the id and title.
                    Cursor testdata = mDbHelper.AddBookmark(globalVariable.parent_id, globalVariable.parent_title, audio_type);
                    imgAddFav.setImageResource(R.drawable.icon_favs_on);
                    testdata.close();
                    Toast.makeText(getApplicationContext(), "این صفحه، به فهرست شخصی اضافه شد", Toast.LENGTH_LONG).show();
                }
                mDbHelper.close();
            }
        });
        //********************************************************

        LinearLayout settingsView = findViewById(R.id.settingsView);
        settingsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                // The first visible row is saved before leaving, because onResume rebuilds the
                // list and then restores this row.
                last_read_faraz_index = ayatListView.getFirstVisiblePosition();
                sp.edit().putInt(globalVariable.parent_id, last_read_faraz_index).commit();
                Intent intent = new Intent(getApplicationContext(), Settings.class);
                startActivity(intent);
            }
        });

        // RefreshList also runs in onResume, so on a fresh start the list is built twice, and the
        // second build sees any settings changed meanwhile.
        RefreshList();
        frameMenuAppBg = findViewById(R.id.frameAppMenuBg);
        // An empty click listener makes the blurred background clickable, so taps land on it
        // instead of on the list and controls underneath.
        frameMenuAppBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
            }
        });
        myAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Focus for music playback, handled by focusChangeListener and given up in onDestroy.
        myAudioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

    }

    /**
     * Returns true when the favourites database holds any row for the id; the cursor and helper
     * are closed before returning.
     */
    public boolean CheckFavorite(String parent_id) {
        TestAdapter mDbHelper = new TestAdapter(this, Utility.Favs_DB_Name);
        boolean found;
        mDbHelper.createDatabase();
        mDbHelper.open();
        Cursor testdata = mDbHelper.checkIfFavorite(parent_id);
        if (testdata.getCount() == 0)
            found = false;
        else
            found = true;
        testdata.close();
        mDbHelper.close();
        return found;
    }
    /**
     * Sets audio_type, DoaTableName and DoaTartib from the page's row as side effects; the return
     * value is always 0 and callers ignore it.
     */
    public int GetDoaAudioTypeIndex(Context context, String parent_id) {
        TestAdapter mDbHelper = new TestAdapter(context, Utility.DB_Name);
        mDbHelper.createDatabase();
        mDbHelper.open();

        Cursor testdata = mDbHelper.getDoaAudioTypeIndex(parent_id);
        audio_type = Integer.valueOf(Utility.GetColumnValue(testdata, "audio_type"));
        globalVariable.DoaTableName = Utility.GetColumnValue(testdata, "tblname");
        globalVariable.DoaTartib = Utility.GetColumnValue(testdata, "tartib");
        mDbHelper.close();
        testdata.close();
        return 0;
    }

    /**
     * Stores DoaIdSelected, which Get_Farazha_From_Doa_Table uses to look up the table name and
     * title of a non-surah audio page.
     */
    private void Get_DoaIdByTbNameViaParentID(Context context, String parent_id) {
        TestAdapter mDbHelper = new TestAdapter(this, Utility.DB_Name);
        mDbHelper.createDatabase();
        mDbHelper.open();

        Cursor testdata = mDbHelper.getDoaIdByTableName(parent_id);

        globalVariable.DoaIdSelected = Utility.GetColumnValue(testdata, "doa_id_selected");
        testdata.close();
        mDbHelper.close();
    }


    /**
     * Rebuilds the whole screen from the current settings and page: colours, controls, list
     * contents, resume box and reciter box. Listeners are attached again on each call, replacing
     * the previous ones. Get_Text_Settings must come first, because night_mode picks the row
     * layout and the fonts and sizes are read later by the adapters.
     */
    private void RefreshList() {

        Utility.karbar.Calculate_Days_Left_Offline(context);
        Get_Text_Settings();
        list_faraz_id = R.layout.list_faraz;
        tvMsg = findViewById(R.id.tvMsg);
        FrameLayout mcontainer = findViewById(R.id.mcontainer);
        if (night_mode) {
            mcontainer.setBackgroundColor(Color.parseColor("#1d1d1d"));
            list_faraz_id = R.layout.list_faraz_night;
            tvMsg.setTextColor(Color.parseColor("#a8a8a8"));
        } else {
            mcontainer.setBackgroundResource(R.drawable.gradient_bg_keremi);
            list_faraz_id = R.layout.list_faraz;
            tvMsg.setTextColor(Color.parseColor("#000000"));
        }

        //******************** help page ****************************
        ResourcesCompat.getFont(this, R.font.nabi);
        ImageView imgInfo = findViewById(R.id.imgInfo);
        imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                PopupHelp();
            }
        });
        //**********************************************************

        playView = findViewById(R.id.playView);
        PlayPause = findViewById(R.id.imgPlay);
        // Pressing play re-enables the pen. An existing player is toggled between pause and
        // resume; without one, playback is built from the last tapped row.
        PlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                if (!pen_active) {
                    pen_active = true;
                    Toast.makeText(context, "قلم مفاتیح فعال شد", Toast.LENGTH_LONG).show();
                    sp.edit().putBoolean("pen_active", true).commit();
                }

                if (globalVariable.player != null) {
                    if (globalVariable.player.isPlaying()) {

                        // Saved so the resume branch can seek back to the same spot.
                        last_audio_seek = globalVariable.player.getCurrentPosition();
                        globalVariable.player.pause();
                        PlayPause.setImageResource(R.drawable.icon_play);
                        txt_play.setText("پخش");
                    } else {
                        // The player is started and then sought to the saved spot, after which the
                        // highlight loop, stopped while paused, is posted again.
                        globalVariable.player.start();
                        globalVariable.player.seekTo(last_audio_seek);
                        PlayPause.setImageResource(R.drawable.icon_pause);
                        txt_play.setText("توقف");
                        myHandler.postDelayed(UpdateScroll, 100);
                    }
                } else
                    PlayFaraz(clicked_faraz_position);
            }
        });

        txt_timer = findViewById(R.id.txt_timer);

        ayatListView = findViewById(R.id.listView_Farzha);
        // Tracks reading progress for the resume box.
        ayatListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                user_scrolling = false;
                // Example: with 30 rows, no headers or footers and row 29 last visible, 29 is at
                // least 30 - 1, so an idle list at the end stores 0 and the resume box will not be
                // offered next time.
                int totalCount = ayatListView.getLastVisiblePosition() - ayatListView.getHeaderViewsCount() - ayatListView.getFooterViewsCount();
                if (scrollState == SCROLL_STATE_IDLE && totalCount >= ayatArabic.length - 1) {
                    last_read_faraz_index = 0;
                } else
                    last_read_faraz_index = ayatListView.getFirstVisiblePosition();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                user_scrolling = true;
            }
        });
        //******************************************************************************
        //******************************************************************************

        if (audio_type == 1) {
            Get_Farazha_From_Doa_Table();
        } else if (audio_type == 0) {
            Get_Farazha_From_Matn();

        }

        ayatListView.setScrollingCacheEnabled(false);
        ayatListView.setSmoothScrollbarEnabled(true);

        // The saved row is keyed by page id; the resume box appears only on this instance's first
        // show and only when a row above 0 was saved.
        last_read_faraz_index = sp.getInt(globalVariable.parent_id, 0);
        if (last_read_faraz_index > 0 && is_first_show)
            rememberBox.setVisibility(View.VISIBLE);

        Button button_ok = findViewById(R.id.button_ok_remember);
        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                rememberBox.setVisibility(View.GONE);
                // Jumps straight to the saved row without animation.
                ayatListView.setSelection(last_read_faraz_index);
            }
        });

        Button button_cancel_remember = findViewById(R.id.button_cancel_remember);
        button_cancel_remember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                // Clearing the row means onDestroy saves 0, so the box is not offered again for
                // this page.
                last_read_faraz_index = 0;
                rememberBox.setVisibility(View.GONE);
            }
        });

        ayatListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // Recorded even when nothing plays, so the play button starts from the tapped row
                // later.
                clicked_faraz_position = position;

                if (audio_type > 0 && pen_active) {
                    PlayFaraz(position);
                }
            }
        });

        //***********************************
        //***************** ghari box ***************
        //***********************************
        LinearLayout ghariView = findViewById(R.id.ghariView);
        // On audio pages the reciter box opens the chooser over a blurred snapshot of the page.
        // Ghari_Box_Set and Get_ghari_List_By_Doa read the reciter fields that
        // Get_Farazha_From_Doa_Table set earlier in this call, so they must stay after the list
        // load.
        if (audio_type > 0) {
            ghariView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v1) {
                    // The container must already be laid out: a zero width or height makes
                    // Bitmap.createBitmap throw, and the catch in the popup does not cover this
                    // line.
                    frameMenuAppBg.setBackground(new BitmapDrawable(getResources(), blur(DoaPage.this, captureScreenShot(mcontainer))));
                    fadeAnimation(frameMenuAppBg);
                    PopupListGhariha();
                }
            });

            Ghari_Box_Set();
            Get_ghari_List_By_Doa();

        } else if (audio_type == 0) {
            ghariView.setVisibility(View.GONE);
            playView.setVisibility(View.GONE);
        }
    }

    /**
     * Loads a plain-text page. The title comes from one query and the rows from another, each
     * row's text passing through Utility.EnglishToArabic. With no rows, the arrays have length 0
     * and no adapter is set.
     */
    private void Get_Farazha_From_Matn() {
        TestAdapter mDbHelper = new TestAdapter(this, Utility.DB_Name);
        mDbHelper.createDatabase();
        mDbHelper.open();

        Cursor testdata = mDbHelper.getDoaTitleByParentId(String.valueOf(globalVariable.parent_id));

        globalVariable.DoaTitleFarsi = Utility.GetColumnValue(testdata, "name");

        tvMsg.setText(globalVariable.DoaTitleFarsi);
        testdata.close();

        testdata = mDbHelper.getDoaFullyByParentId(String.valueOf(globalVariable.parent_id));

        int row_count = testdata.getCount();

        // No Farsi array is built here; CustomListDoa_Kolliat fetches each row's translation from
        // the database when the row is drawn.
        ayatIDs = new String[row_count];
        ayaTimes = new String[row_count];
        ayatArabic = new String[row_count];
        if (row_count > 0) {
            ayatListView.setVisibility(View.VISIBLE);
            for (int i = 0; i < row_count; i++) {
                ayatArabic[i] = Utility.GetColumnValue(testdata, "text");
                ayatArabic[i] = Utility.EnglishToArabic(ayatArabic[i]);
                ayatIDs[i] = Utility.GetColumnValue(testdata, "id");
                // "-2" fills every time slot; no audio is attached to these pages, so nothing
                // replaces it.
                ayaTimes[i] = "-2";
                testdata.moveToNext();
            }


            CustomListDoa_Kolliat customListAdapter = new CustomListDoa_Kolliat(this, ayatArabic, ayatIDs, list_faraz_id);

            ayatListView.setAdapter(customListAdapter);
        }
        testdata.close();
        mDbHelper.close();
    }

    /**
     * Loads a timed page. Ramadan-day pages are picked by DoaTartib, take "ramez" plus DoaTartib
     * as their English title and a fixed reciter. Other pages get table name and title from
     * DoaIdSelected, except surahs, whose names came from the link or extras. The English title
     * must be set before Get_Selected_Maddah_By_Doa, which queries by it.
     */
    private void Get_Farazha_From_Doa_Table() {
        TestAdapter mDbHelper = new TestAdapter(this, Utility.DB_Name);
        mDbHelper.createDatabase();
        mDbHelper.open();
        Cursor testdata;

        if (IsRamezanDaysDoas()) {
            testdata = mDbHelper.getRamezanDayDoa(globalVariable.DoaTartib);
            globalVariable.DoaTitleEnglish = "ramez" + globalVariable.DoaTartib;
            previous_ghari_ID = "8"; //for ramezan part

            Get_Selected_Maddah_By_Doa();
        } else {
            if (!is_sureh) {
                Cursor One_Doa = mDbHelper.getDoaTableNameById(globalVariable.DoaIdSelected);
                globalVariable.DoaTitleEnglish = Utility.GetColumnValue(One_Doa, "tbname");
                globalVariable.DoaTitleFarsi = Utility.GetColumnValue(One_Doa, "title");
                One_Doa.close();
            }
            tvMsg.setText(globalVariable.DoaTitleFarsi);
            Get_Selected_Maddah_By_Doa();
            // Recorded after the reciter is resolved, so the popup can tell a real change from
            // picking the same reciter.
            previous_ghari_ID = globalVariable.DoaMaddahIdSelected;
            testdata = mDbHelper.getDoaFullyByTitle(globalVariable.DoaTitleEnglish);
        }

        // Example: 12 rows give 12 slots in each array; the page, sura and result arrays are only
        // sized.
        int row_count = testdata.getCount();

        ayaStr = new String[row_count];
        ayaTimes = new String[row_count];
        ayatIDs = new String[row_count];
        ayaInt = new int[row_count];

        ayatArabic = new String[row_count];
        ayatFarsi = new String[row_count];

        idInt = new int[row_count];
        soraStr = new String[row_count];
        soraInt = new int[row_count];

        pageStr = new String[row_count];
        pageInt = new int[row_count];

        resultStr = new String[row_count];
        if (row_count > 0) {
            ayatListView.setVisibility(View.VISIBLE);
            for (int i = 0; i < row_count; i++) {
                ayatArabic[i] = Utility.GetColumnValue(testdata, "Matn");
                ayatArabic[i] = Utility.EnglishToArabic(ayatArabic[i]);
                ayatFarsi[i] = Utility.GetColumnValue(testdata, "Tarjomeh");
                ayatFarsi[i] = Utility.EnglishToArabic(ayatFarsi[i]);

                ayaTimes[i] = "-2";

                ayatIDs[i] = Utility.GetColumnValue(testdata, "ID");

                // Ramadan-day rows carry their own title, so the first row sets the header text.
                if (i == 0 && IsRamezanDaysDoas()) {
                    globalVariable.DoaTitleFarsi = Utility.GetColumnValue(testdata, "title");
                    tvMsg.setText(globalVariable.DoaTitleFarsi);
                }
                testdata.moveToNext();
            }

            CustomListDoa customListAdapter = new CustomListDoa(this, ayatArabic, ayatFarsi, list_faraz_id);
            ayatListView.setAdapter(customListAdapter);
        }
        testdata.close();
        mDbHelper.close();
    }

    /**
     * Fills the three reciter fields. Ramadan-day pages get a fixed reciter. Otherwise the
     * database default is replaced by an id saved under the English title plus "MaddahIdSelected",
     * and the name and folder are re-read for that id so all three agree.
     */
    private void Get_Selected_Maddah_By_Doa() {
        if (IsRamezanDaysDoas()) {
            globalVariable.DoaMaddahNameSelected = "سید قاسم موسوی قهار";
            globalVariable.DoaMaddahFolderSelected = "ghahhar";
            globalVariable.DoaMaddahIdSelected = "8";
        } else {
            TestAdapter mDbHelper = new TestAdapter(getApplicationContext(), Utility.DB_Name);
            mDbHelper.open();
            Cursor testdata = mDbHelper.get_DoaMaddahNameSelected(globalVariable.DoaTitleEnglish);
            globalVariable.DoaMaddahNameSelected = Utility.GetColumnValue(testdata, "fullName");
            globalVariable.DoaMaddahFolderSelected = Utility.GetColumnValue(testdata, "folder");
            globalVariable.DoaMaddahIdSelected = Utility.GetColumnValue(testdata, "maddah_id");
            testdata.close();

            globalVariable.DoaMaddahIdSelected = sp.getString(globalVariable.DoaTitleEnglish + "MaddahIdSelected",
                    globalVariable.DoaMaddahIdSelected);
            testdata = mDbHelper.get_DoaMaddahDetailsByID(globalVariable.DoaMaddahIdSelected);
            globalVariable.DoaMaddahNameSelected = Utility.GetColumnValue(testdata, "fullName");
            globalVariable.DoaMaddahFolderSelected = Utility.GetColumnValue(testdata, "folder");
            testdata.close();
            mDbHelper.close();
        }
    }

    /**
     * True when the table name contains "ramezan" anywhere; it calls contains on DoaTableName, so
     * that field must be set first.
     */
    public boolean IsRamezanDaysDoas() {
        boolean b = false;
        if (globalVariable.DoaTableName.contains("ramezan")) {
            b = true;
        }
        return b;
    }

    /**
     * Rebuilds the reciter arrays for the popup: one fixed, selected entry for Ramadan-day pages,
     * otherwise one entry per database row for the English title.
     */
    public void Get_ghari_List_By_Doa() {
        if (IsRamezanDaysDoas()) {
            maddah_IDs = new String[1];
            maddah_FOLDERs = new String[1];
            maddah_NAMEs = new String[1];
            maddah_IS_SELECTEDs = new String[1];
            maddah_IDs[0] = "8";
            maddah_FOLDERs[0] = "ghahhar";
            maddah_NAMEs[0] = "سید قاسم موسوی قهار";
            maddah_IS_SELECTEDs[0] = "1";
        } else {
            TestAdapter mDbHelper = new TestAdapter(getApplicationContext(), Utility.DB_Name);
            mDbHelper.open();
            Cursor testdata = mDbHelper.Get_ghari_list_by_doa_id(globalVariable.DoaTitleEnglish);
            int row_count = testdata.getCount();
            maddah_IDs = new String[row_count];
            maddah_FOLDERs = new String[row_count];
            maddah_NAMEs = new String[row_count];
            maddah_IS_SELECTEDs = new String[row_count];
            for (int i = 0; i < row_count; i++) {
                maddah_IDs[i] = Utility.GetColumnValue(testdata, "maddah_id");
                maddah_FOLDERs[i] = Utility.GetColumnValue(testdata, "folder");
                maddah_NAMEs[i] = Utility.GetColumnValue(testdata, "fullName");
                maddah_IS_SELECTEDs[i] = Utility.GetColumnValue(testdata, "is_selected");
                testdata.moveToNext();
            }
            testdata.close();
            mDbHelper.close();
        }
    }

    /**
     * Shows the reciter chooser; touching outside or choosing an entry dismisses it, and dismissal
     * fades out the blurred background.
     */
    private void PopupListGhariha() {
        try {
            mPopupGharihaList = new PopupWindow(DoaPage.this);
            View customView = getLayoutInflater().inflate(R.layout.popup_list_ghari, null);
            mPopupGharihaList.setContentView(customView);
            //
            // Set content width and height
            mPopupGharihaList.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            mPopupGharihaList.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            // Closes the popup window when touch outside of it - when looses focus
            mPopupGharihaList.setOutsideTouchable(true);
            mPopupGharihaList.setFocusable(true);
            // A local copy of the application object, the same instance as the field.
            final GlobalClass globalVariable = (GlobalClass) getApplicationContext();
            TextView txt_ghariList = customView.findViewById(R.id.txt_ghariList);
            txt_ghariList.setText("انتخاب قاری برای «" + globalVariable.DoaTitleFarsi + "» :");

            ListView ghariFehrest = customView.findViewById(R.id.ghariFehrest);
            CustomListGhariha customListAdapter = new CustomListGhariha(this, maddah_NAMEs, R.layout.list_doa_ghari_select);
            ghariFehrest.setAdapter(customListAdapter);
            ghariFehrest.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    // The chosen entry is copied into the shared reciter fields before comparing,
                    // so Ghari_Selected and Ghari_Box_Set see the new choice.
                    globalVariable.DoaMaddahFolderSelected = maddah_FOLDERs[position];
                    globalVariable.DoaMaddahIdSelected = maddah_IDs[position];
                    globalVariable.DoaMaddahNameSelected = maddah_NAMEs[position];

                    // Choosing the reciter already in use only closes the popup. A different one
                    // is saved and the box refreshed. The shared player is stopped, released and
                    // dropped so the next play loads the new reciter's file and start times.
                    if (!globalVariable.DoaMaddahIdSelected.contentEquals(previous_ghari_ID)) {
                        Ghari_Selected();
                        Get_ghari_List_By_Doa();
                        Ghari_Box_Set();
                        if (globalVariable.player != null) {
                            globalVariable.player.stop();
                            globalVariable.player.release();
                            globalVariable.player = null;
                        }
                        previous_ghari_ID = globalVariable.DoaMaddahIdSelected;
                    }
                    mPopupGharihaList.dismiss();
                }
            });

            // The dismiss listener is set after showing; it still runs for any later dismissal,
            // since dismissal happens after this line.
            mPopupGharihaList.showAtLocation(customView, Gravity.CENTER, 0, 0);
            mPopupGharihaList.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    fadeOutAnimation(frameMenuAppBg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the help layout centred; its button or an outside touch closes it.
     */
    private void PopupHelp() {
        try {
            PopupWindow popupHelp = new PopupWindow(DoaPage.this);
            View customView = getLayoutInflater().inflate(R.layout.popup_help_doa_page, null);
            popupHelp.setContentView(customView);
            //
            // Set content width and height
            popupHelp.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            popupHelp.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            // Closes the popup window when touch outside of it - when looses focus
            popupHelp.setOutsideTouchable(true);
            popupHelp.setFocusable(true);
            Button btn_ok_help = customView.findViewById(R.id.btn_ok_help);
            btn_ok_help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v1) {
                    popupHelp.dismiss();
                }
            });
            popupHelp.showAtLocation(customView, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Saves the reciter choice in both the database and preferences; the preference is what
     * Get_Selected_Maddah_By_Doa reads first. Ramadan-day pages keep their fixed reciter, so
     * nothing is saved for them.
     */
    private void Ghari_Selected() {
        if (IsRamezanDaysDoas())
            return;

        TestAdapter mDbHelper = new TestAdapter(getApplicationContext(), Utility.DB_Name);
        mDbHelper.open();

        mDbHelper.updateSelectedGhari(globalVariable.DoaTitleEnglish, globalVariable.DoaMaddahIdSelected);
        sp.edit().putString(globalVariable.DoaTitleEnglish + "MaddahIdSelected", globalVariable.DoaMaddahIdSelected).commit();
        mDbHelper.close();
    }

    private void fadeAnimation(View holder) {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade);
        // The view is made visible first, otherwise the fade-in would run on a hidden view.
        holder.setVisibility(View.VISIBLE);
        holder.startAnimation(animation);
    }

    private void fadeOutAnimation(View holder) {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
        holder.startAnimation(animation);
        holder.setVisibility(View.GONE);
    }

    /**
     * Draws the view into an ARGB_4444 bitmap, two bytes per pixel instead of four. Example: a
     * 1080 x 1920 view takes about 4 MB. Without a background drawable, a half-transparent black
     * is painted before the view.
     */
    public Bitmap captureScreenShot(View view) {
        Bitmap bm = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bm);
        //Get the view's background
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null)
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        else
            //does not have background drawable, then draw a translucent dark background on the canvas
            canvas.drawColor(Color.parseColor("#80000000"));

        // draw the view on the canvas
        view.draw(canvas);
        //return the bitmap
        return bm;
    }

    /**
     * Scales to 40% before blurring, so a 1080 x 1920 snapshot becomes 432 x 768, which makes the
     * blur cheaper. The returned bitmap stays small and is stretched when used as a background. A
     * new RenderScript context is created and destroyed on each call.
     */
    public static Bitmap blur(Context context, Bitmap image) {
        float BITMAP_SCALE = 0.4f;
        float BLUR_RADIUS = 7.5f;
        int width = Math.round(image.getWidth() * BITMAP_SCALE);
        int height = Math.round(image.getHeight() * BITMAP_SCALE);

        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        RenderScript renderScript = RenderScript.create(context);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation tmpIn = Allocation.createFromBitmap(renderScript, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap);
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25, so 7.5 is in range.
        theIntrinsic.setRadius(BLUR_RADIUS);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);
        renderScript.destroy();

        return outputBitmap;
    }

    /**
     * Shows the chosen reciter's name and the asset image "ghari/<folder>.png"; if the asset
     * cannot be opened, the error is printed and the old image stays.
     */
    public void Ghari_Box_Set() {
        ImageView imgghari = findViewById(R.id.imgghari);
        TextView txt_ghari = findViewById(R.id.txt_ghari);
        txt_ghari.setText(globalVariable.DoaMaddahNameSelected);
        try {
            AssetManager assetManager = getAssets();
            Drawable d = Drawable.createFromStream(assetManager.open("ghari/"+globalVariable.DoaMaddahFolderSelected+".png"), null);
            imgghari.setImageDrawable(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The full rebuild lets changes made in Settings, such as font, night mode or translation,
        // show after returning.
        RefreshList();
        // After the first show, the row saved when leaving is restored, because RefreshList has
        // replaced the adapter.
        if (!is_first_show)
            ayatListView.setSelection(last_read_faraz_index);
        // The player lives on the application object, so audio may still be playing when this
        // screen returns. It is resynchronised by selecting the last known row, seeking to that
        // row's start and restarting the highlight loop.
        if (globalVariable.player != null && globalVariable.player.isPlaying()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {

                        ayatListView.setSelection(current_playing_faraz_index);
                        PlayFaraz(current_playing_faraz_index);

                        myHandler.postDelayed(UpdateScroll, 100);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        is_first_show = false;
    }


    /**
     * Reads every display preference into fields; RefreshList calls it before building adapters,
     * which read these fields for each row.
     */
    private void Get_Text_Settings() {
        fontTypeIndex = sp.getInt("fontTypeIndex", 0);
        if (fontTypeIndex == 0) {
            font_arabic = ResourcesCompat.getFont(context, R.font.uthman);
        } else if (fontTypeIndex == 1) {
            font_arabic = ResourcesCompat.getFont(context, R.font.uthman_erab);
        } else if (fontTypeIndex == 2) {
            font_arabic = ResourcesCompat.getFont(context, R.font.nabi);
        } else if (fontTypeIndex == 3) {
            font_arabic = ResourcesCompat.getFont(context, R.font.nabi_erab);
        } else if (fontTypeIndex == 4) {
            font_arabic = ResourcesCompat.getFont(context, R.font.yekan);
        }

        highLightIndex = sp.getInt("highLightIndex", 0);
        if (highLightIndex == 0) {
            mRGB = Utility.HiLit_Zard();
        } else if (highLightIndex == 1) {
            mRGB = Utility.HiLit_Sabz();
        } else if (highLightIndex == 2) {
            mRGB = Utility.HiLit_Abi();
        }

        pen_active = sp.getBoolean("pen_active", true);
        night_mode = sp.getBoolean("night_mode", false);
        translate_active = sp.getBoolean("translate_active", true);
        tv_arabic_size = sp.getFloat("tv_arabic_size", Utility.Default_Arabic_Faraz_Text_Size);
        tv_farsi_size = sp.getFloat("tv_farsi_size", Utility.Default_Farsi_Faraz_Text_Size);

    }


    /**
     * Starts audio at a row. It highlights the row, may schedule the upgrade popup, resolves the
     * file name and start times, then plays the local mp3 when its length matches the stored size,
     * or downloads it otherwise. A download that succeeds calls this method again.
     */
    private void PlayFaraz(int position) {
        current_playing_faraz_index = position;
        Change_Faraz_View_Fade(position);

        //*************************************
        //information aboute not subscribed users
        //
        if (!Utility.karbar.get_Eshterak_Is_Active(context) && Has_Read_faraz_Count > 0
                && !globalVariable.parent_id.matches(Utility.karbar.get_Trialed_Doa_ID(context))) {
            new Thread() {
                @Override
                public void run() {
                    try {
                        sleep(maks_time);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    PopupForUpgrade();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        if (globalVariable.player != null && globalVariable.player.isPlaying()) {
                            globalVariable.player.pause();
                        }
                    } catch (Exception e) {
                    }
                }
            }.start();

        }
        //
        //*************************************
        //*************************************

        TestAdapter mDbHelper = new TestAdapter(this, Utility.DB_Name);
        mDbHelper.createDatabase();
        mDbHelper.open();

        if (IsRamezanDaysDoas()) {
            // Ramadan-day files are named from DoaTartib instead of a database column.
            globalVariable.DoaVoiceFileNameSelected = "ramez" + globalVariable.DoaTartib;
        } else {
            Cursor testdata = mDbHelper.getDoaVoiceFileNameSelected(globalVariable.DoaTitleEnglish);
            globalVariable.DoaVoiceFileNameSelected = Utility.GetColumnValue(testdata, "file_name");
            testdata.close();
        }
        // Times must be loaded for the current reciter before next_faraz_time and the seek read
        // ayaTimes below.
        Get_Faraz_Times();
        // Path is filesDir + Utility.Folder_of_Seda + reciter folder + "/" + file name + ".mp3",
        // the same path DownloadTaskAudio writes to.
        new File(context.getFilesDir() + Utility.Folder_of_Seda + globalVariable.DoaMaddahFolderSelected + "/").mkdirs();
        File file = new File(context.getFilesDir() + Utility.Folder_of_Seda + globalVariable.DoaMaddahFolderSelected + "/" + globalVariable.DoaVoiceFileNameSelected + ".mp3");

        if (file.exists()) {

            // Makes the volume keys adjust the music stream while this screen is shown.
            this.setVolumeControlStream(AudioManager.STREAM_MUSIC);


            // A file whose length differs from the stored size, such as an interrupted download,
            // is passed to DownloadAudio, which resumes it.
            if (AudioSizeIsOK(globalVariable.DoaVoiceFileNameSelected, file.length(), mDbHelper)) {

                // Example: with 10 rows, row 4 waits for ayaTimes[5], while row 9 is the last and
                // gets -1.
                if (current_playing_faraz_index < ayatListView.getCount() - 1)
                    next_faraz_time = Double.parseDouble(ayaTimes[current_playing_faraz_index + 1]);
                else
                    next_faraz_time = -1;

                try {
                    // A new player is prepared synchronously from the file. It seeks and starts
                    // only when the row's start lies within the recording's length; the list
                    // scrolls either way.
                    if (globalVariable.player == null) {
                        globalVariable.player = new MediaPlayer();
                        globalVariable.player.setDataSource(this.getApplicationContext().getFilesDir() + Utility.Folder_of_Seda + globalVariable.DoaMaddahFolderSelected + "/" + globalVariable.DoaVoiceFileNameSelected + ".mp3");
                        globalVariable.player.prepare();
                        if (Integer.parseInt(ayaTimes[current_playing_faraz_index]) < globalVariable.player.getDuration()) {
                            globalVariable.player.seekTo(Integer.parseInt(ayaTimes[current_playing_faraz_index]));
                            globalVariable.player.start();
                            if (current_playing_faraz_index > 0) Has_Read_faraz_Count++;
                            PlayPause.setImageResource(R.drawable.icon_pause);
                            txt_play.setText("توقف");
                        }
                        ayatListView.smoothScrollToPositionFromTop(current_playing_faraz_index, 0, smooth_duration);
                    } else {

                        // An existing player, even a paused one, just jumps to the row and starts.
                        if (Integer.parseInt(ayaTimes[current_playing_faraz_index]) < globalVariable.player.getDuration()) {
                            globalVariable.player.seekTo(Integer.parseInt(ayaTimes[current_playing_faraz_index]));
                            globalVariable.player.start();
                            if (current_playing_faraz_index > 0) Has_Read_faraz_Count++;
                            PlayPause.setImageResource(R.drawable.icon_pause);
                            txt_play.setText("توقف");
                        }
                        ayatListView.smoothScrollToPositionFromTop(current_playing_faraz_index, 0, smooth_duration);
                    }
                    TextView txt_duration = findViewById(R.id.txt_duration);
                    int dur = globalVariable.player.getDuration();
                    // Example: a duration of 754,000 ms gives 12 minutes 34 seconds, shown as "
                    // /   12:34".
                    txt_duration.setText("   /   " + Get_Time_String((dur / 1000) / 60, (dur / 1000) % 60));

                    myHandler.postDelayed(UpdateScroll, 100);
                } catch (Exception e) {
                    // A failure while opening or preparing, such as a damaged file, sends the user
                    // to the download path.
                    e.printStackTrace();
                    DownloadAudio();
                }
            } else {
                DownloadAudio();
            }
        } else {
            DownloadAudio();
        }
        mDbHelper.close();
    }

    /**
     * Fills ayaTimes for the current page and reciter. Ramadan-day times are taken in cursor
     * order. Other times are placed by each row's 1-based faraz_id, so faraz_id 3 fills
     * ayaTimes[2]. A row whose id does not parse or falls outside the array is skipped and its
     * slot keeps "-2".
     */
    private void Get_Faraz_Times() {
        TestAdapter mDbHelper = new TestAdapter(this, Utility.DB_Name);
        mDbHelper.createDatabase();
        mDbHelper.open();
        if (IsRamezanDaysDoas()) {
            Cursor ramezanDaysCursor = mDbHelper.getRamezanDayDoaTimes(globalVariable.DoaTartib);
            for (int i = 0; i < ramezanDaysCursor.getCount(); i++) {
                ayaTimes[i] = Utility.GetColumnValue(ramezanDaysCursor, "Starttime");
                ramezanDaysCursor.moveToNext();
            }
            ramezanDaysCursor.close();
        } else {
            Cursor outTimesCursor = mDbHelper.getDoaTimesByMaddahID(globalVariable.DoaMaddahIdSelected, globalVariable.DoaTitleEnglish);
            for (int i = 0; i < outTimesCursor.getCount(); i++) {
                try {
                    // each row's faraz_id (1-based) picks the list position it belongs to
                    int faraz_id = Integer.valueOf(Utility.GetColumnValue(outTimesCursor, "faraz_id"));
                    ayaTimes[faraz_id - 1] = Utility.GetColumnValue(outTimesCursor, "faraz_start");
                } catch (Exception e) {
                }
                outTimesCursor.moveToNext();
            }
            outTimesCursor.close();
        }
        mDbHelper.close();
    }

    /**
     * Same lookups, but places reciter times by cursor order, so row i of the result fills slot i
     * whatever its faraz_id.
     */
    private void Old_Get_Faraz_Times() {
        TestAdapter mDbHelper = new TestAdapter(this, Utility.DB_Name);
        mDbHelper.createDatabase();
        mDbHelper.open();
        if (IsRamezanDaysDoas()) {
            Cursor ramezanDaysCursor = mDbHelper.getRamezanDayDoaTimes(globalVariable.DoaTartib);
            for (int i = 0; i < ramezanDaysCursor.getCount(); i++) {
                ayaTimes[i] = Utility.GetColumnValue(ramezanDaysCursor, "Starttime");
                ramezanDaysCursor.moveToNext();
            }
            ramezanDaysCursor.close();
        } else {
            Cursor outTimesCursor = mDbHelper.getDoaTimesByMaddahID(globalVariable.DoaMaddahIdSelected, globalVariable.DoaTitleEnglish);
            for (int i = 0; i < outTimesCursor.getCount(); i++) {
                ayaTimes[i] = Utility.GetColumnValue(outTimesCursor, "faraz_start");
                outTimesCursor.moveToNext();
            }
            outTimesCursor.close();
        }
        mDbHelper.close();
    }

    /**
     * Looks up a single phrase's start time by faraz_id for the current page and reciter,
     * returning the column value, or "0" if the lookup leaves it unset.
     */
    private String Get_Faraz_Time_By_faraz_id(String faraz_id) {
        TestAdapter mDbHelper = new TestAdapter(this, Utility.DB_Name);
        mDbHelper.createDatabase();
        mDbHelper.open();
        String times = "0";
        if (IsRamezanDaysDoas()) {
            Cursor ramezanDaysCursor = mDbHelper.getRamezanDayDoaFarazTime_By_faraz_id(globalVariable.DoaTartib,
                    faraz_id);
            times = Utility.GetColumnValue(ramezanDaysCursor, "Starttime");
            ramezanDaysCursor.moveToNext();
            ramezanDaysCursor.close();
        } else {
            Cursor outTimesCursor = mDbHelper.getDoaFarazTimeByMaddahID_By_faraz_id(globalVariable.DoaMaddahIdSelected,
                    globalVariable.DoaTitleEnglish, faraz_id);
            times = Utility.GetColumnValue(outTimesCursor, "faraz_start");
            outTimesCursor.moveToNext();
            outTimesCursor.close();
        }
        mDbHelper.close();
        return times;
    }

    /**
     * Highlights the visible row whose id label matches ayatIDs at current_playing_faraz_index.
     * getChildAt returns null past the visible children, so only on-screen rows change. Other rows
     * get a transparent span.
     */
    private void Change_Faraz_View(int position) {
        for (int i = 0; i < ayatListView.getCount(); i++) {
            View view = ayatListView.getChildAt(i);
            if (view != null) {
                TextView textView = view.findViewById(R.id.txt_arabic);
                TextView txt_faraz_id = view.findViewById(R.id.txt_faraz_id);
                Spannable spannable = new SpannableString(textView.getText());

                if (txt_faraz_id.getText() == ayatIDs[current_playing_faraz_index]) {
                    spannable.setSpan(new BackgroundColorSpan(Color.argb(mRGB[0], mRGB[1], mRGB[2], mRGB[3])), 0, textView.getText().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    textView.setText(spannable);
                } else {
                    spannable.setSpan(new BackgroundColorSpan(Color.argb(0, 0, 0, 0)), 0, textView.getText().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannable);
                }
            }
        }
    }

    /**
     * Highlights through the overlay text view: the matching row's overlay gets the coloured span
     * and fades in. Other overlays fade out only if currently visible, so hidden rows are not
     * animated again on every update.
     */
    private void Change_Faraz_View_Fade(int position) {
        for (int i = 0; i < ayatListView.getCount(); i++) {
            View view = ayatListView.getChildAt(i);
            if (view != null) {
                TextView textView = view.findViewById(R.id.txt_arabic_fake);
                TextView txt_faraz_id = view.findViewById(R.id.txt_faraz_id);
                Spannable spannable = new SpannableString(textView.getText());

                if (txt_faraz_id.getText() == ayatIDs[current_playing_faraz_index]) {
                    spannable.setSpan(new BackgroundColorSpan(Color.argb(mRGB[0], mRGB[1], mRGB[2], mRGB[3])), 0, textView.getText().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannable);
                    textView.startAnimation(animation_fade);
                    textView.setVisibility(View.VISIBLE);
                } else {
                    if (textView.getVisibility() == View.VISIBLE) {
                        textView.startAnimation(animation_fade_out);
                        textView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    private void Change_Faraz_Vie(int position) {
        View itemView = ayatListView.getAdapter().getView(position, null, ayatListView);
        for (int i = 0; i < ayatListView.getCount(); i++) {
            if (itemView != null) {
                TextView textView = itemView.findViewById(R.id.txt_arabic);
                if (i == position) {
                    textView.setTextColor(Color.RED);
                } else {
                    textView.setTextColor(Color.BLACK);
                }
            }
        }
    }

    /**
     * Formats a clock string. Example: 65 minutes and 3 seconds give "01:05:03", while 12 minutes
     * and 4 seconds give "12:04"; the hour part appears only from 60 minutes on.
     */
    private String Get_Time_String(int minutes, int seconds) {
        String output = "";

        if (minutes > 59) {
            output = "0" + String.valueOf(minutes / 60) + ":";
        }

        int temp = minutes % 60;
        String digits;
        if (temp > 9) {
            digits = String.valueOf(temp);
        } else {
            digits = "0" + String.valueOf(temp);
        }
        output += digits + ":";

        temp = seconds % 60;
        if (temp > 9) {
            digits = String.valueOf(temp);
        } else {
            digits = "0" + String.valueOf(temp);
        }
        output += digits;
        return output;
    }

    /**
     * Compares the file's length with the size saved under file name plus reciter id, written by
     * DownloadTaskAudio when headers arrive. A missing key reads as 0. Any parsing or database
     * error returns false, which sends PlayFaraz to download.
     */
    private boolean AudioSizeIsOK(String file_name, long file_length, TestAdapter mDbHelper) {
        try {
            final Cursor audioSize = mDbHelper.getFileSize(globalVariable.DoaMaddahIdSelected, file_name);
            Utility.GetColumnValue(audioSize, "file_size");
            long defined_size = Long.parseLong(sp.getString(file_name + globalVariable.DoaMaddahIdSelected, "0"));
            if (file_length == defined_size) {
                audioSize.close();
                return true;
            }
            audioSize.close();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Example: with 10 rows, position 9 gives -1 and position 3 gives the start of row 4 in ms.
     */
    public double Get_Next_Faraz_Start_Time(int position) {
        Double.parseDouble(ayaTimes[1]);
        // -1 marks "no next phrase"; UpdateScroll then stops polling and lets the player play the
        // last phrase out.
        if (position == ayaTimes.length - 1)
            return -1;
        return Double.parseDouble(ayaTimes[position + 1]);
    }

    /**
     * Linear scan of the phrase start times in ms. It returns the index whose start is at or
     * below time while the next start is strictly above it; otherwise it goes on and ends at the
     * last index. With starts 0, 4000, 9000: time 5000 gives 1, and time 4000 (on a boundary)
     * gives 1. An empty array gives 0.
     */
    public int Get_Current_Faraz_Index(double time) {
        int i = 0;
        while (true) {
            if (i >= ayaTimes.length)
                return i;
            if (i < ayaTimes.length - 1) {
                if (time >= Double.parseDouble(ayaTimes[i]) && time < Double.parseDouble(ayaTimes[i + 1]))
                    return i;
            } else if (i == ayaTimes.length - 1) {
                return i;
            }
            i++;
        }
    }

    /**
     * The separator is appended so a sibling such as ".../seda2/x.mp3" does not pass as inside
     * ".../seda".
     */
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String base = folder.getCanonicalPath();
        if (!base.endsWith(File.separator))
            base = base + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * A new task is created per call and the cancel button is bound to it, so cancelling stops
     * only the current download.
     */
    private void DownloadAudio() {
        final DownloadTaskAudio downloadAudio = new DownloadTaskAudio(getApplicationContext());
        downloadBox.setVisibility(View.VISIBLE);
        Button button_cancel_download = findViewById(R.id.button_cancel_download);
        button_cancel_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                downloadAudio.cancel(true);
                downloadBox.setVisibility(View.GONE);
            }
        });
        TextView txt_download = findViewById(R.id.txt_download);

        txt_download_percent = findViewById(R.id.txt_download_percent);
        txt_fsize = findViewById(R.id.txt_fsize);
        txt_download.setText("دانلود صوت «" + globalVariable.DoaTitleFarsi + "» با صدای " + globalVariable.DoaMaddahNameSelected + " :");
        mProgressBar = findViewById(R.id.progressBar_DownloadAudio);
        downloadAudio.execute("https://audio-host.example/QuranFullPage/pages/page440");
    }

    /**
     * Background download of the current reciter's mp3, resuming a partial file when the server
     * supports ranges. doInBackground returns null on success, "vaslnist" when offline, or an
     * error text. This inner class reads the activity's progress views and fileLength and calls
     * PlayFaraz when done, so it assumes the activity is still alive.
     */
    public class DownloadTaskAudio extends AsyncTask<String, Integer, String> {
        private PowerManager.WakeLock mWakeLock;
        private final Context context;

        public DownloadTaskAudio(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(String... sUrl) {
            int count;
            // doInBackground runs off the main thread, so the offline toast is posted through
            // runOnUiThread; the returned marker keeps onPostExecute from showing a second error
            // toast.
            if (!Utility.isNetworkAvailable(getApplicationContext())) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast msgbox = Toast.makeText(getApplicationContext(),
                                "این صوت قبلاً دانلود نشده. به اینترنت متصل شوید", 7000);
                        msgbox.show();
                    }
                });

                return "vaslnist";
            } else {
                SharedPreferences sP = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                sP.getInt("ghariIndex", 0);
                final GlobalClass globalVariable = (GlobalClass) getApplicationContext();
                InputStream input = null;
                RandomAccessFile output = null;
                HttpsURLConnection connection = null;

                try {
                    new File(context.getFilesDir() + Utility.Folder_of_Seda + globalVariable.DoaMaddahFolderSelected + "/").mkdirs();
                    File file = new File(context.getFilesDir() + Utility.Folder_of_Seda + globalVariable.DoaMaddahFolderSelected + "/" + globalVariable.DoaVoiceFileNameSelected + ".mp3");
                    // Canonical paths resolve ".." and links, so a folder or file name containing
                    // path segments cannot place the file outside the audio folder.
                    if (!isInsideFolder(new File(context.getFilesDir() + Utility.Folder_of_Seda), file))
                        return "Invalid file path";
                    // The address is built from Utility.URL_of_Seda, reciter folder and file name,
                    // matching the local path.
                    String adress = Utility.URL_of_Seda + globalVariable.DoaMaddahFolderSelected + "/" + globalVariable.DoaVoiceFileNameSelected + ".mp3";
                    URL url = new URL(adress);
                    connection = (HttpsURLConnection) url.openConnection();
                    // A partial file on disk asks only for the rest. Example: 3,000,000 bytes
                    // already saved sends "bytes=3000000-".
                    if (file.exists()) {
                        connection.setAllowUserInteraction(true);
                        connection.setRequestProperty("Range", "bytes=" + file.length() + "-");
                    }
                    connection.setConnectTimeout(5500);
                    connection.setReadTimeout(5500);
                    connection.connect();
                    // Any non-2xx status, including a refused range, ends the task with that
                    // status text; 206 Partial Content counts as success.
                    if (connection.getResponseCode() / 100 != 2)
                        return "Server returned HTTP " + connection.getResponseCode()
                                + " " + connection.getResponseMessage();
                    TestAdapter mDbHelper = new TestAdapter(getApplicationContext(), Utility.DB_Name);
                    mDbHelper.createDatabase();
                    mDbHelper.open();
                    // When the server honours the Range request (it sends Content-Range), its
                    // content length is only the remaining bytes, so adding the bytes already on
                    // disk gives the full file size. For example, 3,000,000 bytes on disk plus
                    // 2,000,000 remaining gives 5,000,000. Otherwise it sends the whole file.
                    // This total is what AudioSizeIsOK later compares against the file length.
                    long fsize = connection.getContentLength() + (connection.getHeaderField("content-range") != null ? file.length() : 0);

                    final HttpsURLConnection finalConnection = connection;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Whole megabytes of this response only, by integer division:
                            // 5,500,000 bytes shows 5.
                            txt_fsize.setText((finalConnection.getContentLength() / (1024 * 1024)) + " مگابایت");
                        }
                    });

                    // The expected total is stored in the database and preferences before any data
                    // is read. An interrupted download therefore leaves a shorter file,
                    // AudioSizeIsOK rejects it, and the next play resumes it.
                    final Cursor audioSize = mDbHelper.updateAudioFileSize(
                            globalVariable.DoaMaddahIdSelected, globalVariable.DoaVoiceFileNameSelected, String.valueOf(fsize));
                    mDbHelper.close();

                    audioSize.close();
                    sP.edit().putString(globalVariable.DoaVoiceFileNameSelected + globalVariable.DoaMaddahIdSelected, String.valueOf(fsize)).commit();
                    String contentRange = connection.getHeaderField("content-range");
                    long downloaded = 0;
                    if (contentRange != null) {
                        // Example: "bytes 3000000-4999999/5000000" loses its first six characters,
                        // splits at "-", and "3000000" becomes the write offset.
                        String[] res = contentRange.substring(6).split("-");
                        downloaded = Long.valueOf(res[0]);
                    }
                    // Without Content-Range, the server is sending the whole file, so any partial
                    // copy is deleted and writing starts at 0.
                    if (contentRange == null && file.exists())
                        file.delete();
                    // Remaining bytes plus the offset, that is the full size the progress bar
                    // measures against.
                    fileLength = connection.getContentLength() + downloaded;
                    input = new BufferedInputStream(connection.getInputStream());
                    // Seeking to the offset appends the new bytes after the ones already saved.
                    output = new RandomAccessFile(file, "rw");
                    output.seek(downloaded);
                    byte data[] = new byte[1024];

                    int progress = 0;
                    // Reads 1 KB at a time and checks for cancellation before each write; a
                    // cancelled task returns null, and onCancelled runs instead of onPostExecute.
                    while ((count = input.read(data, 0, 1024)) != -1 && progress != 8161972) {
                        if (isCancelled()) {
                            input.close();
                            return null;
                        }
                        downloaded += count;
                        progress = (int) downloaded;
                        // Progress is published only when the total is known, since an unknown
                        // content length can make fileLength 0 or negative, and onProgressUpdate
                        // divides by it.
                        if (fileLength > 0)
                            publishProgress(progress);
                        output.write(data, 0, count);
                    }
                } catch (Exception e) {
                    // The exception text becomes the result, which onPostExecute shows as a
                    // download error.
                    return e.toString();
                } finally {
                    // Streams close and the connection disconnects on every exit, including the
                    // early returns above.
                    try {
                        if (output != null)
                            output.close();
                        if (input != null)
                            input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (connection != null)
                        connection.disconnect();
                }
                return null;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A partial wake lock keeps the CPU running during the download with the screen off;
            // onCancelled or onPostExecute releases it.
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            mWakeLock.acquire();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // Runs on the main thread. Example: 2,500,000 of 5,000,000 bytes sets the bar to half
            // and shows "50%"; the 100L makes the product long, since 30,000,000 * 100 would
            // overflow an int.
            mProgressBar.setMax((int) fileLength);
            mProgressBar.setProgress(progress[0]);
            txt_download_percent.setText((int) (progress[0] * 100L / fileLength) + "%");
        }

        @Override
        protected void onCancelled() {
            // A cancelled task never reaches onPostExecute, so its wake lock is released here.
            mWakeLock.release();
        }

        @Override
        protected void onPostExecute(String result) {
            // Resets the progress views for the next download before reporting.
            mWakeLock.release();
            mProgressBar.setProgress(0);
            txt_download_percent.setText("0%");
            downloadBox.setVisibility(View.GONE);
            // Errors other than the offline marker get a toast. On success, playback restarts from
            // the last tapped row, and PlayFaraz checks the new file against the stored size
            // again.
            if (result != null) {
                if (!result.contains("vaslnist")) {
                    Toast.makeText(context, "خطا در هنگام دانلود. لطفا اتصال خود را بررسی کنید و یا بعداً دوباره تلاش کنید ", Toast.LENGTH_LONG).show();
                }

            } else {
                Toast.makeText(context, "صوت دانلود شد", Toast.LENGTH_SHORT).show();

                File file = new File(context.getFilesDir() + Utility.Folder_of_Seda + globalVariable.DoaMaddahFolderSelected + "/" + globalVariable.DoaVoiceFileNameSelected + ".mp3");

                try {
                    if (file.exists()) {
                        PlayFaraz(clicked_faraz_position);
                    }
                } catch (Exception e) {
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        // The current row is saved for the resume box, and the shared player is released so audio
        // stops when this page closes.
        sp.edit().putInt(globalVariable.parent_id, last_read_faraz_index).commit();
        if (globalVariable.player != null) {
            globalVariable.player.release();
            globalVariable.player = null;
        }
        myAudioManager.abandonAudioFocus(focusChangeListener);
        super.onDestroy();
    }

    /**
     * Returns the translation text for a plain-text row, or the marker "nadarad" when no row
     * exists; CustomListDoa_Kolliat checks for the marker with contains. It opens the database
     * once per drawn row.
     */
    private String Get_Kolliat_Faraz_Tarjomeh_By_Id(String id) {
        TestAdapter mDbHelper = new TestAdapter(this, Utility.DB_Name);
        mDbHelper.createDatabase();
        mDbHelper.open();
        Cursor testdata = mDbHelper.Get_Kolliat_Faraz_Tarjomeh_By_Id(id);
        String out = "nadarad";
        if (testdata.getCount() > 0)
            out = Utility.GetColumnValue(testdata, "text");
        testdata.close();
        mDbHelper.close();
        return out;
    }

    /**
     * Upgrade prompt. An outside touch does not close it, so one of its buttons must. It offers an
     * explanation, turning the pen off, taking this page as the trial, or, once a trial page is
     * stored, going to that page. Which section shows depends on whether the stored trial id is
     * "notset".
     */
    private void PopupForUpgrade() {
        try {
            mPopupForUpgrade = new PopupWindow(DoaPage.this);
            View customView = getLayoutInflater().inflate(R.layout.popup_for_upgrade, null);
            mPopupForUpgrade.setContentView(customView);
            //
            // Set content width and height
            mPopupForUpgrade.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            mPopupForUpgrade.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            mPopupForUpgrade.setOutsideTouchable(false);
            mPopupForUpgrade.setFocusable(true);

            TextView tv_popup_eshterak_vaziat_tozih = customView.findViewById(R.id.tv_popup_eshterak_vaziat_tozih);
            String tozih = Utility.karbar.get_Eshterak_Vaziat_Tozih(getApplicationContext());
            tv_popup_eshterak_vaziat_tozih.setText(tozih);

            TextView tv_button_subscribe = customView.findViewById(R.id.tv_button_subscribe);
            tv_button_subscribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v1) {
                    PopupUpgradeTozih();
                    mPopupForUpgrade.dismiss();
                }
            });

            TextView tv_button_disable_pen = customView.findViewById(R.id.tv_button_disable_pen);
            tv_button_disable_pen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v1) {
                    sp.edit().putBoolean("pen_active", false).commit();
                    pen_active = false;
                    mPopupForUpgrade.dismiss();
                    Utility.Popup_Alert(getApplicationContext(), "", "قلم هوشمند مفاتیح غیر فعال شد. در صورت تمایل در قسمت تنظیمات برنامه مجدداً فعال نمایید.", getLayoutInflater().inflate(R.layout.popup_alert, null));
                }
            });

            TextView tv_button_trial_this = customView.findViewById(R.id.tv_button_trial_this);
            tv_button_trial_this.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v1) {
                    // Storing this page as the trial makes the gates in PlayFaraz and UpdateScroll
                    // skip it from now on; the player paused by the gate is then resumed.
                    Utility.karbar.set_Trialed_Doa_ID(getApplicationContext(), globalVariable.parent_id);
                    Utility.karbar.set_Trialed_Doa_Title(getApplicationContext(), globalVariable.parent_title);
                    Utility.karbar.set_Trialed_Doa_TableName(getApplicationContext(), globalVariable.DoaTableName);
                    Utility.karbar.set_Trialed_Doa_Is_Sureh(getApplicationContext(), is_sureh);
                    mPopupForUpgrade.dismiss();
                    if (globalVariable.player != null)
                        globalVariable.player.start();
                }
            });


            TextView tv_button_trialed_doa = customView.findViewById(R.id.tv_button_trialed_doa);
            tv_button_trialed_doa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v1) {
                    Context context = getApplicationContext();
                    Intent intent = new Intent(context, DoaPage.class);
                    // Extras match what onCreate reads on a normal start. is_sureh is added only
                    // for surah pages because onCreate checks only its presence; this screen then
                    // finishes so the new instance replaces it.
                    intent.putExtra("parent_id", Utility.karbar.get_Trialed_Doa_ID(context));
                    intent.putExtra("parent_title", Utility.karbar.get_Trialed_Doa_Title(context));
                    if (Utility.karbar.get_Trialed_Doa_Is_Sureh(context)) {
                        intent.putExtra("is_sureh", "true");
                        intent.putExtra("tbname", Utility.karbar.get_Trialed_Doa_TableName(context));

                    }
                    startActivity(intent);
                    finish();
                }
            });

            TextView tv_popup_tozih_trialed_doa = customView.findViewById(R.id.tv_popup_tozih_trialed_doa);
            LinearLayout Linear_trial_this = customView.findViewById(R.id.Linear_trial_this);
            LinearLayout Linear_trialed = customView.findViewById(R.id.Linear_trialed);

            if (Utility.karbar.get_Trialed_Doa_ID(getApplicationContext()).matches("notset")) {
                Linear_trial_this.setVisibility(View.VISIBLE);
                Linear_trialed.setVisibility(View.GONE);
            } else {
                String tozih2 = "";
                tozih2 = "شما قبلاً صوت " + Utility.karbar.get_Trialed_Doa_Title(getApplicationContext()) +
                        " را به صورت آزمایشی و رایگان فعال کرده اید. در صورت تمایل می توانید مجدداً به آن صفحه بروید و صوت و امکانات را در آنجا استفاده کنید. ";
                tv_popup_tozih_trialed_doa.setText(tozih2);

                tv_button_trialed_doa.setText("رفتن به " + Utility.karbar.get_Trialed_Doa_Title(getApplicationContext()));

                Linear_trial_this.setVisibility(View.GONE);
                Linear_trialed.setVisibility(View.VISIBLE);
            }

            mPopupForUpgrade.showAtLocation(customView, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Explanation popup. The first button toggles the explanatory text, and the three buying
     * buttons all open Eshterak_Mafatih and close the popup. Its local mPopupForUpgrade is
     * separate from the field of the same name.
     */
    private void PopupUpgradeTozih() {
        try {
            PopupWindow mPopupForUpgrade = new PopupWindow(DoaPage.this);
            View customView = getLayoutInflater().inflate(R.layout.popup_upgrade_tozih, null);
            mPopupForUpgrade.setContentView(customView);
            //
            // Set content width and height
            mPopupForUpgrade.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            mPopupForUpgrade.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            // Closes the popup window when touch outside of it - when looses focus
            mPopupForUpgrade.setOutsideTouchable(true);
            mPopupForUpgrade.setFocusable(true);
            //
            //****************************
            TextView tv_why_not_free = customView.findViewById(R.id.tv_why_not_free);
            Button buttonBuyUp = customView.findViewById(R.id.buttonBuyUp);
            Button buttonBuy = customView.findViewById(R.id.buttonBuy);
            Button buttonBeforeCheck = customView.findViewById(R.id.buttonBeforeCheck);
            Button buttonWhy = customView.findViewById(R.id.buttonWhy);
            ScrollView scrollViewUpgradeTozih = customView.findViewById(R.id.scrollViewUpgradeTozih);

            buttonWhy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (tv_why_not_free.getVisibility() == View.VISIBLE) {
                        tv_why_not_free.setVisibility(View.GONE);
                    } else if (tv_why_not_free.getVisibility() == View.GONE) {
                        tv_why_not_free.setVisibility(View.VISIBLE);
                        tv_why_not_free.requestFocus();
                    }
                }
            });

            buttonBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), Eshterak_Mafatih.class);
                    startActivity(intent);
                    mPopupForUpgrade.dismiss();
                }
            });
            buttonBuyUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), Eshterak_Mafatih.class);
                    startActivity(intent);
                    mPopupForUpgrade.dismiss();
                }
            });
            buttonBeforeCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), Eshterak_Mafatih.class);
                    startActivity(intent);
                    mPopupForUpgrade.dismiss();
                }
            });

            //****************************
            mPopupForUpgrade.showAtLocation(customView, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adapter for plain-text pages. Each call inflates a new row rather than reusing one. Each row
     * holds the text twice: txt_arabic for reading and txt_arabic_fake as the overlay the
     * highlight fades in. The hidden txt_faraz_id carries the row id that the highlight methods
     * match against.
     */
    public class CustomListDoa_Kolliat extends ArrayAdapter<String> {
        private final Activity context;
        private final String[] arabic;
        private final int listRowId;
        private final String[] ayatIDs;

        public CustomListDoa_Kolliat(Activity context, String[] arabic, String[] ayatIDs, int listRowId) {
            super(context, listRowId, arabic);
            this.context = context;
            this.arabic = arabic;
            this.ayatIDs = ayatIDs;
            this.listRowId = listRowId;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();

            View rowView = inflater.inflate(listRowId, null, true);

            TextView txtTitle = rowView.findViewById(R.id.txt_arabic);
            TextView txtTitleFake = rowView.findViewById(R.id.txt_arabic_fake);
            TextView txt_farsi = rowView.findViewById(R.id.txt_farsi);
            TextView txt_faraz_id = rowView.findViewById(R.id.txt_faraz_id);

            String txt = arabic[position];
            txtTitle.setText(txt);
            txtTitle.setTypeface(font_arabic);
            txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, tv_arabic_size);

            txtTitleFake.setText(txt);
            txtTitleFake.setTypeface(font_arabic);
            txtTitleFake.setTextSize(TypedValue.COMPLEX_UNIT_SP, tv_arabic_size);

            txt_faraz_id.setText(ayatIDs[position]);
            String tarjomeh = "";
            if (translate_active) {
                // Rows without a translation show their own text in the translation font and size.
                tarjomeh = Get_Kolliat_Faraz_Tarjomeh_By_Id(ayatIDs[position]);
                if (tarjomeh.contains("nadarad")) {
                    txt_farsi.setVisibility(View.GONE);
                    txtTitle.setTypeface(tfzar);
                    txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, tv_farsi_size);

                    txtTitleFake.setTypeface(tfzar);
                    txtTitleFake.setTextSize(TypedValue.COMPLEX_UNIT_SP, tv_farsi_size);
                } else {
                    txtTitle.setTypeface(font_arabic);
                    txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, tv_arabic_size);
                    txtTitleFake.setTypeface(font_arabic);
                    txtTitleFake.setTextSize(TypedValue.COMPLEX_UNIT_SP, tv_arabic_size);
                    txt_farsi.setVisibility(View.VISIBLE);
                    txt_farsi.setText(tarjomeh);
                    txt_farsi.setTextSize(TypedValue.COMPLEX_UNIT_SP, tv_farsi_size);
                    txt_farsi.setTypeface(tfzar);
                }
            } else
                txt_farsi.setVisibility(View.GONE);

            return rowView;
        }
    }

    /**
     * Adapter for timed pages. The translation comes from the array passed in, and a value
     * containing "notranslation" shows the row's own text in the translation font and size.
     */
    public class CustomListDoa extends ArrayAdapter<String> {
        private final Activity context;
        private final String[] arabic;
        private final String[] farsi;
        private final int listRowId;

        public CustomListDoa(Activity context, String[] arabic, String[] farsi, int listRowId) {
            super(context, listRowId, arabic);
            this.context = context;
            this.arabic = arabic;
            this.farsi = farsi;
            this.listRowId = listRowId;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();
            View rowView = inflater.inflate(listRowId, null, true);

            TextView txtTitle = rowView.findViewById(R.id.txt_arabic);
            TextView txtTitleFake = rowView.findViewById(R.id.txt_arabic_fake);
            TextView txt_farsi = rowView.findViewById(R.id.txt_farsi);
            TextView txt_faraz_id = rowView.findViewById(R.id.txt_faraz_id);

            txtTitle.setText(arabic[position]);
            txtTitle.setTypeface(font_arabic);
            txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, tv_arabic_size);

            txtTitleFake.setText(arabic[position]);
            txtTitleFake.setTypeface(font_arabic);
            txtTitleFake.setTextSize(TypedValue.COMPLEX_UNIT_SP, tv_arabic_size);

            // The id is read from the activity's ayatIDs field, which the loader filled in the
            // same order as the text array.
            txt_faraz_id.setText(ayatIDs[position]);

            if (translate_active) {
                if (farsi[position].contains("notranslation")) {
                    txt_farsi.setVisibility(View.GONE);
                    txtTitle.setTypeface(tfzar);
                    txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, tv_farsi_size);

                    txtTitleFake.setTypeface(tfzar);
                    txtTitleFake.setTextSize(TypedValue.COMPLEX_UNIT_SP, tv_farsi_size);
                } else {
                    txt_farsi.setVisibility(View.VISIBLE);
                    txt_farsi.setText(farsi[position]);
                    txt_farsi.setTextSize(TypedValue.COMPLEX_UNIT_SP, tv_farsi_size);
                    txt_farsi.setTypeface(tfzar);
                }
            } else
                txt_farsi.setVisibility(View.GONE);

            return rowView;
        }
    }

    /**
     * Adapter for the reciter chooser. It reads the activity's maddah_IS_SELECTEDs and
     * maddah_FOLDERs at the same position as the name, so those arrays must stay parallel to the
     * names passed in.
     */
    public class CustomListGhariha extends ArrayAdapter<String> {
        private final Activity context;
        private final String[] fullName;
        private final int listRowId;

        public CustomListGhariha(Activity context, String[] fullName, int listRowId) {
            super(context, listRowId, fullName);
            this.context = context;
            this.fullName = fullName;
            this.listRowId = listRowId;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();

            View rowView = inflater.inflate(listRowId, null, true);

            TextView txtTitle = rowView.findViewById(R.id.txt_ghari_item);
            txtTitle.setText(fullName[position]);

            TextView txt_selected = rowView.findViewById(R.id.txt_ghari_selected);
            ImageView img_selected = rowView.findViewById(R.id.img_selected);
            LinearLayout ghariView = rowView.findViewById(R.id.ghariView_item);
            // A value containing "1" shows the check image and a light grey background; other rows
            // hide the image but keep its space.
            if (maddah_IS_SELECTEDs[position].contains("1")) {
                txt_selected.setVisibility(View.GONE);
                img_selected.setVisibility(View.VISIBLE);
                ghariView.setBackgroundColor(Color.parseColor("#20000000"));
            } else {
                txt_selected.setVisibility(View.GONE);
                img_selected.setVisibility(View.INVISIBLE);
                ghariView.setBackgroundColor(Color.TRANSPARENT);
            }
            ImageView imageView = rowView.findViewById(R.id.img_ghari_item);
            try {
                AssetManager assetManager = getAssets();
                Drawable d = Drawable.createFromStream(assetManager.open("ghari/" + maddah_FOLDERs[position] + ".png"), null);
                imageView.setImageDrawable(d);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return rowView;
        }
    }

}
