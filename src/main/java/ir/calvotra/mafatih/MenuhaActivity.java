/*
 * Shows one level of a tree of titles read from the database, starting from the parent id given as
 * an intent extra or from "3" when none is given. onCreate loads that parent's child rows, or a
 * separate list when the id contains "24881", into parallel arrays of names, ids and audio types.
 * It then runs one query per row to count that row's own children. The list adapter reads these
 * arrays by position to build each row. Tapping a row opens another instance of this activity one
 * level deeper when the row has children, or DoaPage when it has none, passing the row's id and
 * title as extras.
 */
package ir.calvotra.mafatih;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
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
import androidx.recyclerview.widget.RecyclerView;

public class MenuhaActivity extends AppCompatActivity {
    /**
     * Application object; onCreate writes parent_id and parent_title into it, so each newly opened
     * level overwrites the values left by the previous one.
     */
    private GlobalClass globalVariable;
    /**
     * Layout resource used for every list row, passed to the ArrayAdapter.
     */
    private int list_titles;
    RecyclerView list_titles_recy;

    /**
     * Parallel arrays indexed by list position, each sized to the cursor's row count in onCreate.
     */
    String[] titles, IDs, audio_type;

    // arabic font size
    private float menu_title_font_size;

    ListView listView_titles;
    TestAdapter mDbHelper;

    TextView tv_parent_title;

    // sum of children items
    Integer[] Sub_items_count;

