/*
 * Searches titles in the database named by Utility.DB_Name as the user types, and lists the
 * matches. Each edit that leaves more than two characters in the search box calls RefreshList,
 * which opens a TestAdapter, queries the titles, and copies the name, id and audio_type columns
 * into three parallel arrays. It then installs a new list adapter and click handler that read
 * those arrays by position. A click asks the database whether the chosen id has child rows, then
 * opens MenuhaActivity if it does and DoaPage otherwise.
 */
package ir.calvotra.mafatih;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ir.calvotra.mafatih.databinding.ActivitySearchBinding;

public class SearchActivity extends AppCompatActivity {
    TestAdapter mDbHelper;
    private ActivitySearchBinding binding;
    private GlobalClass globalVariable;
    private ListView wordsListView;
    String[] titles;
    String[] IDs;
    String[] audio_type;
    private int list_titles;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView below, or the request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        wordsListView = findViewById(R.id.listViewSearch);
        final EditText edTex = findViewById(R.id.tvSearch);
        edTex.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String search_text = edTex.getText().toString();
                // Queries run only from three characters up, so shortening the text to two or
                // fewer leaves the previous results on screen.
                if (search_text.length() > 2) {
                    RefreshList(search_text);
                }
            }
        });

    }

    public void RefreshList(String search_text) {
        // A new helper is made on every refresh and kept in mDbHelper, which Check_Children_Items
        // later reopens.
        mDbHelper = new TestAdapter(SearchActivity.this, Utility.DB_Name);
        mDbHelper.createDatabase();
        mDbHelper.open();
        // Persian yeh is stored as Arabic yeh in the database
        search_text = search_text.replaceAll("ی","ي");
        Cursor cSearch = mDbHelper.searchInMafatihTitles(search_text);
        int id_count = cSearch.getCount();

        // Entry i of each array comes from the same cursor row, so titles, IDs and audio_type must
        // stay in step. All three are replaced on each refresh.
        titles = new String[id_count];
        IDs = new String[id_count];
        audio_type = new String[id_count];
        if (cSearch.getCount() > 0) {
            // Each pass reads the current row and then advances, so this relies on the cursor
            // already being on its first row.
            for (int i = 0; i < id_count; i++) {
                titles[i] = Utility.GetColumnValue(cSearch, "name");
                IDs[i] = Utility.GetColumnValue(cSearch, "id");
                audio_type[i] = Utility.GetColumnValue(cSearch, "audio_type");
                cSearch.moveToNext();
            }
        }
        cSearch.close();
        mDbHelper.close();
        list_titles = R.layout.list_titles;
        // The adapter keeps its own reference to titles, but it reads audio_type from the activity
        // field, so both must come from the same refresh.
        SearchActivity.CustomListDoa_Kolliat adapterForList = new SearchActivity.CustomListDoa_Kolliat(SearchActivity.this, titles, list_titles);
        this.wordsListView.setAdapter(adapterForList);
        this.wordsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent,
                                    final View view, int position, long id) {
                // When the entry has children, its id and title go to the submenu screen;
                // otherwise only the id is passed.
                if (!Check_Children_Items(position)) {
                    Intent intent = new Intent(getApplicationContext(), DoaPage.class);
                    intent.putExtra("parent_id", IDs[position]);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getApplicationContext(), MenuhaActivity.class);
                    intent.putExtra("parent_id", IDs[position]);
                    intent.putExtra("parent_title",titles[position]);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Reopens the helper that RefreshList closed and queries rows under the clicked id. Any count
     * above zero means children exist, so 3 rows gives true and 0 gives false.
     */
    private boolean Check_Children_Items(int position) {
        mDbHelper.open();
        Cursor c = mDbHelper.Get_Mafatih_Titles_By_Id(IDs[position]);
        int id_count = c.getCount();
        c.close();
        mDbHelper.close();
        return id_count > 0;
    }

    public class CustomListDoa_Kolliat extends ArrayAdapter<String> {

        private final String[] titles;
        private final Activity context;
        private final int listRowId;

        public CustomListDoa_Kolliat(Activity context,
                                     String[] items, int listRowId) {
            super(context, listRowId, items);
            this.context = context;
            this.titles = items;
            this.listRowId = listRowId;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();
            // A fresh row is inflated on every call, and the recycled view passed in is ignored.
            View rowView = inflater.inflate(listRowId, null, true);
            TextView txt_title = rowView
                    .findViewById(R.id.txt_title);
            txt_title.setText(titles[position]);
            ImageView iv = rowView.findViewById(R.id.imageViewAudio);
            // The audio icon is hidden when the value contains "0" anywhere, so "10" hides it as
            // well.
            if(audio_type[position].contains("0"))
                iv.setVisibility(View.GONE);
            return rowView;
        }
    }


}
