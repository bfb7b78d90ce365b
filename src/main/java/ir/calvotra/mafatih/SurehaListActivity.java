/*
 * Shows a full-screen list of titles read from the database and opens DoaPage for the tapped row.
 * onCreate copies the cursor rows into the parallel arrays titles, tblname and IDs, closes the
 * cursor and the database, and then hands titles to the inner adapter. The click listener uses the
 * row position to index those same arrays, so they must stay the same length and order. The inner
 * adapter sizes its text from a field that onCreate reads from shared preferences.
 */
package ir.calvotra.mafatih;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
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

public class SurehaListActivity extends AppCompatActivity {

    private GlobalClass globalVariable;

    TestAdapter mDbHelper;
    ListView listView_titles;

    /**
     * Parallel arrays indexed by list position, each sized to the cursor's row count, so index i
     * in every array describes the same database row.
     */
    String titles[], tblname[], IDs[], audio_type[];

    /**
     * Text size in sp for each row title, read once in onCreate from the "tv_arabic_size"
     * preference and falling back to Utility.Default_Arabic_Faraz_Text_Size.
     */
    private float menu_title_font_size;

    private int list_titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, so it sits right after
        // super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_sureha_list);
        // Pads the root view by the system bar insets, so content drawn edge to edge stays clear
        // of the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        listView_titles = findViewById(R.id.listView_titles);
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        menu_title_font_size = prefs.getFloat("tv_arabic_size", Utility.Default_Arabic_Faraz_Text_Size);

        mDbHelper = new TestAdapter(this, Utility.DB_Name);
        // createDatabase and open are called in that order before the query; the data is copied
        // out before close, so the arrays become the screen's only copy of it.
        mDbHelper.createDatabase();
        mDbHelper.open();
        Cursor cursor = mDbHelper.Get_Quran_Sureha_Titles();
        titles = new String[cursor.getCount()];
        tblname = new String[cursor.getCount()];
        IDs = new String[cursor.getCount()];
        audio_type = new String[cursor.getCount()];
        if (cursor.getCount() > 0) {
            // Each pass copies the current row's columns into slot index and then advances the
            // cursor, so n rows fill n slots; with zero rows the arrays stay empty and the list
            // shows nothing.
            for (int index = 0; index < cursor.getCount(); index++) {
                titles[index] = Utility.GetColumnValue(cursor, "title");
                tblname[index] = Utility.GetColumnValue(cursor, "tbname");
                IDs[index] = Utility.GetColumnValue(cursor, "id");

                cursor.moveToNext();
            }
        }
        cursor.close();
        mDbHelper.close();

        list_titles = R.layout.list_titles;

        // The adapter gets the same titles array, so adapter positions line up with the IDs and
        // tblname entries read on click.
        CustomListDoa_Kolliat adapter = new CustomListDoa_Kolliat(this, titles, list_titles);
        listView_titles.setAdapter(adapter);

        listView_titles.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // For example, tapping position 2 sends IDs[2], titles[2] and tblname[2]; is_sureh
                // is passed as the string "true", not a boolean.
                Intent intent = new Intent(getApplicationContext(), DoaPage.class);
                intent.putExtra("parent_id", IDs[position]);
                intent.putExtra("parent_title", titles[position]);
                intent.putExtra("tbname", tblname[position]);
                intent.putExtra("is_sureh", "true");
                startActivity(intent);
            }
        });
    }

    /**
     * Adapter that builds each row from listRowId, sets the title text and size, and hides the
     * tv_maddah_tedad view.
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
        public View getView(int position, View view, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();
            // A fresh row is inflated on every call, and the recycled view passed in is not
            // reused.
            View rowView = inflater.inflate(listRowId, null, true);
            TextView txtTitle = rowView
                    .findViewById(R.id.txt_title);
            // Reads the enclosing activity's menu_title_font_size, which is why this is an inner
            // class and not a static one.
            txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, menu_title_font_size);
            TextView tv_maddah_tedad = rowView
                    .findViewById(R.id.tv_maddah_tedad);

            txtTitle.setText(titles[position]);
            // The count view in the row layout is hidden for these rows.
            tv_maddah_tedad.setVisibility(View.GONE);


            return rowView;
        }
    }

}
