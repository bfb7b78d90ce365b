/*
 * Runs the app's SQL over one asset database. The order of calls is createDatabase, then open,
 * then any queries or updates, then close. Each read goes through query, which hands back a cursor
 * the caller owns. Each write uses execSQL on the same handle and is often followed by a re-read,
 * so the caller can see the result. The main database backs the index (fehrest), the texts, the
 * audio tables and the reciters; the others hold bookmarks and hadiths.
 */
package ir.calvotra.mafatih;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;

/**
 * The app's one data-access class over an asset database (Utility.DB_Name, Favs_DB_Name,
 * Hadis_DB_Name or Daily_Hadis_DB_Name). Every query returns its cursor on the first row; a method
 * that changes rows has changed them when it returns.
 */
public class TestAdapter {

    private final Context mContext;
    private final String mDbName;
    /**
     * Replaced by helper() before each copy or open; close acts on whichever helper is current.
     */
    private DataBaseHelper mDbHelper;
    /**
     * The handle used by every query and update. It stays null until open runs, so any earlier
     * call throws NullPointerException.
     */
    private SQLiteDatabase mDb;

    public TestAdapter(Context context, String dbName) {
        mContext = context;
        mDbName = dbName;
        mDbHelper = new DataBaseHelper(context, dbName);
    }

    /**
     * DataBaseHelper keeps its path and name in static fields, so a new helper points them at this
     * database again before it is copied or opened.
     */
    private DataBaseHelper helper() {
        mDbHelper.close();
        mDbHelper = new DataBaseHelper(mContext, mDbName);
        return mDbHelper;
    }

    public void createDatabase() {
        try {
            helper().createDataBase();
        } catch (IOException e) {
            // The IOException is wrapped in the unchecked SQLException, so callers need no try
            // block, yet a failed copy still surfaces.
            throw new SQLException("UnableToCreateDatabase", e);
        }
    }

    public void open() {
        // openDataBase runs on a freshly pointed helper, which is then closed before
        // getWritableDatabase supplies the handle kept in mDb.
        helper().openDataBase();
        mDbHelper.close();
        mDb = mDbHelper.getWritableDatabase();
    }

    public void close() {
        mDbHelper.close();
    }

    private Cursor query(String sql, String... args) {
        Cursor cursor = mDb.rawQuery(sql, args);
        // The boolean from moveToFirst is dropped. On an empty result the cursor has no current
        // row and reading a column throws, so emptiness shows only through getCount().
        cursor.moveToFirst();
        return cursor;
    }

    // ---------------- main database ----------------

    /** Every page (index row without children). */
    public Cursor getAllMafatihTitles() {
        // The parent IS NOT NULL filter matters: NOT IN against a list that holds a NULL is never
        // true, so without it no page would be returned.
        return query("SELECT id, name AS title, tblname AS tbname FROM fehrest"
                + " WHERE id NOT IN (SELECT parent FROM fehrest WHERE parent IS NOT NULL) ORDER BY id");
    }

    public Cursor Get_Mafatih_Titles_By_Id(String parent) {
        // tartib orders the children, and id breaks ties between equal tartib values.
        return query("SELECT name, id, audio_type FROM fehrest WHERE parent = ? ORDER BY tartib, id", parent);
    }

    public Cursor Get_Mafatih_Molhaghat() {
        return query("SELECT name, id, audio_type FROM fehrest WHERE molhagh = 1 ORDER BY tartib, id");
    }

    public Cursor searchInMafatihTitles(String text) {
        // The text is wrapped in % for a substring match. A % or _ inside it also acts as a
        // wildcard, and an empty text matches every non-null name.
        return query("SELECT name, id, audio_type FROM fehrest WHERE name LIKE ? ORDER BY id", "%" + text + "%");
    }

    public Cursor getDoaAudioTypeIndex(String parent_id) {
        return query("SELECT audio_type, tblname, tartib FROM fehrest WHERE id = ?", parent_id);
    }

    public Cursor getDoaTitleByParentId(String parent_id) {
        return query("SELECT name FROM fehrest WHERE id = ?", parent_id);
    }

    public Cursor getDoaFullyByParentId(String parent_id) {
        return query("SELECT text, id FROM matn WHERE parent_id = ? ORDER BY id", parent_id);
    }

    public Cursor Get_Kolliat_Faraz_Tarjomeh_By_Id(String id) {
        return query("SELECT text FROM tarjomeh WHERE id = ?", id);
    }

    /** The audio item (doaha row) under the table name of index row parent_id. */
    public Cursor getDoaIdByTableName(String parent_id) {
        // The join is on table name, so every doaha row sharing the index row's tblname comes
        // back; the cursor sits on the first.
        return query("SELECT d.id AS doa_id_selected, d.title FROM fehrest f"
                + " JOIN doaha d ON d.tbname = f.tblname WHERE f.id = ?", parent_id);
    }

