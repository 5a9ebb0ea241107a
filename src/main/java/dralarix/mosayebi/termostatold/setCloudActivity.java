/*
 * Turns a device on or off by text message and keeps the last confirmed choice for each of six
 * slots in SQLite. onCreate reopens G.database, loads each slot's on_cloud flag from cloud1 to
 * cloud6 and its phone number from login1 to login6, and sets the switch for the slot
 * DeviceActivity.levelDevice picks. btnOn, btnOff and the switch each open a Yes/No dialog. Yes
 * texts "2" (on) or "3" (off) to that slot's number, writes the slot's cloud row and moves the
 * switch. The levelCloudN fields tell each write whether to UPDATE or INSERT, and a send that
 * throws changes neither table nor switch.
 */
package dralarix.mosayebi.termostatold;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.telephony.gsm.SmsManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.angads25.toggle.LabeledSwitch;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;

/**
 * All per-slot state comes in six numbered fields, one set per slot from 1 to 6. onCreate fills
 * all six sets, but a handler only touches the set whose number equals DeviceActivity.levelDevice
 * when Yes is pressed. Adding a slot therefore means new fields, a new pair of tables in onCreate
 * and a new branch in each of the four positive callbacks.
 */
public class setCloudActivity extends AppCompatActivity {
    public static Typeface Iran;
    public static Typeface IranB;
    public static Typeface abcca;
    public static Typeface adobe;
    public static Typeface koodak;
    public static Typeface titr;
    private int CloudOff1;
    private int CloudOff2;
    private int CloudOff3;
    private int CloudOff4;
    private int CloudOff5;
    private int CloudOff6;
    /**
     * Slot 1's stored state from cloud1.on_cloud, read once in onCreate and used only to set the
     * switch's first position. It stays 0 when cloud1 has no level_cloud=1 row, so a fresh
     * database shows the switch off. The handlers write the table and the switch directly and
     * leave this field alone.
     */
    private int CloudOn1;
    private int CloudOn2;
    private int CloudOn3;
    private int CloudOn4;
    private int CloudOn5;
    private int CloudOn6;
    private Button btnOff;
    private Button btnOn;
    /**
     * Row marker for slot 1: it is 0 until a cloud1 row with level_cloud=1 is known to exist, then
     * 1. onCreate sets it from the row it reads, and every handler sets it right after its INSERT.
     * The same holds for levelCloud2 to levelCloud6 with their own slot numbers; for example,
     * levelCloud4 becomes 4.
     */
    private int levelCloud1;
    private int levelCloud2;
    private int levelCloud3;
    private int levelCloud4;
    private int levelCloud5;
    private int levelCloud6;
    /**
     * Copied from login1.level_login, so it is 1 when a matching row was read and 0 otherwise; the
     * query's filter allows no other value.
     */
    private int level_user1;
    private int level_user2;
    private int level_user3;
    private int level_user4;
    private int level_user5;
    private int level_user6;
    /**
     * Taken from login1.name_login. It stays null when login1 has no level_login=1 row or the
     * column holds NULL.
     */
    private String name_user1;
    private String name_user2;
    private String name_user3;
    private String name_user4;
    private String name_user5;
    private String name_user6;
    /**
     * Destination for every slot 1 message, from login1.number_login. When login1 has no matching
     * row it stays null, and sendTextMessage rejects an empty destination with
     * IllegalArgumentException, so each slot 1 confirmation ends in the failure toast with no
     * write.
     */
    private String number_user1;
    private String number_user2;
    private String number_user3;
    private String number_user4;
    private String number_user5;
    private String number_user6;

