/*
 * Settings screen that shows stored preferences in six spinners and two pairs of size buttons, and
 * writes each change straight back to the default SharedPreferences with commit. onCreate first
 * applies the stored Arabic font, highlight colour and text sizes to three sample TextViews. It
 * then wires each control so that a selection saves its key and, for font, colour and size,
 * restyles the samples at once. The keys fontTypeIndex, highLightIndex, pen_active, night_mode,
 * translate_active, DailyHadisHour, tv_arabic_size and tv_farsi_size are the shared state, and
 * each spinner's item order must match how its key is read and written. The chosen highlight
 * colour is also published through the static mRGB array, and choosing an hour adds or removes the
 * daily alarm through TodayHadis.
 */
package ir.calvotra.mafatih;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

/**
 * All work happens in onCreate. The anonymous adapters and listeners it creates read the fields
 * below after it returns, so those fields must be set before any control is wired.
 */
public class Settings extends AppCompatActivity {

  /**
   * Dropdown row background, parsed by Color.parseColor in every getDropDownView call. The
   * eight-digit form is read as alpha then red, green and blue, so the leading 66 gives a partly
   * transparent row.
   */
  private String colorDropdown = "#66bbffbf";

  /**
   * Yekan typeface loaded in onCreate and applied to every spinner row, both closed and dropped
   * down; it must be set before any adapter draws.
   */
  Typeface tf;
  Context context;
  /**
   * Default SharedPreferences for the application context; every listener reads and commits
   * through this one instance.
   */
  SharedPreferences sp;
  /**
   * Preview views restyled live. tvSampleArabic and tvSampleArabicHighlighted always get the same
   * font and size, so the two previews stay alike.
   */
  TextView tvSampleArabic, tvSampleFarsi;

  /**
   * Highlight colour stored as {alpha, red, green, blue}, the argument order of Color.argb, so
   * index 0 is alpha (0x55 = 85 of 255 here). Being public and static, it keeps the last choice
   * made on this screen for any code that reads Settings.mRGB. onCreate overwrites it only when
   * highLightIndex is 0, 1 or 2.
   */
  public static int[] mRGB = {0x55, 0xfd, 0xff, 0x78};
  /**
   * Same sample as tvSampleArabic, but with a background span across its whole text to preview the
   * highlight colour.
   */
  TextView tvSampleArabicHighlighted;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Remove title bar
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Remove notification bar
    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    // setContentView must come after requestWindowFeature, because Android throws if a window
    // feature is requested once content has been set.
    setContentView(R.layout.activity_settings);
    //--------------------------------------------------
    context = getApplicationContext();
    // Preferences come from the app-wide default file, so the values are shared with any code that
    // opens that file the same way.
    sp = PreferenceManager.getDefaultSharedPreferences(context);

    // Loaded once for the spinner rows; the sample fonts below are loaded separately in each
    // branch.
    tf = ResourcesCompat.getFont(context, R.font.yekan);

    tvSampleArabic = findViewById(R.id.tvSampleArabic);
    tvSampleFarsi = findViewById(R.id.tvSampleFarsi);
    tvSampleArabicHighlighted = findViewById(R.id.tvSampleArabicHighlighted);

    //--------------------------------------------------
    int arabic_font_index = sp.getInt("fontTypeIndex", 0);
    // Stored values 0 to 4 map to the same five fonts, in the same order, as font_type_list and
    // its listener below. A missing key gives 0 (uthman), and any other value leaves the font set
    // by the layout.
    if (arabic_font_index == 0) {
      tvSampleArabic.setTypeface(ResourcesCompat.getFont(context, R.font.uthman));
      tvSampleArabicHighlighted.setTypeface(ResourcesCompat.getFont(context, R.font.uthman));
    } else if (arabic_font_index == 1) {
      tvSampleArabic.setTypeface(ResourcesCompat.getFont(context, R.font.uthman_erab));
      tvSampleArabicHighlighted.setTypeface(ResourcesCompat.getFont(context, R.font.uthman_erab));
    } else if (arabic_font_index == 2) {
      tvSampleArabic.setTypeface(ResourcesCompat.getFont(context, R.font.nabi));
      tvSampleArabicHighlighted.setTypeface(ResourcesCompat.getFont(context, R.font.nabi));
    } else if (arabic_font_index == 3) {
      tvSampleArabic.setTypeface(ResourcesCompat.getFont(context, R.font.nabi_erab));
      tvSampleArabicHighlighted.setTypeface(ResourcesCompat.getFont(context, R.font.nabi_erab));
    } else if (arabic_font_index == 4) {
      tvSampleArabic.setTypeface(ResourcesCompat.getFont(context, R.font.yekan));
      tvSampleArabicHighlighted.setTypeface(ResourcesCompat.getFont(context, R.font.yekan));
    }