    public Cursor getDoaTableNameById(String id) {
        return query("SELECT tbname, title FROM doaha WHERE id = ?", id);
    }

    public Cursor getDoaTableNameById_FromFehrest(String id) {
        return query("SELECT tblname FROM fehrest WHERE id = ?", id);
    }

    public Cursor getDoaFullyByTitle(String tbname) {
        return query("SELECT Matn, Tarjomeh, ID FROM farazha WHERE tbname = ? ORDER BY ID", tbname);
    }

    public Cursor getRamezanDayDoa(String tartib) {
        // The join fixes tblname to ramezan_days and matches tartib, which gives each text row its
        // day's title. With no such index row, the result is empty.
        return query("SELECT r.Matn, r.Tarjomeh, r.ID, f.name AS title FROM ramezan_days r"
                + " JOIN fehrest f ON f.tblname = 'ramezan_days' AND f.tartib = r.tartib"
                + " WHERE r.tartib = ? ORDER BY r.ID", tartib);
    }

    public Cursor getRamezanDayDoaTimes(String tartib) {
        return query("SELECT Starttime FROM ramezan_days WHERE tartib = ? ORDER BY ID", tartib);
    }

    public Cursor getRamezanDayDoaFarazTime_By_faraz_id(String tartib, String faraz_id) {
        return query("SELECT Starttime FROM ramezan_days WHERE tartib = ? AND ID = ?", tartib, faraz_id);
    }

    public Cursor Get_Quran_Sureha_Titles() {
        return query("SELECT title, tbname, id FROM doaha WHERE is_sureh = 1 ORDER BY id");
    }

    /** One row per audio table: the Ramadan days share one. */
    public Cursor Get_Mafatih_Audios_Titles() {
        // SQLite fills the bare name and audio_type columns from the row holding MIN(id), so each
        // table is titled by its lowest index row.
        return query("SELECT MIN(id) AS id, name, tblname, audio_type FROM fehrest WHERE audio_type = 1"
                + " GROUP BY tblname ORDER BY id");
    }

    public Cursor Get_Doa_Maddah_Tedad(String id) {
        return query("SELECT dm.maddah_id FROM fehrest f JOIN doa_maddah dm ON dm.tbname = f.tblname WHERE f.id = ?", id);
    }

    public Cursor Get_ghari_list() {
        // The correlated count gives each reciter its number of doa_maddah rows, and 0 for a
        // reciter with none; ordering by rowid keeps the table's stored order.
        return query("SELECT maddah_id, fullName, folder,"
                + " (SELECT COUNT(*) FROM doa_maddah dm WHERE dm.maddah_id = maddah.maddah_id) AS doaha"
                + " FROM maddah ORDER BY rowid");
    }

    /** The reciter's doas as index rows; surahs are listed apart. */
    public Cursor Get_ghari_doas(String maddah_id) {
        // The doaha join with is_sureh = 0 drops surahs, and a table reached by several index rows
        // yields one row for each.
        return query("SELECT f.name, f.id AS doa_id FROM doa_maddah dm"
                + " JOIN fehrest f ON f.tblname = dm.tbname JOIN doaha d ON d.tbname = dm.tbname"
                + " WHERE dm.maddah_id = ? AND d.is_sureh = 0 ORDER BY f.id", maddah_id);
    }

    public Cursor Get_ghari_list_by_doa_id(String tbname) {
        return query("SELECT m.maddah_id, m.folder, m.fullName, dm.is_selected FROM doa_maddah dm"
                + " JOIN maddah m ON m.maddah_id = dm.maddah_id WHERE dm.tbname = ? ORDER BY m.rowid", tbname);
    }

    public Cursor get_DoaMaddahNameSelected(String tbname) {
        return query("SELECT m.fullName, m.folder, m.maddah_id FROM doa_maddah dm"
                + " JOIN maddah m ON m.maddah_id = dm.maddah_id WHERE dm.tbname = ? AND dm.is_selected = 1", tbname);
    }

    public Cursor get_DoaMaddahDetailsByID(String id) {
        return query("SELECT fullName, folder FROM maddah WHERE maddah_id = ?", id);
    }

    public Cursor getAll_Default_Maddahs() {
        return query("SELECT maddah_id, tbname AS doa_title FROM doa_maddah WHERE is_selected = 1");
    }

    public void updateSelectedGhari(String tbname, String maddah_id) {
        // The comparison yields 1 or 0, so one statement marks the chosen reciter and clears every
        // other one for the table. For example, reciters 3 and 5 with maddah_id 5 leave 5 at 1 and
        // 3 at 0.
        mDb.execSQL("UPDATE doa_maddah SET is_selected = (maddah_id = ?) WHERE tbname = ?", new Object[]{maddah_id, tbname});
    }

    public Cursor getDoaTimesByMaddahID(String maddah_id, String tbname) {
        return query("SELECT faraz_id, faraz_start FROM faraz_times WHERE maddah_id = ? AND tbname = ? ORDER BY faraz_id",
                maddah_id, tbname);
    }

