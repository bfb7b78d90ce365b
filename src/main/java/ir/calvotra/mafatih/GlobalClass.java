/*
 * Holds app-wide mutable state as public fields on the single Application object, which activities
 * reach by casting getApplication(). Nothing here is saved, so values last only while the process
 * runs.
 */
package ir.calvotra.mafatih;

import android.app.Application;
import android.media.MediaPlayer;

public class GlobalClass extends Application {
    public String product_id_to_buy;
    public String product_title;
    public String product_price_to_buy;
    public String product_price_to_buy_formatted;
    public boolean should_mark=false;
    public String phone_number;
    public String pageStr,soraStr,ayaStr,titr,txt,First_Surah_In_Page,dailyHadisID,dailyAyahID;
    public int jozSelected,pageSelected;
    public int pageInt=-1,wordId,soraInt=-1,ayaInt=-1;
    /**
     * tilawat_id and parent_title start with set values; the other strings in this group start as
     * null.
     */
    public String DoaTitleFarsi,DoaTableName,DoaIdSelected,DoaVoiceFileNameSelected,DoaMaddahIdSelected,
            DoaMaddahNameSelected,DoaMaddahFolderSelected,parent_id,DoaCategoryIdSelected,tilawat_id="",DoaTartib,DoaTitleEnglish,parent_title="مفاتیح هدی";
    public MediaPlayer player = null;
    public int imgId;
    protected int tafsir_id_selected;
    public String[] ayah_id;
    public String[] ghari_names;
    public int[] ghari_files_downloaded;
    public String ghari_url;
    public String[] surah_names;
    public int trans_id;
}
