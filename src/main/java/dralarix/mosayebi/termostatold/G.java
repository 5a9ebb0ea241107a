/*
 * Application class holding app-wide static state: the application context, system services, the
 * package name, a shared database handle and the current activity. onCreate fills some of these
 * before any activity starts, and other screens set the rest. prepareDB copies the bundled
 * alarm.mp3 asset once, to external storage when it is mounted and otherwise to internal files,
 * and uses copy to move the bytes.
 */
package dralarix.mosayebi.termostatold;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class G extends Application {

	public static Context context;
	public static LocationManager locationManager;
	public static Activity currentActivity;
	public static LayoutInflater inflater;
	public static String pakageName;
	public static SQLiteDatabase database;
	public static AlarmManager alarmManager;
	public static int row;
	public static int col;

	/**
	 * Created when the class is loaded, and bound to the looper of the thread that loads it.
	 */
	public static final Handler HANDLER = new Handler();

	public static final String DIR_SDCARD = Environment
			.getExternalStorageDirectory().getAbsolutePath();
	/**
	 * Not final: prepareDB points it at the internal files directory when external storage is not
	 * mounted.
	 */
	public static String DIR_APP = DIR_SDCARD + "/dralarixMsb/alarm";

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
		inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		pakageName = context.getPackageName();
	}

	private void manageRing() {
	}

	/**
	 * Returns true when the file already exists or has been copied, and false when the copy fails
	 * or any step throws.
	 */
	private boolean prepareDB() {
		try {
			String state = Environment.getExternalStorageState();

			InputStream is = context.getAssets().open("alarm.mp3");
			if (state.equals(Environment.MEDIA_MOUNTED)) {
				File DB_PATH = new File(DIR_APP + "/alarm.mp3");
				// An existing file is left as it is, so the asset is copied only once per
				// location.
				if (DB_PATH.exists()) {

				} else {
					FileOutputStream os = new FileOutputStream(DB_PATH);
					if (!copy(os, is)) {
						return false;
					}
				}
			} else {
				DIR_APP = this.getFilesDir().toString();
				File DB_PATH = new File(this.getFilesDir().toString()
						+ "//alarm.mp3");
				if (DB_PATH.exists()) {

				} else {
					FileOutputStream os = openFileOutput("alarm.mp3",
							Context.MODE_PRIVATE);
					if (!copy(os, is)) {
						return false;
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Reads in 8192-byte chunks until read returns 0 or -1, then closes the input and flushes and
	 * closes the output; failures in those closing steps are only logged and still return true,
	 * while a failing read or write returns false.
	 */
	private boolean copy(OutputStream os, InputStream is) {
		try {
			byte[] buffer = new byte[8192];
			int readed;
			while ((readed = is.read(buffer)) > 0) {
				os.write(buffer, 0, readed);
			}
			try {
				is.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			try {
				os.flush();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			try {
				os.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

}
