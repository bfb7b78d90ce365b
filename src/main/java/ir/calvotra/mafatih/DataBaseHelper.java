package ir.calvotra.mafatih;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a prebuilt database from assets on first use and opens that file directly by path.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	// The Android's default system path of your application database.
	private static String DB_PATH = "";

	private static String DB_NAME = "RectanglesDB.db";

	private SQLiteDatabase mDataBase;

	private final Context mContext;
	private static String TAG = "DataBaseHelper"; // Tag just for the LogCat
													// window

	/**
	 * Constructor Takes and keeps a reference of the passed context in order
	 * to access to the application assets and resources.
	 * 
	 * @param context
	 */
	public DataBaseHelper(Context context, String db_name) {
		// :The third argument is to specify a custom SQLiteDatabase.CursorFactory
		// to instantiate Cursors returned from query methods.The fourth argument is the database version
		super(context, db_name, null, 1);
		// DB_PATH and DB_NAME are static, so the latest constructor call sets the path and name
		// every instance uses.
		DB_PATH = context.getDatabasePath(db_name).getParent() + "/";
		this.mContext = context;

		DB_NAME = db_name;

	}

	/**
	 * Creates a empty database on the system and rewrites it with your own
	 * database.
	 * */
	public void createDataBase() throws IOException {

		boolean mDataBaseExist = checkDataBase();

		if (!mDataBaseExist) {

			// Creating and closing the helper's database first leaves the databases folder in
			// place before the copy writes into it.
			this.getReadableDatabase();
			this.close();
			try {
				// Copy the database from assests

				copyDataBase();
				Log.e(TAG, "createDatabase database created");
			} catch (IOException mIOException) {
				// The IOException is rethrown as an Error, which a catch (Exception) in callers
				// does not catch.
				throw new Error("ErrorCopyingDataBase");
			}
		}
	}

	/**
	 * Check if the database already exist to avoid re-copying the file each time
	 * you open the application.
	 * 
	 * @return true if it exists, false if it doesn't
	 */
	private boolean checkDataBase() {

		// Only existence is checked. An existing file is never replaced, so a changed asset
		// database does not reach a device that already has one.
		File dbFile = new File(DB_PATH + DB_NAME);
		return dbFile.exists();
	}

	/**
	 * Copies your database from your local assets-folder to the just created
	 * empty database in the system folder, from where it can be accessed and
	 * handled. This is done by transfering bytestream.
	 */
	private void copyDataBase() throws IOException {

		// Path to the just created empty db
		String outFileName = DB_PATH + DB_NAME;

		// Open your local db as the input stream and the empty db as the output stream; both are
		// closed when the copy ends, also when it fails
		try (InputStream mInput = mContext.getAssets().open(DB_NAME);
				OutputStream mOutput = new FileOutputStream(outFileName)) {
			// write the output file
			byte[] mBuffer = new byte[1024];
			int mLength;
			// The copy runs in 1024-byte chunks until read returns -1 at end of stream.
			while ((mLength = mInput.read(mBuffer)) > 0) {
				mOutput.write(mBuffer, 0, mLength);
			}

			mOutput.flush();
		}
	}

	/**
	 * Open the database, so we can query it
	 * 
	 * @return true if it's possible to open database locally
	 * @throws SQLException
	 */
	public boolean openDataBase() throws SQLException {

		String mPath = DB_PATH + DB_NAME;
		mDataBase = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.CREATE_IF_NECESSARY);
		return mDataBase != null;
	}

	// #################################### OVERRIDES
	// ####################################

	/**
	 * Close the database if exist
	 */
	@Override
	public synchronized void close() {

		// mDataBase is set only by openDataBase. Closing before opening skips it and closes only
		// the helper.
		if (mDataBase != null)
			mDataBase.close();

		super.close();

	}

	// Add your public helper methods to access and get content from the
	// database.
	// You could return cursors by doing
	// "return mDataBase.query(....)" so it'd be easy
	// to you to create adapters for your views.

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	/**
	 * The schema comes entirely from the asset file, so onCreate and onUpgrade stay empty at
	 * version 1.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
