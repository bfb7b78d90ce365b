/*
 * Shows a list of audio prayer entries read from the app database and opens a page for the entry
 * that is tapped. onCreate makes the window fullscreen and edge-to-edge, reads a font size
 * preference and opens the database through TestAdapter. It then copies each row of the titles
 * cursor into four parallel arrays, indexed by list position, and binds the titles to the inner
 * adapter. The adapter's getView reads the same arrays and queries mDbHelper on each row for a
 * replacement title and a count, so the database has to stay open while the list is shown. A tap
 * sends the user to MenuhaActivity or DoaPage, chosen by the row's table name.
 */
package ir.calvotra.mafatih;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class AudiosMenuActivity extends AppCompatActivity {

    ListView listView_titles;
    TextView tv_parent_title;
    TestAdapter mDbHelper;
    private GlobalClass globalVariable;

    /**
     * Size in sp, read in onCreate from the preference "tv_arabic_size" with the Utility default
     * as fallback, and applied to every row title.
     */
    private float menu_title_font_size;
    private int list_titles;
    /**
     * Parallel arrays filled from one cursor row per index, so index i in each array describes
     * list position i. Both getView and onItemClick depend on that alignment.
     */
    String[] audio_type, titles, tblname, IDs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_audios_menu);

        // Pads the root view by the system bar insets, because edge-to-edge lets content draw
        // under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        listView_titles = findViewById(R.id.listView_titles);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        menu_title_font_size = preferences.getFloat("tv_arabic_size", Utility.Default_Arabic_Faraz_Text_Size);

        // createDatabase and open run before any query. mDbHelper is kept open afterwards because
        // getView queries it for each visible row.
        mDbHelper = new TestAdapter(this, Utility.DB_Name);
        mDbHelper.createDatabase();
        mDbHelper.open();

        Cursor topics = mDbHelper.Get_Mafatih_Audios_Titles();

        // The row count sizes all four arrays. With zero rows they stay empty and the list shows
        // nothing.
        int c = topics.getCount();
        titles = new String[c];
        tblname = new String[c];
        IDs = new String[c];
        audio_type = new String[c];

        if (topics.getCount() > 0) {
            // Each pass reads the values at the cursor's current position and then advances with
            // moveToNext.
            for (int i = 0; i < c; i++) {
                titles[i] = Utility.GetColumnValue(topics, "name");
                tblname[i] = Utility.GetColumnValue(topics, "tblname");
                IDs[i] = Utility.GetColumnValue(topics, "id");
                audio_type[i] = Utility.GetColumnValue(topics, "audio_type");
                topics.moveToNext();

            }
        }
        topics.close();

        list_titles = R.layout.list_titles;


        CustomListDoa_Kolliat adapter = new CustomListDoa_Kolliat(this, titles, list_titles);

        listView_titles.setAdapter(adapter);
        listView_titles.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                // Any row whose table name contains "ramezan" opens MenuhaActivity with a fixed
                // parent id and title instead of its own. Every other row opens DoaPage with that
                // row's id and title.
                if (tblname[position].contains("ramezan")) {

                    Intent intent = new Intent(getApplicationContext(), MenuhaActivity.class);
                    intent.putExtra("parent_id", "24390");
                    intent.putExtra("parent_title", "\u062f\u0639\u0627\u0647\u0627\u06cc \u0663\u0660 \u0631\u0648\u0632 \u0645\u0627\u0647 \u0631\u0645\u0636\u0627\u0646");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getApplicationContext(), DoaPage.class);
                    intent.putExtra("parent_id", IDs[position]);
                    intent.putExtra("parent_title", titles[position]);
                    startActivity(intent);
                }
            }

        });
    }

    /**
     * Builds one row per title. Besides its own reference to titles, it reads the activity's
     * audio_type, tblname and IDs arrays and its font size by position.
     */
    public class CustomListDoa_Kolliat extends ArrayAdapter<String> {

        private final Activity context;
        private final String[] titles;
        private final int listRowId;

        public CustomListDoa_Kolliat(Activity context, String[] titles, int listRowId) {
            super(context, listRowId, titles);
            this.context = context;
            this.titles = titles;
            this.listRowId = listRowId;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {

            LayoutInflater inflater = context.getLayoutInflater();
            // A new row is inflated on every call and the recycled view passed in is ignored. Each
            // redraw therefore repeats the inflation and, for audio rows, two database queries.
            View rowView = inflater.inflate(listRowId, null, true);
            TextView tv_title = rowView.findViewById(R.id.txt_title);
            TextView tv_maddah_tedad = rowView.findViewById(R.id.tv_maddah_tedad);


            tv_title.setText(titles[position]);
            tv_title.setTextSize(COMPLEX_UNIT_SP, menu_title_font_size);


            ImageView imageView = rowView.findViewById(R.id.imageViewAudio);
            // Only rows whose audio_type contains "1" get extra handling. The "ramezan" row gets a
            // fixed red title, and other rows get a title from the database and a visible count.
            if (audio_type[position].contains("1")) {
                if (tblname[position].contains("ramezan")) {
                    tv_title.setText("\u062f\u0639\u0627\u06cc \u0663\u0660 \u0631\u0648\u0632 \u0645\u0627\u0647 \u0631\u0645\u0636\u0627\u0646");
                    tv_title.setTextColor(Color.RED);
                } else {

                    String better_title = (String) Get_Doa_Better_Title(IDs[position]);
                    // The database title replaces the list title only when it is longer than 2
                    // characters, so a result such as "ab" keeps the original title.
                    if (better_title.length() > 2)
                        tv_title.setText(better_title);

                    tv_maddah_tedad.setText(Get_Doa_Maddah_Tedad(IDs[position]));
                    tv_maddah_tedad.setVisibility(View.VISIBLE);
                }
            }
            return rowView;

        }

        /**
         * Returns the "title" column of the cursor returned for this id and closes that cursor
         * before returning.
         */
        private CharSequence Get_Doa_Better_Title(String id) {

            Cursor doaIdByTableNameCursor = mDbHelper.getDoaIdByTableName(id);
            String better_title = Utility.GetColumnValue(doaIdByTableNameCursor, "title");
            doaIdByTableNameCursor.close();
            return better_title;
        }

        /**
         * The count is the number of rows the query returns, passed through
         * Utility.EnglishToArabic. For example, 3 rows give the result of EnglishToArabic("3").
         */
        public String Get_Doa_Maddah_Tedad(String id) {

            Cursor cuMaddahs = mDbHelper.Get_Doa_Maddah_Tedad(id);
            String maddah_tedad = Utility.EnglishToArabic(String.valueOf(cuMaddahs.getCount()));
            cuMaddahs.close();
            return maddah_tedad;
        }
    }

}