    public Cursor getDoaFarazTimeByMaddahID_By_faraz_id(String maddah_id, String tbname, String faraz_id) {
        return query("SELECT faraz_id, faraz_start FROM faraz_times WHERE maddah_id = ? AND tbname = ? AND faraz_id = ?",
                maddah_id, tbname, faraz_id);
    }

    public Cursor getDoaVoiceFileNameSelected(String tbname) {
        return query("SELECT file_name FROM doa_maddah WHERE tbname = ? AND is_selected = 1", tbname);
    }

    public Cursor getFileSize(String maddah_id, String file_name) {
        return query("SELECT file_size FROM doa_maddah WHERE maddah_id = ? AND file_name = ?", maddah_id, file_name);
    }

    public Cursor updateAudioFileSize(String maddah_id, String file_name, String size) {
        // The re-read lets the caller see the stored size; a pair with no row updates nothing and
        // returns an empty cursor.
        mDb.execSQL("UPDATE doa_maddah SET file_size = ? WHERE maddah_id = ? AND file_name = ?",
                new Object[]{size, maddah_id, file_name});
        return getFileSize(maddah_id, file_name);
    }

    // ---------------- favourites database ----------------

    public Cursor checkIfFavorite(String parent_id) {
        return query("SELECT id FROM bookmarks WHERE fehrest_id = ?", parent_id);
    }

    public Cursor AddBookmark(String parent_id, String title, int audio_type) {
        // There is no duplicate check: adding the same fehrest_id twice stores two rows, and the
        // returned cursor then holds both.
        mDb.execSQL("INSERT INTO bookmarks (fehrest_id, title, audio_type) VALUES (?, ?, ?)",
                new Object[]{parent_id, title, audio_type});
        return checkIfFavorite(parent_id);
    }

    public Cursor DeleteBookmark(String fehrest_id) {
        // The returned cursor is empty after the delete, so a getCount of 0 means the page is no
        // longer a favourite.
        mDb.execSQL("DELETE FROM bookmarks WHERE fehrest_id = ?", new Object[]{fehrest_id});
        return checkIfFavorite(fehrest_id);
    }

    public Cursor getBookMarks() {
        return query("SELECT title, id, fehrest_id, audio_type FROM bookmarks ORDER BY id");
    }

    // ---------------- hadith databases ----------------

    /** The least shown hadith. */
    public Cursor getTodayHadis() {
        // Ties in showed_count go to the lowest id, and SetTodayAyahNotifiedShowedCountById raises
        // the count, so repeated picks cycle through the rows. For example, counts 1, 0, 0 for ids
        // 1, 2, 3 pick id 2.
        return query("SELECT id_hadis, txt, paganum, mean, title FROM hadis ORDER BY showed_count, id_hadis LIMIT 1");
    }

    public Cursor getTodayHadisById(String id) {
        return query("SELECT id_hadis, txt, paganum, mean, title FROM hadis WHERE id_hadis = ?", id);
    }

    public Cursor getTodayHadisSubBySubId(String id) {
        return query("SELECT txt FROM hadis_sub WHERE id = ?", id);
    }

    public void SetTodayAyahNotifiedShowedCountById(String id) {
        // julianday('now') stores a number that grows with time, so getLastNotifiedAyahId can
        // order by it to find the newest row.
        mDb.execSQL("UPDATE hadis SET showed_count = showed_count + 1, notified_at = julianday('now') WHERE id_hadis = ?",
                new Object[]{id});
    }

    public Cursor getLastNotifiedAyahId() {
        return query("SELECT id_hadis AS idAyah FROM hadis WHERE notified_at IS NOT NULL ORDER BY notified_at DESC LIMIT 1");
    }

    public Cursor CheckTodayAyahShowed(String date) {
        // date must match the stored yyyy/MM/dd text exactly, in the form
        // Utility.GetCurrentShamsidate produces.
        return query("SELECT idAyah FROM daily_hadis WHERE tarikh = ?", date);
    }

    /** Records the hadith as today's (Solar Hijri date). */
    public Cursor InsertTodayAyahNotifiedById(String id, String ar, String fa, String title, String sub) {
        // The date is read once, so the insert and the check that follows use the same value even
        // if midnight passes between them.
        String today = Utility.GetCurrentShamsidate();
        mDb.execSQL("INSERT INTO daily_hadis (idAyah, tarikh, txt, mean, title, sub) VALUES (?, ?, ?, ?, ?, ?)",
                new Object[]{id, today, ar, fa, title, sub});
        return CheckTodayAyahShowed(today);
    }

    public Cursor GetDailyHadisList() {
        // Rows come newest first by row id, not by the tarikh text.
        return query("SELECT idAyah, tarikh, mean FROM daily_hadis ORDER BY id DESC");
    }
}
