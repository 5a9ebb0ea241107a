/*
 * Registers a phone number and name for one of six device slots, each kept in its own SQLite
 * table, login1 to login6. onCreate first reads every table into the slot fields.
 * DeviceActivity.levelDevice then picks the slot to act on. If that slot holds no number, the
 * button is set to insert the typed values into the slot's table and move on to MainActivity. If a
 * number is already stored, the screen opens MainActivity at once and finishes. The database
 * handle lives in the shared G.database, so the click listeners can still use it after onCreate
 * returns.
 */
package dralarix.mosayebi.termostatold;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.rengwuxian.materialedittext.MaterialEditText;

public class SetNumberActivity extends EnhancedActivity {
    private Button btn;
    /**
     * onCreate fills each slot's level, number and name from the last row its table returns. A
     * number still null afterwards means that slot has no registration, and that null is what
     * decides between showing the form and skipping it.
     */
    private int level_user1;
    private int level_user2;
    private int level_user3;
    private int level_user4;
    private int level_user5;
    private int level_user6;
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

    /**
     * These are loaded from asset files in onCreate. Of them, Iran is the one set on the phone
     * field and the button.
     */
    private Typeface koodak;
    private Typeface abcca;
    private Typeface titr;
    private Typeface IranB;
    private Typeface Iran;
    private Typeface adobe;

    private TextView TxtHelp1;
    private TextView TxtHelp2;
    private TextView TxtAccount1;
    private TextView TxtAccount2;
    private TextView IxtBronik;

    private static final int PERMISSION_CALLBACK_CONSTANT = 200;
    private static final int REQUEST_PERMISSION_SETTING = 201;


    private MaterialEditText edtPhone;
    private MaterialEditText edtName;

    private String name_phone;

    String[] permissionsRequired=new String[]{
            Manifest.permission.READ_SMS,
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.RECEIVE_SMS,
            Manifest.permission.SEND_SMS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_SETTINGS,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.VIBRATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MEDIA_CONTENT_CONTROL,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.SET_ALARM,
            Manifest.permission.RECEIVE_BOOT_COMPLETED,
            Manifest.permission.BROADCAST_SMS
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_number);

        // The shared handle is stored in G.database because the click listeners below use it after
        // onCreate has returned. MODE_PRIVATE keeps the file in the app's private storage. The
        // handle an earlier screen opened is closed before it is replaced.
        if (G.database != null) G.database.close();
        G.database = openOrCreateDatabase("termostat.sqlite", MODE_PRIVATE, null);

