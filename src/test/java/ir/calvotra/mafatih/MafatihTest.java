package ir.calvotra.mafatih;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MafatihTest {
    @Before
    public void server() {
        StandInServer.start();
    }

    /** The launcher as the start command opens it: version label, main menu, index list from the database. */
    @Test
    public void launcherShowsMainMenuAndIndex() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(Start.PKG, Start.PKG + ".Mafatih");
        Mafatih activity = (Mafatih) Start.launch(launch);
        assertTrue(((TextView) activity.findViewById(R.id.textViewVersion)).getText().toString().contains("نسخه"));
        assertEquals("مداحان", ((TextView) activity.findViewById(R.id.item_todayAyah)).getText().toString());
        ListView index = activity.findViewById(R.id.listViewMafatih);
        assertTrue(index.getAdapter().getCount() > 5);
    }
}
