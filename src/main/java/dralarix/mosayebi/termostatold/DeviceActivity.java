/*
 * Shows six slot buttons, each labeled from its own SQLite table. onCreate first reopens the
 * shared database in G.database and creates tables login1 to login6 if needed. From table N it
 * reads only the rows whose level_login equals N into the N-th set of fields. Each button then
 * shows the stored name when its level field matches its slot, and a fixed default label
 * otherwise. A click stores the slot number in the static levelDevice, starts SetNumberActivity
 * with an intent that carries no extras, and finishes this screen.
 */
package dralarix.mosayebi.termostatold;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class DeviceActivity extends AppCompatActivity {
	private Button btn1;
	private Button btn2;
	private Button btn3;
	private Button btn4;
	private Button btn5;
	private Button btn6;
	/**
	 * Static, so the slot number outlives this activity after it finishes; it holds 1 to 6 once a
	 * button has been clicked, and 0 before any click.
	 */
	public static int levelDevice;
	/**
	 * Stays 0 when the table has no matching row, and the button setup below uses that to pick the
	 * default label.
	 */
	private int level_user1;
	private int level_user2;
	private int level_user3;
	private int level_user4;
	private int level_user5;
	private int level_user6;
	/**
	 * Null until a matching row is read.
	 */
	private String number_user1;
	private String number_user2;
	private String number_user3;
	private String number_user4;
	private String number_user5;
	private String number_user6;
	private String name_user1;
	private String name_user2;
	private String name_user3;
	private String name_user4;
	private String name_user5;
	private String name_user6;
	private Typeface koodak;
	private Typeface titr;
	private Typeface IranB;
	private Typeface Iran;
	private Typeface abcca;
	private Typeface adobe;
	private static final int PERMISSION_CALLBACK_CONSTANT = 200;
	private static final int REQUEST_PERMISSION_SETTING = 201;
	String[] permissionsRequired = new String[]{android.Manifest.permission.READ_SMS,
			android.Manifest.permission.INTERNET,
			android.Manifest.permission.ACCESS_NETWORK_STATE,
			android.Manifest.permission.RECEIVE_SMS,
			android.Manifest.permission.SEND_SMS,
			android.Manifest.permission.READ_PHONE_STATE,
			android.Manifest.permission.WRITE_SETTINGS,
			android.Manifest.permission.CHANGE_WIFI_STATE,
			android.Manifest.permission.ACCESS_WIFI_STATE,
			android.Manifest.permission.VIBRATE,
			android.Manifest.permission.READ_EXTERNAL_STORAGE,
			android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
			android.Manifest.permission.MEDIA_CONTENT_CONTROL,
			android.Manifest.permission.WAKE_LOCK,
			android.Manifest.permission.SET_ALARM,
			android.Manifest.permission.RECEIVE_BOOT_COMPLETED,
			android.Manifest.permission.BROADCAST_SMS};
			


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.device_activity);
		// Opens or creates the app-private database and publishes it through G.database for other
		// screens. It is reopened on every onCreate, and the handle it replaces is closed.
		if (G.database != null) G.database.close();
		// MODE_PRIVATE keeps the database file private to this app; the same handle serves every
		// table query below.
		G.database = openOrCreateDatabase("termostat.sqlite",MODE_PRIVATE, null);

		// Each table stores a number, a level and a name per row; the query keeps only the rows
		// tagged with this table's slot number.
		G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login1 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , number_login TEXT , level_login INTEGER , name_login TEXT  )");
		Cursor cursor_login1= G.database.rawQuery("SELECT * FROM login1 WHERE level_login=1", null);
		// If several rows match, each pass overwrites the fields, so the last row returned wins;
		// if none match, the fields keep 0 and null.
		while (cursor_login1.moveToNext()) {			
			number_user1 = cursor_login1.getString(cursor_login1.getColumnIndex("number_login"));
			level_user1= cursor_login1.getInt(cursor_login1.getColumnIndex("level_login"));
			name_user1= cursor_login1.getString(cursor_login1.getColumnIndex("name_login"));

		}
		// Released as soon as its rows are read; the same create, query, read and close pattern
		// repeats for tables 2 to 6 below.
		cursor_login1.close();

		// Same schema as login1; only the rows with level_login=2 are read.
		G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login2 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , number_login TEXT , level_login INTEGER , name_login TEXT  )");
		Cursor cursor_login2= G.database.rawQuery("SELECT * FROM login2 WHERE level_login=2", null);
		while (cursor_login2.moveToNext()) {			
			number_user2 = cursor_login2.getString(cursor_login2.getColumnIndex("number_login"));
			level_user2= cursor_login2.getInt(cursor_login2.getColumnIndex("level_login"));
			name_user2= cursor_login2.getString(cursor_login2.getColumnIndex("name_login"));

		}
		cursor_login2.close();


		G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login3 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , number_login TEXT , level_login INTEGER , name_login TEXT  )");
		Cursor cursor_login3= G.database.rawQuery("SELECT * FROM login3 WHERE level_login=3", null);
		while (cursor_login3.moveToNext()) {			
			number_user3 = cursor_login3.getString(cursor_login3.getColumnIndex("number_login"));
			level_user3= cursor_login3.getInt(cursor_login3.getColumnIndex("level_login"));
			name_user3= cursor_login3.getString(cursor_login3.getColumnIndex("name_login"));

		}
		cursor_login3.close();


		G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login4 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , number_login TEXT , level_login INTEGER , name_login TEXT  )");
		Cursor cursor_login4= G.database.rawQuery("SELECT * FROM login4 WHERE level_login=4", null);
		while (cursor_login4.moveToNext()) {			
			number_user4 = cursor_login4.getString(cursor_login4.getColumnIndex("number_login"));
			level_user4= cursor_login4.getInt(cursor_login4.getColumnIndex("level_login"));
			name_user4= cursor_login4.getString(cursor_login4.getColumnIndex("name_login"));

		}
		cursor_login4.close();


		G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login5 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , number_login TEXT , level_login INTEGER , name_login TEXT  )");
		Cursor cursor_login5= G.database.rawQuery("SELECT * FROM login5 WHERE level_login=5", null);
		while (cursor_login5.moveToNext()) {			
			number_user5 = cursor_login5.getString(cursor_login5.getColumnIndex("number_login"));
			level_user5= cursor_login5.getInt(cursor_login5.getColumnIndex("level_login"));
			name_user5= cursor_login5.getString(cursor_login5.getColumnIndex("name_login"));

		}
		cursor_login5.close();

		G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login6 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , number_login TEXT , level_login INTEGER , name_login TEXT  )");
		Cursor cursor_login6= G.database.rawQuery("SELECT * FROM login6 WHERE level_login=6", null);
		while (cursor_login6.moveToNext()) {			
			number_user6 = cursor_login6.getString(cursor_login6.getColumnIndex("number_login"));
			level_user6= cursor_login6.getInt(cursor_login6.getColumnIndex("level_login"));
			name_user6= cursor_login6.getString(cursor_login6.getColumnIndex("name_login"));

		}
		cursor_login6.close();



		// Six typefaces are loaded from the app's assets; the buttons below use only the bold
		// IRANSans one.
		koodak=Typeface.createFromAsset(this.getAssets(), "BKOODKBD.TTF");
		titr=Typeface.createFromAsset(this.getAssets(), "BTITRBD.TTF");
		abcca=Typeface.createFromAsset(this.getAssets(), "Annabelle.ttf");
		adobe=Typeface.createFromAsset(this.getAssets(), "BRLNSDB.TTF");
		IranB=Typeface.createFromAsset(this.getAssets(), "IRANSansWeb_Bold.ttf");		
		Iran=Typeface.createFromAsset(this.getAssets(), "IRANSansWeb.ttf");

		btn1=(Button)findViewById(R.id.btn1);
		btn1.setTypeface(IranB);
		// The size is in scaled pixels, the unit TextView.setTextSize uses by default.
		btn1.setTextSize(16);
		// level_user1 is 1 only when a level_login=1 row was read, so an empty table falls back to
		// the default label.
		if(level_user1==1){
			btn1.setText(name_user1);
		}
		else{
			btn1.setText("خانه");
		}
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Set before the next activity starts, because the intent carries no extras and
				// this static field is the only record of which slot was chosen.
				levelDevice=1;

				final Intent intent=new Intent(DeviceActivity.this,SetNumberActivity.class);
				startActivity(intent);
				// Finishing removes this instance from the back stack, so Back from the next
				// screen does not return to it.
				finish();

			}

		});

		btn2=(Button)findViewById(R.id.btn2);			
		btn2.setTypeface(IranB);
		btn2.setTextSize(16);
		// Same rule as the first button: the stored name is shown only when a level_login=2 row
		// was read.
		if(level_user2==2){
			btn2.setText(name_user2);
		}
		else{
			btn2.setText("خانه");
		}
		btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Slots 2 to 6 differ from the first only in the number stored here and the button
				// they are bound to.
				levelDevice=2;

				final Intent intent=new Intent(DeviceActivity.this,SetNumberActivity.class);
				startActivity(intent);
				finish();

			}

		});

		btn3=(Button)findViewById(R.id.btn3);			
		btn3.setTypeface(IranB);
		btn3.setTextSize(16);
		if(level_user3==3){
			btn3.setText(name_user3);
		}
		else{
			btn3.setText("خانه");
		}
		btn3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				levelDevice=3;

				final Intent intent=new Intent(DeviceActivity.this,SetNumberActivity.class);
				startActivity(intent);
				finish();

			}

		});

		btn4=(Button)findViewById(R.id.btn4);			
		btn4.setTypeface(IranB);
		btn4.setTextSize(16);
		if(level_user4==4){
			btn4.setText(name_user4);
		}
		else{
			btn4.setText("خانه");
		}
		btn4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				levelDevice=4;

				final Intent intent=new Intent(DeviceActivity.this,SetNumberActivity.class);
				startActivity(intent);
				finish();

			}

		});

		btn5=(Button)findViewById(R.id.btn5);			
		btn5.setTypeface(IranB);
		btn5.setTextSize(16);
		if(level_user5==5){
			btn5.setText(name_user5);
		}
		else{
			btn5.setText("خانه");
		}
		btn5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				levelDevice=5;

				final Intent intent=new Intent(DeviceActivity.this,SetNumberActivity.class);
				startActivity(intent);
				finish();

			}

		});

		btn6=(Button)findViewById(R.id.btn6);		
		btn6.setTypeface(IranB);
		btn6.setTextSize(16);
		if(level_user6==6){
			btn6.setText(name_user6);
		}
		else{
			btn6.setText("خانه");
		}
		btn6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				levelDevice=6;

				final Intent intent=new Intent(DeviceActivity.this,SetNumberActivity.class);
				startActivity(intent);
				finish();

			}

		});
	}







}