        // IF NOT EXISTS makes the first run create the empty table, so the SELECT below has a
        // table to read, while later runs keep the stored rows. Every login table has the same
        // columns: an auto-numbered id, the number, the level and the name.
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login1 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , number_login TEXT , level_login INTEGER , name_login TEXT  )");
        Cursor cursor_login1;
        // The filter level_login=1 matches the literal level the slot 1 insert below writes, so
        // rows written by this screen are picked up on the next visit.
        cursor_login1 = G.database.rawQuery("SELECT * FROM login1 WHERE level_login=1", null);
        // If several rows match, each pass overwrites the fields, so the values of the last row
        // the cursor returns are kept. With no row, the three fields keep their defaults of null,
        // 0 and null.
        while (cursor_login1.moveToNext()) {
            number_user1 = cursor_login1.getString(cursor_login1.getColumnIndex("number_login"));
            level_user1 = cursor_login1.getInt(cursor_login1.getColumnIndex("level_login"));
            name_user1 = cursor_login1.getString(cursor_login1.getColumnIndex("name_login"));

        }
        // Each cursor is closed once its rows are copied into fields, before the next table is
        // opened.
        cursor_login1.close();
        // Slots 2 to 6 repeat the same create, select and copy steps, each with its own table and
        // its own level in the filter.
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login2 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , number_login TEXT , level_login INTEGER , name_login TEXT  )");
        Cursor cursor_login2;
        cursor_login2 = G.database.rawQuery("SELECT * FROM login2 WHERE level_login=2", null);
        while (cursor_login2.moveToNext()) {
            number_user2 = cursor_login2.getString(cursor_login2.getColumnIndex("number_login"));
            level_user2 = cursor_login2.getInt(cursor_login2.getColumnIndex("level_login"));
            name_user2 = cursor_login2.getString(cursor_login2.getColumnIndex("name_login"));

        }
        cursor_login2.close();
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login3 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , number_login TEXT , level_login INTEGER , name_login TEXT  )");
        Cursor cursor_login3;
        cursor_login3 = G.database.rawQuery("SELECT * FROM login3 WHERE level_login=3", null);
        while (cursor_login3.moveToNext()) {
            number_user3 = cursor_login3.getString(cursor_login3.getColumnIndex("number_login"));
            level_user3 = cursor_login3.getInt(cursor_login3.getColumnIndex("level_login"));
            name_user3 = cursor_login3.getString(cursor_login3.getColumnIndex("name_login"));

        }
        cursor_login3.close();
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login4 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , number_login TEXT , level_login INTEGER , name_login TEXT  )");
        Cursor cursor_login4;
        cursor_login4 = G.database.rawQuery("SELECT * FROM login4 WHERE level_login=4", null);
        while (cursor_login4.moveToNext()) {
            number_user4 = cursor_login4.getString(cursor_login4.getColumnIndex("number_login"));
            level_user4 = cursor_login4.getInt(cursor_login4.getColumnIndex("level_login"));
            name_user4 = cursor_login4.getString(cursor_login4.getColumnIndex("name_login"));

        }
        cursor_login4.close();
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login5 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , number_login TEXT , level_login INTEGER , name_login TEXT  )");
        Cursor cursor_login5;
        cursor_login5 = G.database.rawQuery("SELECT * FROM login5 WHERE level_login=5", null);
        while (cursor_login5.moveToNext()) {
            number_user5 = cursor_login5.getString(cursor_login5.getColumnIndex("number_login"));
            level_user5 = cursor_login5.getInt(cursor_login5.getColumnIndex("level_login"));
            name_user5 = cursor_login5.getString(cursor_login5.getColumnIndex("name_login"));

        }
        cursor_login5.close();
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login6 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , number_login TEXT , level_login INTEGER , name_login TEXT  )");
        Cursor cursor_login6;
        cursor_login6 = G.database.rawQuery("SELECT * FROM login6 WHERE level_login=6", null);
        while (cursor_login6.moveToNext()) {
            number_user6 = cursor_login6.getString(cursor_login6.getColumnIndex("number_login"));
            level_user6 = cursor_login6.getInt(cursor_login6.getColumnIndex("level_login"));
            name_user6 = cursor_login6.getString(cursor_login6.getColumnIndex("name_login"));

        }
        cursor_login6.close();

        //----------------------------TFONTS-------------------------------------

        koodak = Typeface.createFromAsset(getAssets(), "BKOODKBD.TTF");
        titr = Typeface.createFromAsset(getAssets(), "BTITRBD.TTF");
        abcca = Typeface.createFromAsset(getAssets(), "Annabelle.ttf");
        adobe = Typeface.createFromAsset(getAssets(), "BRLNSDB.TTF");
        IranB = Typeface.createFromAsset(getAssets(), "IRANSansWeb_Bold.ttf");
        Iran = Typeface.createFromAsset(getAssets(), "IRANSansWeb.ttf");
        //----------------------------TELEMENT-------------------------------------

        edtPhone = (MaterialEditText) findViewById(R.id.edtPhone);
        edtName = (MaterialEditText) findViewById(R.id.edtName);
        // Only the phone field gets the font, hint and size here; the name field keeps what the
        // layout defines.
        edtPhone.setTypeface(Iran);
        edtPhone.setHint("شماره دستگاه");
        edtPhone.setTextSize(14);
        btn = (Button)findViewById(R.id.btn);
        btn.setTypeface(Iran);
        btn.setText("ثبت");
        btn.setTextSize(14);

        // levelDevice is a static field of DeviceActivity, so it must be set before this screen
        // opens; it picks which table this visit reads and writes. If it holds a value outside 1
        // to 6, no branch matches and the button gets no listener. Example: levelDevice 3 with an
        // empty login3 sets the button to insert into login3 with level 3.
        if (DeviceActivity.levelDevice==1) {
            // Null here means the select in onCreate found no row with a number for slot 1, so the
            // form is shown and the write waits for the click.
            if (number_user1==null) {
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text is read at click time, so whatever is typed before pressing the
                        // button is what gets stored. An empty box stores an empty string, which
                        // is not null, so a later visit takes the skip branch.
                        String number_setNew = edtPhone.getText().toString();
                        String name_setNew = edtName.getText().toString();
                        // The typed values go in as bound arguments rather than being joined into
                        // the SQL text, so quotes in a name cannot break the statement. The level
                        // is the literal 1, matching the filter used when reading.
                        G.database.execSQL("INSERT INTO login1 (number_login,level_login,name_login) VALUES (?,1,?)", new Object[]{number_setNew, name_setNew});
                        Intent intent = new Intent(SetNumberActivity.this, MainActivity.class);
                        startActivity(intent);
                        // finish removes this screen from the back stack, so pressing back in
                        // MainActivity does not return to the form.
                        finish();
                    }
                });
            }
            else
            {
                // A number is already stored for this slot, so the form is skipped. The layout was
                // set earlier, but the activity finishes straight after starting MainActivity.
                Intent main = new Intent(this, MainActivity.class);
                startActivity(main);
                finish();
            }
        }
        else if (DeviceActivity.levelDevice==2) {
            // Same flow as slot 1, using table login2 and level 2 in both the read filter and the
            // insert.
            if (number_user2==null) {
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String number_setNew = edtPhone.getText().toString();
                        String name_setNew = edtName.getText().toString();
                        G.database.execSQL("INSERT INTO login2 (number_login,level_login,name_login) VALUES (?,2,?)", new Object[]{number_setNew, name_setNew});
                        Intent intent = new Intent(SetNumberActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }
            else
            {
                Intent main = new Intent(this, MainActivity.class);
                startActivity(main);
                finish();
            }
        }
        else if (DeviceActivity.levelDevice==3) {
            // Slot 3 follows the same steps with login3 and level 3.
            if (number_user3==null) {
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String number_setNew = edtPhone.getText().toString();
                        String name_setNew = edtName.getText().toString();
                        G.database.execSQL("INSERT INTO login3 (number_login,level_login,name_login) VALUES (?,3,?)", new Object[]{number_setNew, name_setNew});
                        Intent intent = new Intent(SetNumberActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }
            else
            {
                Intent main = new Intent(this, MainActivity.class);
                startActivity(main);
                finish();
            }
        }
        else if (DeviceActivity.levelDevice==4) {
            // Slot 4 uses login4 and level 4.
            if (number_user4==null) {
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String number_setNew = edtPhone.getText().toString();
                        String name_setNew = edtName.getText().toString();
                        G.database.execSQL("INSERT INTO login4 (number_login,level_login,name_login) VALUES (?,4,?)", new Object[]{number_setNew, name_setNew});
                        Intent intent = new Intent(SetNumberActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }
            else
            {
                Intent main = new Intent(this, MainActivity.class);
                startActivity(main);
                finish();
            }
        }
        else if (DeviceActivity.levelDevice==5) {
            // Slot 5 uses login5 and level 5.
            if (number_user5==null) {
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String number_setNew = edtPhone.getText().toString();
                        String name_setNew = edtName.getText().toString();
                        G.database.execSQL("INSERT INTO login5 (number_login,level_login,name_login) VALUES (?,5,?)", new Object[]{number_setNew, name_setNew});
                        Intent intent = new Intent(SetNumberActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }
            else
            {
                Intent main = new Intent(this, MainActivity.class);
                startActivity(main);
                finish();
            }
        }
        else if (DeviceActivity.levelDevice==6) {
            // Slot 6, the last branch, uses login6 and level 6.
            if (number_user6==null) {
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String number_setNew = edtPhone.getText().toString();
                        String name_setNew = edtName.getText().toString();
                        G.database.execSQL("INSERT INTO login6 (number_login,level_login,name_login) VALUES (?,6,?)", new Object[]{number_setNew, name_setNew});
                        Intent intent = new Intent(SetNumberActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }
            else
            {
                Intent main = new Intent(this, MainActivity.class);
                startActivity(main);
                finish();
            }
        }


    }
}
