/*
 * Sends an on or off text message to a remote unit and keeps the last confirmed state on the
 * phone, for whichever of six slots DeviceActivity.levelDevice names. onCreate opens the shared
 * database, creates tables sun1 to sun6 and login1 to login6 if needed, loads each slot's stored
 * on_sun flag and phone number into fields, and sets the switch from the current slot's flag.
 * btnOn, btnOff and the switch each open a Yes/No dialog. Yes sends "4" for on or "5" for off to
 * that slot's number, writes the new flag to sunN, and only then moves the switch. All callbacks
 * share these fields and G.database, and they read DeviceActivity.levelDevice again when Yes is
 * pressed.
 */
package dralarix.mosayebi.termostatold;

import android.content.Context;
import android.database.Cursor;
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
 * Each slot N from 1 to 6 repeats one pattern: onCreate reads it, and the four Yes callbacks
 * (btnOn, btnOff, switch on, switch off) each have a branch for it. Only the table name, the level
 * value and the number field change between branches, so all twenty-four Yes branches have to stay
 * in step when one of them is edited.
 */
public class setSunActivity extends AppCompatActivity {
    /**
     * Both buttons are looked up in onCreate and only carry click listeners. btnOn leads to the
     * "4" command and on_sun 1; btnOff leads to the "5" command and on_sun 0.
     */
    private Button btnOn,btnOff;

    //SQLite Database
    private int sunOn1;
    /**
     * sunOnN holds on_sun from table sunN as read in onCreate, with 0 when no row exists. It only
     * sets the initial switch position; after that a confirmed, sent command sets it.
     */
    private int sunOn2;
    /**
     * sunOn3 to sunOn6 serve slots 3 to 6 in the same way. Only the value 1 counts as on when the
     * switch is set, so 0 or any other stored number shows it off.
     */
    private int sunOn3;
    private int sunOn4;
    private int sunOn5;
    private int sunOn6;
    /**
     * levelSunN is N when table sunN had a row for device N at onCreate or since got one, and 0
     * otherwise. The confirm callbacks use it to choose between UPDATE and INSERT.
     */
    private int levelSun1;
    /**
     * Each levelSunN can only be 0 or N itself. The SELECT in onCreate matches only level_sun = N,
     * and the callbacks assign only N. For example, levelSun4 is 0 or 4, and the callbacks test
     * levelSun4==4.
     */
    private int levelSun2;
    private int levelSun3;
    private int levelSun4;
    private int levelSun5;
    private int levelSun6;

    /**
     * Destination of every message for slot 1, taken from number_login of the login1 row with
     * level_login = 1. It stays null when login1 has no such row. The dialog callbacks read this
     * field through the activity at click time, so they see its current value.
     */
    private String number_user1;
    /**
     * level_user1 is 1 when a login1 row matched and 0 otherwise, because the query only returns
     * rows with level_login = 1.
     */
    private int level_user1;
    /**
     * Holds name_login from the same login1 row, or null when there is none.
     */
    private String name_user1;

    /**
     * Slots 2 to 6 repeat the same three fields, each filled from its own loginN table where
     * level_login equals N.
     */
    private String number_user2;
    private int level_user2;
    private String name_user2;

    private String number_user3;
    private int level_user3;
    private String name_user3;

    private String number_user4;
    private int level_user4;
    private String name_user4;

    private String number_user5;
    private int level_user5;
    private String name_user5;

    /**
     * Slot 6 is the last. A DeviceActivity.levelDevice value below 1 or above 6 matches no branch
     * anywhere in this class.
     */
    private String number_user6;
    private int level_user6;
    private String name_user6;

