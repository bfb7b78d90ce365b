/*
 * Loads every row of the ghari list into parallel arrays in onCreate, along with a comma-joined
 * string of each maddah's doa names. CustomListGhariha shows them in a ListView. All arrays share
 * the cursor's row index, which is also the list position used by getView and by the click
 * listener. Tapping a row copies that maddah's folder, id and name into fields of the GlobalClass
 * application object.
 */
package ir.calvotra.mafatih;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import java.io.InputStream;

public class MaddahanList extends AppCompatActivity {

    /**
     * Parallel arrays, each sized to the cursor's row count and indexed by list position.
     */
    public String[] maddah_IDs = null;
    public String[] maddah_NAMEs = null;
    public String[] maddah_FOLDERs = null;
    public String[] maddah_Doa_tedad = null;
    public String[] maddah_Doaha_titles = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the display on while this activity is visible.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_maddahan_list);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The cast throws ClassCastException unless the application object is a GlobalClass.
        final GlobalClass globalVariable = (GlobalClass) getApplicationContext();

        TestAdapter testAdapter = new TestAdapter(getApplicationContext(), Utility.DB_Name);
        testAdapter.open();
        Cursor maddahanCursor = testAdapter.Get_ghari_list();
        int counter = maddahanCursor.getCount();
        maddah_IDs = new String[counter];
        maddah_FOLDERs = new String[counter];
        maddah_Doa_tedad = new String[counter];
        maddah_Doaha_titles = new String[counter];
        maddah_NAMEs = new String[counter];


        // Each pass reads the current row before moveToNext; zero rows leave every array empty and
        // the list blank.
        for (int i = 0; i < counter; i++) {
            maddah_IDs[i] = Utility.GetColumnValue(maddahanCursor, "maddah_id");
            maddah_FOLDERs[i] = Utility.GetColumnValue(maddahanCursor, "folder");
            maddah_NAMEs[i] = Utility.GetColumnValue(maddahanCursor, "fullName");
            maddah_Doa_tedad[i] = Utility.GetColumnValue(maddahanCursor, "doaha");
            // Runs a separate query on a second connection for each maddah while the outer cursor
            // is still open, so load time grows with the row count.
            maddah_Doaha_titles[i] = Get_Doaha_Titles_By_Maddah_ID(maddah_IDs[i]);
            maddahanCursor.moveToNext();
        }
        maddahanCursor.close();
        testAdapter.close();

        final ListView ghariFehrest = findViewById(R.id.ghariFehrest);
        ghariFehrest.setAdapter(new CustomListGhariha(this, maddah_NAMEs, R.layout.list_ghari_item));

        ghariFehrest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only stores the selection in the shared application object; this handler starts
                // no activity.
                globalVariable.DoaMaddahFolderSelected = maddah_FOLDERs[position];
                globalVariable.DoaMaddahIdSelected = maddah_IDs[position];
                globalVariable.DoaMaddahNameSelected = maddah_NAMEs[position];
            }
        });
    }


    /**
     * Adds ", " after every "name" from Get_ghari_doas; for example, names A and B give "A, B, ",
     * and no rows give the empty string.
     */
    private String Get_Doaha_Titles_By_Maddah_ID(String maddah_id) {
        String doalist = "";
        TestAdapter testAdapter = new TestAdapter(getApplicationContext(), Utility.DB_Name);
        testAdapter.open();
        Cursor doaCursor = testAdapter.Get_ghari_doas(maddah_id);
        int doaCount = doaCursor.getCount();
        for (int i = 0; i < doaCount; i++) {
            String doa_name = Utility.GetColumnValue(doaCursor, "name");
            doalist += doa_name + ", ";
            doaCursor.moveToNext();
        }
        doaCursor.close();
        testAdapter.close();
        return doalist;
    }


    /**
     * Shows each fullName with its doa string and folder image, reading maddah_Doaha_titles and
     * maddah_FOLDERs from the activity at the same position.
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
            // Inflates a new row on every call and ignores the recycled view, so each bind also
            // reloads the image from assets.
            View rowView = inflater.inflate(listRowId, null, true);

            TextView txt_ghari_item = rowView.findViewById(R.id.txt_ghari_item);
            final TextView txt_ghari_doas = rowView.findViewById(R.id.txt_ghari_doas);

            txt_ghari_item.setText(fullName[position]);
            txt_ghari_doas.setText(maddah_Doaha_titles[position]);


            ImageView image_view = rowView.findViewById(R.id.img_ghari_item);
            Drawable image_placeholder = null;
            try {
                InputStream icons = getAssets().open("ghari/" + maddah_FOLDERs[position] + ".png");
                image_placeholder = Drawable.createFromStream(icons, null);
                icons.close();
                image_view.setImageDrawable(image_placeholder);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return rowView;
        }
    }
}