    /**
     * Set when the parent id contains "24881"; it swaps the query for Get_Mafatih_Molhaghat.
     */
    boolean is_molhaghat = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the framework throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_menuha);
        // Pads the root view by the system bar insets so content is not drawn under the bars once
        // edge-to-edge is enabled.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // arabic font size
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Falls back to Utility.Default_Arabic_Faraz_Text_Size when no size was saved; getView
        // applies it in sp to each row title.
        menu_title_font_size = preference.getFloat("tv_arabic_size", Utility.Default_Arabic_Faraz_Text_Size);

        tv_parent_title = findViewById(R.id.tv_parent_title);

        globalVariable = (GlobalClass) getApplication();
        Intent intent = getIntent();
        // Default parent used when no extra is supplied; parent_title then keeps whatever value
        // the application object already held.
        globalVariable.parent_id = "3";
        if (intent.hasExtra("parent_id")) {
            globalVariable.parent_id = intent.getExtras().getString("parent_id");
            globalVariable.parent_title = intent.getExtras().getString("parent_title");
        }

        // Uses contains, not equals, so an id such as "124881" also selects the alternative list.
        if (globalVariable.parent_id.contains("24881")) {
            is_molhaghat = true;
        }

        tv_parent_title.setText(globalVariable.parent_title);
        listView_titles = findViewById(R.id.listView_titles);

        mDbHelper = new TestAdapter(this, Utility.DB_Name);
        // createDatabase runs before open, and every query below needs the helper open.
        mDbHelper.createDatabase();

        mDbHelper.open();

        Cursor cursor = mDbHelper.Get_Mafatih_Titles_By_Id(globalVariable.parent_id);
        if (is_molhaghat) {
            // The first cursor is closed before the variable is replaced, so it is not left open.
            cursor.close();
            cursor = mDbHelper.Get_Mafatih_Molhaghat();
        }

        // list of doas
        int size = cursor.getCount();
        // All four arrays share the row count; a count of 0 gives empty arrays and an empty list.
        titles = new String[size];
        IDs = new String[size];
        Sub_items_count = new Integer[size];
        audio_type = new String[size];

        if (size > 0) {
          // add to list
            for (int i = 0; i < size; i++) {
                // Copies the current row's columns into slot i, then moveToNext advances so slot
                // i+1 gets the next row.
                titles[i] = Utility.GetColumnValue(cursor, "name");
                IDs[i] = Utility.GetColumnValue(cursor, "id");
                audio_type[i] = Utility.GetColumnValue(cursor, "audio_type");

                cursor.moveToNext();
            }

           cursor.close();

          // add sum of children items to the list
            for (int i = 0; i < size; i++) {
                // One query per row: with 10 titles this runs 10 queries, and the counts drive the
                // suffix and arrow in getView.
                cursor = mDbHelper.Get_Mafatih_Titles_By_Id(IDs[i]);
                Sub_items_count[i] = cursor.getCount();
                cursor.close();
            }

            mDbHelper.close();
        }

        list_titles = R.layout.list_titles;
        // The adapter is given titles directly and reads Sub_items_count and audio_type from the
        // enclosing activity at the same position.
        CustomListDoa_Kolliat adapter = new CustomListDoa_Kolliat(MenuhaActivity.this, titles, list_titles);
        listView_titles.setAdapter(adapter);

        listView_titles.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
              // if the selected doa has no children
                if (!Check_Children_Items(position)) {
                    Intent in = new Intent(getApplicationContext(),
                            DoaPage.class);
                    in.putExtra("parent_id", IDs[position]);
                    in.putExtra("parent_title", titles[position]);
                    startActivity(in);
                } else {
                  // if the selected doa has children
                    Intent in = new Intent(getApplicationContext(),
                            MenuhaActivity.class);
                    in.putExtra("parent_id", IDs[position]);
                    in.putExtra("parent_title", titles[position]);
                    startActivity(in);
                }
            }
        });
    }

    /**
     * Opens and closes the database on each call. Returns true when the row at position has at
     * least one child.
     */
    private boolean Check_Children_Items(int position) {
      // true if there are children to the selected doa
        mDbHelper.open();
        // Same query as the counting loop in onCreate, so while the data is unchanged the result
        // matches Sub_items_count[position] > 0.
        Cursor cursor = mDbHelper.Get_Mafatih_Titles_By_Id(IDs[position]);
        int size = cursor.getCount();
        cursor.close();
        mDbHelper.close();
        return size > 0;
    }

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
        public View getView(final int position, View view, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();
            // The recycled view argument is ignored, so every call inflates and fills a new row.
            View rowView = inflater.inflate(listRowId, null, true);
            TextView txtTitle = rowView.findViewById(R.id.txt_title);
            txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, menu_title_font_size);

            TextView tv_felesh = rowView.findViewById(R.id.tv_felesh);
            if (Sub_items_count[position] > 0) {
                tv_felesh.setVisibility(View.VISIBLE);
                // The count passes through Utility.EnglishToArabic before it is placed between the
                // fixed strings of the suffix.
                String text = " (\u062f\u0627\u0631\u0627\u06cc " + Utility.EnglishToArabic(Sub_items_count[position].toString()) + " \u0632\u06cc\u0631 \u0645\u062c\u0645\u0648\u0639\u0647)";
                SpannableString ss1 = new SpannableString(titles[position] + text);

                // The spans cover exactly the suffix: with a 5-character title and a 20-character
                // suffix they run from 5 to 25, so the suffix is dark red at 70% size while the
                // title keeps its style.
                int start = titles[position].length();
                int suffixLength = text.length();

                ForegroundColorSpan foregroundColor = new ForegroundColorSpan(Color.parseColor("#8c0202"));
                ss1.setSpan(foregroundColor, start, start + suffixLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ss1.setSpan(new RelativeSizeSpan(0.7f), start, start + suffixLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                txtTitle.setText(ss1);
            } else {
                tv_felesh.setVisibility(View.GONE);
                txtTitle.setText(titles[position]);
            }

            ImageView imageViewAudio = rowView.findViewById(R.id.imageViewAudio);
            // Any audio_type containing "0", such as "10", hides the icon; other values leave it
            // visible as inflated.
            if (audio_type[position].contains("0")) {
                imageViewAudio.setVisibility(View.GONE);
            }
            return rowView;
        }
    }

       /**
        * RecyclerView adapter that binds only title text into list_titles rows, with no click
        * handling, child count or audio icon.
        */
       public class CustomAdapter_Titles extends RecyclerView.Adapter<CustomAdapter_Titles.MyViewHolder> {
        private LayoutInflater inflater;
        private final String[] titles;
        private Context context;

        public CustomAdapter_Titles(Context ctx, String[] titles){
            inflater = LayoutInflater.from(ctx);
            this.context = ctx;
            this.titles = titles;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
            // params without adding it to the parent here.
            View view = inflater.inflate(R.layout.list_titles, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            holder.txt_title.setText(titles[position]);
        }

        @Override
        public int getItemCount() {
            return titles.length;
        }

        class MyViewHolder extends RecyclerView.ViewHolder{

            TextView txt_title;

            public MyViewHolder(View itemView) {
                super(itemView);
                // Looks up the title view once per holder so binding needs no further findViewById
                // calls.
                txt_title = itemView.findViewById(R.id.txt_title);
            }
        }
    }

}
