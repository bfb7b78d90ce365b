/*
 * Keeps the user's profile, subscription state and trial-prayer choice in the default
 * SharedPreferences, with each value mirrored in a field of this object. Every getter reads one
 * preference key into its field and returns it, falling back to a fixed default when the key is
 * absent. Every setter writes the field and commits the key at once, so a later getter or a new
 * Karbar instance sees the value. Calculate_Days_Left_Offline builds on these accessors: it reads
 * the stored purchase date and day count, works out the remaining days from the device clock, and
 * stores the active flag, the status text and the days-left count.
 */
package ir.calvotra.mafatih;

import android.content.Context;
import android.content.SharedPreferences;
import android.icu.text.SimpleDateFormat;
import android.preference.PreferenceManager;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Karbar{
    public String id;
    public String mobile;
    public String name;
    public String family;
    /**
     * Expected as a yyyy-MM-dd string; the literal text "null" means no purchase is stored.
     */
    public String eshterak_kharid_tarikh;
    public String eshterak_vaziat_tozih = "";
    public String eshterak_vaziat_title = "";
    /**
     * A stored value of -1 marks a lifetime subscription in Calculate_Days_Left_Offline.
     */
    public int eshterak_days_num;
    /**
     * Defaults to -50000 when never stored, the same value Calculate_Days_Left_Offline returns
     * when nothing was bought.
     */
    public int eshterak_days_left;
    public boolean eshterak_is_active = false;
    /**
     * "notset" is also the default each trial getter returns when its key is absent.
     */
    String trialed_doa_id = "notset", trialed_doa_title = "notset", trialed_doa_table_name = "notset";
    boolean trialed_doa_is_sureh = false;

    public String get_ID(Context activity_context) {
        SharedPreferences m_shared_preferences = PreferenceManager.getDefaultSharedPreferences(activity_context);
        // A missing ID comes back as the four-letter string "null", not a Java null.
        id = m_shared_preferences.getString("karbar_ID", "null");
        return(id);
    }

    public void set_ID(Context activity_context, String m_karbar_id) {
        id = m_karbar_id;
        SharedPreferences m_shared_preferences = PreferenceManager.getDefaultSharedPreferences(activity_context);
        // commit() writes synchronously before returning, so the ID is on disk once this method
        // ends.
        m_shared_preferences.edit().putString("karbar_ID", m_karbar_id).commit();
    }

    public String get_Eshterak_Vaziat_Tozih(Context activity_context) {
        SharedPreferences m_shared_preferences = PreferenceManager.getDefaultSharedPreferences(activity_context);
        eshterak_vaziat_tozih = m_shared_preferences.getString("eshterak_vaziat_tozih", "هنوز اشتراکی خریداری نشده است.");
        return(eshterak_vaziat_tozih);
    }

    public void set_Eshterak_Vaziat_Tozih(Context activity_context, String m_eshterak_vaziat_tozih) {
        this.eshterak_vaziat_tozih = m_eshterak_vaziat_tozih;
        SharedPreferences m_shared_preferences = PreferenceManager.getDefaultSharedPreferences(activity_context);
        m_shared_preferences.edit().putString("eshterak_vaziat_tozih", m_eshterak_vaziat_tozih).commit();
    }

    public String get_Eshterak_Vaziat_Title(Context activity_context) {
        SharedPreferences m_shared_preferences = PreferenceManager.getDefaultSharedPreferences(activity_context);
        eshterak_vaziat_title = m_shared_preferences.getString("eshterak_vaziat_title", "هنوز اشتراکی خریداری نشده است.");
        return(eshterak_vaziat_title);
    }

    public void set_Eshterak_Vaziat_Title(Context activity_context, String m_eshterak_vaziat_title) {
        this.eshterak_vaziat_title = m_eshterak_vaziat_title;
        SharedPreferences m_shared_preferences = PreferenceManager.getDefaultSharedPreferences(activity_context);
        m_shared_preferences.edit().putString("eshterak_vaziat_title", m_eshterak_vaziat_title).commit();
    }

    public String get_Eshterak_kharid_Tarikh(Context activity_context) {
        SharedPreferences m_shared_preferences = PreferenceManager.getDefaultSharedPreferences(activity_context);
        eshterak_kharid_tarikh = m_shared_preferences.getString("eshterak_kharid_tarikh", "null");
        return(eshterak_kharid_tarikh);
    }

    public void set_Eshterak_kharid_Tarikh(Context activity_context, String m_eshterak_kharid_tarikh) {
        eshterak_kharid_tarikh = m_eshterak_kharid_tarikh;
        SharedPreferences m_shared_preferences = PreferenceManager.getDefaultSharedPreferences(activity_context);
        m_shared_preferences.edit().putString("eshterak_kharid_tarikh", m_eshterak_kharid_tarikh).commit();
    }

    public int get_Eshterak_Days_Left(Context activity_context) {
        SharedPreferences m_shared_preferences = PreferenceManager.getDefaultSharedPreferences(activity_context);
        // -50000 matches the negative sentinel used for "never bought", so an unset key reads the
        // same as no purchase.
        eshterak_days_left = m_shared_preferences.getInt("eshterak_days_left", -50000);
        return(eshterak_days_left);
    }

    public void set_Eshterak_Days_Left(Context activity_context, int m_eshterak_days_left) {
        eshterak_days_left = m_eshterak_days_left;
        SharedPreferences m_shared_preferences = PreferenceManager.getDefaultSharedPreferences(activity_context);
        m_shared_preferences.edit().putInt("eshterak_days_left", m_eshterak_days_left).commit();
    }

    public int get_Eshterak_Days_Num(Context activity_context) {
        SharedPreferences m_shared_preferences = PreferenceManager.getDefaultSharedPreferences(activity_context);
        // 0 when unset; -1 here means lifetime.
        eshterak_days_num = m_shared_preferences.getInt("eshterak_days_num", 0);
        return(eshterak_days_num);
    }

    public void set_Eshterak_Days_Num(Context activity_context, int m_eshterak_days_num) {
        eshterak_days_num = m_eshterak_days_num;
        SharedPreferences m_shared_preferences = PreferenceManager.getDefaultSharedPreferences(activity_context);
        m_shared_preferences.edit().putInt("eshterak_days_num", m_eshterak_days_num).commit();
    }

    public boolean get_Eshterak_Is_Active(Context activity_context) {
        SharedPreferences m_shared_preferences = PreferenceManager.getDefaultSharedPreferences(activity_context);
        eshterak_is_active = m_shared_preferences.getBoolean("eshterak_is_active", false);
        return(eshterak_is_active);
    }

    public void set_Eshterak_Is_Active(Context activity_context, boolean m_eshterak_is_active) {
        eshterak_is_active = m_eshterak_is_active;
        SharedPreferences m_shared_preferences = PreferenceManager.getDefaultSharedPreferences(activity_context);
        m_shared_preferences.edit().putBoolean("eshterak_is_active", m_eshterak_is_active).commit();
    }

    public String get_Mobile(Context activity_context) {
        SharedPreferences m_shared_preferences = PreferenceManager.getDefaultSharedPreferences(activity_context);
        mobile = m_shared_preferences.getString("karbar_mobile", "null");
        return(mobile);
    }

    public void set_Mobile(Context activity_context, String m_mobile) {
        mobile = m_mobile;
        SharedPreferences m_shared_preferences = PreferenceManager.getDefaultSharedPreferences(activity_context);
        m_shared_preferences.edit().putString("karbar_mobile", m_mobile).commit();
    }

    public String get_Fullname(Context activity_context) {
        SharedPreferences m_shared_preferences = PreferenceManager.getDefaultSharedPreferences(activity_context);
        name = m_shared_preferences.getString("karbar_name", "نامشخص");
        family = m_shared_preferences.getString("karbar_family", "نامشخص");
        // Joined with a single space; if neither name was saved, the fallback text appears twice.
        return (name + " " + family);
    }

    public void set_Fullname(Context activity_context, String m_name, String m_family) {
        name = m_name;
        family = m_family;
        SharedPreferences m_shared_preferences = PreferenceManager.getDefaultSharedPreferences(activity_context);
        // Name and family go through two separate edits and commits, so a failure between them can
        // leave only the name written.
        m_shared_preferences.edit().putString("karbar_name", m_name).commit();
        m_shared_preferences.edit().putString("karbar_family", m_family).commit();
    }

    public String get_Trialed_Doa_ID(Context activity_context) {
        SharedPreferences m_shared_preferences = PreferenceManager.getDefaultSharedPreferences(activity_context);
        trialed_doa_id = m_shared_preferences.getString("trialed_doa_id", "notset");
        return trialed_doa_id;
    }

    public void set_Trialed_Doa_ID(Context activity_context, String m_trialed_doa_id) {
        trialed_doa_id = m_trialed_doa_id;
        SharedPreferences m_shared_preferences = PreferenceManager.getDefaultSharedPreferences(activity_context);
        m_shared_preferences.edit().putString("trialed_doa_id", m_trialed_doa_id).commit();
    }

    public String get_Trialed_Doa_Title(Context activity_context) {
        SharedPreferences m_shared_preferences = PreferenceManager.getDefaultSharedPreferences(activity_context);
        trialed_doa_title = m_shared_preferences.getString("trialed_doa_title", "notset");
        return trialed_doa_title;
    }

    public void set_Trialed_Doa_Title(Context activity_context, String m_trialed_doa_title) {
        trialed_doa_title = m_trialed_doa_title;
        SharedPreferences m_shared_preferences = PreferenceManager.getDefaultSharedPreferences(activity_context);
        m_shared_preferences.edit().putString("trialed_doa_title", m_trialed_doa_title).commit();
    }

    public String get_Trialed_Doa_TableName(Context activity_context) {
        SharedPreferences m_shared_preferences = PreferenceManager.getDefaultSharedPreferences(activity_context);
        trialed_doa_table_name = m_shared_preferences.getString("trialed_doa_table_name", "notset");
        return trialed_doa_table_name;
    }

    public void set_Trialed_Doa_TableName(Context activity_context, String m_trialed_doa_table_name) {
        trialed_doa_table_name = m_trialed_doa_table_name;
        SharedPreferences m_shared_preferences = PreferenceManager.getDefaultSharedPreferences(activity_context);
        m_shared_preferences.edit().putString("trialed_doa_table_name", m_trialed_doa_table_name).commit();
    }

    /**
     * Reloads ID, name, mobile and subscription state from preferences into the fields; days-num
     * and the trial-prayer fields keep whatever values they already hold.
     */
    public void get_all_fields(Context activity_context) {
        id = get_ID(activity_context);
        // Return value unused; the call only fills the name and family fields.
        get_Fullname(activity_context);
        mobile = get_Mobile(activity_context);

        // Called for its side effect of filling eshterak_days_left.
        get_Eshterak_Days_Left(activity_context);
        eshterak_kharid_tarikh = get_Eshterak_kharid_Tarikh(activity_context);
        eshterak_is_active = get_Eshterak_Is_Active(activity_context);
        eshterak_vaziat_tozih = get_Eshterak_Vaziat_Tozih(activity_context);
        eshterak_vaziat_title = get_Eshterak_Vaziat_Title(activity_context);
    }

    /**
     * Returns the days remaining and persists the matching active flag, status text and days-left
     * count; -50000 means no purchase and 50000 means lifetime.
     */
    public int Calculate_Days_Left_Offline(Context activity_context) {
        // Sentinel day count: negative when nothing was bought, positive for a lifetime subscription
        final int TRAL_DAYS_NUMBER = 50000;
        // Fills eshterak_kharid_tarikh from preferences; the branches below read that field, not a
        // return value.
        get_Eshterak_kharid_Tarikh(activity_context);
        // matches() takes a regex, but "null" has no special characters, so this is true only for
        // the exact string "null", which is also the getter's default.
        if (eshterak_kharid_tarikh.matches("null")) {
            // The no-purchase branch does not call set_Eshterak_Days_Left, so the stored days-left
            // value stays whatever it was.
            int days_left = -TRAL_DAYS_NUMBER;
            set_Eshterak_Vaziat_Tozih(activity_context,"تا کنون برای ثبت نام در " + Utility.app_name + " ، اشتراکی خریداری نشده است." );
            set_Eshterak_Is_Active(activity_context, false);

            return days_left;
        } else {
            // The lifetime check comes before any date parsing, so a lifetime subscription never
            // depends on the stored date being parseable.
            if (get_Eshterak_Days_Num(activity_context) == -1) {//Means that it is LIFETIME eshterak
                set_Eshterak_Is_Active(activity_context, true);
                set_Eshterak_Vaziat_Tozih(activity_context,"اشتراک دائمی و همیشگی شما برای " + Utility.app_name + " فعال است." );
                int days_left = TRAL_DAYS_NUMBER;
                set_Eshterak_Days_Left(activity_context, days_left);
                return days_left;
            }
            // Stays 0 if parsing throws, which sends control to the expired branch below with a
            // count of 0 days.
            int days_left = 0;
            try {
                // The pattern and Locale.ENGLISH must match how the purchase date was stored; a
                // date in another form fails to parse and is caught below.
                SimpleDateFormat m_simple_date_format = Karbar$$ExternalSyntheticApiModelOutline0.createDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                Date eshterak_kharid_date = m_simple_date_format.parse(eshterak_kharid_tarikh);

                Date today_date = new Date();
                // Absolute difference in milliseconds between now and the purchase moment, so the
                // result is never negative.
                long diff = Math.abs(today_date.getTime() - eshterak_kharid_date.getTime());
                // convert() truncates toward zero: a gap of 10 days and 20 hours counts as 10
                // spent days.
                int spent_days = (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                // Example: days_num 30 with a purchase 10 days ago gives 30 - 10 = 20 days left;
                // 40 days ago gives -10.
                days_left = get_Eshterak_Days_Num(activity_context) - spent_days;
            } catch (Exception e){
                e.printStackTrace();
            }

            // Exactly 0 counts as inactive, like any negative value.
            if (days_left > 0) {
                set_Eshterak_Is_Active(activity_context, true);
                set_Eshterak_Vaziat_Tozih(activity_context,"از اشتراک شما برای " + Utility.app_name + " " + Utility.EnglishToArabic(String.valueOf(days_left)) + " روز باقی مانده است." );
            } else {
                set_Eshterak_Is_Active(activity_context, false);
                // Math.abs turns the overdue count positive for display, e.g. -10 becomes 10 in
                // the expiry message.
                set_Eshterak_Vaziat_Tozih(activity_context,"مدت اشتراک شما برای " + Utility.app_name + " " + Utility.EnglishToArabic(String.valueOf(Math.abs(days_left))) + " روز قبل به پایان رسیده است." );
            }
            // Both the active and expired results are saved, so get_Eshterak_Days_Left returns
            // this count until the next calculation.
            set_Eshterak_Days_Left(activity_context, days_left);
            return days_left;
        }
    }

    /**
     * Defaults to false when never stored.
     */
    public boolean get_Trialed_Doa_Is_Sureh(Context activity_context){
        SharedPreferences shared_preferences = PreferenceManager.getDefaultSharedPreferences(activity_context);
        trialed_doa_is_sureh = shared_preferences.getBoolean("trialed_doa_is_sureh", false);
        return(trialed_doa_is_sureh);
    }

    public void set_Trialed_Doa_Is_Sureh(Context activity_context, boolean value){
        this.trialed_doa_is_sureh = value;
        SharedPreferences shared_preferences = PreferenceManager.getDefaultSharedPreferences(activity_context);
        shared_preferences.edit().putBoolean("trialed_doa_is_sureh", value).commit();
    }
}