    //--------------------------------------------------
    int selected_color = sp.getInt("highLightIndex", 0);
    // A missing key gives 0, the first colour. A value outside 0 to 2 leaves mRGB as it was,
    // either the literal or an earlier pick.
    if (selected_color == 0) {
      mRGB = Utility.HiLit_Zard();
    } else if (selected_color == 1) {
      mRGB = Utility.HiLit_Sabz();
    } else if (selected_color == 2) {
      mRGB = Utility.HiLit_Abi();
    }

    // Wraps the current sample text so that one BackgroundColorSpan can cover it from 0 to its
    // length. Color.argb packs mRGB into one int, e.g. alpha 0x55 with the three colour channels.
    Spannable spanRange = new SpannableString(tvSampleArabicHighlighted.getText());
    spanRange.setSpan(new BackgroundColorSpan(Color.argb(mRGB[0], mRGB[1], mRGB[2], mRGB[3])), 0, tvSampleArabicHighlighted.getText().length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvSampleArabicHighlighted.setText(spanRange);

    //--------------------------------------------------
    Spinner spinnerPen = findViewById(R.id.spinnerPen);
    spinnerPen.setGravity(Gravity.RIGHT);

    // Position 0 means active (audio plays) and 1 means inactive; the initial selection and the
    // listener below both rely on this order.
    String[] penList = {"قلم مفاتیح فعال (صوت پخش شود)", "قلم مفاتیح غیر فعال (صوت پخش نشود)"};
    // Anonymous adapter subclass: getView styles the closed spinner's row and getDropDownView
    // styles each open row. Both cast the row to TextView, so a row layout whose root is not a
    // TextView would throw ClassCastException.
    ArrayAdapter<String> adapterSpinnerPen = new ArrayAdapter<String>(Settings.this, android.R.layout.simple_spinner_dropdown_item,
        penList) {
      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        ((TextView) v).setTypeface(tf);
        ((TextView) v).setGravity(Gravity.CENTER);
        ((TextView) v).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        return v;
      }

      @Override
      public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v = super.getDropDownView(position, convertView, parent);
        ((TextView) v).setTypeface(tf);
        v.setBackgroundColor(Color.parseColor(colorDropdown));
        return v;
      }
    };
    // Open-list rows use spinner_textview_align, while the layout given to the constructor still
    // draws the closed spinner.
    adapterSpinnerPen.setDropDownViewResource(R.layout.spinner_textview_align);
    spinnerPen.setAdapter(adapterSpinnerPen);

    boolean isPenActive = sp.getBoolean("pen_active", true);
    // A missing key counts as active, so on first use position 0 is selected.
    spinnerPen.setSelection(isPenActive ? 0 : 1);
    spinnerPen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Any position other than 1 is saved as active; with only two entries, that is position 0.
        boolean isActive = position != 1;
        // commit writes synchronously and returns a success flag, which is ignored here.
        sp.edit().putBoolean("pen_active", isActive).commit();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });

    //------------------
    Spinner spinnerNightMode = findViewById(R.id.spinnerNightMode);

    String[] nightModeList = {"روز (روشن)", "شب (تیره)"};
    // Same adapter pattern as the pen spinner, except that getView sets text alignment but not
    // gravity.
    ArrayAdapter<String> adapterSpinnerNightMode = new ArrayAdapter<String>(Settings.this, android.R.layout.simple_spinner_dropdown_item,
        nightModeList) {
      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        ((TextView) v).setTypeface(tf);
        ((TextView) v).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        return v;
      }

      @Override
      public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v = super.getDropDownView(position, convertView, parent);
        ((TextView) v).setTypeface(tf);
        v.setBackgroundColor(Color.parseColor(colorDropdown));
        return v;
      }
    };
    adapterSpinnerNightMode.setDropDownViewResource(R.layout.spinner_textview_align);
    spinnerNightMode.setAdapter(adapterSpinnerNightMode);

    // true selects position 1, the dark entry in nightModeList.
    boolean isNightMode = sp.getBoolean("night_mode", false);
    spinnerNightMode.setSelection(isNightMode ? 1 : 0);
    spinnerNightMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        boolean nightModeActive = pos == 1;
        sp.edit().putBoolean("night_mode", nightModeActive).commit();
      }

      @Override
      public void onNothingSelected(AdapterView<?> arg0) {

      }
    });

    //------------------
    Spinner spinnerFontType = findViewById(R.id.spinnerFontType);

    // Five entries in the same order as the font branches: 0 uthman, 1 uthman_erab, 2 nabi, 3
    // nabi_erab, 4 yekan.
    String[] font_type_list = {"قلم عثمان طه", "قلم عثمان طه (با اِعراب رنگی)", "قلم نبی", "قلم نبی (با اِعراب رنگی)", "قلم ساده"};
    ArrayAdapter<String> adapterSpinnerFontType = new ArrayAdapter<String>(Settings.this, android.R.layout.simple_spinner_dropdown_item,
        font_type_list) {
      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        ((TextView) v).setTypeface(tf);
        ((TextView) v).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        return v;
      }

      @Override
      public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v = super.getDropDownView(position, convertView, parent);
        ((TextView) v).setTypeface(tf);
        v.setBackgroundColor(Color.parseColor(colorDropdown));
        return v;
      }
    };
    adapterSpinnerFontType.setDropDownViewResource(R.layout.spinner_textview_align);
    spinnerFontType.setAdapter(adapterSpinnerFontType);

    // The stored index is used directly as the position; it is the same value the listener saves,
    // so the spinner and the key stay in step.
    int savedIndex = sp.getInt("fontTypeIndex", 0);
    spinnerFontType.setSelection(savedIndex);
    spinnerFontType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        // The index is saved first, then both Arabic samples are restyled so the preview matches
        // the stored choice. This branch chain mirrors the one near the top of onCreate, and the
        // two must change together.
        sp.edit().putInt("fontTypeIndex", pos).commit();
        if (pos == 0) {
          tvSampleArabic.setTypeface(ResourcesCompat.getFont(context, R.font.uthman));
          tvSampleArabicHighlighted.setTypeface(ResourcesCompat.getFont(context, R.font.uthman));
        } else if (pos == 1) {
          tvSampleArabic.setTypeface(ResourcesCompat.getFont(context, R.font.uthman_erab));
          tvSampleArabicHighlighted.setTypeface(ResourcesCompat.getFont(context, R.font.uthman_erab));
        } else if (pos == 2) {
          tvSampleArabic.setTypeface(ResourcesCompat.getFont(context, R.font.nabi));
          tvSampleArabicHighlighted.setTypeface(ResourcesCompat.getFont(context, R.font.nabi));
        } else if (pos == 3) {
          tvSampleArabic.setTypeface(ResourcesCompat.getFont(context, R.font.nabi_erab));
          tvSampleArabicHighlighted.setTypeface(ResourcesCompat.getFont(context, R.font.nabi_erab));
        } else if (pos == 4) {
          tvSampleArabic.setTypeface(ResourcesCompat.getFont(context, R.font.yekan));
          tvSampleArabicHighlighted.setTypeface(ResourcesCompat.getFont(context, R.font.yekan));
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> arg0) {

      }
    });

    //------------------
    Spinner spinnerShowTrans = findViewById(R.id.spinnerShowTrans);

    String[] translateList = {"ترجمه نمایش داده شود", "ترجمه نمایش داده نشود"};
    ArrayAdapter<String> adapterSpinnerShowTrans = new ArrayAdapter<String>(Settings.this, android.R.layout.simple_spinner_dropdown_item,
        translateList) {
      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        ((TextView) v).setTypeface(tf);
        ((TextView) v).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        return v;
      }

      @Override
      public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v = super.getDropDownView(position, convertView, parent);
        ((TextView) v).setTypeface(tf);
        v.setBackgroundColor(Color.parseColor(colorDropdown));
        return v;
      }
    };
    adapterSpinnerShowTrans.setDropDownViewResource(R.layout.spinner_textview_align);
    spinnerShowTrans.setAdapter(adapterSpinnerShowTrans);

    // Two steps turn the boolean into a position. If the stored value is true this gives 1, and
    // the next line selects 1 - 1 = 0, the "show" entry; if it is false this gives 0 and the next
    // line selects 1. A missing key counts as true.
    int savedIndexTrans = sp.getBoolean("translate_active", true) ? 1 : 0;
    spinnerShowTrans.setSelection(1 - savedIndexTrans);
    spinnerShowTrans.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        // Inverse of the mapping above: position 0 saves true and position 1 saves false.
        boolean isTranslateActive = pos != 1;
        sp.edit().putBoolean("translate_active", isTranslateActive).commit();
      }

      @Override
      public void onNothingSelected(AdapterView<?> arg0) {

      }
    });

    //------------------
    Spinner spinnerAlarmTime = findViewById(R.id.spinnerAlarmTime);

    // Position 0 turns the reminder off. Positions 1 to 24 carry the same number as the hour in
    // their label, so the saved index is the hour itself.
    String[] alarmList = {"هرگز نمایش داده نشود", "ساعت 1 بامداد", "ساعت 2 بامداد", "ساعت 3 بامداد", "ساعت 4 بامداد", "ساعت 5 بامداد",
        "ساعت 6 صبح", "ساعت 7 صبح", "ساعت 8 صبح", "ساعت 9 صبح", "ساعت 10 صبح", "ساعت 11 صبح", "ساعت 12 ظهر",
        "ساعت 13", "ساعت 14", "ساعت 15", "ساعت 16", "ساعت 17", "ساعت 18", "ساعت 19", "ساعت 20", "ساعت 21",
        "ساعت 22", "ساعت 23", "ساعت 24"};
    ArrayAdapter<String> adapterSpinnerAlarmTime = new ArrayAdapter<String>(Settings.this, android.R.layout.simple_spinner_dropdown_item,
        alarmList) {
      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        ((TextView) v).setTypeface(tf);
        ((TextView) v).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        return v;
      }

      @Override
      public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v = super.getDropDownView(position, convertView, parent);
        ((TextView) v).setTypeface(tf);
        v.setBackgroundColor(Color.parseColor(colorDropdown));
        return v;
      }
    };
    adapterSpinnerAlarmTime.setDropDownViewResource(R.layout.spinner_textview_align);
    spinnerAlarmTime.setAdapter(adapterSpinnerAlarmTime);

    // A missing key defaults to 11, which selects the 11 a.m. entry rather than the "never" entry.
    int savedIndexAlarm = sp.getInt("DailyHadisHour", 11);
    spinnerAlarmTime.setSelection(savedIndexAlarm);
    spinnerAlarmTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        // The position is committed before the alarm call. Position 0 removes the alarm and any
        // other position registers it, both through the application context.
        sp.edit().putInt("DailyHadisHour", pos).commit();
        if (pos == 0) {
          TodayHadis.AlarmRemove(getApplicationContext());
        } else {
          TodayHadis.AlarmRegister(getApplicationContext());
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> arg0) {

      }
    });

    //------------------
    Spinner spinnerColorHighlight = findViewById(R.id.spinnerColorHighlight);

    // The order must match the branches below: 0 HiLit_Zard, 1 HiLit_Sabz, 2 HiLit_Abi.
    String[] colorHighlightList = {"زرد", "سبز", "آبی"};
    ArrayAdapter<String> adapterSpinnerColorHighlight = new ArrayAdapter<String>(Settings.this, android.R.layout.simple_spinner_dropdown_item,
        colorHighlightList) {
      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        ((TextView) v).setTypeface(tf);
        ((TextView) v).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        return v;
      }

      @Override
      public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v = super.getDropDownView(position, convertView, parent);
        ((TextView) v).setTypeface(tf);
        v.setBackgroundColor(Color.parseColor(colorDropdown));
        return v;
      }
    };
    adapterSpinnerColorHighlight.setDropDownViewResource(R.layout.spinner_textview_align);
    spinnerColorHighlight.setAdapter(adapterSpinnerColorHighlight);

    int savedIndexColors = sp.getInt("highLightIndex", 0);
    spinnerColorHighlight.setSelection(savedIndexColors);
    spinnerColorHighlight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        // Saving the index, replacing the shared mRGB and repainting the span happen together, so
        // the stored index, the static colour and the preview agree.
        sp.edit().putInt("highLightIndex", pos).commit();
        if (pos == 0) {
          mRGB = Utility.HiLit_Zard();
        } else if (pos == 1) {
          mRGB = Utility.HiLit_Sabz();
        } else if (pos == 2) {
          mRGB = Utility.HiLit_Abi();
        }

        // Same span steps as near the top of onCreate, now using the newly chosen mRGB.
        Spannable spannable = new SpannableString(tvSampleArabicHighlighted.getText());
        spannable
            .setSpan(new BackgroundColorSpan(Color.argb(mRGB[0], mRGB[1], mRGB[2], mRGB[3])), 0, tvSampleArabicHighlighted.getText().length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvSampleArabicHighlighted.setText(spannable);
      }

      @Override
      public void onNothingSelected(AdapterView<?> arg0) {

      }
    });

    //--------------------------------------------------
    TextView tvSampleArabic = findViewById(R.id.tvSampleArabic);
    // Both Arabic samples share tv_arabic_size, in sp units. A missing key falls back to
    // Utility.Default_Arabic_Faraz_Text_Size.
    tvSampleArabic.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.getFloat("tv_arabic_size", Utility.Default_Arabic_Faraz_Text_Size));
    tvSampleArabicHighlighted.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.getFloat("tv_arabic_size", Utility.Default_Arabic_Faraz_Text_Size));

    Button buttonPlusArabic = findViewById(R.id.buttonPlusArabic);
    Button buttonMinusArabic = findViewById(R.id.buttonMinusArabic);
    buttonPlusArabic.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Each press adds 2 sp to the stored value and saves it, with no upper limit; e.g. 20
        // becomes 22. The views are then sized from the value read back, not from size.
        Float size = sp.getFloat("tv_arabic_size", Utility.Default_Arabic_Faraz_Text_Size) + 2;
        sp.edit().putFloat("tv_arabic_size", size).commit();
        tvSampleArabic.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.getFloat("tv_arabic_size", Utility.Default_Arabic_Faraz_Text_Size));
        tvSampleArabicHighlighted.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.getFloat("tv_arabic_size", Utility.Default_Arabic_Faraz_Text_Size));
      }
    });
    buttonMinusArabic.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Each press takes 2 sp off the stored size and saves it while the size stays above zero;
        // only this subtraction changes the value on this path.
        Float size = sp.getFloat("tv_arabic_size", Utility.Default_Arabic_Faraz_Text_Size) - 2;
        // Example: a stored 2 gives 0, which fails size > 0, so nothing is saved and the views
        // stay at 2.
        if (size > 0) sp.edit().putFloat("tv_arabic_size", size).commit();
        tvSampleArabic.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.getFloat("tv_arabic_size", Utility.Default_Arabic_Faraz_Text_Size));
        tvSampleArabicHighlighted.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.getFloat("tv_arabic_size", Utility.Default_Arabic_Faraz_Text_Size));
      }
    });

    //--------------------------------------------------
    TextView tvSampleFarsi = findViewById(R.id.tvSampleFarsi);
    // The Farsi sample has its own key, tv_farsi_size, which falls back to
    // Utility.Default_Farsi_Faraz_Text_Size and is independent of the Arabic size.
    tvSampleFarsi.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.getFloat("tv_farsi_size", Utility.Default_Farsi_Faraz_Text_Size));

    Button buttonPlusFarsi = findViewById(R.id.buttonPlusFarsi);
    Button buttonMinusFarsi = findViewById(R.id.buttonMinusFarsi);
    buttonPlusFarsi.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Same +2 sp step as the Arabic button; e.g. 16 becomes 18.
        Float size = sp.getFloat("tv_farsi_size", Utility.Default_Farsi_Faraz_Text_Size) + 2;
        sp.edit().putFloat("tv_farsi_size", size).commit();
        tvSampleFarsi.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.getFloat("tv_farsi_size", Utility.Default_Farsi_Faraz_Text_Size));
      }
    });
    buttonMinusFarsi.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Same floor as the Arabic minus button: a result of 0 or less is not saved. Starting from
        // 3, one press stores 1, and further presses leave it at 1.
        Float size = sp.getFloat("tv_farsi_size", Utility.Default_Farsi_Faraz_Text_Size) - 2;
        if (size > 0) sp.edit().putFloat("tv_farsi_size", size).commit();
        tvSampleFarsi.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.getFloat("tv_farsi_size", Utility.Default_Farsi_Faraz_Text_Size));
      }
    });
  }
}
