/*
 * Lets a user edit four on/off time slots, each with its own switch, for the user chosen by
 * DeviceActivity.levelDevice (1 to 6). The slots are stored in the local SQLite time table and
 * sent as one text message to that user's number. onCreate opens the shared G.database handle and
 * creates the time and login1 to login6 tables if they are absent. It reads every user's slot row
 * and login row into fields, then fills the 16 field hints and 4 switches from the current user's
 * row, or with "00" and off when that user has none. The btn1 handler builds a padded message,
 * writes the row with UPDATE or INSERT, then sends it; btn2 confirms and sends a fixed body, and
 * the switch listeners keep btn1's switch strings current.
 */
package dralarix.mosayebi.termostatold;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.telephony.gsm.SmsManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.angads25.toggle.LabeledSwitch;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * All state lives in instance fields that onCreate sets once. The click and toggle listeners
 * created there read and write those fields, so each handler sees the values loaded when the
 * screen opened, plus any toggles since. Nothing reloads the fields afterwards: a row inserted by
 * btn1 is not seen by this instance until the activity is created again.
 */
public class setTimeActivity extends AppCompatActivity {

    /**
     * User 1's saved on times for slots 1 to 4, hour and minute, read as TEXT from the time table.
     * Each stays null when user 1 has no row. The hint code reads them only after userTime1U1
     * shows that a row was loaded, so their null state is never touched there.
     */
    private String hOn1U1,hOn2U1,hOn3U1,hOn4U1,mOn1U1,mOn2U1,mOn3U1,mOn4U1;
    /**
     * User 1's saved off times, then swichText1 to swichText4. The swichText values hold "yes" or
     * "no", the form written to the swich_time columns. They are set together with the matching
     * swichAct by a toggle listener or by btn1, so each pair always holds the same on/off state,
     * for example "1" with "yes".
     */
    private String hOff1U1,hOff2U1,hOff3U1,hOff4U1,mOff1U1,mOff2U1,mOff3U1,mOff4U1,swichText1,swichText2,swichText3,swichText4;
    /**
     * Users 2 to 6 repeat user 1's pattern: on times, then off times, for slots 1 to 4. Each group
     * is filled only by the query whose user_time equals the digit after U, and stays null when
     * that user has no row.
     */
    private String hOn1U2,hOn2U2,hOn3U2,hOn4U2,mOn1U2,mOn2U2,mOn3U2,mOn4U2;
    private String hOff1U2,hOff2U2,hOff3U2,hOff4U2,mOff1U2,mOff2U2,mOff3U2,mOff4U2;
    private String hOn1U3,hOn2U3,hOn3U3,hOn4U3,mOn1U3,mOn2U3,mOn3U3,mOn4U3;
    private String hOff1U3,hOff2U3,hOff3U3,hOff4U3,mOff1U3,mOff2U3,mOff3U3,mOff4U3;
    private String hOn1U4,hOn2U4,hOn3U4,hOn4U4,mOn1U4,mOn2U4,mOn3U4,mOn4U4;
    private String hOff1U4,hOff2U4,hOff3U4,hOff4U4,mOff1U4,mOff2U4,mOff3U4,mOff4U4;
    private String hOn1U5,hOn2U5,hOn3U5,hOn4U5,mOn1U5,mOn2U5,mOn3U5,mOn4U5;
    private String hOff1U5,hOff2U5,hOff3U5,hOff4U5,mOff1U5,mOff2U5,mOff3U5,mOff4U5;
    private String hOn1U6,hOn2U6,hOn3U6,hOn4U6,mOn1U6,mOn2U6,mOn3U6,mOn4U6;
    private String hOff1U6,hOff2U6,hOff3U6,hOff4U6,mOff1U6,mOff2U6,mOff3U6,mOff4U6;
    /**
     * userTime1Un gets the user_time value of the last row read for user n. It is n when that user
     * has a saved row and keeps Java's default 0 otherwise. This single value decides saved hints
     * versus "00" in onCreate, and UPDATE versus INSERT in btn1. It also drives btn1's hint-copy
     * test.
     */
    private int userTime1U1,userTime2U1,userTime3U1,userTime4U1;
    private int userTime1U2,userTime2U2,userTime3U2,userTime4U2;
    private int userTime1U3,userTime2U3,userTime3U3,userTime4U3;
    private int userTime1U4,userTime2U4,userTime3U4,userTime4U4;
    private int userTime1U5,userTime2U5,userTime3U5,userTime4U5;
    private int userTime1U6,userTime2U6,userTime3U6,userTime4U6;
    private int levelTime1U1,levelTime2U1,levelTime3U1,levelTime4U1;
    private int levelTime1U2,levelTime2U2,levelTime3U2,levelTime4U2;
    private int levelTime1U3,levelTime2U3,levelTime3U3,levelTime4U3;
    private int levelTime1U4,levelTime2U4,levelTime3U4,levelTime4U4;
    private int levelTime1U5,levelTime2U5,levelTime3U5,levelTime4U5;
    private int levelTime1U6,levelTime2U6,levelTime3U6,levelTime4U6;
    /**
     * Stored switch state for each slot and user, as read from the swich_time columns. onCreate
     * turns exactly "yes" into an on switch and every other stored value into off; "no" is what
     * btn1 writes for off.
     */
    private String swichTime1U1,swichTime2U1,swichTime3U1,swichTime4U1;
    private String swichTime1U2,swichTime2U2,swichTime3U2,swichTime4U2;
    private String swichTime1U3,swichTime2U3,swichTime3U3,swichTime4U3;
    private String swichTime1U4,swichTime2U4,swichTime3U4,swichTime4U4;
    private String swichTime1U5,swichTime2U5,swichTime3U5,swichTime4U5;
    private String swichTime1U6,swichTime2U6,swichTime3U6,swichTime4U6;

    /**
     * Switch state as written into the outgoing message: "1" on, "0" off. Each is null until its
     * switch listener fires, because the listeners are registered after the switches get their
     * first position, or until btn1 takes it from the switch as shown.
     */
    private String swichAct1,swichAct2,swichAct3,swichAct4;

    /**
     * Login data for user 1, read from login1. number_user1 is the destination of both messages
     * when levelDevice is 1. If login1 has no row with level_login 1, the strings stay null and
     * the level stays 0.
     */
    private String name_user1,number_user1;
    private int level_user1;

    /**
     * User 2's login values from login2, filtered by level_login 2. number_user2 receives btn1's
     * slot message and btn2's fixed body while levelDevice is 2.
     */
    private String name_user2,number_user2;
    private int level_user2;

    /**
     * User 3's login values from login3. With no matching row, number_user3 stays null and each
     * send for user 3 ends in the failure toast.
     */
    private String name_user3,number_user3;
    private int level_user3;

    /**
     * User 4's login values from login4, filtered by level_login 4, and read the same way as the
     * other five users.
     */
    private String name_user4,number_user4;
    private int level_user4;

    /**
     * User 5's login values from login5. The last matching row read wins if the table has several.
     */
    private String name_user5,number_user5;
    private int level_user5;

    /**
     * User 6's login values from login6. number_user6 is the only destination used when
     * levelDevice is 6.
     */
    private String name_user6,number_user6;
    private int level_user6;

    /**
     * Loaded from the app's assets in onCreate. btn1 and btn2 are drawn with IranB.
     */
    private Typeface koodak, titr,abcca,adobe,IranB,Iran;

    private TextView txtTitle1,txtTitle2,txtTitle3,txtTitle4,txtOn1,txtOn2,txtOn3,txtOn4,txtOff1,txtOff2,txtOff3,txtOff4;

    /**
     * The eight on-time fields, hour and minute for each of the four slots, bound in onCreate.
     * Their hint shows the saved value and their text holds what the user typed. btn1 reads only
     * the text, after copying hints into empty fields for users with a saved row.
     */
    private MaterialEditText edtHour1On,edtHour2On,edtHour3On,edtHour4On,edtMin1On,edtMin2On,edtMin3On,edtMin4On;

    /**
     * The eight off-time fields, paired with the on fields by slot number. In each slot's message
     * part, the off hour and minute follow the "/".
     */
    private MaterialEditText edtHour1Off,edtHour2Off,edtHour3Off,edtHour4Off,edtMin1Off,edtMin2Off,edtMin3Off,edtMin4Off;

    /**
     * btn1 saves the slots and sends them. btn2 opens a confirmation dialog for a separate fixed
     * message to the same number.
     */
    private Button btn1,btn2;