    /**
     * Works in a fixed order: layout, database, twelve table reads, switch position, then
     * listeners. The reads come first because the switch's starting position needs CloudOnN, and
     * the click handlers need number_userN and levelCloudN filled before any click can arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below. Without an inflated layout those lookups return
        // null, and the first setOn or setOnClickListener call throws.
        setContentView(R.layout.set_cloud_activity);

        //cloud status database; the handle an earlier screen opened is closed first
        if(G.database!=null) G.database.close();
        // MODE_PRIVATE keeps the file in this app's own database directory, and
        // openOrCreateDatabase creates it on first run. Storing the handle back into the shared
        // field means code elsewhere that reads G.database after this screen opens gets this new
        // connection.
        G.database=this.openOrCreateDatabase("termostat.sqlite",MODE_PRIVATE,null);
        // Each slot has its own table, cloud1 to cloud6, and every row written by this screen
        // carries level_cloud equal to the table's number. CREATE IF NOT EXISTS lets the first run
        // start on an empty database; the SELECT below then cloud1 no rows.
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS cloud1 " +
                "(cloud_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , " +
                "on_cloud INTEGER , " +
                "level_cloud INTEGER  )");
        // Only rows whose level_cloud is 1 are read. With several matches the loop overwrites the
        // fields on each row, so the last row returned wins: rows with on_cloud 0 then 1 leave
        // CloudOn1 at 1.
        Cursor cloud1 = G.database.rawQuery("SELECT * FROM cloud1 WHERE level_cloud=1",null);
        // For an empty result moveToNext returns false at once, so CloudOn1 and levelCloud1 keep
        // their default of 0 and the switch starts off.
        while(cloud1.moveToNext()){
            // Columns are looked up by name, so the order in which SELECT * returns them does not
            // matter, and adding a column to the CREATE statement does not shift what these reads
            // return.
            CloudOn1=cloud1.getInt(cloud1.getColumnIndex("on_cloud"));
            levelCloud1=cloud1.getInt(cloud1.getColumnIndex("level_cloud"));
        }
        // Each cursor is closed before the next query, so at most one result set is open at a time
        // during onCreate.
        cloud1.close();
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS cloud2 " +
                "(cloud_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , " +
                "on_cloud INTEGER , " +
                "level_cloud INTEGER  )");
        // Same read as slot 1, with table cloud2 and filter 2. The handlers only ever write
        // level_cloud 2 into cloud2, so their rows always match this filter.
        Cursor cloud2 = G.database.rawQuery("SELECT * FROM cloud2 WHERE level_cloud=2",null);
        while(cloud2.moveToNext()){
            CloudOn2=cloud2.getInt(cloud2.getColumnIndex("on_cloud"));
            levelCloud2=cloud2.getInt(cloud2.getColumnIndex("level_cloud"));
        }
        cloud2.close();
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS cloud3 " +
                "(cloud_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , " +
                "on_cloud INTEGER , " +
                "level_cloud INTEGER  )");
        // Slot 3 reads cloud3 with filter 3. Afterwards levelCloud3 is either 3 or 0, which are
        // the two values the slot 3 handlers test against.
        Cursor cloud3 = G.database.rawQuery("SELECT * FROM cloud3 WHERE level_cloud=3",null);
        while(cloud3.moveToNext()){
            CloudOn3=cloud3.getInt(cloud3.getColumnIndex("on_cloud"));
            levelCloud3=cloud3.getInt(cloud3.getColumnIndex("level_cloud"));
        }
        cloud3.close();
        // Each table is created just before its own query with CREATE IF NOT EXISTS, so every
        // SELECT runs against a table that exists, even on first launch when the database file is
        // new.
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS cloud4 " +
                "(cloud_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , " +
                "on_cloud INTEGER , " +
                "level_cloud INTEGER  )");
        Cursor cloud4 = G.database.rawQuery("SELECT * FROM cloud4 WHERE level_cloud=4",null);
        while(cloud4.moveToNext()){
            CloudOn4=cloud4.getInt(cloud4.getColumnIndex("on_cloud"));
            levelCloud4=cloud4.getInt(cloud4.getColumnIndex("level_cloud"));
        }
        cloud4.close();
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS cloud5 " +
                "(cloud_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , " +
                "on_cloud INTEGER , " +
                "level_cloud INTEGER  )");
        Cursor cloud5 = G.database.rawQuery("SELECT * FROM cloud5 WHERE level_cloud=5",null);
        while(cloud5.moveToNext()){
            CloudOn5=cloud5.getInt(cloud5.getColumnIndex("on_cloud"));
            levelCloud5=cloud5.getInt(cloud5.getColumnIndex("level_cloud"));
        }
        cloud5.close();
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS cloud6 " +
                "(cloud_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , " +
                "on_cloud INTEGER , " +
                "level_cloud INTEGER  )");
        // The sixth and last cloud table. After it, every CloudOnN and levelCloudN holds either
        // its stored value or 0, and only the pair for the current slot is used to place the
        // switch below.
        Cursor cloud6 = G.database.rawQuery("SELECT * FROM cloud6 WHERE level_cloud=6",null);
        while(cloud6.moveToNext()){
            CloudOn6=cloud6.getInt(cloud6.getColumnIndex("on_cloud"));
            levelCloud6=cloud6.getInt(cloud6.getColumnIndex("level_cloud"));
        }
        cloud6.close();
        // Login tables, one per slot, supply the phone numbers. This screen creates them if they
        // are missing but never writes them, so on a fresh database every number_userN stays null
        // until rows are added.
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login1 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , " +
                "number_login TEXT , " +
                "level_login INTEGER , " +
                "name_login TEXT  )");
        // The filter level_login=1 picks slot 1's entry. As with the cloud tables, the last
        // matching row wins if there are several.
        Cursor cursor_login1 = G.database.rawQuery("SELECT * FROM login1 WHERE level_login=1",null);
        while(cursor_login1.moveToNext()){
            // number_login is TEXT and is read as a String without any check. Whatever is stored
            // is used as is for the SMS destination.
            number_user1=cursor_login1.getString(cursor_login1.getColumnIndex("number_login"));
            level_user1=cursor_login1.getInt(cursor_login1.getColumnIndex("level_login"));
            name_user1=cursor_login1.getString(cursor_login1.getColumnIndex("name_login"));

        }
        cursor_login1.close();
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login2 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , " +
                "number_login TEXT , " +
                "level_login INTEGER , " +
                "name_login TEXT  )");
        // Slot 2's number, used by the handlers only when DeviceActivity.levelDevice is 2.
        Cursor cursor_login2 = G.database.rawQuery("SELECT * FROM login2 WHERE level_login=2",null);
        while(cursor_login2.moveToNext()){
            number_user2=cursor_login2.getString(cursor_login2.getColumnIndex("number_login"));
            level_user2=cursor_login2.getInt(cursor_login2.getColumnIndex("level_login"));
            name_user2=cursor_login2.getString(cursor_login2.getColumnIndex("name_login"));

        }
        cursor_login2.close();
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login3 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , " +
                "number_login TEXT , " +
                "level_login INTEGER , " +
                "name_login TEXT  )");
        Cursor cursor_login3 = G.database.rawQuery("SELECT * FROM login3 WHERE level_login=3",null);
        while(cursor_login3.moveToNext()){
            number_user3=cursor_login3.getString(cursor_login3.getColumnIndex("number_login"));
            level_user3=cursor_login3.getInt(cursor_login3.getColumnIndex("level_login"));
            name_user3=cursor_login3.getString(cursor_login3.getColumnIndex("name_login"));

        }
        cursor_login3.close();
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login4 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , " +
                "number_login TEXT , " +
                "level_login INTEGER , " +
                "name_login TEXT  )");
        Cursor cursor_login4 = G.database.rawQuery("SELECT * FROM login4 WHERE level_login=4",null);
        while(cursor_login4.moveToNext()){
            number_user4=cursor_login4.getString(cursor_login4.getColumnIndex("number_login"));
            level_user4=cursor_login4.getInt(cursor_login4.getColumnIndex("level_login"));
            name_user4=cursor_login4.getString(cursor_login4.getColumnIndex("name_login"));

        }
        cursor_login4.close();
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login5 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , " +
                "number_login TEXT , " +
                "level_login INTEGER , " +
                "name_login TEXT  )");
        Cursor cursor_login5 = G.database.rawQuery("SELECT * FROM login5 WHERE level_login=5",null);
        while(cursor_login5.moveToNext()){
            number_user5=cursor_login5.getString(cursor_login5.getColumnIndex("number_login"));
            level_user5=cursor_login5.getInt(cursor_login5.getColumnIndex("level_login"));
            name_user5=cursor_login5.getString(cursor_login5.getColumnIndex("name_login"));

        }
        cursor_login5.close();
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login6 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , " +
                "number_login TEXT , " +
                "level_login INTEGER , " +
                "name_login TEXT  )");
        // The last login table. Once this loop ends all six numbers are loaded, so the handlers
        // below never query the database for a number.
        Cursor cursor_login6 = G.database.rawQuery("SELECT * FROM login6 WHERE level_login=6",null);
        while(cursor_login6.moveToNext()){
            number_user6=cursor_login6.getString(cursor_login6.getColumnIndex("number_login"));
            level_user6=cursor_login6.getInt(cursor_login6.getColumnIndex("level_login"));
            name_user6=cursor_login6.getString(cursor_login6.getColumnIndex("name_login"));

        }
        cursor_login6.close();
        // Switch is a local variable captured by the toggle listener and by every dialog callback
        // below, so it has to stay effectively final. Assigning it again would stop those
        // anonymous classes from compiling.
        LabeledSwitch Switch = (LabeledSwitch)findViewById(R.id.Switch);

        // DeviceActivity.levelDevice is read here only to set the starting position. If it is
        // outside 1 to 6, no branch runs and the switch keeps whatever position the layout gives
        // it.
        if ( DeviceActivity.levelDevice == 1 ){
            // Only a stored 1 shows on; 0, a missing row or any other number shows off. For
            // example, with levelDevice 1 and a cloud1 row of (on_cloud 1, level_cloud 1),
            // CloudOn1 is 1 and the switch starts on.
            if (CloudOn1==1){
                Switch.setOn(true);
            } else {
                Switch.setOn(false);
            }
        } else if ( DeviceActivity.levelDevice == 2 ) {
            if (CloudOn2==1){
                Switch.setOn(true);
            } else {
                Switch.setOn(false);
            }
        } else if ( DeviceActivity.levelDevice == 3 ) {
            if (CloudOn3==1){
                Switch.setOn(true);
            } else {
                Switch.setOn(false);
            }
        } else if ( DeviceActivity.levelDevice == 4 ) {
            if (CloudOn4==1){
                Switch.setOn(true);
            } else {
                Switch.setOn(false);
            }
        } else if ( DeviceActivity.levelDevice == 5 ) {
            if (CloudOn5==1){
                Switch.setOn(true);
            } else {
                Switch.setOn(false);
            }
        } else if ( DeviceActivity.levelDevice == 6 ) {
            if (CloudOn6==1){
                Switch.setOn(true);
            } else {
                Switch.setOn(false);
            }
        }


        btnOn= (Button) findViewById(R.id.btnOn);
        // btnOn runs the same confirm, send "2", store 1 sequence as switching the switch on, and
        // a confirmed, sent btnOn turns the switch on too.
        btnOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every click. Its positive callback reads
                // DeviceActivity.levelDevice when Yes is pressed, not when the button was clicked.
                // With setCancelable(true), a back press or outside tap closes the dialog without
                // calling either callback, so nothing is sent.
                new MaterialStyledDialog.Builder(setCloudActivity.this)
                        .setTitle("توجه !")
                        .setDescription("آیا مایل به فعال کردن سیستم سرمایشی هستید ؟")
                        .setCancelable(true)
                        .setHeaderColor(R.color.colorRed)
                        .setIcon(R.drawable.ic_announcement_black_24dp)
                        .withIconAnimation(true)
                        .setPositiveText("Yes")
                        .setNegativeText("No")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The six branches differ only in the number field, the cloud
                                // table, the slot value N and the marker field. A change to one
                                // branch has to be repeated in the other five and in the three
                                // other positive callbacks.
                                if ( DeviceActivity.levelDevice == 1 ){
                                    try{ //on msg
                                        SmsManager smsManager = SmsManager.getDefault();
                                        // A null service centre address uses the default one, and
                                        // null sent and delivery intents mean the platform reports
                                        // nothing back. The success toast below therefore means
                                        // only that this call returned without throwing, not that
                                        // the device received the text.
                                        smsManager.sendTextMessage(number_user1, null, "2", null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                                        // levelCloud1 is assigned in onCreate when cloud1 had a
                                        // level_cloud=1 row, and after the INSERT below. It reads
                                        // 1 when such a row exists and 0 otherwise, and 0 sends
                                        // this branch to INSERT, so later confirmations while the
                                        // screen stays open update that row.
                                        if(levelCloud1 == 1 ){
                                            // on_cloud is written as the text '1', and the
                                            // column's INTEGER affinity stores it as the integer
                                            // 1. That is the value getInt and the CloudOn1==1 test
                                            // in onCreate expect on the next visit.
                                            G.database.execSQL("UPDATE cloud1 SET on_cloud ='1' "+" WHERE level_cloud = 1");

                                        }else {
                                            // cloud_id is left out so AUTOINCREMENT assigns it,
                                            // and level_cloud 1 makes the new row match onCreate's
                                            // filter on the next visit.
                                            G.database.execSQL("INSERT INTO cloud1 (on_cloud,level_cloud) VALUES (1,1)");
                                            levelCloud1=1;

                                        }
                                        // This is the last step in the try, so an exception from
                                        // the send or from either statement above skips it and the
                                        // switch keeps its earlier position.
                                        Switch.setOn(true);
                                    } catch (Exception e) {
                                        Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }
                                }else if ( DeviceActivity.levelDevice == 2 ) {
                                    try{ //on msg
                                        SmsManager smsManager = SmsManager.getDefault();
                                        // With levelDevice 2 the text goes to number_user2 only; a
                                        // number stored for another slot is never used in its
                                        // place.
                                        smsManager.sendTextMessage(number_user2, null, "2", null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                                        // levelCloud2 == 2 means a cloud2 row exists. The same
                                        // UPDATE-or-INSERT rule as slot 1 applies.
                                        if(levelCloud2 == 2 ){
                                            G.database.execSQL("UPDATE cloud2 SET on_cloud ='1' "+" WHERE level_cloud = 2");

                                        }else {
                                            G.database.execSQL("INSERT INTO cloud2 (on_cloud,level_cloud) VALUES (1,2)");
                                            levelCloud2=2;

                                        }
                                        Switch.setOn(true);
                                    } catch (Exception e) {
                                        Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }
                                }else if ( DeviceActivity.levelDevice == 3 ) {
                                    try{ //on msg
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(number_user3, null, "2", null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                        // The marker test uses 3, the slot's own number, not 1,
                                        // because each levelCloudN holds its slot number once a
                                        // row exists. Copying a branch to a new slot means
                                        // changing the table name, the SQL value, the marker test
                                        // and the assigned value together.
                                        if(levelCloud3 == 3 ){
                                            G.database.execSQL("UPDATE cloud3 SET on_cloud ='1' " +" WHERE level_cloud = 3");
                                        }else {
                                            G.database.execSQL("INSERT INTO cloud3 (on_cloud,level_cloud) VALUES (1,3)");
                                            levelCloud3=3;
                                        }
                                        Switch.setOn(true);
                                    } catch (Exception e) {
                                        Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }
                                }else if ( DeviceActivity.levelDevice == 4 ) {
                                    try{ //on msg
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(number_user4, null, "2", null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                        // Trace for an empty cloud4: levelCloud4 is 0, so INSERT
                                        // (1,4) runs and sets it to 4. A second Yes then takes the
                                        // UPDATE path, so the table still holds one row.
                                        if(levelCloud4 == 4 ){
                                            G.database.execSQL("UPDATE cloud4 SET on_cloud ='1' "+" WHERE level_cloud = 4");

                                        }else {
                                            G.database.execSQL("INSERT INTO cloud4 (on_cloud,level_cloud) VALUES (1,4)");
                                            levelCloud4=4;

                                        }
                                        Switch.setOn(true);
                                    } catch (Exception e) {
                                        Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }
                                }else if ( DeviceActivity.levelDevice == 5 ) {
                                    try{ //on msg
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(number_user5, null, "2", null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                        // If cloud5 already had a level_cloud 5 row when the
                                        // screen opened, onCreate set levelCloud5 to 5 and this
                                        // goes straight to UPDATE. That statement changes every
                                        // row with level_cloud 5, not just one.
                                        if(levelCloud5 == 5 ){
                                            G.database.execSQL("UPDATE cloud5 SET on_cloud ='1' "+" WHERE level_cloud = 5");

                                        }else {
                                            G.database.execSQL("INSERT INTO cloud5 (on_cloud,level_cloud) VALUES (1,5)");
                                            levelCloud5=5;

                                        }
                                        Switch.setOn(true);
                                    } catch (Exception e) {
                                        Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }
                                }else if ( DeviceActivity.levelDevice == 6 ) {
                                    try{ //on msg
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(number_user6, null, "2", null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                        if(levelCloud6 == 6 ){
                                            G.database.execSQL("UPDATE cloud6 SET on_cloud ='1' "+" WHERE level_cloud = 6");

                                        }else {
                                            G.database.execSQL("INSERT INTO cloud6 (on_cloud,level_cloud) VALUES (1,6)");
                                            levelCloud6=6;

                                        }
                                        Switch.setOn(true);
                                    } catch (Exception e) {
                                        Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }
                                }
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // No only logs. Nothing is sent or stored, and the switch, if it
                                // started this dialog, was already put back.
                                Log.d("MaterialStyledDialogs", "Do something!");
                            }
                        })
                        .show();



            }
        });

        btnOff= (Button) findViewById(R.id.btnOff);
        // btnOff mirrors btnOn with body "3" and on_cloud 0, and turns the switch off once
        // confirmed and sent.
        btnOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same dialog settings as the btnOn dialog. The description asks about turning the
                // system off, and the positive callback sends "3" and stores 0.
                new MaterialStyledDialog.Builder(setCloudActivity.this)
                        .setTitle("توجه !")
                        .setDescription("آیا مایل به غیر فعال کردن سیستم سرمایشی هستید ؟")
                        .setCancelable(true)
                        .setHeaderColor(R.color.colorRed)
                        .setIcon(R.drawable.ic_announcement_black_24dp)
                        .withIconAnimation(true)
                        .setPositiveText("Yes")
                        .setNegativeText("No")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                if ( DeviceActivity.levelDevice == 1 ){
                                    try{ //off msg
                                        SmsManager smsManager = SmsManager.getDefault();
                                        // Body "3" is the off command, matching the "2" the on
                                        // handlers send. These are the only two message bodies
                                        // this screen sends.
                                        smsManager.sendTextMessage(number_user1, null, "3", null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                                        if(levelCloud1 == 1 ){
                                            // Stores 0, so on the next visit CloudOn1 is 0 and the
                                            // switch starts off, since only a stored 1 shows on.
                                            G.database.execSQL("UPDATE cloud1 SET on_cloud ='0' "+" WHERE level_cloud = 1");

                                        }else {
                                            // This inserts a row with on_cloud 0 rather than
                                            // leaving the table empty, and levelCloud1 becomes 1,
                                            // so later confirmations take the UPDATE branch.
                                            G.database.execSQL("INSERT INTO cloud1 (on_cloud,level_cloud) VALUES (0,1)");
                                            levelCloud1=1;

                                        }
                                        // btnOff can be confirmed while the switch already shows
                                        // off. The SMS and the write still happen, since nothing
                                        // in these handlers checks the switch's current position
                                        // first.
                                        Switch.setOn(false);
                                    } catch (Exception e) {
                                        Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }
                                }else if ( DeviceActivity.levelDevice == 2 ) {
                                    try{ //off msg
                                        SmsManager smsManager = SmsManager.getDefault();
                                        // Slot 2 off sends to number_user2. When that is null the
                                        // send throws, and both cloud2 and levelCloud2 stay as
                                        // they were.
                                        smsManager.sendTextMessage(number_user2, null, "3", null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                                        if(levelCloud2 == 2 ){
                                            G.database.execSQL("UPDATE cloud2 SET on_cloud ='0' "+" WHERE level_cloud = 2");

                                        }else {
                                            G.database.execSQL("INSERT INTO cloud2 (on_cloud,level_cloud) VALUES (0,2)");
                                            levelCloud2=2;

                                        }
                                        Switch.setOn(false);
                                    } catch (Exception e) {
                                        Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }
                                }else if ( DeviceActivity.levelDevice == 3 ) {
                                    try{ //off msg
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(number_user3, null, "3", null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                        // The INSERT path here runs only when no cloud3 row with
                                        // level_cloud 3 was found in onCreate or added since. The
                                        // new row starts as off.
                                        if(levelCloud3 == 3 ){
                                            G.database.execSQL("UPDATE cloud3 SET on_cloud ='0' "+" WHERE level_cloud = 3");
                                        }else {
                                            G.database.execSQL("INSERT INTO cloud3 (on_cloud,level_cloud) VALUES (0,3)");
                                            levelCloud3=3;
                                        }
                                        Switch.setOn(false);
                                    } catch (Exception e) {
                                        Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }
                                }else if ( DeviceActivity.levelDevice == 4 ) {
                                    try{ //off msg
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(number_user4, null, "3", null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                        if(levelCloud4 == 4 ){
                                            G.database.execSQL("UPDATE cloud4 SET on_cloud ='0' "+" WHERE level_cloud = 4");

                                        }else {
                                            G.database.execSQL("INSERT INTO cloud4 (on_cloud,level_cloud) VALUES (0,4)");
                                            levelCloud4=4;

                                        }
                                        Switch.setOn(false);
                                    } catch (Exception e) {
                                        Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }
                                }else if ( DeviceActivity.levelDevice == 5 ) {
                                    try{ //off msg
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(number_user5, null, "3", null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                        if(levelCloud5 == 5 ){
                                            G.database.execSQL("UPDATE cloud5 SET on_cloud ='0' "+" WHERE level_cloud = 5");

                                        }else {
                                            G.database.execSQL("INSERT INTO cloud5 (on_cloud,level_cloud) VALUES (0,5)");
                                            levelCloud5=5;

                                        }
                                        Switch.setOn(false);
                                    } catch (Exception e) {
                                        Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }
                                }else if ( DeviceActivity.levelDevice == 6 ) {
                                    try{ //off msg
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(number_user6, null, "3", null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                        // Slot 6 off sets an existing row to 0 in place. No
                                        // handler ever changes a row's cloud_id or level_cloud.
                                        if(levelCloud6 == 6 ){
                                            G.database.execSQL("UPDATE cloud6 SET on_cloud ='0' "+" WHERE level_cloud = 6");

                                        }else {
                                            G.database.execSQL("INSERT INTO cloud6 (on_cloud,level_cloud) VALUES (0,6)");
                                            levelCloud6=6;

                                        }
                                        Switch.setOn(false);
                                    } catch (Exception e) {
                                        Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }
                                }
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Log.d("MaterialStyledDialogs", "Do something!");
                            }
                        })
                        .show();
            }
        });



        // The listener is attached only after the switch has been set from the stored state, so
        // the setOn calls above run with no listener and cannot open a confirmation dialog.
        Switch.setOnToggledListener(new OnToggledListener() {
            // isOn is the position the user has just moved the switch to, and it decides which
            // question the dialog asks. Moving to on asks about switching on, and moving to off
            // asks about switching off.
            @Override
            public void onSwitched(LabeledSwitch toggleableView, boolean isOn) {
                toggleableView.setOn(!isOn);
                // The switch has already moved by the time this runs, so it is put back at once.
                // Only a confirmed, sent command moves it; declining or cancelling the dialog
                // leaves it showing the stored on_cloud value.
                if (isOn == true){
                    // Built from the same settings as the btnOn dialog, so both paths ask the same
                    // question and run the same slot branches.
                    new MaterialStyledDialog.Builder(setCloudActivity.this)
                            .setTitle("توجه !")
                            .setDescription("آیا مایل به فعال کردن سیستم سرمایشی هستید ؟")
                            .setCancelable(true)
                            .setHeaderColor(R.color.colorRed)
                            .setIcon(R.drawable.ic_announcement_black_24dp)
                            .withIconAnimation(true)
                            .setPositiveText("Yes")
                            .setNegativeText("No")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    if ( DeviceActivity.levelDevice == 1 ){
                                        try{ //on msg
                                            SmsManager smsManager = SmsManager.getDefault();
                                            smsManager.sendTextMessage(number_user1, null, "2", null, null);
                                            Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                                            // Same levelCloud1 rule as in btnOn. Every handler sets
                                            // the field after its INSERT, so a button press
                                            // followed by a switch toggle updates the same row.
                                            if(levelCloud1 == 1 ){
                                                G.database.execSQL("UPDATE cloud1 SET on_cloud ='1' "+" WHERE level_cloud = 1");

                                            }else {
                                                G.database.execSQL("INSERT INTO cloud1 (on_cloud,level_cloud) VALUES (1,1)");
                                                levelCloud1=1;

                                            }
                                            // Uses the captured Switch rather than toggleableView;
                                            // the listener is registered on Switch, so both name
                                            // the same view.
                                            Switch.setOn(true);
                                        } catch (Exception e) {
                                            Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                            e.printStackTrace();
                                        }
                                    }else if ( DeviceActivity.levelDevice == 2 ) {
                                        try{ //on msg
                                            SmsManager smsManager = SmsManager.getDefault();
                                            smsManager.sendTextMessage(number_user2, null, "2", null, null);
                                            Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                                            // A switch toggle and btnOn share levelCloud2, so
                                            // whichever of them inserts first makes the other one
                                            // update that row.
                                            if(levelCloud2 == 2 ){
                                                G.database.execSQL("UPDATE cloud2 SET on_cloud ='1' "+" WHERE level_cloud = 2");

                                            }else {
                                                G.database.execSQL("INSERT INTO cloud2 (on_cloud,level_cloud) VALUES (1,2)");
                                                levelCloud2=2;

                                            }
                                            Switch.setOn(true);
                                        } catch (Exception e) {
                                            Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                            e.printStackTrace();
                                        }
                                    }else if ( DeviceActivity.levelDevice == 3 ) {
                                        try{ //on msg
                                            SmsManager smsManager = SmsManager.getDefault();
                                            smsManager.sendTextMessage(number_user3, null, "2", null, null);
                                            Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                            if(levelCloud3 == 3 ){
                                                G.database.execSQL("UPDATE cloud3 SET on_cloud ='1' " +" WHERE level_cloud = 3");
                                            }else {
                                                G.database.execSQL("INSERT INTO cloud3 (on_cloud,level_cloud) VALUES (1,3)");
                                                levelCloud3=3;
                                            }
                                            Switch.setOn(true);
                                        } catch (Exception e) {
                                            Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                            e.printStackTrace();
                                        }
                                    }else if ( DeviceActivity.levelDevice == 4 ) {
                                        try{ //on msg
                                            SmsManager smsManager = SmsManager.getDefault();
                                            smsManager.sendTextMessage(number_user4, null, "2", null, null);
                                            Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                            if(levelCloud4 == 4 ){
                                                G.database.execSQL("UPDATE cloud4 SET on_cloud ='1' "+" WHERE level_cloud = 4");

                                            }else {
                                                G.database.execSQL("INSERT INTO cloud4 (on_cloud,level_cloud) VALUES (1,4)");
                                                levelCloud4=4;

                                            }
                                            Switch.setOn(true);
                                        } catch (Exception e) {
                                            Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                            e.printStackTrace();
                                        }
                                    }else if ( DeviceActivity.levelDevice == 5 ) {
                                        try{ //on msg
                                            SmsManager smsManager = SmsManager.getDefault();
                                            smsManager.sendTextMessage(number_user5, null, "2", null, null);
                                            Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                            if(levelCloud5 == 5 ){
                                                G.database.execSQL("UPDATE cloud5 SET on_cloud ='1' "+" WHERE level_cloud = 5");

                                            }else {
                                                G.database.execSQL("INSERT INTO cloud5 (on_cloud,level_cloud) VALUES (1,5)");
                                                levelCloud5=5;

                                            }
                                            Switch.setOn(true);
                                        } catch (Exception e) {
                                            Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                            e.printStackTrace();
                                        }
                                    }else if ( DeviceActivity.levelDevice == 6) {
                                        try{ //on msg
                                            SmsManager smsManager = SmsManager.getDefault();
                                            smsManager.sendTextMessage(number_user6, null, "2", null, null);
                                            Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                            if(levelCloud6 == 6 ){
                                                G.database.execSQL("UPDATE cloud6 SET on_cloud ='1' "+" WHERE level_cloud = 6");

                                            }else {
                                                G.database.execSQL("INSERT INTO cloud6 (on_cloud,level_cloud) VALUES (1,6)");
                                                levelCloud6=6;

                                            }
                                            Switch.setOn(true);
                                        } catch (Exception e) {
                                            Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            })
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    Log.d("MaterialStyledDialogs", "Do something!");
                                }
                            })
                            .show();
                } else {
                    // The else branch covers isOn false, a move to off. The switch has already
                    // been put back on, and only a confirmed send moves it off.
                    new MaterialStyledDialog.Builder(setCloudActivity.this)
                            .setTitle("توجه !")
                            .setDescription("آیا مایل به غیر فعال کردن سیستم سرمایشی هستید ؟")
                            .setCancelable(true)
                            .setHeaderColor(R.color.colorRed)
                            .setIcon(R.drawable.ic_announcement_black_24dp)
                            .withIconAnimation(true)
                            .setPositiveText("Yes")
                            .setNegativeText("No")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    if ( DeviceActivity.levelDevice == 1 ){
                                        try{ //off msg
                                            SmsManager smsManager = SmsManager.getDefault();
                                            // If the send fails here, the switch stays on, as
                                            // cloud1 still holds its previous value.
                                            smsManager.sendTextMessage(number_user1, null, "3", null, null);
                                            Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                                            if(levelCloud1 == 1 ){
                                                // Stores 0 in the existing slot 1 row, the same
                                                // write btnOff makes, so after either path onCreate
                                                // starts the switch off.
                                                G.database.execSQL("UPDATE cloud1 SET on_cloud ='0' "+" WHERE level_cloud = 1");

                                            }else {
                                                G.database.execSQL("INSERT INTO cloud1 (on_cloud,level_cloud) VALUES (0,1)");
                                                levelCloud1=1;

                                            }
                                            // The switch moves off only after the send returned
                                            // and the write ran. Declining leaves it on, which
                                            // matches what cloud1 still holds.
                                            Switch.setOn(false);
                                        } catch (Exception e) {
                                            Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                            e.printStackTrace();
                                        }
                                    }else if ( DeviceActivity.levelDevice == 2 ) {
                                        try{ //off msg
                                            SmsManager smsManager = SmsManager.getDefault();
                                            smsManager.sendTextMessage(number_user2, null, "3", null, null);
                                            Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                                            if(levelCloud2 == 2 ){
                                                G.database.execSQL("UPDATE cloud2 SET on_cloud ='0' "+" WHERE level_cloud = 2");

                                            }else {
                                                G.database.execSQL("INSERT INTO cloud2 (on_cloud,level_cloud) VALUES (0,2)");
                                                levelCloud2=2;

                                            }
                                            Switch.setOn(false);
                                        } catch (Exception e) {
                                            Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                            e.printStackTrace();
                                        }
                                    }else if ( DeviceActivity.levelDevice == 3 ) {
                                        try{ //off msg
                                            SmsManager smsManager = SmsManager.getDefault();
                                            smsManager.sendTextMessage(number_user3, null, "3", null, null);
                                            Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                            if(levelCloud3 == 3 ){
                                                // The text '0' is stored as the integer 0 through
                                                // the column's INTEGER affinity, so the ==1 test in
                                                // onCreate reads it as off.
                                                G.database.execSQL("UPDATE cloud3 SET on_cloud ='0' "+" WHERE level_cloud = 3");
                                            }else {
                                                G.database.execSQL("INSERT INTO cloud3 (on_cloud,level_cloud) VALUES (0,3)");
                                                levelCloud3=3;
                                            }
                                            Switch.setOn(false);
                                        } catch (Exception e) {
                                            Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                            e.printStackTrace();
                                        }
                                    }else if ( DeviceActivity.levelDevice == 4 ) {
                                        try{ //off msg
                                            SmsManager smsManager = SmsManager.getDefault();
                                            smsManager.sendTextMessage(number_user4, null, "3", null, null);
                                            Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                            if(levelCloud4 == 4 ){
                                                G.database.execSQL("UPDATE cloud4 SET on_cloud ='0' "+" WHERE level_cloud = 4");

                                            }else {
                                                G.database.execSQL("INSERT INTO cloud4 (on_cloud,level_cloud) VALUES (0,4)");
                                                levelCloud4=4;

                                            }
                                            Switch.setOn(false);
                                        } catch (Exception e) {
                                            Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                            e.printStackTrace();
                                        }
                                    }else if ( DeviceActivity.levelDevice == 5 ) {
                                        try{ //off msg
                                            SmsManager smsManager = SmsManager.getDefault();
                                            smsManager.sendTextMessage(number_user5, null, "3", null, null);
                                            Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                            if(levelCloud5 == 5 ){
                                                G.database.execSQL("UPDATE cloud5 SET on_cloud ='0' "+" WHERE level_cloud = 5");

                                            }else {
                                                G.database.execSQL("INSERT INTO cloud5 (on_cloud,level_cloud) VALUES (0,5)");
                                                levelCloud5=5;

                                            }
                                            Switch.setOn(false);
                                        } catch (Exception e) {
                                            Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                            e.printStackTrace();
                                        }
                                    }else if ( DeviceActivity.levelDevice == 6 ) {
                                        try{ //off msg
                                            SmsManager smsManager = SmsManager.getDefault();
                                            smsManager.sendTextMessage(number_user6, null, "3", null, null);
                                            Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                            if(levelCloud6 == 6 ){
                                                G.database.execSQL("UPDATE cloud6 SET on_cloud ='0' "+" WHERE level_cloud = 6");

                                            }else {
                                                // Creates slot 6's row already marked off, and
                                                // levelCloud6 is then set to 6. Later confirmations
                                                // from any of the four callbacks therefore take the
                                                // UPDATE path.
                                                G.database.execSQL("INSERT INTO cloud6 (on_cloud,level_cloud) VALUES (0,6)");
                                                levelCloud6=6;

                                            }
                                            Switch.setOn(false);
                                        } catch (Exception e) {
                                            Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            })
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // As with the buttons, No only logs; the switch was already
                                    // set back to on.
                                    Log.d("MaterialStyledDialogs", "Do something!");
                                }
                            })
                            .show();
                }
            }
        });
    }
}