    /**
     * All database reads here run on the main thread before any listener is attached. So by the
     * time a button can be pressed, every field a callback reads has been loaded or left at its
     * default.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to come before the findViewById calls below; without the inflated
        // layout those lookups find no views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_sun_activity);

        // The handle is stored in the shared G.database. Every callback below runs its SQL through
        // whatever G.database holds at click time. The handle it replaces is closed first.
        if (G.database != null) G.database.close();
        // openOrCreateDatabase creates termostat.sqlite in the app's private storage on first use
        // and reopens the same file afterwards, so rows written in earlier sessions are visible
        // here.
        G.database = openOrCreateDatabase("termostat.sqlite", Context.MODE_PRIVATE, null);

        // IF NOT EXISTS leaves an existing sun1 table and its rows as they are, so running this on
        // every onCreate keeps earlier state. On the first run it creates an empty table.
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS sun1 (sun_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , on_sun INTEGER , level_sun INTEGER  )");
        // Only rows tagged level_sun = 1 are read. On an empty table the loop body never runs and
        // sunOn1 and levelSun1 both keep 0, which means the switch shows off and the first Yes for
        // slot 1 runs an INSERT.
        Cursor sun1 = G.database.rawQuery("SELECT * FROM sun1 WHERE level_sun=1", null);

        // If several rows match, each pass overwrites both fields, so the values left are those of
        // the last row the cursor returns.
        while (sun1.moveToNext()) {
            sunOn1 = sun1.getInt(sun1.getColumnIndex("on_sun"));
            levelSun1 = sun1.getInt(sun1.getColumnIndex("level_sun"));
        }
        // Each cursor is closed before the next query, so no cursor stays open after onCreate.
        sun1.close();

        // The number in the WHERE clause must equal the number in the table name, because the
        // callbacks write level_sun = 2 into sun2. A mismatch here would hide the rows they write.
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS sun2 (sun_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , on_sun INTEGER , level_sun INTEGER  )");
        Cursor sun2 = G.database.rawQuery("SELECT * FROM sun2 WHERE level_sun=2", null);

        while (sun2.moveToNext()) {
            sunOn2 = sun2.getInt(sun2.getColumnIndex("on_sun"));
            levelSun2 = sun2.getInt(sun2.getColumnIndex("level_sun"));
        }
        sun2.close();

        // Example: if sun3 holds one row with on_sun 1 and level_sun 3, this leaves sunOn3 = 1 and
        // levelSun3 = 3. Slot 3 then opens with the switch on, and its next Yes runs an UPDATE
        // instead of an INSERT.
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS sun3 (sun_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , on_sun INTEGER , level_sun INTEGER  )");
        Cursor sun3 = G.database.rawQuery("SELECT * FROM sun3 WHERE level_sun=3", null);

        while (sun3.moveToNext()) {
            sunOn3 = sun3.getInt(sun3.getColumnIndex("on_sun"));
            levelSun3 = sun3.getInt(sun3.getColumnIndex("level_sun"));
        }
        sun3.close();

        // A sun4 row whose level_sun is anything other than 4 is skipped here and never changed by
        // the callbacks, which only touch level_sun = 4.
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS sun4 (sun_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , on_sun INTEGER , level_sun INTEGER  )");
        Cursor sun4 = G.database.rawQuery("SELECT * FROM sun4 WHERE level_sun=4", null);

        while (sun4.moveToNext()) {
            sunOn4 = sun4.getInt(sun4.getColumnIndex("on_sun"));
            levelSun4 = sun4.getInt(sun4.getColumnIndex("level_sun"));
        }
        sun4.close();

        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS sun5 (sun_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , on_sun INTEGER , level_sun INTEGER  )");
        Cursor sun5 = G.database.rawQuery("SELECT * FROM sun5 WHERE level_sun=5", null);

        while (sun5.moveToNext()) {
            sunOn5 = sun5.getInt(sun5.getColumnIndex("on_sun"));
            levelSun5 = sun5.getInt(sun5.getColumnIndex("level_sun"));
        }
        sun5.close();

        // All six sun tables are read, not only the current slot's. That way every slot's fields
        // are loaded whichever slot DeviceActivity.levelDevice holds when a callback later runs.
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS sun6 (sun_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , on_sun INTEGER , level_sun INTEGER  )");
        Cursor sun6 = G.database.rawQuery("SELECT * FROM sun6 WHERE level_sun=6", null);

        while (sun6.moveToNext()) {
            sunOn6 = sun6.getInt(sun6.getColumnIndex("on_sun"));
            levelSun6 = sun6.getInt(sun6.getColumnIndex("level_sun"));
        }
        sun6.close();

        // The login tables supply the phone number that each slot's commands go to. The code here
        // creates and reads them but never writes them.
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login1 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , number_login TEXT , level_login INTEGER , name_login TEXT  )");
        // getString returns the stored text unchanged, and it is passed to sendTextMessage with no
        // formatting applied here.
        Cursor cursor_login1 = G.database.rawQuery("SELECT * FROM login1 WHERE level_login=1", null);
        while (cursor_login1.moveToNext()) {
            number_user1 = cursor_login1.getString(cursor_login1.getColumnIndex("number_login"));
            level_user1 = cursor_login1.getInt(cursor_login1.getColumnIndex("level_login"));
            name_user1 = cursor_login1.getString(cursor_login1.getColumnIndex("name_login"));
        }
        cursor_login1.close();

        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login2 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , number_login TEXT , level_login INTEGER , name_login TEXT  )");
        Cursor cursor_login2 = G.database.rawQuery("SELECT * FROM login2 WHERE level_login=2", null);
        while (cursor_login2.moveToNext()) {
            number_user2 = cursor_login2.getString(cursor_login2.getColumnIndex("number_login"));
            level_user2 = cursor_login2.getInt(cursor_login2.getColumnIndex("level_login"));
            name_user2 = cursor_login2.getString(cursor_login2.getColumnIndex("name_login"));
        }
        cursor_login2.close();

        // login3 follows the same read: when several rows carry level_login = 3, the last one
        // returned supplies number_user3.
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login3 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , number_login TEXT , level_login INTEGER , name_login TEXT  )");
        Cursor cursor_login3 = G.database.rawQuery("SELECT * FROM login3 WHERE level_login=3", null);
        while (cursor_login3.moveToNext()) {
            number_user3 = cursor_login3.getString(cursor_login3.getColumnIndex("number_login"));
            level_user3 = cursor_login3.getInt(cursor_login3.getColumnIndex("level_login"));
            name_user3 = cursor_login3.getString(cursor_login3.getColumnIndex("name_login"));
        }
        cursor_login3.close();

        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login4 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , number_login TEXT , level_login INTEGER , name_login TEXT  )");
        Cursor cursor_login4 = G.database.rawQuery("SELECT * FROM login4 WHERE level_login=4", null);
        while (cursor_login4.moveToNext()) {
            number_user4 = cursor_login4.getString(cursor_login4.getColumnIndex("number_login"));
            level_user4 = cursor_login4.getInt(cursor_login4.getColumnIndex("level_login"));
            name_user4 = cursor_login4.getString(cursor_login4.getColumnIndex("name_login"));
        }
        cursor_login4.close();

        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login5 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , number_login TEXT , level_login INTEGER , name_login TEXT  )");
        Cursor cursor_login5 = G.database.rawQuery("SELECT * FROM login5 WHERE level_login=5", null);
        while (cursor_login5.moveToNext()) {
            number_user5 = cursor_login5.getString(cursor_login5.getColumnIndex("number_login"));
            level_user5 = cursor_login5.getInt(cursor_login5.getColumnIndex("level_login"));
            name_user5 = cursor_login5.getString(cursor_login5.getColumnIndex("name_login"));
        }
        cursor_login5.close();

        // After this last read, all twelve cursors are closed and only G.database stays open, for
        // the callbacks to use.
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login6 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , number_login TEXT , level_login INTEGER , name_login TEXT  )");
        Cursor cursor_login6 = G.database.rawQuery("SELECT * FROM login6 WHERE level_login=6", null);
        while (cursor_login6.moveToNext()) {
            number_user6 = cursor_login6.getString(cursor_login6.getColumnIndex("number_login"));
            level_user6 = cursor_login6.getInt(cursor_login6.getColumnIndex("level_login"));
            name_user6 = cursor_login6.getString(cursor_login6.getColumnIndex("name_login"));
        }
        cursor_login6.close();



        // Local named Switch. It is never reassigned, which lets the anonymous callbacks below
        // capture it. Inside onSwitched, the listener parameter with the same name shadows it.
        LabeledSwitch Switch = (LabeledSwitch)findViewById(R.id.Switch);

        // The slot is read from DeviceActivity.levelDevice once here. For a value outside 1 to 6
        // no branch runs and the switch keeps the state the layout gives it.
        if(DeviceActivity.levelDevice==1)
        {
            // Example: sunOn1 = 1 gives setOn(true). The value 0, which is also what a fresh
            // install reads, gives setOn(false).
            if(sunOn1!=1){
                Switch.setOn(false);
            }else {
                Switch.setOn(true);
            }
        }else if(DeviceActivity.levelDevice==2)
        {
            if(sunOn2!=1){
                Switch.setOn(false);
            }else {
                Switch.setOn(true);
            }
        }
        else if(DeviceActivity.levelDevice==3)
        {
            if(sunOn3!=1){
                Switch.setOn(false);
            }else {
                Switch.setOn(true);
            }
        }
        else if(DeviceActivity.levelDevice==4)
        {
            if(sunOn4!=1){
                Switch.setOn(false);
            }else {
                Switch.setOn(true);
            }
        }
        else if(DeviceActivity.levelDevice==5)
        {
            if(sunOn5!=1){
                Switch.setOn(false);
            }else {
                Switch.setOn(true);
            }
        }
        else if(DeviceActivity.levelDevice==6)
        {
            if(sunOn6!=1){
                Switch.setOn(false);
            }else {
                Switch.setOn(true);
            }
        }


        // The dialog only asks. Nothing is sent or written until Yes, and No or a dismissal, which
        // setCancelable(true) allows, leaves the database and the switch unchanged.
        btnOn=(Button)findViewById(R.id.btnOn);
        btnOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The builder is given the activity itself as its context, because a dialog needs
                // the activity's window to attach to.
                new MaterialStyledDialog.Builder(setSunActivity.this)
                        .setTitle("توجه !")
                        .setDescription("آیا مایل به فعال کردن سیستم گرمایشی هستید ؟")
                        .setCancelable(true)
                        .setHeaderColor(R.color.colorRed)
                        .setIcon(R.drawable.ic_announcement_black_24dp)
                        .withIconAnimation(true)
                        .setPositiveText("Yes")
                        .setNegativeText("No")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // DeviceActivity.levelDevice is read again here when Yes is
                                // pressed, so the slot acted on is the current one, which may
                                // differ from the one onCreate used to set the switch.
                                if(DeviceActivity.levelDevice==1){
                                    try {
                                        // getDefault returns the manager for the phone's default
                                        // subscription.
                                        SmsManager smsManager = SmsManager.getDefault();
                                        // Body "4" is the on command. The nulls mean no service
                                        // centre override and no sent or delivered intents, so
                                        // nothing reports delivery back; reaching the next line
                                        // only means this call returned without throwing.
                                        smsManager.sendTextMessage(number_user1, null, "4", null, null);
                                        // This toast appears as soon as the send call returns,
                                        // before the database write below.
                                        Toast.makeText(G.context," پیامک شما برای پشتیبانی ارسال شد! ",Toast.LENGTH_LONG).show();
                                        // levelSun1 equals 1 only if sun1 already had a row with
                                        // level_sun = 1 when onCreate ran, or one was inserted
                                        // since. Otherwise it is still the field default 0, and a
                                        // new row is inserted and levelSun1 set, so a later
                                        // confirm updates that row. The switch then shows the
                                        // state sent.
                                        if(levelSun1==1){
                                            G.database.execSQL("UPDATE sun1 SET on_sun ='1'  WHERE level_sun = 1");
                                        }else{
                                            G.database.execSQL("INSERT INTO sun1 (on_sun,level_sun) VALUES (1,1)");
                                            levelSun1=1;
                                        }
                                        // The switch moves only after the row is written. If
                                        // execSQL throws, control jumps to the catch and the
                                        // switch stays where it was.
                                        Switch.setOn(true);
                                    } catch (Exception e) {
                                        // Any exception in the try, from the send or from either
                                        // SQL statement, lands here and skips the remaining steps.
                                        // If the INSERT is what failed, levelSun1 keeps 0, so the
                                        // next Yes tries the INSERT again.
                                        Toast.makeText(G.context," پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }

                                }else if(DeviceActivity.levelDevice==2){
                                    try {
                                        SmsManager smsManager = SmsManager.getDefault();
                                        // Slot 2 uses number_user2, table sun2 and level value 2
                                        // together. All three must agree, or one slot's state ends
                                        // up in another slot's row.
                                        smsManager.sendTextMessage(number_user2, null, "4", null, null);
                                        Toast.makeText(G.context," پیامک شما برای پشتیبانی ارسال شد! ",Toast.LENGTH_LONG).show();
                                        // Example: with an empty sun2, the first Yes finds
                                        // levelSun2 = 0, inserts (1,2) and sets levelSun2 = 2. A
                                        // second Yes in the same session takes the UPDATE branch.
                                        if(levelSun2==2){
                                            G.database.execSQL("UPDATE sun2 SET on_sun ='1'  WHERE level_sun = 2");
                                        }else{
                                            G.database.execSQL("INSERT INTO sun2 (on_sun,level_sun) VALUES (1,2)");
                                            levelSun2=2;
                                        }
                                        Switch.setOn(true);
                                    } catch (Exception e) {
                                        Toast.makeText(G.context," پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }

                                }else if(DeviceActivity.levelDevice==3){
                                    try {
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(number_user3, null, "4", null, null);
                                        Toast.makeText(G.context," پیامک شما برای پشتیبانی ارسال شد! ",Toast.LENGTH_LONG).show();
                                        if(levelSun3==3){
                                            // on_sun is written as the text '1'. SQLite's INTEGER
                                            // column affinity stores it as the integer 1, which
                                            // the getInt read in onCreate returns.
                                            G.database.execSQL("UPDATE sun3 SET on_sun ='1'  WHERE level_sun = 3");
                                        }else{
                                            G.database.execSQL("INSERT INTO sun3 (on_sun,level_sun) VALUES (1,3)");
                                            levelSun3=3;
                                        }
                                        Switch.setOn(true);
                                    } catch (Exception e) {
                                        Toast.makeText(G.context," پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }

                                }else if(DeviceActivity.levelDevice==4){
                                    try {
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(number_user4, null, "4", null, null);
                                        Toast.makeText(G.context," پیامک شما برای پشتیبانی ارسال شد! ",Toast.LENGTH_LONG).show();
                                        if(levelSun4==4){
                                            // The UPDATE changes every sun4 row with level_sun =
                                            // 4, so if duplicates exist they all get the same
                                            // flag.
                                            G.database.execSQL("UPDATE sun4 SET on_sun ='1'  WHERE level_sun = 4");
                                        }else{
                                            G.database.execSQL("INSERT INTO sun4 (on_sun,level_sun) VALUES (1,4)");
                                            levelSun4=4;
                                        }
                                        Switch.setOn(true);
                                    } catch (Exception e) {
                                        Toast.makeText(G.context," پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }

                                }else if(DeviceActivity.levelDevice==5){
                                    try {
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(number_user5, null, "4", null, null);
                                        Toast.makeText(G.context," پیامک شما برای پشتیبانی ارسال شد! ",Toast.LENGTH_LONG).show();
                                        if(levelSun5==5){
                                            G.database.execSQL("UPDATE sun5 SET on_sun ='1'  WHERE level_sun = 5");
                                        }else{
                                            G.database.execSQL("INSERT INTO sun5 (on_sun,level_sun) VALUES (1,5)");
                                            levelSun5=5;
                                        }
                                        Switch.setOn(true);
                                    } catch (Exception e) {
                                        Toast.makeText(G.context," پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }

                                }else if(DeviceActivity.levelDevice==6){
                                    try {
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(number_user6, null, "4", null, null);
                                        Toast.makeText(G.context," پیامک شما برای پشتیبانی ارسال شد! ",Toast.LENGTH_LONG).show();
                                        if(levelSun6==6){
                                            G.database.execSQL("UPDATE sun6 SET on_sun ='1'  WHERE level_sun = 6");
                                        }else{
                                            G.database.execSQL("INSERT INTO sun6 (on_sun,level_sun) VALUES (1,6)");
                                            // Setting levelSun6 here as well as in onCreate keeps
                                            // a second Yes in the same session from inserting
                                            // another sun6 row.
                                            levelSun6=6;
                                        }
                                        Switch.setOn(true);
                                    } catch (Exception e) {
                                        Toast.makeText(G.context," پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }

                                }


                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // No only logs a debug line. Nothing is sent or written, and the
                                // switch is not touched.
                                Log.d("MaterialStyledDialogs", "Do something!");
                            }
                        })
                        .show();
            }
        });




        // btnOff mirrors btnOn. They differ only in the message body ("5" instead of "4"), the
        // stored flag (0 instead of 1), the final switch position and the dialog text.
        btnOff=(Button)findViewById(R.id.btnOff);
        btnOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new MaterialStyledDialog.Builder(setSunActivity.this)
                        .setTitle("توجه !")
                        .setDescription("آیا مایل به غیر فعال کردن سیستم گرمایشی هستید ؟")
                        .setCancelable(true)
                        .setHeaderColor(R.color.colorRed)
                        .setIcon(R.drawable.ic_announcement_black_24dp)
                        .withIconAnimation(true)
                        .setPositiveText("Yes")
                        .setNegativeText("No")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // As with btnOn, the slot is taken from DeviceActivity.levelDevice
                                // at the moment Yes is pressed.
                                if(DeviceActivity.levelDevice==1){
                                    try {
                                        SmsManager smsManager = SmsManager.getDefault();
                                        // Body "5" is the off command, sent with the same null
                                        // service centre and intents as the on command.
                                        smsManager.sendTextMessage(number_user1, null, "5", null, null);
                                        Toast.makeText(G.context," پیامک شما برای پشتیبانی ارسال شد! ",Toast.LENGTH_LONG).show();
                                        // As in the on path, levelSun1 decides UPDATE versus
                                        // INSERT here as well.
                                        if(levelSun1==1){
                                            G.database.execSQL("UPDATE sun1 SET on_sun ='0'  WHERE level_sun = 1");
                                        }else{
                                            // A first-ever off for slot 1 still inserts a row,
                                            // with on_sun 0. Later presses then update that row,
                                            // and onCreate finds it on the next start.
                                            G.database.execSQL("INSERT INTO sun1 (on_sun,level_sun) VALUES (0,1)");
                                            levelSun1=1;
                                        }
                                        // setOn(false) only changes the view. The stored flag was
                                        // already set to 0 by the statement above.
                                        Switch.setOn(false);
                                    } catch (Exception e) {
                                        Toast.makeText(G.context," پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }

                                }else if(DeviceActivity.levelDevice==2){
                                    try {
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(number_user2, null, "5", null, null);
                                        Toast.makeText(G.context," پیامک شما برای پشتیبانی ارسال شد! ",Toast.LENGTH_LONG).show();
                                        // Example for slot 2: onCreate read on_sun 1 and set
                                        // levelSun2 = 2, so Yes here runs the UPDATE to 0, and the
                                        // next onCreate reads sunOn2 = 0 and shows the switch off.
                                        if(levelSun2==2){
                                            G.database.execSQL("UPDATE sun2 SET on_sun ='0'  WHERE level_sun = 2");
                                        }else{
                                            G.database.execSQL("INSERT INTO sun2 (on_sun,level_sun) VALUES (0,2)");
                                            levelSun2=2;
                                        }
                                        Switch.setOn(false);
                                    } catch (Exception e) {
                                        Toast.makeText(G.context," پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }

                                }else if(DeviceActivity.levelDevice==3){
                                    try {
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(number_user3, null, "5", null, null);
                                        Toast.makeText(G.context," پیامک شما برای پشتیبانی ارسال شد! ",Toast.LENGTH_LONG).show();
                                        if(levelSun3==3){
                                            G.database.execSQL("UPDATE sun3 SET on_sun ='0'  WHERE level_sun = 3");
                                        }else{
                                            G.database.execSQL("INSERT INTO sun3 (on_sun,level_sun) VALUES (0,3)");
                                            levelSun3=3;
                                        }
                                        Switch.setOn(false);
                                    } catch (Exception e) {
                                        Toast.makeText(G.context," پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }

                                }else if(DeviceActivity.levelDevice==4){
                                    try {
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(number_user4, null, "5", null, null);
                                        Toast.makeText(G.context," پیامک شما برای پشتیبانی ارسال شد! ",Toast.LENGTH_LONG).show();
                                        if(levelSun4==4){
                                            G.database.execSQL("UPDATE sun4 SET on_sun ='0'  WHERE level_sun = 4");
                                        }else{
                                            G.database.execSQL("INSERT INTO sun4 (on_sun,level_sun) VALUES (0,4)");
                                            levelSun4=4;
                                        }
                                        // Slot 4 ends the same way: the switch shows off only
                                        // after both the send and the sun4 write have returned.
                                        Switch.setOn(false);
                                    } catch (Exception e) {
                                        Toast.makeText(G.context," پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }

                                }else if(DeviceActivity.levelDevice==5){
                                    try {
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(number_user5, null, "5", null, null);
                                        Toast.makeText(G.context," پیامک شما برای پشتیبانی ارسال شد! ",Toast.LENGTH_LONG).show();
                                        if(levelSun5==5){
                                            G.database.execSQL("UPDATE sun5 SET on_sun ='0'  WHERE level_sun = 5");
                                        }else{
                                            G.database.execSQL("INSERT INTO sun5 (on_sun,level_sun) VALUES (0,5)");
                                            levelSun5=5;
                                        }
                                        Switch.setOn(false);
                                    } catch (Exception e) {
                                        Toast.makeText(G.context," پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }

                                }else if(DeviceActivity.levelDevice==6){
                                    try {
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(number_user6, null, "5", null, null);
                                        Toast.makeText(G.context," پیامک شما برای پشتیبانی ارسال شد! ",Toast.LENGTH_LONG).show();
                                        if(levelSun6==6){
                                            G.database.execSQL("UPDATE sun6 SET on_sun ='0'  WHERE level_sun = 6");
                                        }else{
                                            G.database.execSQL("INSERT INTO sun6 (on_sun,level_sun) VALUES (0,6)");
                                            levelSun6=6;
                                        }
                                        // This is the last slot test. For any other
                                        // DeviceActivity.levelDevice value, pressing Yes sends
                                        // nothing and changes nothing.
                                        Switch.setOn(false);
                                    } catch (Exception e) {
                                        Toast.makeText(G.context," پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }

                                }


                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // No logs under the same tag as btnOn's dialog and otherwise does
                                // nothing.
                                Log.d("MaterialStyledDialogs", "Do something!");
                            }
                        })
                        .show();
            }
        });



        // This listener is attached only after the initial setOn calls above, so restoring the
        // stored state cannot open a confirmation dialog. When it runs, the switch has already
        // moved; it is put back at once, and only a confirmed, sent command moves it, so No,
        // dismissing the dialog or a failed send leave it showing the stored on_sun.
        Switch.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(LabeledSwitch Switch, boolean isOn) {
                // isOn is the position the user moved to, so !isOn is the stored one. Example:
                // stored off, the user slides to on, isOn is true, the switch goes back to off,
                // and the on dialog below opens.
                Switch.setOn(!isOn);
                // isOn true opens the same "4" dialog as btnOn; false opens the same "5" dialog as
                // btnOff. Both are built afresh on every toggle.
                if (isOn) {
                    new MaterialStyledDialog.Builder(setSunActivity.this)
                            .setTitle("توجه !")
                            .setDescription("آیا مایل به فعال کردن سیستم گرمایشی هستید ؟")
                            .setCancelable(true)
                            .setHeaderColor(R.color.colorRed)
                            .setIcon(R.drawable.ic_announcement_black_24dp)
                            .withIconAnimation(true)
                            .setPositiveText("Yes")
                            .setNegativeText("No")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // Inside these callbacks, Switch refers to the onSwitched
                                    // parameter, not to the onCreate local.
                                    if(DeviceActivity.levelDevice==1){
                                        try {
                                            SmsManager smsManager = SmsManager.getDefault();
                                            smsManager.sendTextMessage(number_user1, null, "4", null, null);
                                            Toast.makeText(G.context," پیامک شما برای پشتیبانی ارسال شد! ",Toast.LENGTH_LONG).show();
                                            // After the first insert levelSun1 is 1, so toggling
                                            // repeatedly in one session updates that row.
                                            if(levelSun1==1){
                                                G.database.execSQL("UPDATE sun1 SET on_sun ='1'  WHERE level_sun = 1");
                                            }else{
                                                G.database.execSQL("INSERT INTO sun1 (on_sun,level_sun) VALUES (1,1)");
                                                levelSun1=1;
                                            }
                                            // This is the only place on this path that sets the
                                            // switch to on. It is reached only after the send and
                                            // the sun1 write both returned.
                                            Switch.setOn(true);
                                        } catch (Exception e) {
                                            // On failure the switch keeps the position restored in
                                            // onSwitched, so it matches the stored on_sun.
                                            Toast.makeText(G.context," پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                            e.printStackTrace();
                                        }

                                    }else if(DeviceActivity.levelDevice==2){
                                        try {
                                            SmsManager smsManager = SmsManager.getDefault();
                                            smsManager.sendTextMessage(number_user2, null, "4", null, null);
                                            Toast.makeText(G.context," پیامک شما برای پشتیبانی ارسال شد! ",Toast.LENGTH_LONG).show();
                                            if(levelSun2==2){
                                                G.database.execSQL("UPDATE sun2 SET on_sun ='1'  WHERE level_sun = 2");
                                            }else{
                                                G.database.execSQL("INSERT INTO sun2 (on_sun,level_sun) VALUES (1,2)");
                                                levelSun2=2;
                                            }
                                            Switch.setOn(true);
                                        } catch (Exception e) {
                                            Toast.makeText(G.context," پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                            e.printStackTrace();
                                        }

                                    }else if(DeviceActivity.levelDevice==3){
                                        try {
                                            SmsManager smsManager = SmsManager.getDefault();
                                            smsManager.sendTextMessage(number_user3, null, "4", null, null);
                                            Toast.makeText(G.context," پیامک شما برای پشتیبانی ارسال شد! ",Toast.LENGTH_LONG).show();
                                            if(levelSun3==3){
                                                // On this path too, the stored text '1' becomes the
                                                // integer 1 through the column's INTEGER affinity.
                                                G.database.execSQL("UPDATE sun3 SET on_sun ='1'  WHERE level_sun = 3");
                                            }else{
                                                G.database.execSQL("INSERT INTO sun3 (on_sun,level_sun) VALUES (1,3)");
                                                levelSun3=3;
                                            }
                                            Switch.setOn(true);
                                        } catch (Exception e) {
                                            Toast.makeText(G.context," پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                            e.printStackTrace();
                                        }

                                    }else if(DeviceActivity.levelDevice==4){
                                        try {
                                            SmsManager smsManager = SmsManager.getDefault();
                                            smsManager.sendTextMessage(number_user4, null, "4", null, null);
                                            Toast.makeText(G.context," پیامک شما برای پشتیبانی ارسال شد! ",Toast.LENGTH_LONG).show();
                                            if(levelSun4==4){
                                                G.database.execSQL("UPDATE sun4 SET on_sun ='1'  WHERE level_sun = 4");
                                            }else{
                                                G.database.execSQL("INSERT INTO sun4 (on_sun,level_sun) VALUES (1,4)");
                                                levelSun4=4;
                                            }
                                            Switch.setOn(true);
                                        } catch (Exception e) {
                                            Toast.makeText(G.context," پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                            e.printStackTrace();
                                        }

                                    }else if(DeviceActivity.levelDevice==5){
                                        try {
                                            SmsManager smsManager = SmsManager.getDefault();
                                            smsManager.sendTextMessage(number_user5, null, "4", null, null);
                                            Toast.makeText(G.context," پیامک شما برای پشتیبانی ارسال شد! ",Toast.LENGTH_LONG).show();
                                            if(levelSun5==5){
                                                G.database.execSQL("UPDATE sun5 SET on_sun ='1'  WHERE level_sun = 5");
                                            }else{
                                                G.database.execSQL("INSERT INTO sun5 (on_sun,level_sun) VALUES (1,5)");
                                                levelSun5=5;
                                            }
                                            Switch.setOn(true);
                                        } catch (Exception e) {
                                            Toast.makeText(G.context," پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                            e.printStackTrace();
                                        }

                                    }else if(DeviceActivity.levelDevice==6){
                                        try {
                                            SmsManager smsManager = SmsManager.getDefault();
                                            smsManager.sendTextMessage(number_user6, null, "4", null, null);
                                            Toast.makeText(G.context," پیامک شما برای پشتیبانی ارسال شد! ",Toast.LENGTH_LONG).show();
                                            if(levelSun6==6){
                                                G.database.execSQL("UPDATE sun6 SET on_sun ='1'  WHERE level_sun = 6");
                                            }else{
                                                G.database.execSQL("INSERT INTO sun6 (on_sun,level_sun) VALUES (1,6)");
                                                levelSun6=6;
                                            }
                                            Switch.setOn(true);
                                        } catch (Exception e) {
                                            Toast.makeText(G.context," پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                            e.printStackTrace();
                                        }

                                    }

                                }
                            })
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // No only logs. The switch was put back when it was
                                    // toggled.
                                    Log.d("MaterialStyledDialogs", "Do something!");
                                }
                            })
                            .show();
                }else{
                    // Off path: after the restore in onSwitched the switch shows on again, and it
                    // stays on unless Yes here gets through the send and the write.
                    new MaterialStyledDialog.Builder(setSunActivity.this)
                            .setTitle("توجه !")
                            .setDescription("آیا مایل به غیر فعال کردن سیستم گرمایشی هستید ؟")
                            .setCancelable(true)
                            .setHeaderColor(R.color.colorRed)
                            .setIcon(R.drawable.ic_announcement_black_24dp)
                            .withIconAnimation(true)
                            .setPositiveText("Yes")
                            .setNegativeText("No")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    if(DeviceActivity.levelDevice==1){
                                        try {
                                            SmsManager smsManager = SmsManager.getDefault();
                                            // Body "5" goes to number_user1, the same as for
                                            // btnOff's slot 1 branch.
                                            smsManager.sendTextMessage(number_user1, null, "5", null, null);
                                            Toast.makeText(G.context," پیامک شما برای پشتیبانی ارسال شد! ",Toast.LENGTH_LONG).show();
                                            if(levelSun1==1){
                                                G.database.execSQL("UPDATE sun1 SET on_sun ='0'  WHERE level_sun = 1");
                                            }else{
                                                G.database.execSQL("INSERT INTO sun1 (on_sun,level_sun) VALUES (0,1)");
                                                // After this insert, later off or on confirmations
                                                // for slot 1 in the same session update this row
                                                // instead of adding more.
                                                levelSun1=1;
                                            }
                                            Switch.setOn(false);
                                        } catch (Exception e) {
                                            Toast.makeText(G.context," پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                            e.printStackTrace();
                                        }

                                    }else if(DeviceActivity.levelDevice==2){
                                        try {
                                            SmsManager smsManager = SmsManager.getDefault();
                                            smsManager.sendTextMessage(number_user2, null, "5", null, null);
                                            Toast.makeText(G.context," پیامک شما برای پشتیبانی ارسال شد! ",Toast.LENGTH_LONG).show();
                                            if(levelSun2==2){
                                                G.database.execSQL("UPDATE sun2 SET on_sun ='0'  WHERE level_sun = 2");
                                            }else{
                                                G.database.execSQL("INSERT INTO sun2 (on_sun,level_sun) VALUES (0,2)");
                                                levelSun2=2;
                                            }
                                            // If the UPDATE or INSERT above throws, this line is
                                            // skipped and the catch toast shows, even though the
                                            // send call already returned.
                                            Switch.setOn(false);
                                        } catch (Exception e) {
                                            Toast.makeText(G.context," پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                            e.printStackTrace();
                                        }

                                    }else if(DeviceActivity.levelDevice==3){
                                        try {
                                            SmsManager smsManager = SmsManager.getDefault();
                                            smsManager.sendTextMessage(number_user3, null, "5", null, null);
                                            Toast.makeText(G.context," پیامک شما برای پشتیبانی ارسال شد! ",Toast.LENGTH_LONG).show();
                                            if(levelSun3==3){
                                                G.database.execSQL("UPDATE sun3 SET on_sun ='0'  WHERE level_sun = 3");
                                            }else{
                                                G.database.execSQL("INSERT INTO sun3 (on_sun,level_sun) VALUES (0,3)");
                                                levelSun3=3;
                                            }
                                            Switch.setOn(false);
                                        } catch (Exception e) {
                                            Toast.makeText(G.context," پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                            e.printStackTrace();
                                        }

                                    }else if(DeviceActivity.levelDevice==4){
                                        try {
                                            SmsManager smsManager = SmsManager.getDefault();
                                            smsManager.sendTextMessage(number_user4, null, "5", null, null);
                                            Toast.makeText(G.context," پیامک شما برای پشتیبانی ارسال شد! ",Toast.LENGTH_LONG).show();
                                            if(levelSun4==4){
                                                G.database.execSQL("UPDATE sun4 SET on_sun ='0'  WHERE level_sun = 4");
                                            }else{
                                                G.database.execSQL("INSERT INTO sun4 (on_sun,level_sun) VALUES (0,4)");
                                                levelSun4=4;
                                            }
                                            Switch.setOn(false);
                                        } catch (Exception e) {
                                            Toast.makeText(G.context," پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                            e.printStackTrace();
                                        }

                                    }else if(DeviceActivity.levelDevice==5){
                                        try {
                                            SmsManager smsManager = SmsManager.getDefault();
                                            smsManager.sendTextMessage(number_user5, null, "5", null, null);
                                            Toast.makeText(G.context," پیامک شما برای پشتیبانی ارسال شد! ",Toast.LENGTH_LONG).show();
                                            if(levelSun5==5){
                                                G.database.execSQL("UPDATE sun5 SET on_sun ='0'  WHERE level_sun = 5");
                                            }else{
                                                G.database.execSQL("INSERT INTO sun5 (on_sun,level_sun) VALUES (0,5)");
                                                levelSun5=5;
                                            }
                                            Switch.setOn(false);
                                        } catch (Exception e) {
                                            Toast.makeText(G.context," پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                            e.printStackTrace();
                                        }

                                    }else if(DeviceActivity.levelDevice==6){
                                        try {
                                            SmsManager smsManager = SmsManager.getDefault();
                                            smsManager.sendTextMessage(number_user6, null, "5", null, null);
                                            Toast.makeText(G.context," پیامک شما برای پشتیبانی ارسال شد! ",Toast.LENGTH_LONG).show();
                                            if(levelSun6==6){
                                                // Slot 6 off writes on_sun 0 to sun6, so the next
                                                // onCreate reads sunOn6 = 0 and shows the switch off
                                                // for slot 6.
                                                G.database.execSQL("UPDATE sun6 SET on_sun ='0'  WHERE level_sun = 6");
                                            }else{
                                                G.database.execSQL("INSERT INTO sun6 (on_sun,level_sun) VALUES (0,6)");
                                                levelSun6=6;
                                            }
                                            Switch.setOn(false);
                                        } catch (Exception e) {
                                            Toast.makeText(G.context," پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                            e.printStackTrace();
                                        }

                                    }


                                }
                            })
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // No only logs. The switch was put back when it was
                                    // toggled, and the stored on_sun keeps its value.
                                    Log.d("MaterialStyledDialogs", "Do something!");
                                }
                            })
                            .show();

                }
            }
        });

    }
}