    /**
     * Runs the setup in a fixed order: database open, table creation and loads, fonts, view
     * lookup, hint and switch fill, then button and switch listeners. The switch listeners come
     * last, so the setOn calls made while filling do not reach them and the swichAct values stay
     * null until a real toggle or a btn1 press.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede every findViewById below, which search this layout; without it each
        // lookup returns null.
        setContentView(R.layout.set_time_activity);

        // Has to run before the CREATE and SELECT calls below, which all go through G.database.
        // MODE_PRIVATE keeps the file in the app's own storage. The handle an earlier screen
        // opened is closed before it is replaced.
        if (G.database != null) G.database.close();
        // The null third argument uses the default cursor factory. The file is created on first
        // use, and later opens reach the same tables.
        G.database = openOrCreateDatabase("termostat.sqlite", Context.MODE_PRIVATE, null);

        // Creates the slot table on first run; IF NOT EXISTS makes later runs a no-op, and an
        // existing table keeps its old columns even if this statement changes. Each row holds four
        // slots of five TEXT columns (on hour, on minute, off hour, off minute, switch) plus
        // user_time, the user number 1 to 6 that owns the row.
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS time (shanbe_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , hours_time1_on TEXT , min_time1_on TEXT , hours_time1_off TEXT , min_time1_off TEXT , swich_time1 TEXT , hours_time2_on TEXT , min_time2_on TEXT , hours_time2_off TEXT , min_time2_off TEXT , swich_time2 TEXT , hours_time3_on TEXT , min_time3_on TEXT , hours_time3_off TEXT , min_time3_off TEXT , swich_time3 TEXT , hours_time4_on TEXT , min_time4_on TEXT , hours_time4_off TEXT , min_time4_off TEXT , swich_time4 TEXT , user_time INTEGER  )");
        // Reads every row of user 1. The loop assigns on each row, so with several rows the last
        // one returned wins. With no rows, every U1 field stays null and userTime1U1 stays 0.
        // Column indexes are looked up by name, so the reads do not depend on the table's column
        // order.
        Cursor shanbe1 = G.database.rawQuery("SELECT * FROM time WHERE user_time=1", null);
        while (shanbe1.moveToNext()) {
            hOn1U1 = shanbe1.getString(shanbe1.getColumnIndex("hours_time1_on"));
            mOn1U1 = shanbe1.getString(shanbe1.getColumnIndex("min_time1_on"));
            hOff1U1 = shanbe1.getString(shanbe1.getColumnIndex("hours_time1_off"));
            mOff1U1 = shanbe1.getString(shanbe1.getColumnIndex("min_time1_off"));
            swichTime1U1 = shanbe1.getString(shanbe1.getColumnIndex("swich_time1"));
            hOn2U1 = shanbe1.getString(shanbe1.getColumnIndex("hours_time2_on"));
            mOn2U1 = shanbe1.getString(shanbe1.getColumnIndex("min_time2_on"));
            hOff2U1 = shanbe1.getString(shanbe1.getColumnIndex("hours_time2_off"));
            mOff2U1 = shanbe1.getString(shanbe1.getColumnIndex("min_time2_off"));
            swichTime2U1 = shanbe1.getString(shanbe1.getColumnIndex("swich_time2"));
            hOn3U1= shanbe1.getString(shanbe1.getColumnIndex("hours_time3_on"));
            mOn3U1 = shanbe1.getString(shanbe1.getColumnIndex("min_time3_on"));
            hOff3U1 = shanbe1.getString(shanbe1.getColumnIndex("hours_time3_off"));
            mOff3U1 = shanbe1.getString(shanbe1.getColumnIndex("min_time3_off"));
            swichTime3U1 = shanbe1.getString(shanbe1.getColumnIndex("swich_time3"));
            hOn4U1 = shanbe1.getString(shanbe1.getColumnIndex("hours_time4_on"));
            mOn4U1 = shanbe1.getString(shanbe1.getColumnIndex("min_time4_on"));
            hOff4U1 = shanbe1.getString(shanbe1.getColumnIndex("hours_time4_off"));
            mOff4U1= shanbe1.getString(shanbe1.getColumnIndex("min_time4_off"));
            swichTime4U1= shanbe1.getString(shanbe1.getColumnIndex("swich_time4"));
            // user_time is always 1 here because of the WHERE filter, so a single pass through the
            // loop is enough to mark user 1 as having a saved row.
            userTime1U1 = shanbe1.getInt(shanbe1.getColumnIndex("user_time"));
        }
        // Closed right after reading; from here the values live only in the fields and are not
        // read from the cursor again.
        shanbe1.close();

        // Same read for user 2. Example: a row saved with hours_time1_on "07", min_time1_on "05"
        // and swich_time1 "yes" leaves hOn1U2 = "07", mOn1U2 = "05", swichTime1U2 = "yes" and
        // userTime1U2 = 2.
        Cursor shanbe1U2 = G.database.rawQuery("SELECT * FROM time WHERE user_time=2", null);
        while (shanbe1U2.moveToNext()) {
            hOn1U2 = shanbe1U2.getString(shanbe1U2.getColumnIndex("hours_time1_on"));
            mOn1U2 = shanbe1U2.getString(shanbe1U2.getColumnIndex("min_time1_on"));
            hOff1U2 = shanbe1U2.getString(shanbe1U2.getColumnIndex("hours_time1_off"));
            mOff1U2 = shanbe1U2.getString(shanbe1U2.getColumnIndex("min_time1_off"));
            swichTime1U2 = shanbe1U2.getString(shanbe1U2.getColumnIndex("swich_time1"));
            hOn2U2 = shanbe1U2.getString(shanbe1U2.getColumnIndex("hours_time2_on"));
            mOn2U2 = shanbe1U2.getString(shanbe1U2.getColumnIndex("min_time2_on"));
            hOff2U2 = shanbe1U2.getString(shanbe1U2.getColumnIndex("hours_time2_off"));
            mOff2U2 = shanbe1U2.getString(shanbe1U2.getColumnIndex("min_time2_off"));
            swichTime2U2 = shanbe1U2.getString(shanbe1U2.getColumnIndex("swich_time2"));
            hOn3U2= shanbe1U2.getString(shanbe1U2.getColumnIndex("hours_time3_on"));
            mOn3U2 = shanbe1U2.getString(shanbe1U2.getColumnIndex("min_time3_on"));
            hOff3U2 = shanbe1U2.getString(shanbe1U2.getColumnIndex("hours_time3_off"));
            mOff3U2 = shanbe1U2.getString(shanbe1U2.getColumnIndex("min_time3_off"));
            swichTime3U2 = shanbe1U2.getString(shanbe1U2.getColumnIndex("swich_time3"));
            hOn4U2 = shanbe1U2.getString(shanbe1U2.getColumnIndex("hours_time4_on"));
            mOn4U2 = shanbe1U2.getString(shanbe1U2.getColumnIndex("min_time4_on"));
            hOff4U2 = shanbe1U2.getString(shanbe1U2.getColumnIndex("hours_time4_off"));
            mOff4U2= shanbe1U2.getString(shanbe1U2.getColumnIndex("min_time4_off"));
            swichTime4U2= shanbe1U2.getString(shanbe1U2.getColumnIndex("swich_time4"));
            // Becomes 2 only if a row matched; otherwise it stays 0, and btn1 inserts a new row
            // for user 2 instead of updating.
            userTime1U2 = shanbe1U2.getInt(shanbe1U2.getColumnIndex("user_time"));
        }
        shanbe1U2.close();


        // User 3's read. The six queries are independent, so a missing row for one user leaves the
        // other users' fields as loaded.
        Cursor shanbe1U3 = G.database.rawQuery("SELECT * FROM time WHERE user_time=3", null);
        while (shanbe1U3.moveToNext()) {
            hOn1U3 = shanbe1U3.getString(shanbe1U3.getColumnIndex("hours_time1_on"));
            mOn1U3 = shanbe1U3.getString(shanbe1U3.getColumnIndex("min_time1_on"));
            hOff1U3 = shanbe1U3.getString(shanbe1U3.getColumnIndex("hours_time1_off"));
            mOff1U3 = shanbe1U3.getString(shanbe1U3.getColumnIndex("min_time1_off"));
            swichTime1U3 = shanbe1U3.getString(shanbe1U3.getColumnIndex("swich_time1"));
            hOn2U3 = shanbe1U3.getString(shanbe1U3.getColumnIndex("hours_time2_on"));
            mOn2U3 = shanbe1U3.getString(shanbe1U3.getColumnIndex("min_time2_on"));
            hOff2U3 = shanbe1U3.getString(shanbe1U3.getColumnIndex("hours_time2_off"));
            mOff2U3 = shanbe1U3.getString(shanbe1U3.getColumnIndex("min_time2_off"));
            swichTime2U3 = shanbe1U3.getString(shanbe1U3.getColumnIndex("swich_time2"));
            hOn3U3= shanbe1U3.getString(shanbe1U3.getColumnIndex("hours_time3_on"));
            mOn3U3 = shanbe1U3.getString(shanbe1U3.getColumnIndex("min_time3_on"));
            hOff3U3 = shanbe1U3.getString(shanbe1U3.getColumnIndex("hours_time3_off"));
            mOff3U3 = shanbe1U3.getString(shanbe1U3.getColumnIndex("min_time3_off"));
            swichTime3U3 = shanbe1U3.getString(shanbe1U3.getColumnIndex("swich_time3"));
            hOn4U3 = shanbe1U3.getString(shanbe1U3.getColumnIndex("hours_time4_on"));
            mOn4U3 = shanbe1U3.getString(shanbe1U3.getColumnIndex("min_time4_on"));
            hOff4U3 = shanbe1U3.getString(shanbe1U3.getColumnIndex("hours_time4_off"));
            mOff4U3= shanbe1U3.getString(shanbe1U3.getColumnIndex("min_time4_off"));
            swichTime4U3= shanbe1U3.getString(shanbe1U3.getColumnIndex("swich_time4"));
            // Set to 3 exactly when a user 3 row exists; the hint block and btn1 both test this
            // value for the number 3.
            userTime1U3 = shanbe1U3.getInt(shanbe1U3.getColumnIndex("user_time"));
        }
        shanbe1U3.close();


        // User 4's read, same column set and same last-row-wins loop as the other five.
        Cursor shanbe1U4 = G.database.rawQuery("SELECT * FROM time WHERE user_time=4", null);
        while (shanbe1U4.moveToNext()) {
            hOn1U4 = shanbe1U4.getString(shanbe1U4.getColumnIndex("hours_time1_on"));
            mOn1U4 = shanbe1U4.getString(shanbe1U4.getColumnIndex("min_time1_on"));
            hOff1U4 = shanbe1U4.getString(shanbe1U4.getColumnIndex("hours_time1_off"));
            mOff1U4 = shanbe1U4.getString(shanbe1U4.getColumnIndex("min_time1_off"));
            swichTime1U4 = shanbe1U4.getString(shanbe1U4.getColumnIndex("swich_time1"));
            hOn2U4 = shanbe1U4.getString(shanbe1U4.getColumnIndex("hours_time2_on"));
            mOn2U4 = shanbe1U4.getString(shanbe1U4.getColumnIndex("min_time2_on"));
            hOff2U4 = shanbe1U4.getString(shanbe1U4.getColumnIndex("hours_time2_off"));
            mOff2U4 = shanbe1U4.getString(shanbe1U4.getColumnIndex("min_time2_off"));
            swichTime2U4 = shanbe1U4.getString(shanbe1U4.getColumnIndex("swich_time2"));
            hOn3U4= shanbe1U4.getString(shanbe1U4.getColumnIndex("hours_time3_on"));
            mOn3U4 = shanbe1U4.getString(shanbe1U4.getColumnIndex("min_time3_on"));
            hOff3U4 = shanbe1U4.getString(shanbe1U4.getColumnIndex("hours_time3_off"));
            mOff3U4 = shanbe1U4.getString(shanbe1U4.getColumnIndex("min_time3_off"));
            swichTime3U4 = shanbe1U4.getString(shanbe1U4.getColumnIndex("swich_time3"));
            hOn4U4 = shanbe1U4.getString(shanbe1U4.getColumnIndex("hours_time4_on"));
            mOn4U4 = shanbe1U4.getString(shanbe1U4.getColumnIndex("min_time4_on"));
            hOff4U4 = shanbe1U4.getString(shanbe1U4.getColumnIndex("hours_time4_off"));
            mOff4U4= shanbe1U4.getString(shanbe1U4.getColumnIndex("min_time4_off"));
            swichTime4U4= shanbe1U4.getString(shanbe1U4.getColumnIndex("swich_time4"));
            userTime1U4 = shanbe1U4.getInt(shanbe1U4.getColumnIndex("user_time"));
        }
        shanbe1U4.close();


        // User 5's read. Columns that hold SQL NULL come back from getString as null.
        Cursor shanbe1U5 = G.database.rawQuery("SELECT * FROM time WHERE user_time=5", null);
        while (shanbe1U5.moveToNext()) {
            hOn1U5 = shanbe1U5.getString(shanbe1U5.getColumnIndex("hours_time1_on"));
            mOn1U5 = shanbe1U5.getString(shanbe1U5.getColumnIndex("min_time1_on"));
            hOff1U5 = shanbe1U5.getString(shanbe1U5.getColumnIndex("hours_time1_off"));
            mOff1U5 = shanbe1U5.getString(shanbe1U5.getColumnIndex("min_time1_off"));
            swichTime1U5 = shanbe1U5.getString(shanbe1U5.getColumnIndex("swich_time1"));
            hOn2U5 = shanbe1U5.getString(shanbe1U5.getColumnIndex("hours_time2_on"));
            mOn2U5 = shanbe1U5.getString(shanbe1U5.getColumnIndex("min_time2_on"));
            hOff2U5 = shanbe1U5.getString(shanbe1U5.getColumnIndex("hours_time2_off"));
            mOff2U5 = shanbe1U5.getString(shanbe1U5.getColumnIndex("min_time2_off"));
            swichTime2U5 = shanbe1U5.getString(shanbe1U5.getColumnIndex("swich_time2"));
            hOn3U5= shanbe1U5.getString(shanbe1U5.getColumnIndex("hours_time3_on"));
            mOn3U5 = shanbe1U5.getString(shanbe1U5.getColumnIndex("min_time3_on"));
            hOff3U5 = shanbe1U5.getString(shanbe1U5.getColumnIndex("hours_time3_off"));
            mOff3U5 = shanbe1U5.getString(shanbe1U5.getColumnIndex("min_time3_off"));
            swichTime3U5 = shanbe1U5.getString(shanbe1U5.getColumnIndex("swich_time3"));
            hOn4U5 = shanbe1U5.getString(shanbe1U5.getColumnIndex("hours_time4_on"));
            mOn4U5 = shanbe1U5.getString(shanbe1U5.getColumnIndex("min_time4_on"));
            hOff4U5 = shanbe1U5.getString(shanbe1U5.getColumnIndex("hours_time4_off"));
            mOff4U5= shanbe1U5.getString(shanbe1U5.getColumnIndex("min_time4_off"));
            swichTime4U5= shanbe1U5.getString(shanbe1U5.getColumnIndex("swich_time4"));
            userTime1U5 = shanbe1U5.getInt(shanbe1U5.getColumnIndex("user_time"));
        }
        shanbe1U5.close();


        // User 6's read, the last of the six. After it, the fields hold at most one row per user.
        Cursor shanbe1U6 = G.database.rawQuery("SELECT * FROM time WHERE user_time=6", null);
        while (shanbe1U6.moveToNext()) {
            hOn1U6 = shanbe1U6.getString(shanbe1U6.getColumnIndex("hours_time1_on"));
            mOn1U6 = shanbe1U6.getString(shanbe1U6.getColumnIndex("min_time1_on"));
            hOff1U6 = shanbe1U6.getString(shanbe1U6.getColumnIndex("hours_time1_off"));
            mOff1U6 = shanbe1U6.getString(shanbe1U6.getColumnIndex("min_time1_off"));
            swichTime1U6 = shanbe1U6.getString(shanbe1U6.getColumnIndex("swich_time1"));
            hOn2U6 = shanbe1U6.getString(shanbe1U6.getColumnIndex("hours_time2_on"));
            mOn2U6 = shanbe1U6.getString(shanbe1U6.getColumnIndex("min_time2_on"));
            hOff2U6 = shanbe1U6.getString(shanbe1U6.getColumnIndex("hours_time2_off"));
            mOff2U6 = shanbe1U6.getString(shanbe1U6.getColumnIndex("min_time2_off"));
            swichTime2U6 = shanbe1U6.getString(shanbe1U6.getColumnIndex("swich_time2"));
            hOn3U6= shanbe1U6.getString(shanbe1U6.getColumnIndex("hours_time3_on"));
            mOn3U6 = shanbe1U6.getString(shanbe1U6.getColumnIndex("min_time3_on"));
            hOff3U6 = shanbe1U6.getString(shanbe1U6.getColumnIndex("hours_time3_off"));
            mOff3U6 = shanbe1U6.getString(shanbe1U6.getColumnIndex("min_time3_off"));
            swichTime3U6 = shanbe1U6.getString(shanbe1U6.getColumnIndex("swich_time3"));
            hOn4U6 = shanbe1U6.getString(shanbe1U6.getColumnIndex("hours_time4_on"));
            mOn4U6 = shanbe1U6.getString(shanbe1U6.getColumnIndex("min_time4_on"));
            hOff4U6 = shanbe1U6.getString(shanbe1U6.getColumnIndex("hours_time4_off"));
            mOff4U6 = shanbe1U6.getString(shanbe1U6.getColumnIndex("min_time4_off"));
            swichTime4U6 = shanbe1U6.getString(shanbe1U6.getColumnIndex("swich_time4"));
            // 6 when user 6 has a row, 0 when not; the comparison in the levelDevice 6 branches
            // depends on this exact value.
            userTime1U6 = shanbe1U6.getInt(shanbe1U6.getColumnIndex("user_time"));
        }
        // Every cursor opened so far is closed before the login tables are touched.
        shanbe1U6.close();
        /*=========================================== Create table for Login user1 ==========================================*/
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login1 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , number_login TEXT , level_login INTEGER , name_login TEXT  )");

        // Reads user 1's login row from login1. The CREATE just before it makes the table exist,
        // possibly empty. With the level_login=1 filter and the last-row-wins loop, number_user1
        // ends up as the last matching row's number, or null.
        Cursor cursor_login1 = G.database.rawQuery("SELECT * FROM login1 WHERE level_login=1", null);
        while (cursor_login1.moveToNext()) {
            number_user1 = cursor_login1.getString(cursor_login1.getColumnIndex("number_login"));
            // Holds 1 when a row matched, since the filter fixes the value; it is 0 otherwise.
            level_user1 = cursor_login1.getInt(cursor_login1.getColumnIndex("level_login"));
            name_user1 = cursor_login1.getString(cursor_login1.getColumnIndex("name_login"));
        }
        // Closing here keeps only the copied values; the cursor is not used again.
        cursor_login1.close();

        /*=========================================== Create table for Login user2 ==========================================*/
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login2 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , number_login TEXT , level_login INTEGER , name_login TEXT  )");

        // User 2's login row, from its own table login2 and filtered on level_login=2, so a row
        // with another level in login2 is ignored.
        Cursor cursor_login2 = G.database.rawQuery("SELECT * FROM login2 WHERE level_login=2", null);
        while (cursor_login2.moveToNext()) {
            number_user2 = cursor_login2.getString(cursor_login2.getColumnIndex("number_login"));
            level_user2 = cursor_login2.getInt(cursor_login2.getColumnIndex("level_login"));
            name_user2 = cursor_login2.getString(cursor_login2.getColumnIndex("name_login"));
        }
        cursor_login2.close();

        /*=========================================== Create table for Login user3 ==========================================*/
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login3 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , number_login TEXT , level_login INTEGER , name_login TEXT  )");

        // User 3's login row from login3; number_user3 stays null if no row has level_login 3.
        Cursor cursor_login3 = G.database.rawQuery("SELECT * FROM login3 WHERE level_login=3", null);
        while (cursor_login3.moveToNext()) {
            number_user3 = cursor_login3.getString(cursor_login3.getColumnIndex("number_login"));
            level_user3 = cursor_login3.getInt(cursor_login3.getColumnIndex("level_login"));
            name_user3 = cursor_login3.getString(cursor_login3.getColumnIndex("name_login"));
        }
        cursor_login3.close();

        /*=========================================== Create table for Login user4 ==========================================*/
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login4 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , number_login TEXT , level_login INTEGER , name_login TEXT  )");

        // User 4's login row from login4, read the same way as users 1 to 3.
        Cursor cursor_login4= G.database.rawQuery("SELECT * FROM login4 WHERE level_login=4", null);
        while (cursor_login4.moveToNext()) {
            number_user4= cursor_login4.getString(cursor_login4.getColumnIndex("number_login"));
            level_user4 = cursor_login4.getInt(cursor_login4.getColumnIndex("level_login"));
            name_user4 = cursor_login4.getString(cursor_login4.getColumnIndex("name_login"));
        }
        cursor_login4.close();

        /*=========================================== Create table for Login user5 ==========================================*/
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login5 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , number_login TEXT , level_login INTEGER , name_login TEXT  )");

        // User 5's login row from login5, filtered on level_login=5.
        Cursor cursor_login5 = G.database.rawQuery("SELECT * FROM login5 WHERE level_login=5", null);
        while (cursor_login5.moveToNext()) {
            number_user5= cursor_login5.getString(cursor_login5.getColumnIndex("number_login"));
            level_user5 = cursor_login5.getInt(cursor_login5.getColumnIndex("level_login"));
            name_user5 = cursor_login5.getString(cursor_login5.getColumnIndex("name_login"));
        }
        cursor_login5.close();

        /*=========================================== Create table for Login user6 ==========================================*/
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login6 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , number_login TEXT , level_login INTEGER , name_login TEXT  )");

        // User 6's login row from login6. All six login tables are read on every screen open,
        // whichever user is current.
        Cursor cursor_login6 = G.database.rawQuery("SELECT * FROM login6 WHERE level_login=6", null);
        while (cursor_login6.moveToNext()) {
            number_user6= cursor_login6.getString(cursor_login6.getColumnIndex("number_login"));
            level_user6 = cursor_login6.getInt(cursor_login6.getColumnIndex("level_login"));
            name_user6 = cursor_login6.getString(cursor_login6.getColumnIndex("name_login"));
        }
        cursor_login6.close();

        // Each font file is looked up by name under the app's assets folder. A missing file makes
        // createFromAsset throw, which ends onCreate before any view is bound.
        koodak = Typeface.createFromAsset(getAssets(), "BKOODKBD.TTF");
        titr = Typeface.createFromAsset(getAssets(), "BTITRBD.TTF");
        abcca = Typeface.createFromAsset(getAssets(), "Annabelle.ttf");
        adobe = Typeface.createFromAsset(getAssets(), "BRLNSDB.TTF");
        IranB = Typeface.createFromAsset(getAssets(), "IRANSansWeb_Bold.ttf");
        Iran= Typeface.createFromAsset(getAssets(), "IRANSansWeb.ttf");

        // Final locals, because the anonymous listeners below capture them; they are not stored in
        // fields. Switch belongs to slot 1, and Switch2 to Switch4 to slots 2 to 4.
        final LabeledSwitch Switch = (LabeledSwitch)findViewById(R.id.Switch);
        final LabeledSwitch Switch2 = (LabeledSwitch)findViewById(R.id.Switch2);
        final LabeledSwitch Switch3 = (LabeledSwitch)findViewById(R.id.Switch3);
        final LabeledSwitch Switch4 = (LabeledSwitch)findViewById(R.id.Switch4);

        // Each field is found by its id in set_time_activity; slot n uses the four fields with n
        // in their names, the on pair and then the off pair.
        edtHour1On=(MaterialEditText)findViewById(R.id.edtHour1On);
        edtHour2On=(MaterialEditText)findViewById(R.id.edtHour2On);
        edtHour3On=(MaterialEditText)findViewById(R.id.edtHour3On);
        edtHour4On=(MaterialEditText)findViewById(R.id.edtHour4On);

        edtMin1On=(MaterialEditText)findViewById(R.id.edtMin1On);
        edtMin2On=(MaterialEditText)findViewById(R.id.edtMin2On);
        edtMin3On=(MaterialEditText)findViewById(R.id.edtMin3On);
        edtMin4On=(MaterialEditText)findViewById(R.id.edtMin4On);

        edtHour1Off=(MaterialEditText)findViewById(R.id.edtHour1Off);
        edtHour2Off=(MaterialEditText)findViewById(R.id.edtHour2Off);
        edtHour3Off=(MaterialEditText)findViewById(R.id.edtHour3Off);
        edtHour4Off=(MaterialEditText)findViewById(R.id.edtHour4Off);

        edtMin1Off=(MaterialEditText)findViewById(R.id.edtMin1Off);
        edtMin2Off=(MaterialEditText)findViewById(R.id.edtMin2Off);
        edtMin3Off=(MaterialEditText)findViewById(R.id.edtMin3Off);
        edtMin4Off=(MaterialEditText)findViewById(R.id.edtMin4Off);

        // Only values 1 to 6 fill the hints; any other value leaves the fields and switches as the
        // layout defines them. The stored values go in as hints, not as text; btn1 copies the hint
        // of a stored value into a field the user did not touch.
        if (DeviceActivity.levelDevice==1){
            // Saved-row branch for user 1: each stored value becomes a two-digit hint. A
            // one-character value gets a leading zero, so "7" shows as "07", while "07", an empty
            // string or a longer value is shown unchanged.
            if (userTime1U1==1){
                if(hOn1U1.length()==1){
                    edtHour1On.setHint("0"+hOn1U1);
                }else {
                    edtHour1On.setHint(hOn1U1);
                }
                if(hOn2U1.length()==1){
                    edtHour2On.setHint("0"+hOn2U1);
                }else {
                    edtHour2On.setHint(hOn2U1);
                }
                if(hOn3U1.length()==1){
                    edtHour3On.setHint("0"+hOn3U1);
                }else {
                    edtHour3On.setHint(hOn3U1);
                }
                if(hOn4U1.length()==1){
                    edtHour4On.setHint("0"+hOn4U1);
                }else {
                    edtHour4On.setHint(hOn4U1);
                }
                // Minutes follow the same padding as hours: "5" shows as "05", and "30" shows as
                // "30".
                if(mOn1U1.length()==1){
                    edtMin1On.setHint("0"+mOn1U1);
                }else {
                    edtMin1On.setHint(mOn1U1);
                }
                if(mOn2U1.length()==1){
                    edtMin2On.setHint("0"+mOn2U1);
                }else {
                    edtMin2On.setHint(mOn2U1);
                }
                if(mOn3U1.length()==1){
                    edtMin3On.setHint("0"+mOn3U1);
                }else {
                    edtMin3On.setHint(mOn3U1);
                }
                if(mOn4U1.length()==1){
                    edtMin4On.setHint("0"+mOn4U1);
                }else {
                    edtMin4On.setHint(mOn4U1);
                }
                // Off hours for slots 1 to 4 use the same one-character rule. A stored "9" shows
                // as "09".
                if(hOff1U1.length()==1){
                    edtHour1Off.setHint("0"+hOff1U1);
                }else {
                    edtHour1Off.setHint(hOff1U1);
                }
                if(hOff2U1.length()==1){
                    edtHour2Off.setHint("0"+hOff2U1);
                }else {
                    edtHour2Off.setHint(hOff2U1);
                }
                if(hOff3U1.length()==1){
                    edtHour3Off.setHint("0"+hOff3U1);
                }else {
                    edtHour3Off.setHint(hOff3U1);
                }
                if(hOff4U1.length()==1){
                    edtHour4Off.setHint("0"+hOff4U1);
                }else {
                    edtHour4Off.setHint(hOff4U1);
                }
                // Off minutes close the sixteen hints; after this point every field of a saved
                // user shows that user's value as grey hint text, not as editable text.
                if(mOff1U1.length()==1){
                    edtMin1Off.setHint("0"+mOff1U1);
                }else {
                    edtMin1Off.setHint(mOff1U1);
                }
                if(mOff2U1.length()==1){
                    edtMin2Off.setHint("0"+mOff2U1);
                }else {
                    edtMin2Off.setHint(mOff2U1);
                }
                if(mOff3U1.length()==1){
                    edtMin3Off.setHint("0"+mOff3U1);
                }else {
                    edtMin3Off.setHint(mOff3U1);
                }
                if(mOff4U1.length()==1){
                    edtMin4Off.setHint("0"+mOff4U1);
                }else {
                    edtMin4Off.setHint(mOff4U1);
                }

                // Only the exact string "yes" turns a switch on; "no", "YES" or anything else
                // leaves it off. These setOn calls run before the listeners are attached, so they
                // leave swichAct1 to swichAct4 null.
                if(swichTime1U1.equals("yes")){Switch.setOn(true);}else {Switch.setOn(false);}
                if(swichTime2U1.equals("yes")){Switch2.setOn(true);}else {Switch2.setOn(false);}
                if(swichTime3U1.equals("yes")){Switch3.setOn(true);}else {Switch3.setOn(false);}
                if(swichTime4U1.equals("yes")){Switch4.setOn(true);}else {Switch4.setOn(false);}

            }else {
                // No saved row for user 1: every field hints "00" and every switch is off. btn1
                // does not copy these hints into empty fields for such a user, so an empty field
                // is sent and stored as an empty string.
                edtHour1On.setHint("00");
                edtHour2On.setHint("00");
                edtHour3On.setHint("00");
                edtHour4On.setHint("00");
                edtMin1On.setHint("00");
                edtMin2On.setHint("00");
                edtMin3On.setHint("00");
                edtMin4On.setHint("00");
                edtHour1Off.setHint("00");
                edtHour2Off.setHint("00");
                edtHour3Off.setHint("00");
                edtHour4Off.setHint("00");
                edtMin1Off.setHint("00");
                edtMin2Off.setHint("00");
                edtMin3Off.setHint("00");
                edtMin4Off.setHint("00");
                Switch.setOn(false);
                Switch2.setOn(false);
                Switch3.setOn(false);
                Switch4.setOn(false);
            }
        }else if(DeviceActivity.levelDevice==2){
            // User 2's saved-row branch. It matches user 1's but reads the U2 fields, and runs
            // when levelDevice is 2 and the load set userTime1U2 to 2.
            if (userTime1U2==2){
                // Example: hOn1U2 "8" gives the hint "08", and hOn1U2 "18" gives "18".
                if(hOn1U2.length()==1){
                    edtHour1On.setHint("0"+hOn1U2);
                }else {
                    edtHour1On.setHint(hOn1U2);
                }
                if(hOn2U2.length()==1){
                    edtHour2On.setHint("0"+hOn2U2);
                }else {
                    edtHour2On.setHint(hOn2U2);
                }
                if(hOn3U2.length()==1){
                    edtHour3On.setHint("0"+hOn3U2);
                }else {
                    edtHour3On.setHint(hOn3U2);
                }
                if(hOn4U2.length()==1){
                    edtHour4On.setHint("0"+hOn4U2);
                }else {
                    edtHour4On.setHint(hOn4U2);
                }
                if(mOn1U2.length()==1){
                    edtMin1On.setHint("0"+mOn1U2);
                }else {
                    edtMin1On.setHint(mOn1U2);
                }
                if(mOn2U2.length()==1){
                    edtMin2On.setHint("0"+mOn2U2);
                }else {
                    edtMin2On.setHint(mOn2U2);
                }
                if(mOn3U2.length()==1){
                    edtMin3On.setHint("0"+mOn3U2);
                }else {
                    edtMin3On.setHint(mOn3U2);
                }
                if(mOn4U2.length()==1){
                    edtMin4On.setHint("0"+mOn4U2);
                }else {
                    edtMin4On.setHint(mOn4U2);
                }
                if(hOff1U2.length()==1){
                    edtHour1Off.setHint("0"+hOff1U2);
                }else {
                    edtHour1Off.setHint(hOff1U2);
                }
                if(hOff2U2.length()==1){
                    edtHour2Off.setHint("0"+hOff2U2);
                }else {
                    edtHour2Off.setHint(hOff2U2);
                }
                if(hOff3U2.length()==1){
                    edtHour3Off.setHint("0"+hOff3U2);
                }else {
                    edtHour3Off.setHint(hOff3U2);
                }
                if(hOff4U2.length()==1){
                    edtHour4Off.setHint("0"+hOff4U2);
                }else {
                    edtHour4Off.setHint(hOff4U2);
                }
                if(mOff1U2.length()==1){
                    edtMin1Off.setHint("0"+mOff1U2);
                }else {
                    edtMin1Off.setHint(mOff1U2);
                }
                if(mOff2U2.length()==1){
                    edtMin2Off.setHint("0"+mOff2U2);
                }else {
                    edtMin2Off.setHint(mOff2U2);
                }
                if(mOff3U2.length()==1){
                    edtMin3Off.setHint("0"+mOff3U2);
                }else {
                    edtMin3Off.setHint(mOff3U2);
                }
                if(mOff4U2.length()==1){
                    edtMin4Off.setHint("0"+mOff4U2);
                }else {
                    edtMin4Off.setHint(mOff4U2);
                }

                // Example: swichTime1U2 "yes" with the other three "no" turns Switch on and leaves
                // Switch2 to Switch4 off. If none is toggled, btn1 then sends ";1", ";0", ";0" and
                // ";0" for the four slots.
                if(swichTime1U2.equals("yes")){Switch.setOn(true);}else {Switch.setOn(false);}
                if(swichTime2U2.equals("yes")){Switch2.setOn(true);}else {Switch2.setOn(false);}
                if(swichTime3U2.equals("yes")){Switch3.setOn(true);}else {Switch3.setOn(false);}
                if(swichTime4U2.equals("yes")){Switch4.setOn(true);}else {Switch4.setOn(false);}


            }else {
                // User 2 with no row: the same "00" hints and all switches off as for user 1. The
                // next btn1 press then takes the INSERT path with user_time 2.
                edtHour1On.setHint("00");
                edtHour2On.setHint("00");
                edtHour3On.setHint("00");
                edtHour4On.setHint("00");
                edtMin1On.setHint("00");
                edtMin2On.setHint("00");
                edtMin3On.setHint("00");
                edtMin4On.setHint("00");
                edtHour1Off.setHint("00");
                edtHour2Off.setHint("00");
                edtHour3Off.setHint("00");
                edtHour4Off.setHint("00");
                edtMin1Off.setHint("00");
                edtMin2Off.setHint("00");
                edtMin3Off.setHint("00");
                edtMin4Off.setHint("00");
                Switch.setOn(false);
                Switch2.setOn(false);
                Switch3.setOn(false);
                Switch4.setOn(false);
            }
        }else if(DeviceActivity.levelDevice==3){
            // User 3's saved-row branch, reading the U3 fields loaded by the user_time=3 query.
            if (userTime1U3==3){
                if(hOn1U3.length()==1){
                    edtHour1On.setHint("0"+hOn1U3);
                }else {
                    edtHour1On.setHint(hOn1U3);
                }
                if(hOn2U3.length()==1){
                    edtHour2On.setHint("0"+hOn2U3);
                }else {
                    edtHour2On.setHint(hOn2U3);
                }
                if(hOn3U3.length()==1){
                    edtHour3On.setHint("0"+hOn3U3);
                }else {
                    edtHour3On.setHint(hOn3U3);
                }
                if(hOn4U3.length()==1){
                    edtHour4On.setHint("0"+hOn4U3);
                }else {
                    edtHour4On.setHint(hOn4U3);
                }
                if(mOn1U3.length()==1){
                    edtMin1On.setHint("0"+mOn1U3);
                }else {
                    edtMin1On.setHint(mOn1U3);
                }
                if(mOn2U3.length()==1){
                    edtMin2On.setHint("0"+mOn2U3);
                }else {
                    edtMin2On.setHint(mOn2U3);
                }
                if(mOn3U3.length()==1){
                    edtMin3On.setHint("0"+mOn3U3);
                }else {
                    edtMin3On.setHint(mOn3U3);
                }
                if(mOn4U3.length()==1){
                    edtMin4On.setHint("0"+mOn4U3);
                }else {
                    edtMin4On.setHint(mOn4U3);
                }
                // Off-time hints for user 3 pad the same way; a stored "0" shows as "00".
                if(hOff1U3.length()==1){
                    edtHour1Off.setHint("0"+hOff1U3);
                }else {
                    edtHour1Off.setHint(hOff1U3);
                }
                if(hOff2U3.length()==1){
                    edtHour2Off.setHint("0"+hOff2U3);
                }else {
                    edtHour2Off.setHint(hOff2U3);
                }
                if(hOff3U3.length()==1){
                    edtHour3Off.setHint("0"+hOff3U3);
                }else {
                    edtHour3Off.setHint(hOff3U3);
                }
                if(hOff4U3.length()==1){
                    edtHour4Off.setHint("0"+hOff4U3);
                }else {
                    edtHour4Off.setHint(hOff4U3);
                }
                if(mOff1U3.length()==1){
                    edtMin1Off.setHint("0"+mOff1U3);
                }else {
                    edtMin1Off.setHint(mOff1U3);
                }
                if(mOff2U3.length()==1){
                    edtMin2Off.setHint("0"+mOff2U3);
                }else {
                    edtMin2Off.setHint(mOff2U3);
                }
                if(mOff3U3.length()==1){
                    edtMin3Off.setHint("0"+mOff3U3);
                }else {
                    edtMin3Off.setHint(mOff3U3);
                }
                if(mOff4U3.length()==1){
                    edtMin4Off.setHint("0"+mOff4U3);
                }else {
                    edtMin4Off.setHint(mOff4U3);
                }
                // Switch positions for user 3, set from the stored strings before any listener
                // exists.
                if(swichTime1U3.equals("yes")){Switch.setOn(true);}else {Switch.setOn(false);}
                if(swichTime2U3.equals("yes")){Switch2.setOn(true);}else {Switch2.setOn(false);}
                if(swichTime3U3.equals("yes")){Switch3.setOn(true);}else {Switch3.setOn(false);}
                if(swichTime4U3.equals("yes")){Switch4.setOn(true);}else {Switch4.setOn(false);}


            }else {
                // Default look for user 3 without a row. Fields show "00" only as a hint, so their
                // text stays empty unless the user types.
                edtHour1On.setHint("00");
                edtHour2On.setHint("00");
                edtHour3On.setHint("00");
                edtHour4On.setHint("00");
                edtMin1On.setHint("00");
                edtMin2On.setHint("00");
                edtMin3On.setHint("00");
                edtMin4On.setHint("00");
                edtHour1Off.setHint("00");
                edtHour2Off.setHint("00");
                edtHour3Off.setHint("00");
                edtHour4Off.setHint("00");
                edtMin1Off.setHint("00");
                edtMin2Off.setHint("00");
                edtMin3Off.setHint("00");
                edtMin4Off.setHint("00");
                Switch.setOn(false);
                Switch2.setOn(false);
                Switch3.setOn(false);
                Switch4.setOn(false);
            }
        } else if(DeviceActivity.levelDevice==4){
            // User 4's saved-row branch, taken only when the load set userTime1U4 to 4.
            if (userTime1U4==4){
                if(hOn1U4.length()==1){
                    edtHour1On.setHint("0"+hOn1U4);
                }else {
                    edtHour1On.setHint(hOn1U4);
                }
                if(hOn2U4.length()==1){
                    edtHour2On.setHint("0"+hOn2U4);
                }else {
                    edtHour2On.setHint(hOn2U4);
                }
                if(hOn3U4.length()==1){
                    edtHour3On.setHint("0"+hOn3U4);
                }else {
                    edtHour3On.setHint(hOn3U4);
                }
                if(hOn4U4.length()==1){
                    edtHour4On.setHint("0"+hOn4U4);
                }else {
                    edtHour4On.setHint(hOn4U4);
                }
                if(mOn1U4.length()==1){
                    edtMin1On.setHint("0"+mOn1U4);
                }else {
                    edtMin1On.setHint(mOn1U4);
                }
                if(mOn2U4.length()==1){
                    edtMin2On.setHint("0"+mOn2U4);
                }else {
                    edtMin2On.setHint(mOn2U4);
                }
                if(mOn3U4.length()==1){
                    edtMin3On.setHint("0"+mOn3U4);
                }else {
                    edtMin3On.setHint(mOn3U4);
                }
                if(mOn4U4.length()==1){
                    edtMin4On.setHint("0"+mOn4U4);
                }else {
                    edtMin4On.setHint(mOn4U4);
                }
                // Off hours for user 4 follow the same one-character padding as every other hint.
                if(hOff1U4.length()==1){
                    edtHour1Off.setHint("0"+hOff1U4);
                }else {
                    edtHour1Off.setHint(hOff1U4);
                }
                if(hOff2U4.length()==1){
                    edtHour2Off.setHint("0"+hOff2U4);
                }else {
                    edtHour2Off.setHint(hOff2U4);
                }
                if(hOff3U4.length()==1){
                    edtHour3Off.setHint("0"+hOff3U4);
                }else {
                    edtHour3Off.setHint(hOff3U4);
                }
                if(hOff4U4.length()==1){
                    edtHour4Off.setHint("0"+hOff4U4);
                }else {
                    edtHour4Off.setHint(hOff4U4);
                }
                if(mOff1U4.length()==1){
                    edtMin1Off.setHint("0"+mOff1U4);
                }else {
                    edtMin1Off.setHint(mOff1U4);
                }
                if(mOff2U4.length()==1){
                    edtMin2Off.setHint("0"+mOff2U4);
                }else {
                    edtMin2Off.setHint(mOff2U4);
                }
                if(mOff3U4.length()==1){
                    edtMin3Off.setHint("0"+mOff3U4);
                }else {
                    edtMin3Off.setHint(mOff3U4);
                }
                if(mOff4U4.length()==1){
                    edtMin4Off.setHint("0"+mOff4U4);
                }else {
                    edtMin4Off.setHint(mOff4U4);
                }
                // User 4's switch positions; stored "yes" means on and every other value means
                // off.
                if(swichTime1U4.equals("yes")){Switch.setOn(true);}else {Switch.setOn(false);}
                if(swichTime2U4.equals("yes")){Switch2.setOn(true);}else {Switch2.setOn(false);}
                if(swichTime3U4.equals("yes")){Switch3.setOn(true);}else {Switch3.setOn(false);}
                if(swichTime4U4.equals("yes")){Switch4.setOn(true);}else {Switch4.setOn(false);}

            }else {
                // User 4 without a row: all hints "00" and all switches off.
                edtHour1On.setHint("00");
                edtHour2On.setHint("00");
                edtHour3On.setHint("00");
                edtHour4On.setHint("00");
                edtMin1On.setHint("00");
                edtMin2On.setHint("00");
                edtMin3On.setHint("00");
                edtMin4On.setHint("00");
                edtHour1Off.setHint("00");
                edtHour2Off.setHint("00");
                edtHour3Off.setHint("00");
                edtHour4Off.setHint("00");
                edtMin1Off.setHint("00");
                edtMin2Off.setHint("00");
                edtMin3Off.setHint("00");
                edtMin4Off.setHint("00");
                Switch.setOn(false);
                Switch2.setOn(false);
                Switch3.setOn(false);
                Switch4.setOn(false);
            }
        }else if(DeviceActivity.levelDevice==5){
            // User 5's saved-row branch, reading the U5 fields.
            if (userTime1U5==5){
                if(hOn1U5.length()==1){
                    edtHour1On.setHint("0"+hOn1U5);
                }else {
                    edtHour1On.setHint(hOn1U5);
                }
                if(hOn2U5.length()==1){
                    edtHour2On.setHint("0"+hOn2U5);
                }else {
                    edtHour2On.setHint(hOn2U5);
                }
                if(hOn3U5.length()==1){
                    edtHour3On.setHint("0"+hOn3U5);
                }else {
                    edtHour3On.setHint(hOn3U5);
                }
                if(hOn4U5.length()==1){
                    edtHour4On.setHint("0"+hOn4U5);
                }else {
                    edtHour4On.setHint(hOn4U5);
                }
                if(mOn1U5.length()==1){
                    edtMin1On.setHint("0"+mOn1U5);
                }else {
                    edtMin1On.setHint(mOn1U5);
                }
                if(mOn2U5.length()==1){
                    edtMin2On.setHint("0"+mOn2U5);
                }else {
                    edtMin2On.setHint(mOn2U5);
                }
                if(mOn3U5.length()==1){
                    edtMin3On.setHint("0"+mOn3U5);
                }else {
                    edtMin3On.setHint(mOn3U5);
                }
                if(mOn4U5.length()==1){
                    edtMin4On.setHint("0"+mOn4U5);
                }else {
                    edtMin4On.setHint(mOn4U5);
                }
                // User 5's off hours; a value longer than two characters is shown unchanged.
                if(hOff1U5.length()==1){
                    edtHour1Off.setHint("0"+hOff1U5);
                }else {
                    edtHour1Off.setHint(hOff1U5);
                }
                if(hOff2U5.length()==1){
                    edtHour2Off.setHint("0"+hOff2U5);
                }else {
                    edtHour2Off.setHint(hOff2U5);
                }
                if(hOff3U5.length()==1){
                    edtHour3Off.setHint("0"+hOff3U5);
                }else {
                    edtHour3Off.setHint(hOff3U5);
                }
                if(hOff4U5.length()==1){
                    edtHour4Off.setHint("0"+hOff4U5);
                }else {
                    edtHour4Off.setHint(hOff4U5);
                }
                if(mOff1U5.length()==1){
                    edtMin1Off.setHint("0"+mOff1U5);
                }else {
                    edtMin1Off.setHint(mOff1U5);
                }
                if(mOff2U5.length()==1){
                    edtMin2Off.setHint("0"+mOff2U5);
                }else {
                    edtMin2Off.setHint(mOff2U5);
                }
                if(mOff3U5.length()==1){
                    edtMin3Off.setHint("0"+mOff3U5);
                }else {
                    edtMin3Off.setHint(mOff3U5);
                }
                if(mOff4U5.length()==1){
                    edtMin4Off.setHint("0"+mOff4U5);
                }else {
                    edtMin4Off.setHint(mOff4U5);
                }
                // User 5's switch positions from swichTime1U5 to swichTime4U5.
                if(swichTime1U5.equals("yes")){Switch.setOn(true);}else {Switch.setOn(false);}
                if(swichTime2U5.equals("yes")){Switch2.setOn(true);}else {Switch2.setOn(false);}
                if(swichTime3U5.equals("yes")){Switch3.setOn(true);}else {Switch3.setOn(false);}
                if(swichTime4U5.equals("yes")){Switch4.setOn(true);}else {Switch4.setOn(false);}


            }else {
                // Defaults for user 5 when no row was found.
                edtHour1On.setHint("00");
                edtHour2On.setHint("00");
                edtHour3On.setHint("00");
                edtHour4On.setHint("00");
                edtMin1On.setHint("00");
                edtMin2On.setHint("00");
                edtMin3On.setHint("00");
                edtMin4On.setHint("00");
                edtHour1Off.setHint("00");
                edtHour2Off.setHint("00");
                edtHour3Off.setHint("00");
                edtHour4Off.setHint("00");
                edtMin1Off.setHint("00");
                edtMin2Off.setHint("00");
                edtMin3Off.setHint("00");
                edtMin4Off.setHint("00");
                Switch.setOn(false);
                Switch2.setOn(false);
                Switch3.setOn(false);
                Switch4.setOn(false);
            }
        }else if(DeviceActivity.levelDevice==6){
            // User 6's saved-row branch, the last of the six. A levelDevice outside 1 to 6 matches
            // none of these branches and leaves the layout's own hints and switch positions.
            if (userTime1U6==6){
                if(hOn1U6.length()==1){
                    edtHour1On.setHint("0"+hOn1U6);
                }else {
                    edtHour1On.setHint(hOn1U6);
                }
                if(hOn2U6.length()==1){
                    edtHour2On.setHint("0"+hOn2U6);
                }else {
                    edtHour2On.setHint(hOn2U6);
                }
                if(hOn3U6.length()==1){
                    edtHour3On.setHint("0"+hOn3U6);
                }else {
                    edtHour3On.setHint(hOn3U6);
                }
                if(hOn4U6.length()==1){
                    edtHour4On.setHint("0"+hOn4U6);
                }else {
                    edtHour4On.setHint(hOn4U6);
                }
                if(mOn1U6.length()==1){
                    edtMin1On.setHint("0"+mOn1U6);
                }else {
                    edtMin1On.setHint(mOn1U6);
                }
                if(mOn2U6.length()==1){
                    edtMin2On.setHint("0"+mOn2U6);
                }else {
                    edtMin2On.setHint(mOn2U6);
                }
                if(mOn3U6.length()==1){
                    edtMin3On.setHint("0"+mOn3U6);
                }else {
                    edtMin3On.setHint(mOn3U6);
                }
                if(mOn4U6.length()==1){
                    edtMin4On.setHint("0"+mOn4U6);
                }else {
                    edtMin4On.setHint(mOn4U6);
                }
                // User 6's off hours, padded like the rest.
                if(hOff1U6.length()==1){
                    edtHour1Off.setHint("0"+hOff1U6);
                }else {
                    edtHour1Off.setHint(hOff1U6);
                }
                if(hOff2U6.length()==1){
                    edtHour2Off.setHint("0"+hOff2U6);
                }else {
                    edtHour2Off.setHint(hOff2U6);
                }
                if(hOff3U6.length()==1){
                    edtHour3Off.setHint("0"+hOff3U6);
                }else {
                    edtHour3Off.setHint(hOff3U6);
                }
                if(hOff4U6.length()==1){
                    edtHour4Off.setHint("0"+hOff4U6);
                }else {
                    edtHour4Off.setHint(hOff4U6);
                }
                if(mOff1U6.length()==1){
                    edtMin1Off.setHint("0"+mOff1U6);
                }else {
                    edtMin1Off.setHint(mOff1U6);
                }
                if(mOff2U6.length()==1){
                    edtMin2Off.setHint("0"+mOff2U6);
                }else {
                    edtMin2Off.setHint(mOff2U6);
                }
                if(mOff3U6.length()==1){
                    edtMin3Off.setHint("0"+mOff3U6);
                }else {
                    edtMin3Off.setHint(mOff3U6);
                }
                if(mOff4U6.length()==1){
                    edtMin4Off.setHint("0"+mOff4U6);
                }else {
                    edtMin4Off.setHint(mOff4U6);
                }
                // User 6's switch positions; like the other users, the listeners below do not see
                // these calls.
                if(swichTime1U6.equals("yes")){Switch.setOn(true);}else {Switch.setOn(false);}
                if(swichTime2U6.equals("yes")){Switch2.setOn(true);}else {Switch2.setOn(false);}
                if(swichTime3U6.equals("yes")){Switch3.setOn(true);}else {Switch3.setOn(false);}
                if(swichTime4U6.equals("yes")){Switch4.setOn(true);}else {Switch4.setOn(false);}


            }else {
                // Defaults for user 6 without a saved row.
                edtHour1On.setHint("00");
                edtHour2On.setHint("00");
                edtHour3On.setHint("00");
                edtHour4On.setHint("00");
                edtMin1On.setHint("00");
                edtMin2On.setHint("00");
                edtMin3On.setHint("00");
                edtMin4On.setHint("00");
                edtHour1Off.setHint("00");
                edtHour2Off.setHint("00");
                edtHour3Off.setHint("00");
                edtHour4Off.setHint("00");
                edtMin1Off.setHint("00");
                edtMin2Off.setHint("00");
                edtMin3Off.setHint("00");
                edtMin4Off.setHint("00");
                Switch.setOn(false);
                Switch2.setOn(false);
                Switch3.setOn(false);
                Switch4.setOn(false);
            }
        }


        // Font, size and text are set in code, replacing what the layout gives these buttons.
        // btn1's label means send; btn2's label and dialog are about setting the device's date.
        btn1=(Button)findViewById(R.id.btn1);
        btn1.setTypeface(IranB);
        btn1.setTextSize(16f);
        btn1.setText("ارسال");
        btn2=(Button)findViewById(R.id.btn2);
        btn2.setTypeface(IranB);
        btn2.setTextSize(16f);
        btn2.setText("تنظیم تاریخ");

        // Each click builds and shows a new yes/no dialog. Nothing is sent until the positive
        // button is pressed; because the dialog is cancelable, dismissing it sends nothing.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The builder chain sets the title, the description asking whether to set the
                // device date, the red header, the animated icon and the two button callbacks,
                // then shows the dialog at once.
                new MaterialStyledDialog.Builder(setTimeActivity.this)
                        .setTitle("توجه !")
                        .setDescription("آیا مایلید تاریخ دستگاه را تنظیم نمایید؟")
                        .setCancelable(true)
                        .setHeaderColor(R.color.colorRed)
                        .setIcon(R.drawable.ic_announcement_black_24dp)
                        .withIconAnimation(true)
                        .setPositiveText("Yes")
                        .setNegativeText("No")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            // Positive button: sends the fixed body "6" to the current user's
                            // login number. It reads no fields, writes nothing to the database and
                            // does not need a saved slot row. A levelDevice outside 1 to 6 falls
                            // through every branch and sends nothing.
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                if(DeviceActivity.levelDevice==1) {
                                    try {
                                        // getDefault uses the default messaging subscription. Any
                                        // exception from the send, including the
                                        // IllegalArgumentException raised for a null or empty
                                        // number when the login table had no row, is caught and
                                        // reported by the failure toast.
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(number_user1, null, "6", null, null);
                                        // The success toast means only that the send call
                                        // returned. Delivery is not tracked, because the sent and
                                        // delivery intent arguments are null.
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                                    } catch (Exception e) {
                                        Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        // The stack trace goes to the log only; the user sees just
                                        // the toast.
                                        e.printStackTrace();
                                    }

                                }else if(DeviceActivity.levelDevice==2) {
                                    // User 2's send of the same fixed body, to number_user2.
                                    try {
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(number_user2, null, "6", null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                                    } catch (Exception e) {
                                        Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }

                                }else if(DeviceActivity.levelDevice==3) {
                                    // User 3's send, to number_user3; a null number lands in the
                                    // catch below.
                                    try {
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(number_user3, null, "6", null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                                    } catch (Exception e) {
                                        Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }

                                }else if(DeviceActivity.levelDevice==4) {
                                    // User 4's send; the body does not depend on any field or
                                    // switch.
                                    try {
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(number_user4, null, "6", null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                                    } catch (Exception e) {
                                        Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }

                                }else if(DeviceActivity.levelDevice==5) {
                                    // User 5's send, to the number read from login5.
                                    try {
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(number_user5, null, "6", null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                                    } catch (Exception e) {
                                        Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }

                                }else if(DeviceActivity.levelDevice==6) {
                                    // User 6's send, the last branch; no branch handles levels
                                    // outside 1 to 6.
                                    try {
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(number_user6, null, "6", null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                                    } catch (Exception e) {
                                        Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }

                                }
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            // The negative button only writes a debug log line; the dialog closes
                            // and nothing is sent or stored.
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Log.d("MaterialStyledDialogs", "Do something!");
                            }
                        })
                        .show();
            }
        });

        // Save-and-send handler. For the current user it reads the 16 fields, pads single digits
        // and builds one text message. It then writes the slots to the time table, with UPDATE
        // when a row existed at load and INSERT otherwise, and finally sends the message. The
        // database write comes first; if it throws, the error is shown and nothing is sent.
        btn1.setOnClickListener(new View.OnClickListener() {
            // Runs on the main thread within one click: switch fill-in, hint copy, one branch per
            // user, database write, then send. Each press repeats all steps with the current field
            // contents.
            @Override
            public void onClick(View v) {

                // A switch not toggled since the screen opened is still null. It goes out and is
                // stored as it shows, for every user.
                if(swichAct1==null){
                    // isOn gives the switch's position now, so an untoggled switch sends what the
                    // load put on it. For example, a stored "yes" gives swichAct1 "1" and
                    // swichText1 "yes"; a user without a row gives "0" and "no".
                    swichAct1=Switch.isOn()?"1":"0";
                    swichText1=Switch.isOn()?"yes":"no";
                }
                if(swichAct2==null){
                    swichAct2=Switch2.isOn()?"1":"0";
                    swichText2=Switch2.isOn()?"yes":"no";
                }
                if(swichAct3==null){
                    swichAct3=Switch3.isOn()?"1":"0";
                    swichText3=Switch3.isOn()?"yes":"no";
                }
                if(swichAct4==null){
                    swichAct4=Switch4.isOn()?"1":"0";
                    swichText4=Switch4.isOn()?"yes":"no";
                }
                // On a user with a saved row, a field left untouched goes out and is stored as the
                // saved value its hint shows. userTime1Un equals the level only for such a user.
                int level = DeviceActivity.levelDevice;
                // Example: levelDevice 3 with a saved row gives userTime1U3 = 3, so the test
                // passes and an empty edtMin2On with hint "15" gets the text "15". Without a saved
                // row, each userTime1Un is 0 or its own n, so level 3 matches none and the "00"
                // hints stay hints.
                if (level == userTime1U1 || level == userTime1U2 || level == userTime1U3 || level == userTime1U4 || level == userTime1U5 || level == userTime1U6) {
                    // The array lists all 16 fields, and each is handled on its own, so their
                    // order here has no effect.
                    for (MaterialEditText field : new MaterialEditText[]{edtHour1On, edtMin1On, edtHour1Off, edtMin1Off, edtHour2On, edtMin2On, edtHour2Off, edtMin2Off,
                            edtHour3On, edtMin3On, edtHour3Off, edtMin3Off, edtHour4On, edtMin4On, edtHour4Off, edtMin4Off}) {
                        // Only empty text is replaced, so a value the user typed always wins over
                        // the hint, even a single digit such as "7". The copied text stays visible
                        // in the field after the press.
                        if (field.getText().length() == 0) {
                            field.setText(field.getHint());
                        }
                    }
                }

                // One branch for each user, 1 to 6. The branches differ only in the flag they
                // test, the user_time literal in the SQL and the destination number. Any other
                // levelDevice skips all of them, so the press changes nothing beyond the switch
                // strings and field text above.
                if(DeviceActivity.levelDevice==1){

                    // Reads the text; a field left untouched holds its saved value or "".
                    String hs1OnU1 = edtHour1On.getText().toString();
                    // Minute, off hour and off minute of slot 1 are read the same way, all from
                    // the shared fields.
                    String ms1OnU1 = edtMin1On.getText().toString();
                    String hs1OffU1 = edtHour1Off.getText().toString();
                    String ms1OffU1 = edtMin1Off.getText().toString();
                    // Pads to two digits: "7" becomes "07". An empty string stays empty, and a
                    // three-character entry such as "123" passes through unchanged. The values are
                    // not checked against any hour or minute range here.
                    if (hs1OnU1.length() == 1) {
                        hs1OnU1 = "0" + hs1OnU1;
                    } else if (hs1OnU1.length() == 2) {
                        hs1OnU1 = hs1OnU1;
                    }
                    if (ms1OnU1.length() == 1) {
                        ms1OnU1 = "0" + ms1OnU1;
                    } else if (ms1OnU1.length() == 2) {
                        ms1OnU1 = ms1OnU1;
                    }
                    if (hs1OffU1.length() == 1) {
                        hs1OffU1 = "0" + hs1OffU1;
                    } else if (hs1OffU1.length() == 2) {
                        hs1OffU1 = hs1OffU1;
                    }
                    if (ms1OffU1.length() == 1) {
                        ms1OffU1 = "0" + ms1OffU1;
                    } else if (ms1OffU1.length() == 2) {
                        ms1OffU1 = ms1OffU1;
                    }

                    // Slot 2's four values, read and padded exactly as for slot 1.
                    String hs2OnU1 = edtHour2On.getText().toString();
                    String ms2OnU1 = edtMin2On.getText().toString();
                    String hs2OffU1 = edtHour2Off.getText().toString();
                    String ms2OffU1 = edtMin2Off.getText().toString();
                    if (hs2OnU1.length() == 1) {
                        hs2OnU1 = "0" + hs2OnU1;
                    } else if (hs2OnU1.length() == 2) {
                        hs2OnU1 = hs2OnU1;
                    }
                    if (ms2OnU1.length() == 1) {
                        ms2OnU1 = "0" + ms2OnU1;
                    } else if (ms2OnU1.length() == 2) {
                        ms2OnU1 = ms2OnU1;
                    }
                    if (hs2OffU1.length() == 1) {
                        hs2OffU1 = "0" + hs2OffU1;
                    } else if (hs2OffU1.length() == 2) {
                        hs2OffU1 = hs2OffU1;
                    }
                    if (ms2OffU1.length() == 1) {
                        ms2OffU1 = "0" + ms2OffU1;
                    } else if (ms2OffU1.length() == 2) {
                        ms2OffU1 = ms2OffU1;
                    }

                    // Slot 3's four values; an untouched field of a user without a row yields ""
                    // and stays "".
                    String hs3OnU1 = edtHour3On.getText().toString();
                    String ms3OnU1 = edtMin3On.getText().toString();
                    String hs3OffU1 = edtHour3Off.getText().toString();
                    String ms3OffU1 = edtMin3Off.getText().toString();
                    if (hs3OnU1.length() == 1) {
                        hs3OnU1 = "0" + hs3OnU1;
                    } else if (hs3OnU1.length() == 2) {
                        hs3OnU1 = hs3OnU1;
                    }
                    if (ms3OnU1.length() == 1) {
                        ms3OnU1 = "0" + ms3OnU1;
                    } else if (ms3OnU1.length() == 2) {
                        ms3OnU1 = ms3OnU1;
                    }
                    if (hs3OffU1.length() == 1) {
                        hs3OffU1 = "0" + hs3OffU1;
                    } else if (hs3OffU1.length() == 2) {
                        hs3OffU1 = hs3OffU1;
                    }
                    if (ms3OffU1.length() == 1) {
                        ms3OffU1 = "0" + ms3OffU1;
                    } else if (ms3OffU1.length() == 2) {
                        ms3OffU1 = ms3OffU1;
                    }
                    // Slot 4's four values, the last read before the message is built.
                    String hs4OnU1 = edtHour4On.getText().toString();
                    String ms4OnU1 = edtMin4On.getText().toString();
                    String hs4OffU1 = edtHour4Off.getText().toString();
                    String ms4OffU1 = edtMin4Off.getText().toString();
                    if (hs4OnU1.length() == 1) {
                        hs4OnU1 = "0" + hs4OnU1;
                    } else if (hs4OnU1.length() == 2) {
                        hs4OnU1 = hs4OnU1;
                    }
                    if (ms4OnU1.length() == 1) {
                        ms4OnU1 = "0" + ms4OnU1;
                    } else if (ms4OnU1.length() == 2) {
                        ms4OnU1 = ms4OnU1;
                    }
                    if (hs4OffU1.length() == 1) {
                        hs4OffU1 = "0" + hs4OffU1;
                    } else if (hs4OffU1.length() == 2) {
                        hs4OffU1 = hs4OffU1;
                    }
                    if (ms4OffU1.length() == 1) {
                        ms4OffU1 = "0" + ms4OffU1;
                    } else if (ms4OffU1.length() == 2) {
                        ms4OffU1 = ms4OffU1;
                    }
                    // Builds one line: the tag "SHANBEH:", then four slots joined by "*", each in
                    // the form "onH:onM/offH:offM;act". Example: slot 1 on at 7:05 and off at
                    // 22:30 with its switch on, and three saved "00" slots switched off, gives
                    // "SHANBEH:07:05/22:30;1*00:00/00:00;0*00:00/00:00;0*00:00/00:00;0". That is
                    // 63 characters, which fits one 160-character text.
                    String data = ("SHANBEH:" + hs1OnU1 + ":"+ ms1OnU1 + "/"+ hs1OffU1 + ":"+ ms1OffU1 + ";"+swichAct1 +"*"
                                      +hs2OnU1 +":" +ms2OnU1 +"/" + hs2OffU1 +":" +ms2OffU1 +";" +swichAct2 +"*"
                                      +hs3OnU1 +":" +ms3OnU1 +"/" + hs3OffU1 +":" +ms3OffU1 +";" +swichAct3 +"*"
                                      +hs4OnU1 +":" +ms4OnU1 +"/" + hs4OffU1 +":" +ms4OffU1 +";" +swichAct4);

                    // userTime1U1 still holds its value from load time. A press after an INSERT on
                    // the same screen takes the INSERT path again. The success toast asks the user
                    // to leave the app and come back, so that onCreate reads the new row.
                    if(userTime1U1==1){
                        try {
                            // The 20 bound values follow the SET list slot by slot: on hour, on
                            // minute, off hour, off minute, switch. The switch columns get
                            // swichText ("yes"/"no"), not the "1"/"0" used in the message.
                            // The filter user_time = 1 rewrites every row of user 1, so duplicate
                            // rows all end up with the same values.
                            G.database.execSQL("UPDATE time SET hours_time1_on =?,min_time1_on=?,hours_time1_off=?,min_time1_off=?,swich_time1=?,hours_time2_on=?,min_time2_on=?,hours_time2_off=?,min_time2_off=?,swich_time2=?,hours_time3_on =?,min_time3_on=?,hours_time3_off=?,min_time3_off=?,swich_time3=?,hours_time4_on =?,min_time4_on=?,hours_time4_off=?,min_time4_off=?,swich_time4=?  WHERE user_time = 1 ", new Object[]{hs1OnU1, ms1OnU1, hs1OffU1, ms1OffU1, String.valueOf(swichText1), hs2OnU1, ms2OnU1, hs2OffU1, ms2OffU1, String.valueOf(swichText2), hs3OnU1, ms3OnU1, hs3OffU1, ms3OffU1, String.valueOf(swichText3), hs4OnU1, ms4OnU1, hs4OffU1, ms4OffU1, String.valueOf(swichText4)});
                            // Shown as soon as the write returns, before the send is tried; a
                            // failed send then shows its own toast after this one.
                            Toast.makeText(G.context, "تغییرات با موفقیت انجام شد لطفا از برنامه خارج و مجدد وارد شوید", Toast.LENGTH_LONG).show();
                        }
                        catch(Exception e){

                            // The exception text also replaces edtHour4On's text, so it stays in
                            // that field after the toast.
                            String err = e.toString();
                            edtHour4On.setText(err);
                            Toast.makeText(G.context, err, Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Runs only after the database step succeeded. A saved row can still go
                        // with a failed send.
                        try {
                            SmsManager smsManager = SmsManager.getDefault();
                            // Goes to number_user1, read from login1 at load. The message carries
                            // the same times that were just stored, but its switch parts are
                            // "1"/"0" rather than "yes"/"no".
                            smsManager.sendTextMessage(number_user1, null, data, null, null);
                            Toast.makeText(setTimeActivity.this, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                        } catch (Exception e) {
                            Toast.makeText(setTimeActivity.this, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                            // Logged only; the stored row is not rolled back when the send fails.
                            e.printStackTrace();
                        }

                    }else {

                        try{
                            // No row for user 1 at load, so one is added with user_time fixed to 1
                            // in the SQL text. The 20 bound values follow the column list slot by
                            // slot, and the id column fills itself through AUTOINCREMENT.
                            G.database.execSQL("INSERT INTO time (hours_time1_on,min_time1_on,hours_time1_off,min_time1_off,swich_time1,hours_time2_on,min_time2_on,hours_time2_off,min_time2_off,swich_time2,hours_time3_on,min_time3_on,hours_time3_off,min_time3_off,swich_time3,hours_time4_on,min_time4_on,hours_time4_off,min_time4_off,swich_time4,user_time) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,1)", new Object[]{hs1OnU1, ms1OnU1, hs1OffU1, ms1OffU1, String.valueOf(swichText1), hs2OnU1, ms2OnU1, hs2OffU1, ms2OffU1, String.valueOf(swichText2), hs3OnU1, ms3OnU1, hs3OffU1, ms3OffU1, String.valueOf(swichText3), hs4OnU1, ms4OnU1, hs4OffU1, ms4OffU1, String.valueOf(swichText4)});
                            Toast.makeText(G.context, "تغییرات با موفقیت انجام شد لطفا از برنامه خارج و مجدد وارد شوید", Toast.LENGTH_LONG).show();

                        }
                        catch(Exception e){

                            String err = e.toString();
                            // As in the UPDATE path, the error text stays in the slot 4 on-hour
                            // field, and the return below ends the click.
                            edtHour4On.setText(err);
                            Toast.makeText(G.context, err, Toast.LENGTH_LONG).show();
                            return;
                        }
                        try {
                            // Sent only when the INSERT succeeded; the body is the same data
                            // string the UPDATE path would send.
                            SmsManager smsManager = SmsManager.getDefault();
                            smsManager.sendTextMessage(number_user1, null, data, null, null);
                            Toast.makeText(setTimeActivity.this, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                        } catch (Exception e) {
                            Toast.makeText(setTimeActivity.this, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }
                }else if(DeviceActivity.levelDevice==2){

                    // User 2's branch. The local names keep the U1 suffix but hold the current
                    // field text, because all six users share the same 16 fields.
                    String hs1OnU1 = edtHour1On.getText().toString();
                    String ms1OnU1 = edtMin1On.getText().toString();
                    String hs1OffU1 = edtHour1Off.getText().toString();
                    String ms1OffU1 = edtMin1Off.getText().toString();
                    // Same padding rule: a single character gets a leading "0", while empty and
                    // longer strings pass unchanged.
                    if (hs1OnU1.length() == 1) {
                        hs1OnU1 = "0" + hs1OnU1;
                    } else if (hs1OnU1.length() == 2) {
                        hs1OnU1 = hs1OnU1;
                    }
                    if (ms1OnU1.length() == 1) {
                        ms1OnU1 = "0" + ms1OnU1;
                    } else if (ms1OnU1.length() == 2) {
                        ms1OnU1 = ms1OnU1;
                    }
                    if (hs1OffU1.length() == 1) {
                        hs1OffU1 = "0" + hs1OffU1;
                    } else if (hs1OffU1.length() == 2) {
                        hs1OffU1 = hs1OffU1;
                    }
                    if (ms1OffU1.length() == 1) {
                        ms1OffU1 = "0" + ms1OffU1;
                    } else if (ms1OffU1.length() == 2) {
                        ms1OffU1 = ms1OffU1;
                    }

                    // Slot 2 for user 2; the values come from the same views as for every other
                    // user.
                    String hs2OnU1 = edtHour2On.getText().toString();
                    String ms2OnU1 = edtMin2On.getText().toString();
                    String hs2OffU1 = edtHour2Off.getText().toString();
                    String ms2OffU1 = edtMin2Off.getText().toString();
                    if (hs2OnU1.length() == 1) {
                        hs2OnU1 = "0" + hs2OnU1;
                    } else if (hs2OnU1.length() == 2) {
                        hs2OnU1 = hs2OnU1;
                    }
                    if (ms2OnU1.length() == 1) {
                        ms2OnU1 = "0" + ms2OnU1;
                    } else if (ms2OnU1.length() == 2) {
                        ms2OnU1 = ms2OnU1;
                    }
                    if (hs2OffU1.length() == 1) {
                        hs2OffU1 = "0" + hs2OffU1;
                    } else if (hs2OffU1.length() == 2) {
                        hs2OffU1 = hs2OffU1;
                    }
                    if (ms2OffU1.length() == 1) {
                        ms2OffU1 = "0" + ms2OffU1;
                    } else if (ms2OffU1.length() == 2) {
                        ms2OffU1 = ms2OffU1;
                    }

                    // Slot 3 for user 2, read and padded like slots 1 and 2.
                    String hs3OnU1 = edtHour3On.getText().toString();
                    String ms3OnU1 = edtMin3On.getText().toString();
                    String hs3OffU1 = edtHour3Off.getText().toString();
                    String ms3OffU1 = edtMin3Off.getText().toString();
                    if (hs3OnU1.length() == 1) {
                        hs3OnU1 = "0" + hs3OnU1;
                    } else if (hs3OnU1.length() == 2) {
                        hs3OnU1 = hs3OnU1;
                    }
                    if (ms3OnU1.length() == 1) {
                        ms3OnU1 = "0" + ms3OnU1;
                    } else if (ms3OnU1.length() == 2) {
                        ms3OnU1 = ms3OnU1;
                    }
                    if (hs3OffU1.length() == 1) {
                        hs3OffU1 = "0" + hs3OffU1;
                    } else if (hs3OffU1.length() == 2) {
                        hs3OffU1 = hs3OffU1;
                    }
                    if (ms3OffU1.length() == 1) {
                        ms3OffU1 = "0" + ms3OffU1;
                    } else if (ms3OffU1.length() == 2) {
                        ms3OffU1 = ms3OffU1;
                    }
                    // Slot 4 for user 2, last of the sixteen reads.
                    String hs4OnU1 = edtHour4On.getText().toString();
                    String ms4OnU1 = edtMin4On.getText().toString();
                    String hs4OffU1 = edtHour4Off.getText().toString();
                    String ms4OffU1 = edtMin4Off.getText().toString();
                    if (hs4OnU1.length() == 1) {
                        hs4OnU1 = "0" + hs4OnU1;
                    } else if (hs4OnU1.length() == 2) {
                        hs4OnU1 = hs4OnU1;
                    }
                    if (ms4OnU1.length() == 1) {
                        ms4OnU1 = "0" + ms4OnU1;
                    } else if (ms4OnU1.length() == 2) {
                        ms4OnU1 = ms4OnU1;
                    }
                    if (hs4OffU1.length() == 1) {
                        hs4OffU1 = "0" + hs4OffU1;
                    } else if (hs4OffU1.length() == 2) {
                        hs4OffU1 = hs4OffU1;
                    }
                    if (ms4OffU1.length() == 1) {
                        ms4OffU1 = "0" + ms4OffU1;
                    } else if (ms4OffU1.length() == 2) {
                        ms4OffU1 = ms4OffU1;
                    }

                    // Same message layout as user 1's. The "SHANBEH:" tag and the slot format do
                    // not depend on the user; only the destination number does.
                    String data = ("SHANBEH:" + hs1OnU1 + ":"+ ms1OnU1 + "/"+ hs1OffU1 + ":"+ ms1OffU1 + ";"+swichAct1 +"*"
                                     +hs2OnU1 +":" +ms2OnU1 +"/" + hs2OffU1 +":" +ms2OffU1 +";" +swichAct2 +"*"
                                     +hs3OnU1 +":" +ms3OnU1 +"/" + hs3OffU1 +":" +ms3OffU1 +";" +swichAct3 +"*"
                                     +hs4OnU1 +":" +ms4OnU1 +"/" + hs4OffU1 +":" +ms4OffU1 +";" +swichAct4);

                    // Chooses UPDATE when the load found a user 2 row, and INSERT otherwise.
                    if(userTime1U2==2){
                        try {
                            // The filter user_time = 2 touches only user 2's rows. The other
                            // users' rows keep their values whatever is typed here.
                            G.database.execSQL("UPDATE time SET hours_time1_on =?,min_time1_on=?,hours_time1_off=?,min_time1_off=?,swich_time1=?,hours_time2_on=?,min_time2_on=?,hours_time2_off=?,min_time2_off=?,swich_time2=?,hours_time3_on =?,min_time3_on=?,hours_time3_off=?,min_time3_off=?,swich_time3=?,hours_time4_on =?,min_time4_on=?,hours_time4_off=?,min_time4_off=?,swich_time4=?  WHERE user_time = 2 ", new Object[]{hs1OnU1, ms1OnU1, hs1OffU1, ms1OffU1, String.valueOf(swichText1), hs2OnU1, ms2OnU1, hs2OffU1, ms2OffU1, String.valueOf(swichText2), hs3OnU1, ms3OnU1, hs3OffU1, ms3OffU1, String.valueOf(swichText3), hs4OnU1, ms4OnU1, hs4OffU1, ms4OffU1, String.valueOf(swichText4)});
                            Toast.makeText(G.context, "تغییرات با موفقیت انجام شد لطفا از برنامه خارج و مجدد وارد شوید", Toast.LENGTH_LONG).show();
                        }
                        catch(Exception e){

                            String err = e.toString();
                            // The error text is written into edtHour4On before the toast, and the
                            // send is skipped by the return.
                            edtHour4On.setText(err);
                            Toast.makeText(G.context, err, Toast.LENGTH_LONG).show();
                            return;
                        }
                        try {
                            SmsManager smsManager = SmsManager.getDefault();
                            // Sent to number_user2 only after the UPDATE succeeded.
                            smsManager.sendTextMessage(number_user2, null, data, null, null);
                            Toast.makeText(setTimeActivity.this, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                        } catch (Exception e) {
                            Toast.makeText(setTimeActivity.this, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }



                    }else {

                        try{
                            // First save for user 2: a new row tagged user_time 2, with the same
                            // 20 values in column order.
                            G.database.execSQL("INSERT INTO time (hours_time1_on,min_time1_on,hours_time1_off,min_time1_off,swich_time1,hours_time2_on,min_time2_on,hours_time2_off,min_time2_off,swich_time2,hours_time3_on,min_time3_on,hours_time3_off,min_time3_off,swich_time3,hours_time4_on,min_time4_on,hours_time4_off,min_time4_off,swich_time4,user_time) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,2)", new Object[]{hs1OnU1, ms1OnU1, hs1OffU1, ms1OffU1, String.valueOf(swichText1), hs2OnU1, ms2OnU1, hs2OffU1, ms2OffU1, String.valueOf(swichText2), hs3OnU1, ms3OnU1, hs3OffU1, ms3OffU1, String.valueOf(swichText3), hs4OnU1, ms4OnU1, hs4OffU1, ms4OffU1, String.valueOf(swichText4)});
                            Toast.makeText(G.context, "تغییرات با موفقیت انجام شد لطفا از برنامه خارج و مجدد وارد شوید", Toast.LENGTH_LONG).show();

                        }
                        catch(Exception e){

                            String err = e.toString();
                            edtHour4On.setText(err);
                            Toast.makeText(G.context, err, Toast.LENGTH_LONG).show();
                            return;
                        }
                        try {
                            SmsManager smsManager = SmsManager.getDefault();
                            // Follows the INSERT; an exception here shows the failure toast while
                            // the new row stays stored.
                            smsManager.sendTextMessage(number_user2, null, data, null, null);
                            Toast.makeText(setTimeActivity.this, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                        } catch (Exception e) {
                            Toast.makeText(setTimeActivity.this, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }

                }else if(DeviceActivity.levelDevice==3){

                    // User 3's branch, with the same reads, padding and message as the other
                    // users.
                    String hs1OnU1 = edtHour1On.getText().toString();
                    String ms1OnU1 = edtMin1On.getText().toString();
                    String hs1OffU1 = edtHour1Off.getText().toString();
                    String ms1OffU1 = edtMin1Off.getText().toString();
                    // Example: an on hour typed as "6" becomes "06" before it is placed in the
                    // message and the row.
                    if (hs1OnU1.length() == 1) {
                        hs1OnU1 = "0" + hs1OnU1;
                    } else if (hs1OnU1.length() == 2) {
                        hs1OnU1 = hs1OnU1;
                    }
                    if (ms1OnU1.length() == 1) {
                        ms1OnU1 = "0" + ms1OnU1;
                    } else if (ms1OnU1.length() == 2) {
                        ms1OnU1 = ms1OnU1;
                    }
                    if (hs1OffU1.length() == 1) {
                        hs1OffU1 = "0" + hs1OffU1;
                    } else if (hs1OffU1.length() == 2) {
                        hs1OffU1 = hs1OffU1;
                    }
                    if (ms1OffU1.length() == 1) {
                        ms1OffU1 = "0" + ms1OffU1;
                    } else if (ms1OffU1.length() == 2) {
                        ms1OffU1 = ms1OffU1;
                    }

                    // Slot 2 for user 3.
                    String hs2OnU1 = edtHour2On.getText().toString();
                    String ms2OnU1 = edtMin2On.getText().toString();
                    String hs2OffU1 = edtHour2Off.getText().toString();
                    String ms2OffU1 = edtMin2Off.getText().toString();
                    if (hs2OnU1.length() == 1) {
                        hs2OnU1 = "0" + hs2OnU1;
                    } else if (hs2OnU1.length() == 2) {
                        hs2OnU1 = hs2OnU1;
                    }
                    if (ms2OnU1.length() == 1) {
                        ms2OnU1 = "0" + ms2OnU1;
                    } else if (ms2OnU1.length() == 2) {
                        ms2OnU1 = ms2OnU1;
                    }
                    if (hs2OffU1.length() == 1) {
                        hs2OffU1 = "0" + hs2OffU1;
                    } else if (hs2OffU1.length() == 2) {
                        hs2OffU1 = hs2OffU1;
                    }
                    if (ms2OffU1.length() == 1) {
                        ms2OffU1 = "0" + ms2OffU1;
                    } else if (ms2OffU1.length() == 2) {
                        ms2OffU1 = ms2OffU1;
                    }

                    // Slot 3 for user 3.
                    String hs3OnU1 = edtHour3On.getText().toString();
                    String ms3OnU1 = edtMin3On.getText().toString();
                    String hs3OffU1 = edtHour3Off.getText().toString();
                    String ms3OffU1 = edtMin3Off.getText().toString();
                    if (hs3OnU1.length() == 1) {
                        hs3OnU1 = "0" + hs3OnU1;
                    } else if (hs3OnU1.length() == 2) {
                        hs3OnU1 = hs3OnU1;
                    }
                    if (ms3OnU1.length() == 1) {
                        ms3OnU1 = "0" + ms3OnU1;
                    } else if (ms3OnU1.length() == 2) {
                        ms3OnU1 = ms3OnU1;
                    }
                    if (hs3OffU1.length() == 1) {
                        hs3OffU1 = "0" + hs3OffU1;
                    } else if (hs3OffU1.length() == 2) {
                        hs3OffU1 = hs3OffU1;
                    }
                    if (ms3OffU1.length() == 1) {
                        ms3OffU1 = "0" + ms3OffU1;
                    } else if (ms3OffU1.length() == 2) {
                        ms3OffU1 = ms3OffU1;
                    }
                    // Slot 4 for user 3.
                    String hs4OnU1 = edtHour4On.getText().toString();
                    String ms4OnU1 = edtMin4On.getText().toString();
                    String hs4OffU1 = edtHour4Off.getText().toString();
                    String ms4OffU1 = edtMin4Off.getText().toString();
                    if (hs4OnU1.length() == 1) {
                        hs4OnU1 = "0" + hs4OnU1;
                    } else if (hs4OnU1.length() == 2) {
                        hs4OnU1 = hs4OnU1;
                    }
                    if (ms4OnU1.length() == 1) {
                        ms4OnU1 = "0" + ms4OnU1;
                    } else if (ms4OnU1.length() == 2) {
                        ms4OnU1 = ms4OnU1;
                    }
                    if (hs4OffU1.length() == 1) {
                        hs4OffU1 = "0" + hs4OffU1;
                    } else if (hs4OffU1.length() == 2) {
                        hs4OffU1 = hs4OffU1;
                    }
                    if (ms4OffU1.length() == 1) {
                        ms4OffU1 = "0" + ms4OffU1;
                    } else if (ms4OffU1.length() == 2) {
                        ms4OffU1 = ms4OffU1;
                    }

                    // User 3's message. swichAct1 to swichAct4 are shared by all users and were
                    // set just above, so they always hold "1" or "0" by this point.
                    String data = ("SHANBEH:" + hs1OnU1 + ":"+ ms1OnU1 + "/"+ hs1OffU1 + ":"+ ms1OffU1 + ";"+swichAct1 +"*"
                                     +hs2OnU1 +":" +ms2OnU1 +"/" + hs2OffU1 +":" +ms2OffU1 +";" +swichAct2 +"*"
                                     +hs3OnU1 +":" +ms3OnU1 +"/" + hs3OffU1 +":" +ms3OffU1 +";" +swichAct3 +"*"
                                     +hs4OnU1 +":" +ms4OnU1 +"/" + hs4OffU1 +":" +ms4OffU1 +";" +swichAct4);

                    // UPDATE when a user 3 row was loaded, INSERT when not.
                    if(userTime1U3==3){
                        try {
                            // Rewrites user 3's rows with the padded text and the "yes"/"no"
                            // switch strings.
                            G.database.execSQL("UPDATE time SET hours_time1_on =?,min_time1_on=?,hours_time1_off=?,min_time1_off=?,swich_time1=?,hours_time2_on=?,min_time2_on=?,hours_time2_off=?,min_time2_off=?,swich_time2=?,hours_time3_on =?,min_time3_on=?,hours_time3_off=?,min_time3_off=?,swich_time3=?,hours_time4_on =?,min_time4_on=?,hours_time4_off=?,min_time4_off=?,swich_time4=?  WHERE user_time = 3 ", new Object[]{hs1OnU1, ms1OnU1, hs1OffU1, ms1OffU1, String.valueOf(swichText1), hs2OnU1, ms2OnU1, hs2OffU1, ms2OffU1, String.valueOf(swichText2), hs3OnU1, ms3OnU1, hs3OffU1, ms3OffU1, String.valueOf(swichText3), hs4OnU1, ms4OnU1, hs4OffU1, ms4OffU1, String.valueOf(swichText4)});
                            Toast.makeText(G.context, "تغییرات با موفقیت انجام شد لطفا از برنامه خارج و مجدد وارد شوید", Toast.LENGTH_LONG).show();
                        }
                        catch(Exception e){

                            String err = e.toString();
                            // The failure text replaces the slot 4 on-hour field, then the click
                            // ends.
                            edtHour4On.setText(err);
                            Toast.makeText(G.context, err, Toast.LENGTH_LONG).show();
                            return;
                        }
                        try {
                            SmsManager smsManager = SmsManager.getDefault();
                            // The send to number_user3 happens only after a successful write.
                            smsManager.sendTextMessage(number_user3, null, data, null, null);
                            Toast.makeText(setTimeActivity.this, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                        } catch (Exception e) {
                            Toast.makeText(setTimeActivity.this, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }


                    }else {

                        try{
                            // Adds user 3's first row, with user_time 3 written as a literal in
                            // the SQL.
                            G.database.execSQL("INSERT INTO time (hours_time1_on,min_time1_on,hours_time1_off,min_time1_off,swich_time1,hours_time2_on,min_time2_on,hours_time2_off,min_time2_off,swich_time2,hours_time3_on,min_time3_on,hours_time3_off,min_time3_off,swich_time3,hours_time4_on,min_time4_on,hours_time4_off,min_time4_off,swich_time4,user_time) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,3)", new Object[]{hs1OnU1, ms1OnU1, hs1OffU1, ms1OffU1, String.valueOf(swichText1), hs2OnU1, ms2OnU1, hs2OffU1, ms2OffU1, String.valueOf(swichText2), hs3OnU1, ms3OnU1, hs3OffU1, ms3OffU1, String.valueOf(swichText3), hs4OnU1, ms4OnU1, hs4OffU1, ms4OffU1, String.valueOf(swichText4)});
                            Toast.makeText(G.context, "تغییرات با موفقیت انجام شد لطفا از برنامه خارج و مجدد وارد شوید", Toast.LENGTH_LONG).show();

                        }
                        catch(Exception e){

                            String err = e.toString();
                            edtHour4On.setText(err);
                            Toast.makeText(G.context, err, Toast.LENGTH_LONG).show();
                            return;
                        }
                        try {
                            SmsManager smsManager = SmsManager.getDefault();
                            // Sends after the insert; a failure here only toasts and logs.
                            smsManager.sendTextMessage(number_user3, null, data, null, null);
                            Toast.makeText(setTimeActivity.this, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                        } catch (Exception e) {
                            Toast.makeText(setTimeActivity.this, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }

                    }


                }else if(DeviceActivity.levelDevice==4){

                    // User 4's branch, with the same steps as users 1 to 3.
                    String hs1OnU1 = edtHour1On.getText().toString();
                    String ms1OnU1 = edtMin1On.getText().toString();
                    String hs1OffU1 = edtHour1Off.getText().toString();
                    String ms1OffU1 = edtMin1Off.getText().toString();
                    // Padding example: "0" becomes "00", and an empty field stays "".
                    if (hs1OnU1.length() == 1) {
                        hs1OnU1 = "0" + hs1OnU1;
                    } else if (hs1OnU1.length() == 2) {
                        hs1OnU1 = hs1OnU1;
                    }
                    if (ms1OnU1.length() == 1) {
                        ms1OnU1 = "0" + ms1OnU1;
                    } else if (ms1OnU1.length() == 2) {
                        ms1OnU1 = ms1OnU1;
                    }
                    if (hs1OffU1.length() == 1) {
                        hs1OffU1 = "0" + hs1OffU1;
                    } else if (hs1OffU1.length() == 2) {
                        hs1OffU1 = hs1OffU1;
                    }
                    if (ms1OffU1.length() == 1) {
                        ms1OffU1 = "0" + ms1OffU1;
                    } else if (ms1OffU1.length() == 2) {
                        ms1OffU1 = ms1OffU1;
                    }

                    // Slot 2 for user 4.
                    String hs2OnU1 = edtHour2On.getText().toString();
                    String ms2OnU1 = edtMin2On.getText().toString();
                    String hs2OffU1 = edtHour2Off.getText().toString();
                    String ms2OffU1 = edtMin2Off.getText().toString();
                    if (hs2OnU1.length() == 1) {
                        hs2OnU1 = "0" + hs2OnU1;
                    } else if (hs2OnU1.length() == 2) {
                        hs2OnU1 = hs2OnU1;
                    }
                    if (ms2OnU1.length() == 1) {
                        ms2OnU1 = "0" + ms2OnU1;
                    } else if (ms2OnU1.length() == 2) {
                        ms2OnU1 = ms2OnU1;
                    }
                    if (hs2OffU1.length() == 1) {
                        hs2OffU1 = "0" + hs2OffU1;
                    } else if (hs2OffU1.length() == 2) {
                        hs2OffU1 = hs2OffU1;
                    }
                    if (ms2OffU1.length() == 1) {
                        ms2OffU1 = "0" + ms2OffU1;
                    } else if (ms2OffU1.length() == 2) {
                        ms2OffU1 = ms2OffU1;
                    }

                    // Slot 3 for user 4.
                    String hs3OnU1 = edtHour3On.getText().toString();
                    String ms3OnU1 = edtMin3On.getText().toString();
                    String hs3OffU1 = edtHour3Off.getText().toString();
                    String ms3OffU1 = edtMin3Off.getText().toString();
                    if (hs3OnU1.length() == 1) {
                        hs3OnU1 = "0" + hs3OnU1;
                    } else if (hs3OnU1.length() == 2) {
                        hs3OnU1 = hs3OnU1;
                    }
                    if (ms3OnU1.length() == 1) {
                        ms3OnU1 = "0" + ms3OnU1;
                    } else if (ms3OnU1.length() == 2) {
                        ms3OnU1 = ms3OnU1;
                    }
                    if (hs3OffU1.length() == 1) {
                        hs3OffU1 = "0" + hs3OffU1;
                    } else if (hs3OffU1.length() == 2) {
                        hs3OffU1 = hs3OffU1;
                    }
                    if (ms3OffU1.length() == 1) {
                        ms3OffU1 = "0" + ms3OffU1;
                    } else if (ms3OffU1.length() == 2) {
                        ms3OffU1 = ms3OffU1;
                    }
                    // Slot 4 for user 4.
                    String hs4OnU1 = edtHour4On.getText().toString();
                    String ms4OnU1 = edtMin4On.getText().toString();
                    String hs4OffU1 = edtHour4Off.getText().toString();
                    String ms4OffU1 = edtMin4Off.getText().toString();
                    if (hs4OnU1.length() == 1) {
                        hs4OnU1 = "0" + hs4OnU1;
                    } else if (hs4OnU1.length() == 2) {
                        hs4OnU1 = hs4OnU1;
                    }
                    if (ms4OnU1.length() == 1) {
                        ms4OnU1 = "0" + ms4OnU1;
                    } else if (ms4OnU1.length() == 2) {
                        ms4OnU1 = ms4OnU1;
                    }
                    if (hs4OffU1.length() == 1) {
                        hs4OffU1 = "0" + hs4OffU1;
                    } else if (hs4OffU1.length() == 2) {
                        hs4OffU1 = hs4OffU1;
                    }
                    if (ms4OffU1.length() == 1) {
                        ms4OffU1 = "0" + ms4OffU1;
                    } else if (ms4OffU1.length() == 2) {
                        ms4OffU1 = ms4OffU1;
                    }

                    // User 4's message. Its parts come from the padded locals and the shared
                    // swichAct values, in the same order as the SQL columns.
                    String data = ("SHANBEH:" + hs1OnU1 + ":"+ ms1OnU1 + "/"+ hs1OffU1 + ":"+ ms1OffU1 + ";"+swichAct1 +"*"
                                      +hs2OnU1 +":" +ms2OnU1 +"/" + hs2OffU1 +":" +ms2OffU1 +";" +swichAct2 +"*"
                                      +hs3OnU1 +":" +ms3OnU1 +"/" + hs3OffU1 +":" +ms3OffU1 +";" +swichAct3 +"*"
                                      +hs4OnU1 +":" +ms4OnU1 +"/" + hs4OffU1 +":" +ms4OffU1 +";" +swichAct4);

                    // Path choice for user 4, based on the flag set during load.
                    if(userTime1U4==4){
                        try {
                            // Updates every row whose user_time is 4; rows of other users are
                            // untouched.
                            G.database.execSQL("UPDATE time SET hours_time1_on =?,min_time1_on=?,hours_time1_off=?,min_time1_off=?,swich_time1=?,hours_time2_on=?,min_time2_on=?,hours_time2_off=?,min_time2_off=?,swich_time2=?,hours_time3_on =?,min_time3_on=?,hours_time3_off=?,min_time3_off=?,swich_time3=?,hours_time4_on =?,min_time4_on=?,hours_time4_off=?,min_time4_off=?,swich_time4=?  WHERE user_time = 4 ", new Object[]{hs1OnU1, ms1OnU1, hs1OffU1, ms1OffU1, String.valueOf(swichText1), hs2OnU1, ms2OnU1, hs2OffU1, ms2OffU1, String.valueOf(swichText2), hs3OnU1, ms3OnU1, hs3OffU1, ms3OffU1, String.valueOf(swichText3), hs4OnU1, ms4OnU1, hs4OffU1, ms4OffU1, String.valueOf(swichText4)});
                            Toast.makeText(G.context, "تغییرات با موفقیت انجام شد لطفا از برنامه خارج و مجدد وارد شوید", Toast.LENGTH_LONG).show();
                        }
                        catch(Exception e){

                            String err = e.toString();
                            // The same error display as the other branches: the text goes into
                            // edtHour4On and the toast, and the return follows.
                            edtHour4On.setText(err);
                            Toast.makeText(G.context, err, Toast.LENGTH_LONG).show();
                            return;
                        }
                        try {
                            SmsManager smsManager = SmsManager.getDefault();
                            // Sends to number_user4 once the row is saved.
                            smsManager.sendTextMessage(number_user4, null, data, null, null);
                            Toast.makeText(setTimeActivity.this, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                        } catch (Exception e) {
                            Toast.makeText(setTimeActivity.this, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }


                    }else {

                        try{
                            // INSERT for user 4 with user_time 4. Pressing again on this screen
                            // inserts once more, because userTime1U4 is not updated here.
                            G.database.execSQL("INSERT INTO time (hours_time1_on,min_time1_on,hours_time1_off,min_time1_off,swich_time1,hours_time2_on,min_time2_on,hours_time2_off,min_time2_off,swich_time2,hours_time3_on,min_time3_on,hours_time3_off,min_time3_off,swich_time3,hours_time4_on,min_time4_on,hours_time4_off,min_time4_off,swich_time4,user_time) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,4)", new Object[]{hs1OnU1, ms1OnU1, hs1OffU1, ms1OffU1, String.valueOf(swichText1), hs2OnU1, ms2OnU1, hs2OffU1, ms2OffU1, String.valueOf(swichText2), hs3OnU1, ms3OnU1, hs3OffU1, ms3OffU1, String.valueOf(swichText3), hs4OnU1, ms4OnU1, hs4OffU1, ms4OffU1, String.valueOf(swichText4)});
                            Toast.makeText(G.context, "تغییرات با موفقیت انجام شد لطفا از برنامه خارج و مجدد وارد شوید", Toast.LENGTH_LONG).show();

                        }
                        catch(Exception e){

                            String err = e.toString();
                            edtHour4On.setText(err);
                            Toast.makeText(G.context, err, Toast.LENGTH_LONG).show();
                            return;
                        }
                        try {
                            SmsManager smsManager = SmsManager.getDefault();
                            // The send after user 4's insert.
                            smsManager.sendTextMessage(number_user4, null, data, null, null);
                            Toast.makeText(setTimeActivity.this, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                        } catch (Exception e) {
                            Toast.makeText(setTimeActivity.this, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }

                }else if(DeviceActivity.levelDevice==5){

                    // User 5's branch, with the same steps as users 1 to 4.
                    String hs1OnU1 = edtHour1On.getText().toString();
                    String ms1OnU1 = edtMin1On.getText().toString();
                    String hs1OffU1 = edtHour1Off.getText().toString();
                    String ms1OffU1 = edtMin1Off.getText().toString();
                    // A one-character entry is padded; "12" is kept as typed.
                    if (hs1OnU1.length() == 1) {
                        hs1OnU1 = "0" + hs1OnU1;
                    } else if (hs1OnU1.length() == 2) {
                        hs1OnU1 = hs1OnU1;
                    }
                    if (ms1OnU1.length() == 1) {
                        ms1OnU1 = "0" + ms1OnU1;
                    } else if (ms1OnU1.length() == 2) {
                        ms1OnU1 = ms1OnU1;
                    }
                    if (hs1OffU1.length() == 1) {
                        hs1OffU1 = "0" + hs1OffU1;
                    } else if (hs1OffU1.length() == 2) {
                        hs1OffU1 = hs1OffU1;
                    }
                    if (ms1OffU1.length() == 1) {
                        ms1OffU1 = "0" + ms1OffU1;
                    } else if (ms1OffU1.length() == 2) {
                        ms1OffU1 = ms1OffU1;
                    }

                    // Slot 2 for user 5.
                    String hs2OnU1 = edtHour2On.getText().toString();
                    String ms2OnU1 = edtMin2On.getText().toString();
                    String hs2OffU1 = edtHour2Off.getText().toString();
                    String ms2OffU1 = edtMin2Off.getText().toString();
                    if (hs2OnU1.length() == 1) {
                        hs2OnU1 = "0" + hs2OnU1;
                    } else if (hs2OnU1.length() == 2) {
                        hs2OnU1 = hs2OnU1;
                    }
                    if (ms2OnU1.length() == 1) {
                        ms2OnU1 = "0" + ms2OnU1;
                    } else if (ms2OnU1.length() == 2) {
                        ms2OnU1 = ms2OnU1;
                    }
                    if (hs2OffU1.length() == 1) {
                        hs2OffU1 = "0" + hs2OffU1;
                    } else if (hs2OffU1.length() == 2) {
                        hs2OffU1 = hs2OffU1;
                    }
                    if (ms2OffU1.length() == 1) {
                        ms2OffU1 = "0" + ms2OffU1;
                    } else if (ms2OffU1.length() == 2) {
                        ms2OffU1 = ms2OffU1;
                    }

                    // Slot 3 for user 5.
                    String hs3OnU1 = edtHour3On.getText().toString();
                    String ms3OnU1 = edtMin3On.getText().toString();
                    String hs3OffU1 = edtHour3Off.getText().toString();
                    String ms3OffU1 = edtMin3Off.getText().toString();
                    if (hs3OnU1.length() == 1) {
                        hs3OnU1 = "0" + hs3OnU1;
                    } else if (hs3OnU1.length() == 2) {
                        hs3OnU1 = hs3OnU1;
                    }
                    if (ms3OnU1.length() == 1) {
                        ms3OnU1 = "0" + ms3OnU1;
                    } else if (ms3OnU1.length() == 2) {
                        ms3OnU1 = ms3OnU1;
                    }
                    if (hs3OffU1.length() == 1) {
                        hs3OffU1 = "0" + hs3OffU1;
                    } else if (hs3OffU1.length() == 2) {
                        hs3OffU1 = hs3OffU1;
                    }
                    if (ms3OffU1.length() == 1) {
                        ms3OffU1 = "0" + ms3OffU1;
                    } else if (ms3OffU1.length() == 2) {
                        ms3OffU1 = ms3OffU1;
                    }
                    // Slot 4 for user 5.
                    String hs4OnU1 = edtHour4On.getText().toString();
                    String ms4OnU1 = edtMin4On.getText().toString();
                    String hs4OffU1 = edtHour4Off.getText().toString();
                    String ms4OffU1 = edtMin4Off.getText().toString();
                    if (hs4OnU1.length() == 1) {
                        hs4OnU1 = "0" + hs4OnU1;
                    } else if (hs4OnU1.length() == 2) {
                        hs4OnU1 = hs4OnU1;
                    }
                    if (ms4OnU1.length() == 1) {
                        ms4OnU1 = "0" + ms4OnU1;
                    } else if (ms4OnU1.length() == 2) {
                        ms4OnU1 = ms4OnU1;
                    }
                    if (hs4OffU1.length() == 1) {
                        hs4OffU1 = "0" + hs4OffU1;
                    } else if (hs4OffU1.length() == 2) {
                        hs4OffU1 = hs4OffU1;
                    }
                    if (ms4OffU1.length() == 1) {
                        ms4OffU1 = "0" + ms4OffU1;
                    } else if (ms4OffU1.length() == 2) {
                        ms4OffU1 = ms4OffU1;
                    }

                    // User 5's message, built from the same pieces as the other users' messages.
                    String data = ("SHANBEH:" + hs1OnU1 + ":"+ ms1OnU1 + "/"+ hs1OffU1 + ":"+ ms1OffU1 + ";"+swichAct1 +"*"
                                     +hs2OnU1 +":" +ms2OnU1 +"/" + hs2OffU1 +":" +ms2OffU1 +";" +swichAct2 +"*"
                                     +hs3OnU1 +":" +ms3OnU1 +"/" + hs3OffU1 +":" +ms3OffU1 +";" +swichAct3 +"*"
                                     +hs4OnU1 +":" +ms4OnU1 +"/" + hs4OffU1 +":" +ms4OffU1 +";" +swichAct4);

                    // UPDATE or INSERT for user 5, chosen by the load-time flag.
                    if(userTime1U5==5){
                        try {
                            // Writes user 5's rows, using swichText for the four switch columns.
                            G.database.execSQL("UPDATE time SET hours_time1_on =?,min_time1_on=?,hours_time1_off=?,min_time1_off=?,swich_time1=?,hours_time2_on=?,min_time2_on=?,hours_time2_off=?,min_time2_off=?,swich_time2=?,hours_time3_on =?,min_time3_on=?,hours_time3_off=?,min_time3_off=?,swich_time3=?,hours_time4_on =?,min_time4_on=?,hours_time4_off=?,min_time4_off=?,swich_time4=?  WHERE user_time = 5 ", new Object[]{hs1OnU1, ms1OnU1, hs1OffU1, ms1OffU1, String.valueOf(swichText1), hs2OnU1, ms2OnU1, hs2OffU1, ms2OffU1, String.valueOf(swichText2), hs3OnU1, ms3OnU1, hs3OffU1, ms3OffU1, String.valueOf(swichText3), hs4OnU1, ms4OnU1, hs4OffU1, ms4OffU1, String.valueOf(swichText4)});
                            Toast.makeText(G.context, "تغییرات با موفقیت انجام شد لطفا از برنامه خارج و مجدد وارد شوید", Toast.LENGTH_LONG).show();
                        }
                        catch(Exception e){

                            String err = e.toString();
                            // On a failed write the exception text ends up in edtHour4On and the
                            // click stops.
                            edtHour4On.setText(err);
                            Toast.makeText(G.context, err, Toast.LENGTH_LONG).show();
                            return;
                        }
                        try {
                            SmsManager smsManager = SmsManager.getDefault();
                            // Sends to number_user5 after the write.
                            smsManager.sendTextMessage(number_user5, null, data, null, null);
                            Toast.makeText(setTimeActivity.this, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                        } catch (Exception e) {
                            Toast.makeText(setTimeActivity.this, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }



                    }else {

                        try{
                            // Creates user 5's row, with user_time 5 fixed in the SQL.
                            G.database.execSQL("INSERT INTO time (hours_time1_on,min_time1_on,hours_time1_off,min_time1_off,swich_time1,hours_time2_on,min_time2_on,hours_time2_off,min_time2_off,swich_time2,hours_time3_on,min_time3_on,hours_time3_off,min_time3_off,swich_time3,hours_time4_on,min_time4_on,hours_time4_off,min_time4_off,swich_time4,user_time) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,5)", new Object[]{hs1OnU1, ms1OnU1, hs1OffU1, ms1OffU1, String.valueOf(swichText1), hs2OnU1, ms2OnU1, hs2OffU1, ms2OffU1, String.valueOf(swichText2), hs3OnU1, ms3OnU1, hs3OffU1, ms3OffU1, String.valueOf(swichText3), hs4OnU1, ms4OnU1, hs4OffU1, ms4OffU1, String.valueOf(swichText4)});
                            Toast.makeText(G.context, "تغییرات با موفقیت انجام شد لطفا از برنامه خارج و مجدد وارد شوید", Toast.LENGTH_LONG).show();

                        }
                        catch(Exception e){

                            String err = e.toString();
                            edtHour4On.setText(err);
                            Toast.makeText(G.context, err, Toast.LENGTH_LONG).show();
                            return;
                        }
                        try {
                            SmsManager smsManager = SmsManager.getDefault();
                            // The send after user 5's insert.
                            smsManager.sendTextMessage(number_user5, null, data, null, null);
                            Toast.makeText(setTimeActivity.this, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                        } catch (Exception e) {
                            Toast.makeText(setTimeActivity.this, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }


                }else if(DeviceActivity.levelDevice==6){

                    // User 6's branch, the last of the six.
                    String hs1OnU1 = edtHour1On.getText().toString();
                    String ms1OnU1 = edtMin1On.getText().toString();
                    String hs1OffU1 = edtHour1Off.getText().toString();
                    String ms1OffU1 = edtMin1Off.getText().toString();
                    // Padding example for user 6: "3" becomes "03".
                    if (hs1OnU1.length() == 1) {
                        hs1OnU1 = "0" + hs1OnU1;
                    } else if (hs1OnU1.length() == 2) {
                        hs1OnU1 = hs1OnU1;
                    }
                    if (ms1OnU1.length() == 1) {
                        ms1OnU1 = "0" + ms1OnU1;
                    } else if (ms1OnU1.length() == 2) {
                        ms1OnU1 = ms1OnU1;
                    }
                    if (hs1OffU1.length() == 1) {
                        hs1OffU1 = "0" + hs1OffU1;
                    } else if (hs1OffU1.length() == 2) {
                        hs1OffU1 = hs1OffU1;
                    }
                    if (ms1OffU1.length() == 1) {
                        ms1OffU1 = "0" + ms1OffU1;
                    } else if (ms1OffU1.length() == 2) {
                        ms1OffU1 = ms1OffU1;
                    }

                    // Slot 2 for user 6.
                    String hs2OnU1 = edtHour2On.getText().toString();
                    String ms2OnU1 = edtMin2On.getText().toString();
                    String hs2OffU1 = edtHour2Off.getText().toString();
                    String ms2OffU1 = edtMin2Off.getText().toString();
                    if (hs2OnU1.length() == 1) {
                        hs2OnU1 = "0" + hs2OnU1;
                    } else if (hs2OnU1.length() == 2) {
                        hs2OnU1 = hs2OnU1;
                    }
                    if (ms2OnU1.length() == 1) {
                        ms2OnU1 = "0" + ms2OnU1;
                    } else if (ms2OnU1.length() == 2) {
                        ms2OnU1 = ms2OnU1;
                    }
                    if (hs2OffU1.length() == 1) {
                        hs2OffU1 = "0" + hs2OffU1;
                    } else if (hs2OffU1.length() == 2) {
                        hs2OffU1 = hs2OffU1;
                    }
                    if (ms2OffU1.length() == 1) {
                        ms2OffU1 = "0" + ms2OffU1;
                    } else if (ms2OffU1.length() == 2) {
                        ms2OffU1 = ms2OffU1;
                    }

                    // Slot 3 for user 6.
                    String hs3OnU1 = edtHour3On.getText().toString();
                    String ms3OnU1 = edtMin3On.getText().toString();
                    String hs3OffU1 = edtHour3Off.getText().toString();
                    String ms3OffU1 = edtMin3Off.getText().toString();
                    if (hs3OnU1.length() == 1) {
                        hs3OnU1 = "0" + hs3OnU1;
                    } else if (hs3OnU1.length() == 2) {
                        hs3OnU1 = hs3OnU1;
                    }
                    if (ms3OnU1.length() == 1) {
                        ms3OnU1 = "0" + ms3OnU1;
                    } else if (ms3OnU1.length() == 2) {
                        ms3OnU1 = ms3OnU1;
                    }
                    if (hs3OffU1.length() == 1) {
                        hs3OffU1 = "0" + hs3OffU1;
                    } else if (hs3OffU1.length() == 2) {
                        hs3OffU1 = hs3OffU1;
                    }
                    if (ms3OffU1.length() == 1) {
                        ms3OffU1 = "0" + ms3OffU1;
                    } else if (ms3OffU1.length() == 2) {
                        ms3OffU1 = ms3OffU1;
                    }
                    // Slot 4 for user 6.
                    String hs4OnU1 = edtHour4On.getText().toString();
                    String ms4OnU1 = edtMin4On.getText().toString();
                    String hs4OffU1 = edtHour4Off.getText().toString();
                    String ms4OffU1 = edtMin4Off.getText().toString();
                    if (hs4OnU1.length() == 1) {
                        hs4OnU1 = "0" + hs4OnU1;
                    } else if (hs4OnU1.length() == 2) {
                        hs4OnU1 = hs4OnU1;
                    }
                    if (ms4OnU1.length() == 1) {
                        ms4OnU1 = "0" + ms4OnU1;
                    } else if (ms4OnU1.length() == 2) {
                        ms4OnU1 = ms4OnU1;
                    }
                    if (hs4OffU1.length() == 1) {
                        hs4OffU1 = "0" + hs4OffU1;
                    } else if (hs4OffU1.length() == 2) {
                        hs4OffU1 = hs4OffU1;
                    }
                    if (ms4OffU1.length() == 1) {
                        ms4OffU1 = "0" + ms4OffU1;
                    } else if (ms4OffU1.length() == 2) {
                        ms4OffU1 = ms4OffU1;
                    }

                    // User 6's message, in the same layout as every other user's.
                    String data = ("SHANBEH:" + hs1OnU1 + ":"+ ms1OnU1 + "/"+ hs1OffU1 + ":"+ ms1OffU1 + ";"+swichAct1 +"*"
                                     +hs2OnU1 +":" +ms2OnU1 +"/" + hs2OffU1 +":" +ms2OffU1 +";" +swichAct2 +"*"
                                     +hs3OnU1 +":" +ms3OnU1 +"/" + hs3OffU1 +":" +ms3OffU1 +";" +swichAct3 +"*"
                                     +hs4OnU1 +":" +ms4OnU1 +"/" + hs4OffU1 +":" +ms4OffU1 +";" +swichAct4);

                    // UPDATE or INSERT for user 6, from the flag set during load.
                    if(userTime1U6==6){
                        try {
                            // Rewrites user 6's rows only.
                            G.database.execSQL("UPDATE time SET hours_time1_on =?,min_time1_on=?,hours_time1_off=?,min_time1_off=?,swich_time1=?,hours_time2_on=?,min_time2_on=?,hours_time2_off=?,min_time2_off=?,swich_time2=?,hours_time3_on =?,min_time3_on=?,hours_time3_off=?,min_time3_off=?,swich_time3=?,hours_time4_on =?,min_time4_on=?,hours_time4_off=?,min_time4_off=?,swich_time4=?  WHERE user_time = 6 ", new Object[]{hs1OnU1, ms1OnU1, hs1OffU1, ms1OffU1, String.valueOf(swichText1), hs2OnU1, ms2OnU1, hs2OffU1, ms2OffU1, String.valueOf(swichText2), hs3OnU1, ms3OnU1, hs3OffU1, ms3OffU1, String.valueOf(swichText3), hs4OnU1, ms4OnU1, hs4OffU1, ms4OffU1, String.valueOf(swichText4)});
                            Toast.makeText(G.context, "تغییرات با موفقیت انجام شد لطفا از برنامه خارج و مجدد وارد شوید", Toast.LENGTH_LONG).show();

                        }
                        catch(Exception e){

                            String err = e.toString();
                            // The error text goes into the slot 4 on-hour field, then the click
                            // returns without sending.
                            edtHour4On.setText(err);
                            Toast.makeText(G.context, err, Toast.LENGTH_LONG).show();
                            return;
                        }
                        try {
                            SmsManager smsManager = SmsManager.getDefault();
                            // Sends to number_user6 only after the write succeeded.
                            smsManager.sendTextMessage(number_user6, null, data, null, null);
                            Toast.makeText(setTimeActivity.this, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                        } catch (Exception e) {
                            Toast.makeText(setTimeActivity.this, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }



                    }else {

                        try{
                            // First row for user 6, tagged user_time 6.
                            G.database.execSQL("INSERT INTO time (hours_time1_on,min_time1_on,hours_time1_off,min_time1_off,swich_time1,hours_time2_on,min_time2_on,hours_time2_off,min_time2_off,swich_time2,hours_time3_on,min_time3_on,hours_time3_off,min_time3_off,swich_time3,hours_time4_on,min_time4_on,hours_time4_off,min_time4_off,swich_time4,user_time) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,6)", new Object[]{hs1OnU1, ms1OnU1, hs1OffU1, ms1OffU1, String.valueOf(swichText1), hs2OnU1, ms2OnU1, hs2OffU1, ms2OffU1, String.valueOf(swichText2), hs3OnU1, ms3OnU1, hs3OffU1, ms3OffU1, String.valueOf(swichText3), hs4OnU1, ms4OnU1, hs4OffU1, ms4OffU1, String.valueOf(swichText4)});
                            Toast.makeText(G.context, "تغییرات با موفقیت انجام شد لطفا از برنامه خارج و مجدد وارد شوید", Toast.LENGTH_LONG).show();

                        }
                        catch(Exception e){

                            String err = e.toString();
                            edtHour4On.setText(err);
                            Toast.makeText(G.context, err, Toast.LENGTH_LONG).show();
                            return;
                        }
                        try {
                            SmsManager smsManager = SmsManager.getDefault();
                            // The send after user 6's insert; only the toast reports the result.
                            smsManager.sendTextMessage(number_user6, null, data, null, null);
                            Toast.makeText(setTimeActivity.this, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                        } catch (Exception e) {
                            Toast.makeText(setTimeActivity.this, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }


                }

            }
        });

        // Registered after the load set the switch positions, so only the user's toggles reach it.
        // Each toggle sets both forms at once: "1" with "yes" for on, "0" with "no" for off. btn1
        // then sends the first and stores the second.
        Switch.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(LabeledSwitch Switch, boolean isOn) {
                if(isOn){
                    swichAct1="1";
                    swichText1="yes";
                }else {
                    swichAct1="0";
                    swichText1="no";
                }
            }
        });

        // Slot 2's listener; once it fires, btn1 no longer fills swichAct2 from the switch,
        // because the value is no longer null.
        Switch2.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(LabeledSwitch Switch, boolean isOn) {
                if(isOn){
                    swichAct2="1";
                    swichText2="yes";
                }else {
                    swichAct2="0";
                    swichText2="no";
                }
            }
        });

        // Slot 3's listener, with the same two-form update as slots 1 and 2.
        Switch3.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(LabeledSwitch Switch, boolean isOn) {
                if(isOn){
                    swichAct3="1";
                    swichText3="yes";
                }else {
                    swichAct3="0";
                    swichText3="no";
                }
            }
        });

        // Slot 4's listener. Its first two branches cover on and off and set swichAct4 and
        // swichText4 as the other listeners do.
        Switch4.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(LabeledSwitch Switch, boolean isOn) {
                if(isOn){
                    swichAct4="1";
                    swichText4="yes";
                }else if(!isOn){
                    swichAct4="0";
                    swichText4="no";
                }else {

                    if(swichTime4U1.equals("yes")){
                        swichAct4="1";
                        swichText4="yes";
                    }else {
                        swichAct4="0";
                        swichText4="no";
                    }
                    if(swichTime4U2.equals("yes")){
                        swichAct4="1";
                        swichText4="yes";
                    }else {
                        swichAct4="0";
                        swichText4="no";
                    }
                    if(swichTime4U3.equals("yes")){
                        swichAct4="1";
                        swichText4="yes";
                    }else {
                        swichAct4="0";
                        swichText4="no";
                    }
                    if(swichTime4U4.equals("yes")){
                        swichAct4="1";
                        swichText4="yes";
                    }else {
                        swichAct4="0";
                        swichText4="no";
                    }
                    if(swichTime4U5.equals("yes")){
                        swichAct4="1";
                        swichText4="yes";
                    }else {
                        swichAct4="0";
                        swichText4="no";
                    }
                    if(swichTime4U6.equals("yes")){
                        swichAct4="1";
                        swichText4="yes";
                    }else {
                        swichAct4="0";
                        swichText4="no";
                    }

                }

            }
        });

    }
}
