/*
 * Lists the user's saved favorites from the favorites database, opens a chosen one in DoaPage, and
 * deletes one after a confirmation overlay. RefreshList rebuilds four parallel arrays from the
 * bookmark cursor, indexed by list position, and installs a new adapter and click listener over
 * them. The inner adapter and the click handlers read those arrays by position. A row's delete tap
 * stores that item's fehrest_id in should_delete_id and shows the overlay, and the confirm button
 * deletes that id and refreshes. The database helper is created and opened before the first
 * RefreshList and closed in onDestroy. onResume refreshes again, so the list is built twice on
 * first start.
 */
package ir.calvotra.mafatih;

import android.app.Activity;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class FavoriteActivity extends AppCompatActivity {
    TestAdapter mDbHelper;
    String[] titles;
    private Button button_cancel_delete;
    private Button button_ok_delete;
    /**
     * Holds the fehrest_id chosen by the last row delete tap; only that tap makes the overlay
     * visible, so the confirm button reads a row's id rather than this initial value.
     */
    private String should_delete_id="nothing";
    private String[] fehrest_IDs;
    String[] IDs;
    private GlobalClass globalVariable;
    private int list_titles;
    private float menu_title_font_size;
    private ListView wordsListView;
    FrameLayout warning_box_fullpage;
    String[] audio_type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_favorite);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Read once here, so a size changed while this activity exists is only applied after it is
        // recreated.
        menu_title_font_size = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).
                getFloat("tv_arabic_size", Utility.Default_Arabic_Faraz_Text_Size);
        warning_box_fullpage = findViewById(R.id.warning_box_fullpage);
        button_ok_delete = findViewById(R.id.button_ok_delete);
        button_cancel_delete = findViewById(R.id.button_cancel_delete);
        button_cancel_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warning_box_fullpage.setVisibility(View.GONE);
            }
        });
        button_ok_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting before refreshing lets the rebuilt arrays and adapter drop the removed
                // row.
                Delete_Fav_By_ID(should_delete_id);
                RefreshList();
                Toast.makeText(getApplicationContext(), "مورد خواسته شده از فهرست شخصی حذف گردید", Toast.LENGTH_LONG).show();
                warning_box_fullpage.setVisibility(View.GONE);
            }
        });
        wordsListView = findViewById(R.id.listViewFavs);
        mDbHelper = new TestAdapter(this, Utility.Favs_DB_Name);
        mDbHelper.createDatabase();
        mDbHelper.open();
        RefreshList();
    }
public void Delete_Fav_By_ID(String fehrest_id){
    mDbHelper.open();
    mDbHelper.DeleteBookmark(fehrest_id);
}
    public void RefreshList() {
        // The arrays are sized to the cursor count; with zero rows they are empty, the loop is
        // skipped and the list shows nothing.
        Cursor favs_Cursor = mDbHelper.getBookMarks();
        int itemsCount = favs_Cursor.getCount();
        titles = new String[itemsCount];
        IDs = new String[itemsCount];
        fehrest_IDs = new String[itemsCount];
        audio_type = new String[itemsCount];
        if (favs_Cursor.getCount() > 0) {
            for (int i = 0; i < favs_Cursor.getCount(); i++) {
                // Each pass reads the row the cursor is on and then steps forward, so index i in
                // all four arrays matches list position i.
                titles[i] = Utility.GetColumnValue(favs_Cursor, "title");
                IDs[i] = Utility.GetColumnValue(favs_Cursor, "id");
                fehrest_IDs[i] = Utility.GetColumnValue(favs_Cursor, "fehrest_id");
                audio_type[i] = Utility.GetColumnValue(favs_Cursor, "audio_type");
                favs_Cursor.moveToNext();
            }
        }
        favs_Cursor.close();
        list_titles = R.layout.list_titles_favs;
        // A new adapter is built on each refresh because the arrays themselves are replaced, and
        // an old adapter would still hold the previous title array.
        CustomListDoa_Kolliat adapterAll = new CustomListDoa_Kolliat(FavoriteActivity.this, titles, list_titles);
        wordsListView.setAdapter(adapterAll);
        wordsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                Intent send = new Intent(getApplicationContext(), DoaPage.class);
                // DoaPage receives the bookmark's fehrest_id as parent_id, not the bookmark's own
                // id.
                send.putExtra("parent_id", fehrest_IDs[position]);
                send.putExtra("parent_title", titles[position]);
                startActivity(send);
            }
        });

    }

    /**
     * A non-static inner class, so its rows can read the activity's font size, audio_type,
     * fehrest_IDs and the delete overlay fields.
     */
    public class CustomListDoa_Kolliat extends ArrayAdapter<String> {
        private final Activity context;
        private final int listRowId;
        private final String[] titles;

        public CustomListDoa_Kolliat(Activity context, String[] titles, int listRowId) {
            super(context, listRowId, titles);
            this.context = context;
            this.titles = titles;
            this.listRowId = listRowId;

        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();
            // A new row is inflated on every call; the recycled view passed in is not reused.
            View rowView = inflater.inflate(listRowId, null, true);
            TextView txtTitle = rowView.findViewById(R.id.txt_title);
            txtTitle.setText(titles[position]);
            txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, menu_title_font_size);
            TextView tvDelete = rowView.findViewById(R.id.tvDelete);
            ImageView imageViewAudio = rowView.findViewById(R.id.imageViewAudio);
            // contains is a substring test, so "0" hides the audio icon and so does "10".
            if (audio_type[position].contains("0"))
                imageViewAudio.setVisibility(View.GONE);
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured per row, so each delete tap picks that row's entry from
                    // the fehrest_IDs array that is current at tap time.
                    should_delete_id=fehrest_IDs[position];
                    warning_box_fullpage.setVisibility(View.VISIBLE);
                }
            });
            return rowView;
        }

    }

    @Override
    public void onResume() {
        super.onResume();  // Always call the superclass method first
        RefreshList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the database helper opened in onCreate; Delete_Fav_By_ID also calls open before
        // each delete.
        mDbHelper.close();
    }

}
