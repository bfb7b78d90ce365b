/*
 * Shows an expandable list with one group per row of the ghari list table and, under each group,
 * the doa entries for that maddah, then opens DoaPage when a child is tapped. onCreate builds the
 * data through ExpandableListDataItems.getData. That method returns the title map and also fills
 * the activity's Doa_IDs map and the parallel maddah_IDs, maddah_Doa_tedad and maddah_FOLDERs
 * arrays, all in cursor order. The adapter and the click handler then read these structures by
 * group and child position, so the titles and ids must stay aligned by index. On a child tap the
 * handler resolves a table name, records the selected maddah id in the database and in default
 * shared preferences, and starts DoaPage with extras.
 */
package ir.calvotra.mafatih;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MaddahanExpListActivity extends AppCompatActivity {


    /**
     * Maps each maddah fullName to its displayed child titles; LinkedHashMap keeps insertion
     * order, so keySet follows the cursor order.
     */
    LinkedHashMap<String, List<String>> SubTitlesList;
    /**
     * Uses the same keys as SubTitlesList, mapped to doa ids in the same order as the titles, so
     * one childPosition indexes both lists.
     */
    LinkedHashMap<String, List<String>> Doa_IDs;
    List<String> TitleList;

    ExpandableListAdapter expandableListAdapter;
    ExpandableListView expandableListView;

    /**
     * Per-group counts read from the "doaha" column and shown as they are in group headers, not
     * counted from the child lists.
     */
    private String[] maddah_Doa_tedad;
    /**
     * Filled by getData; the click handler maps group position i to maddah_IDs.get(i).
     */
    List<String> maddah_IDs = null;
    private String[] maddah_FOLDERs = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FEATURE_NO_TITLE has to be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_maddahan_exp_list);
        // Pads the root view by the system-bar insets so that content drawn edge to edge is not
        // hidden under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        expandableListView = findViewById(R.id.expandableGhariFehrest);
        // Created before getData runs, because getData writes each maddah's id list into this map.
        Doa_IDs = new LinkedHashMap<>();
        ExpandableListDataItems expandableListDataItems = new ExpandableListDataItems();
        SubTitlesList = expandableListDataItems.getData();
        // Group order is the map's insertion order; this list turns a group position into a map
        // key.
        TitleList = new ArrayList<String>(SubTitlesList.keySet());

        expandableListAdapter = new CustomizedExpandableListAdapter(this, TitleList, SubTitlesList);
        expandableListView.setAdapter(expandableListAdapter);
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });
        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                Intent intent;
                intent = new Intent(getApplicationContext(), DoaPage.class);

                // Looks up the group title, then the child index; for example, groupPosition 0 and
                // childPosition 2 read the third id stored for the first maddah name.
                String doa_id = Doa_IDs.get(TitleList.get(groupPosition)).get(childPosition);
                // Treats the group position as the cursor row index. This holds while every
                // fullName is distinct, because a repeated name replaces its earlier map entry.
                String maddah_id = maddah_IDs.get(groupPosition);
                String parent_title = SubTitlesList.get(
                        TitleList.get(groupPosition))
                        .get(childPosition);

                String TempTablename;
                TestAdapter testAdapter = new TestAdapter(getApplicationContext(), Utility.DB_Name);
                testAdapter.open();
                // matches is a full-string regex match, so for these digit literals it acts like
                // equals. Maddah "4" reads its table name from the "tbname" column of
                // getDoaTableNameById and sets the is_sureh extra.
                if (maddah_id.matches("4")) {
                    //Sureha
                    Cursor doaIDs = testAdapter.getDoaTableNameById(doa_id);
                    TempTablename = Utility.GetColumnValue(doaIDs, "tbname");
                    doaIDs.close();
                    intent.putExtra("tbname", TempTablename);
                    intent.putExtra("is_sureh", "true");
                } else if (maddah_id.matches("19") && doa_id.matches("7")) {
                    TempTablename = "alrahman";
                    intent.putExtra("tbname", "alrahman");
                    intent.putExtra("is_sureh", "true");
                } else {
                    //Others
                    Cursor doaIDs = testAdapter.getDoaTableNameById_FromFehrest(doa_id);
                    TempTablename = Utility.GetColumnValue(doaIDs, "tblname");
                    doaIDs.close();
                }
                // Every branch assigns TempTablename, so it is always set here, and the update
                // runs before the adapter is closed.
                testAdapter.updateSelectedGhari(TempTablename, maddah_id);
                testAdapter.close();
                // The key is the table name plus a fixed suffix; for example, table "abc" gives
                // "abcMaddahIdSelected". commit writes synchronously, so the value is stored
                // before DoaPage starts.
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString(TempTablename + "MaddahIdSelected", maddah_id).commit();
                intent.putExtra("parent_id", doa_id);
                intent.putExtra("parent_title", parent_title);
                startActivity(intent);

                // Returning false reports the click as not consumed, which leaves the default
                // ExpandableListView handling in place.
                return false;
            }
        });
    }


    /**
     * Opens its own database connection on every call and returns the "title" column from
     * getDoaIdByTableName for the given doa id; getChildView calls it once for each child row it
     * binds.
     */
    private CharSequence Get_Doa_Better_Title(String doa_id) {
        TestAdapter testAdapter = new TestAdapter(getApplicationContext(), Utility.DB_Name);
        testAdapter.open();
        Cursor titleCursor = testAdapter.getDoaIdByTableName(doa_id);
        String doa_title = Utility.GetColumnValue(titleCursor, "title");
        titleCursor.close();
        testAdapter.close();
        return doa_title;
    }


    /**
     * An inner class, so getData can write the activity's fields and call getApplicationContext.
     */
    public class ExpandableListDataItems {
        public LinkedHashMap<String, List<String>> getData() {
            LinkedHashMap<String, List<String>> expandableListDetail = new LinkedHashMap<String, List<String>>();

            TestAdapter testAdapter = new TestAdapter(getApplicationContext(), Utility.DB_Name);
            testAdapter.open();
            Cursor maddahanCursor = testAdapter.Get_ghari_list();
            // counter sizes the parallel arrays; zero rows give empty arrays and an empty map.
            int counter = maddahanCursor.getCount();
            maddah_Doa_tedad = new String[counter];
            maddah_IDs = new ArrayList<String>();
            maddah_FOLDERs = new String[counter];

            String[] maddah_NAMEs = new String[counter];

            // Each pass reads the current row, and the moveToNext at the end of the loop advances
            // the cursor to the next maddah.
            for (int i = 0; i < counter; i++) {
                String maddah_id = Utility.GetColumnValue(maddahanCursor, "maddah_id");
                maddah_IDs.add(maddah_id);
                maddah_NAMEs[i] = Utility.GetColumnValue(maddahanCursor, "fullName");
                maddah_Doa_tedad[i] = Utility.GetColumnValue(maddahanCursor, "doaha");
                maddah_FOLDERs[i] = Utility.GetColumnValue(maddahanCursor, "folder");


                List<String> doa_titles = new ArrayList<String>();
                List<String> _doa_ids = new ArrayList<String>();
                Cursor doaCursor;
                // Maddah "4" takes its children from the Quran titles query and reads the "title"
                // and "id" columns instead of "name" and "doa_id".
                if (maddah_id.matches("4")) {
                    doaCursor = testAdapter.Get_Quran_Sureha_Titles();
                    int doaCount = doaCursor.getCount();
                    for (int j = 0; j < doaCount; j++) {
                        doa_titles.add(Utility.GetColumnValue(doaCursor, "title"));
                        _doa_ids.add(Utility.GetColumnValue(doaCursor, "id"));
                        doaCursor.moveToNext();
                    }
                    doaCursor.close();
                } else {

                    doaCursor = testAdapter.Get_ghari_doas(maddah_id);

                    int doaCount = doaCursor.getCount();
                    for (int j = 0; j < doaCount; j++) {
                        doa_titles.add(Utility.GetColumnValue(doaCursor, "name"));
                        _doa_ids.add(Utility.GetColumnValue(doaCursor, "doa_id"));
                        doaCursor.moveToNext();
                    }
                    doaCursor.close();

                    // Maddah "19" gets one extra child with id "7" after its queried rows; the
                    // click handler recognises this pair and opens the fixed table directly.
                    if (maddah_id.matches("19")) {
                        doa_titles.add("سوره الرحمن");
                        _doa_ids.add("7");
                    }
                }


                // Both maps are written under the same key, so one maddah's title list and id list
                // stay paired.
                expandableListDetail.put(maddah_NAMEs[i], doa_titles);
                Doa_IDs.put(maddah_NAMEs[i], _doa_ids);//KEY: MaddahName,Values:ArrayList of doas
                maddahanCursor.moveToNext();
            }
            maddahanCursor.close();
            testAdapter.close();

            return expandableListDetail;
        }
    }

    /**
     * Takes its group and child data from the maps passed in, but also reads the activity's
     * Doa_IDs, maddah_Doa_tedad and maddah_FOLDERs directly by group position.
     */
    public class CustomizedExpandableListAdapter extends BaseExpandableListAdapter {
        private Context context;
        private List<String> TitleList;
        private LinkedHashMap<String, List<String>> SubTitlesList;

        public CustomizedExpandableListAdapter(Context context, List<String> TitleList,
                                               LinkedHashMap<String, List<String>> SubTitlesList) {
            this.context = context;
            this.TitleList = TitleList;
            this.SubTitlesList = SubTitlesList;

        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return this.SubTitlesList.get(this.TitleList.get(groupPosition))
                    .get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Ids are just positions, which matches hasStableIds returning false.
            return childPosition;
        }

        @Override
        public View getChildView(int groupPosition, final int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {


            final String expandedListText = (String) getChild(groupPosition, childPosition);


            String doa_name = expandedListText;
            // Reads the id from Doa_IDs with the same key and child index as the displayed title.
            String doa_id_for_better_title = Doa_IDs.get(TitleList.get(groupPosition)).get(childPosition);

            CharSequence better_doa_title = Get_Doa_Better_Title(doa_id_for_better_title);
            // The database title replaces the map title only when it is longer than two
            // characters, so an empty or very short title falls back to the name from getData.
            if (better_doa_title.length() > 2)
                doa_name = (String) better_doa_title;

            // Reuses convertView when one is supplied and inflates list_titles only for a fresh
            // row.
            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater) this.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.list_titles, null);
            }
            TextView txt_title = convertView.findViewById(R.id.txt_title);
            txt_title.setText(doa_name);
            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return this.SubTitlesList.get(this.TitleList.get(groupPosition)).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return this.TitleList.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return this.TitleList.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int listPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {


            String title = (String) getGroup(listPosition);
            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater) this.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.list_group_ghariha, null);
            }
            TextView txt_ghari_item = convertView.findViewById(R.id.txt_ghari_item);
            txt_ghari_item.setText(title);

            TextView txt_tedad = convertView.findViewById(R.id.txt_tedad);
            // The count comes from the "doaha" column for this group index, is converted by
            // Utility.EnglishToArabic, and is followed by a fixed suffix.
            String temp_tedad = Utility.EnglishToArabic(maddah_Doa_tedad[listPosition]) + " مورد";
            txt_tedad.setText(temp_tedad);

            // The group whose title matches this fixed name uses a shared asset image; every other
            // group loads "ghari/<folder>.png" for its own folder.
            if (title.matches("ناشناس")) {
                ImageView image_view = convertView.findViewById(R.id.img_ghari_item);
                Drawable image_placeholder = null;
                try {
                    InputStream icons = getAssets().open("ghari/reciter.png");
                    image_placeholder = Drawable.createFromStream(icons, null);
                    icons.close();
                    image_view.setImageDrawable(image_placeholder);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ImageView image_view = convertView.findViewById(R.id.img_ghari_item);
                Drawable image_placeholder = null;
                try {
                    InputStream icons = getAssets().open("ghari/" + maddah_FOLDERs[listPosition] + ".png");
                    image_placeholder = Drawable.createFromStream(icons, null);
                    icons.close();
                    image_view.setImageDrawable(image_placeholder);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
}
