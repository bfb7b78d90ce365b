/*
 * Shows the archive of daily hadis entries as a list of text excerpts with their dates and opens
 * DailyHadisShow for the entry tapped. Before building the list it repeats the alarm receiver's
 * check: if the database has no row for the current date, it picks today's hadis with
 * TodayHadis.GetTodayAyah and records it with SetTodayAyahNotifiedById, without posting any
 * notification. The rows from GetDailyHadisList are copied into parallel arrays indexed by list
 * position. Both the inner adapter and the click listener read those arrays, so the arrays must
 * keep the length and order of the cursor rows.
 */
package ir.calvotra.mafatih;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class DailyHadisList extends AppCompatActivity {
    private ListView hadisListView;
    public String[] resultStr = null;
    public String[] pageStr = null;
    public int[] pageInt = null;
    public String[] tarikh = null;
    public int[] soraInt = null;
    public int[] ayaInt = null;
    public String[] ayaStr = null;
    public String[] idStr = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_daily_hadis_list);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });



        //**************
        //Notify Hadis if Not Showed
        //**************
        Context context = getApplicationContext();


        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String current_date = Utility.GetCurrentShamsidate();
        TestAdapter mDbHelper = new TestAdapter(context, Utility.Daily_Hadis_DB_Name);

        mDbHelper.createDatabase();
        mDbHelper.open();
        Cursor result_hadis = mDbHelper.CheckTodayAyahShowed(current_date);

        // The count is copied out before the cursor is closed, because a closed cursor can no
        // longer be queried.
        int todayCount = result_hadis.getCount();
        result_hadis.close();
        mDbHelper.close();
        if (todayCount == 0) {

            TodayHadis.GetTodayAyah(context, null); //Get a new hadis
            // The id is read back from the today_ayah_realID preference after GetTodayAyah runs,
            // with "1" used if the key is absent.
            String today_ayah_id = prefs.getString("today_ayah_realID", "1");
            TodayHadis.SetTodayAyahNotifiedById(today_ayah_id, context, prefs);
        }


        hadisListView = findViewById(R.id.listViewBkmrk);

        TestAdapter mDbHelper3 = new TestAdapter(getApplicationContext(), Utility.Daily_Hadis_DB_Name);

        mDbHelper3.createDatabase();
        mDbHelper3.open();
        Cursor resultHadis = mDbHelper3.GetDailyHadisList();
        int rowCount = resultHadis.getCount();
        // All arrays are sized to the row count. Only idStr, tarikh and ayaStr are filled; the
        // rest keep their defaults.
        ayaStr = new String[rowCount];
        ayaInt = new int[rowCount];
        idStr = new String[rowCount];
        tarikh = new String[rowCount];
        soraInt = new int[rowCount];
        pageStr = new String[rowCount];
        pageInt = new int[rowCount];
        resultStr = new String[rowCount];
        // With no rows, every array has length zero, the list keeps the visibility set in the
        // layout, and the adapter shows nothing.
        if (resultHadis.getCount() > 0) {
            hadisListView.setVisibility(View.VISIBLE);

            //Read the id, date and text of every row into the arrays


            for (int i = 0; i < rowCount; i++) {
                idStr[i] = Utility.GetColumnValue(resultHadis, "idAyah");
                tarikh[i] = Utility.GetColumnValue(resultHadis, "tarikh");
                ayaStr[i] = Utility.GetColumnValue(resultHadis, "mean");
                resultHadis.moveToNext();
            }

        }

        // tarikh is the adapter's item array, so its length sets the row count. getView itself
        // reads both ayaStr and tarikh by position.
        CustomListBookmrk adapter = new CustomListBookmrk(this, tarikh, null, R.layout.list_daily_hadis);
        hadisListView.setAdapter(adapter);


        resultHadis.close();
        mDbHelper3.close();

        hadisListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                //save globaly
                GlobalClass global = ((GlobalClass) getApplicationContext());
                // The cast needs the application object to be a GlobalClass. The id is also passed
                // as the dailyHadisArchiveID extra, which DailyHadisShow handles by loading that
                // hadis instead of today's.
                global.dailyHadisID = idStr[position];

                // Start appropriate activity
                Intent myIntent = new Intent(getApplicationContext(), DailyHadisShow.class);
                myIntent.putExtra("dailyHadisArchiveID", idStr[position]);
                startActivity(myIntent);

            }
        });
    }


    /**
     * Row adapter whose items only decide how many rows there are. The text of each row comes from
     * the outer activity's ayaStr and tarikh arrays at the same position.
     */
    public class CustomListBookmrk extends ArrayAdapter<String> {

        private final Activity context;
        private final Integer[] imageId;
        private String[] items;
        private final int listRowId;

        public CustomListBookmrk(Activity context, String[] items, Integer[] imageId, int listRowId) {
            super(context, listRowId, items);
            this.context = context;
            this.items = items;
            this.imageId = imageId;
            this.listRowId = listRowId;

        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();
            View rowView = inflater.inflate(listRowId, null, true);
            TextView txtTitle = rowView.findViewById(R.id.txt_tilawat_title);
            // A null text becomes an empty title instead of failing on length().
            String title = (ayaStr[position] == null) ? "" : ayaStr[position];
            // Texts longer than 95 characters are cut to their first 95 and given a trailing
            // ellipsis. A 120-character text is shown as 95 characters plus "...", 98 in all,
            // while a text of exactly 95 is left whole.
            if (title.length() > 95) {
                // truncate string to the first 95 characters
                title = title.substring(0, 95);
                title = title + "...";
            }
            txtTitle.setText(title);

            TextView txtlent = rowView.findViewById(R.id.txt_tilawat_lent);

            // The date is passed through Utility.EnglishToArabic before it is displayed.
            txtlent.setText(Utility.EnglishToArabic(tarikh[position]));
            return rowView;
        }
    }


}
