/*
 * Builds a settings screen for the currently selected device, where the user can rename it, change
 * its stored number, or send phone-number commands to it by SMS. onCreateView inflates the layout,
 * styles each view with typefaces held in static fields of MainActivity, and gives every button a
 * listener. Each listener copies its edit text into a field and then opens a confirmation dialog;
 * the dialog's Yes callback does the actual work. Rename and renumber write to one of six tables,
 * login1 to login6, chosen by the static DeviceActivity.levelDevice, and set MainActivity's
 * level_user flags. The three SMS buttons send a one-digit prefix plus the typed number to the
 * device number that MainActivity stores for that level.
 */
package dralarix.mosayebi.termostatold;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.telephony.gsm.SmsManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Holds only view references and three strings captured at click time. Every lasting effect goes
 * through G.database, SmsManager, or static fields of MainActivity and DeviceActivity, so this
 * screen's behaviour depends on those statics being set before the user taps anything.
 */
public class SettingFragment extends Fragment {

    /**
     * edtPhone holds the new device number that btn saves to the database. edtPhone1, edtPhone2
     * and edtPhone3 hold numbers that btn1, btn2 and btn3 send by SMS with the prefixes 1, 2 and
     * 3.
     */
    private MaterialEditText edtPhone,edtPhone1,edtPhone2,edtPhone3;
    private MaterialEditText edtName;

    /**
     * btn saves the device number and btnName saves the device name, both to the database. btn1,
     * btn2 and btn3 send SMS commands and never touch the database.
     */
    private Button btn;
    private Button btn1;
    private Button btn2;
    private Button btn3;
    private Button btnName;

    /**
     * Both are copied from their edit texts when the button is pressed and read later in the
     * dialog's Yes callback. The saved value is therefore what the field held at the button press,
     * even if the user edits the field while the dialog is open.
     */
    private String number_setNew;
    private String name_setNew;
    /**
     * Shared by the btn1, btn2 and btn3 listeners. Each listener overwrites it just before opening
     * its own dialog, and that dialog reads it when Yes is pressed. The value sent is whatever the
     * most recently pressed of the three buttons captured.
     */
    private String numberAdmin;

    /**
     * These two headers act as tabs. A click on either one switches which of lyAdmin and lyClient
     * is shown.
     */
    private TextView txtNumAdmin;
    private TextView txtNumClient;

    /**
     * The two groups that the headers toggle. This code never sets their starting visibility, so
     * the initial state comes from the layout file.
     */
    private ViewGroup lyAdmin;
    private ViewGroup lyClient;


    /**
     * Builds and wires the whole screen in one pass and returns the inflated root. attachToRoot is
     * false, so the fragment manager adds the view to the container itself. Every listener refers
     * to fields of this fragment, and those fields are assigned in this method before any click
     * can arrive.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_setting, container, false);



        // The hint is shown only while the TextView has no text; these headers are never given
        // text here.
        txtNumAdmin = (TextView) rootView.findViewById(R.id.txtNumAdmin);
        // MainActivity.titr and MainActivity.Iran are static fields read while the view is
        // being built. If one is still null, setTypeface falls back to the default typeface.
        txtNumAdmin.setTypeface(MainActivity.titr);
        txtNumAdmin.setHint("شماره مدیر");
        // parseColor with "#ffffff" gives opaque white, the same as Color.WHITE.
        txtNumAdmin.setTextColor(Color.parseColor("#ffffff"));
        // With a single argument, setTextSize uses scaled pixels (sp), so the size follows the
        // user's font-scale setting.
        txtNumAdmin.setTextSize(16);

        txtNumClient = (TextView) rootView.findViewById(R.id.txtNumClient);
        txtNumClient.setTypeface(MainActivity.titr);
        txtNumClient.setHint("شماره کاربر");
        txtNumClient.setTextColor(Color.parseColor("#ffffff"));
        txtNumClient.setTextSize(16);


        lyAdmin = (ViewGroup) rootView.findViewById(R.id.lyAdmin);
        lyClient = (ViewGroup) rootView.findViewById(R.id.lyClient);

        // Tapping the admin header shows lyAdmin and sets lyClient to GONE rather than INVISIBLE,
        // so the hidden group takes no space in the layout. The client header does the reverse.
        txtNumAdmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyAdmin.setVisibility(View.VISIBLE);
                lyClient.setVisibility(View.GONE);
            }
        });
        txtNumClient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyAdmin.setVisibility(View.GONE);
                lyClient.setVisibility(View.VISIBLE);
            }
        });



        // This number goes only into the database through btn and is not sent by SMS. The SMS
        // buttons later read it back through MainActivity's number_user fields once they are
        // loaded again.
        edtPhone = (MaterialEditText) rootView.findViewById(R.id.edtPhone);
        edtPhone.setTypeface(MainActivity.Iran);
        edtPhone.setHint("تغییر شماره دستگاه");
        edtPhone.setTextSize(14);



        // Feeds btnName. An empty field is still accepted, and saving it stores an empty name.
        edtName = (MaterialEditText) rootView.findViewById(R.id.edtName);
        edtName.setTypeface(MainActivity.Iran);
        edtName.setHint("تغییر نام دستگاه");
        edtName.setTextSize(14);

        btnName = (Button) rootView.findViewById(R.id.btnName);
        btnName.setTypeface(MainActivity.Iran);
        btnName.setText("ثبت");
        btnName.setTextSize(14);
        // Saves the typed name for the current device after confirmation. The table and row are
        // chosen from DeviceActivity.levelDevice, which is read when Yes is pressed, not when the
        // button is pressed.
        btnName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captured now because the dialog callback runs later. The callback reads
                // name_setNew, not the edit text.
                name_setNew = edtName.getText().toString();

                // setCancelable(true) lets back or an outside tap close the dialog without a
                // choice. In that case neither callback runs and nothing is saved.
                new MaterialStyledDialog.Builder(getActivity())
                        .setTitle("توجه !")
                        .setDescription("آیا مایل به تغییر نام دستگاه هستید ؟")
                        .setCancelable(true)
                        .setHeaderColor(R.color.colorRed)
                        .setIcon(R.drawable.ic_announcement_black_24dp)
                        .withIconAnimation(true)
                        .setPositiveText("Yes")
                        .setNegativeText("No")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                // Level N maps to table loginN and to rows with level_login = N.
                                // For example, if levelDevice is 3 and level_user3 is already 3,
                                // the name is written with an UPDATE on login3; otherwise a new
                                // row is inserted and the flag is set to 3. If levelDevice is
                                // outside 1 to 6, no branch runs and nothing is written, but the
                                // field is still cleared and the toast is still shown.
                                if (DeviceActivity.levelDevice == 1) {

                                    if (MainActivity.level_user1 == 1) {
                                        // The name is passed as a bind argument, so quotes in it
                                        // cannot break the SQL text. The UPDATE changes every row
                                        // of login1 whose level_login is 1.
                                        G.database.execSQL("UPDATE login1 SET name_login = ?  WHERE level_login = 1", new Object[]{name_setNew});
                                    } else {
                                        // The inserted row gets an empty number_login. Because
                                        // level_user1 is now 1, a later number save through btn
                                        // updates this same row instead of inserting a second one.
                                        G.database.execSQL("INSERT INTO login1 (number_login,level_login,name_login) VALUES ('',1,?)", new Object[]{name_setNew});
                                        MainActivity.level_user1 = 1;
                                    }
                                } else if (DeviceActivity.levelDevice == 2) {

                                    if (MainActivity.level_user2 == 2) {
                                        G.database.execSQL("UPDATE login2 SET name_login = ?  WHERE level_login = 2", new Object[]{name_setNew});
                                    } else {
                                        G.database.execSQL("INSERT INTO login2 (number_login,level_login,name_login) VALUES ('',2,?)", new Object[]{name_setNew});
                                        MainActivity.level_user2 = 2;
                                    }
                                } else if (DeviceActivity.levelDevice == 3) {

                                    if (MainActivity.level_user3 == 3) {
                                        G.database.execSQL("UPDATE login3 SET name_login = ?  WHERE level_login = 3", new Object[]{name_setNew});

                                    } else {
                                        G.database.execSQL("INSERT INTO login3 (number_login,level_login,name_login) VALUES ('',3,?)", new Object[]{name_setNew});
                                        MainActivity.level_user3 = 3;
                                    }
                                } else if (DeviceActivity.levelDevice == 4) {

                                    if (MainActivity.level_user4 == 4) {
                                        G.database.execSQL("UPDATE login4 SET name_login = ?  WHERE level_login = 4", new Object[]{name_setNew});

                                    } else {
                                        G.database.execSQL("INSERT INTO login4 (number_login,level_login,name_login) VALUES ('',4,?)", new Object[]{name_setNew});
                                        MainActivity.level_user4 = 4;
                                    }
                                } else if (DeviceActivity.levelDevice == 5) {

                                    if (MainActivity.level_user5 == 5) {
                                        G.database.execSQL("UPDATE login5 SET name_login = ?  WHERE level_login = 5", new Object[]{name_setNew});

                                    } else {
                                        G.database.execSQL("INSERT INTO login5 (number_login,level_login,name_login) VALUES ('',5,?)", new Object[]{name_setNew});
                                        MainActivity.level_user5 = 5;
                                    }
                                } else if (DeviceActivity.levelDevice == 6) {

                                    if (MainActivity.level_user6 == 6) {
                                        G.database.execSQL("UPDATE login6 SET name_login = ?  WHERE level_login = 6", new Object[]{name_setNew});

                                    } else {
                                        G.database.execSQL("INSERT INTO login6 (number_login,level_login,name_login) VALUES ('',6,?)", new Object[]{name_setNew});
                                        MainActivity.level_user6 = 6;
                                    }
                                }

                                // Sets the field to a single space rather than an empty string, so
                                // the field is not empty after a save.
                                edtName.setText(" ");
                                // Only the level_user field is set, after an insert, so a second
                                // save updates that row. The number_user fields keep their old
                                // values; the toast asks the user to enter the app again.
                                Toast.makeText(G.context, "نام دستگاه تغییر کرد لطفا مجددا وارد برنامه شوید", Toast.LENGTH_LONG).show();
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Choosing No only writes a debug log entry; nothing is saved and
                                // the field keeps its text.
                                Log.d("MaterialStyledDialogs", "Do something!");
                            }
                        })
                        .show();
            }
        });

        // Saves the typed device number after confirmation, mirroring btnName. It uses the same
        // table choice and the same level_user flags, but writes number_login instead of
        // name_login.
        btn = (Button) rootView.findViewById(R.id.btn);
        btn.setTypeface(MainActivity.Iran);
        btn.setText("ثبت");
        btn.setTextSize(14);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captured at press time; the Yes callback reads number_setNew, not edtPhone.
                number_setNew = edtPhone.getText().toString();

                new MaterialStyledDialog.Builder(getActivity())
                        .setTitle("توجه !")
                        .setDescription("آیا مایل به تغییر شماره دستگاه هستید ؟")
                        .setCancelable(true)
                        .setHeaderColor(R.color.colorRed)
                        .setIcon(R.drawable.ic_announcement_black_24dp)
                        .withIconAnimation(true)
                        .setPositiveText("Yes")
                        .setNegativeText("No")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // For example, if levelDevice is 2 and level_user2 is not yet 2, a
                                // row with this number and an empty name goes into login2 and
                                // level_user2 becomes 2. A later rename then updates that row. The
                                // flag is shared with the name path, so whichever save comes first
                                // creates the row.
                                if (DeviceActivity.levelDevice == 1) {

                                    if (MainActivity.level_user1 == 1) {
                                        // Bound as an argument like the name. The UPDATE changes
                                        // every login1 row whose level_login is 1.
                                        G.database.execSQL("UPDATE login1 SET number_login = ?  WHERE level_login = 1", new Object[]{number_setNew});
                                    } else {
                                        G.database.execSQL("INSERT INTO login1 (number_login,level_login,name_login) VALUES (?,1,'')", new Object[]{number_setNew});
                                        MainActivity.level_user1 = 1;
                                    }
                                } else if (DeviceActivity.levelDevice == 2) {

                                    if (MainActivity.level_user2 == 2) {
                                        G.database.execSQL("UPDATE login2 SET number_login = ?  WHERE level_login = 2", new Object[]{number_setNew});
                                    } else {
                                        G.database.execSQL("INSERT INTO login2 (number_login,level_login,name_login) VALUES (?,2,'')", new Object[]{number_setNew});
                                        MainActivity.level_user2 = 2;
                                    }
                                } else if (DeviceActivity.levelDevice == 3) {

                                    if (MainActivity.level_user3 == 3) {
                                        G.database.execSQL("UPDATE login3 SET number_login = ?  WHERE level_login = 3", new Object[]{number_setNew});

                                    } else {
                                        G.database.execSQL("INSERT INTO login3 (number_login,level_login,name_login) VALUES (?,3,'')", new Object[]{number_setNew});
                                        MainActivity.level_user3 = 3;
                                    }
                                } else if (DeviceActivity.levelDevice == 4) {

                                    if (MainActivity.level_user4 == 4) {
                                        G.database.execSQL("UPDATE login4 SET number_login = ?  WHERE level_login = 4", new Object[]{number_setNew});

                                    } else {
                                        G.database.execSQL("INSERT INTO login4 (number_login,level_login,name_login) VALUES (?,4,'')", new Object[]{number_setNew});
                                        MainActivity.level_user4 = 4;
                                    }
                                } else if (DeviceActivity.levelDevice == 5) {

                                    if (MainActivity.level_user5 == 5) {
                                        G.database.execSQL("UPDATE login5 SET number_login = ?  WHERE level_login = 5", new Object[]{number_setNew});

                                    } else {
                                        G.database.execSQL("INSERT INTO login5 (number_login,level_login,name_login) VALUES (?,5,'')", new Object[]{number_setNew});
                                        MainActivity.level_user5 = 5;
                                    }
                                } else if (DeviceActivity.levelDevice == 6) {

                                    if (MainActivity.level_user6 == 6) {
                                        G.database.execSQL("UPDATE login6 SET number_login = ?  WHERE level_login = 6", new Object[]{number_setNew});

                                    } else {
                                        G.database.execSQL("INSERT INTO login6 (number_login,level_login,name_login) VALUES (?,6,'')", new Object[]{number_setNew});
                                        MainActivity.level_user6 = 6;
                                    }
                                }

                                // Sets a single space, as the name path does. No static
                                // number_user field is changed here, so SMS buttons keep using the
                                // old device number until those fields are loaded again.
                                edtPhone.setText(" ");
                                Toast.makeText(G.context, "شماره دستگاه با موفقیت تغییر کرد لطفا مجددا وارد برنامه شوید", Toast.LENGTH_LONG).show();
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

        // Feeds btn1, whose SMS body starts with "1".
        edtPhone1 = (MaterialEditText) rootView.findViewById(R.id.edtPhone1);
        edtPhone1.setTypeface(MainActivity.Iran);
        edtPhone1.setHint("شماره شخصی اول");
        edtPhone1.setTextSize(14);

        btn1 = (Button) rootView.findViewById(R.id.btn1);
        btn1.setTypeface(MainActivity.Iran);
        btn1.setText("ثبت");
        btn1.setTextSize(14);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored in the field shared with btn2 and btn3, and read when Yes is pressed.
                numberAdmin = edtPhone1.getText().toString();

                new MaterialStyledDialog.Builder(getActivity())
                        .setTitle("توجه !")
                        .setDescription("آیا مایا به تغییر شماره مدیر هستید ؟")
                        .setCancelable(true)
                        .setHeaderColor(R.color.colorRed)
                        .setIcon(R.drawable.ic_announcement_black_24dp)
                        .withIconAnimation(true)
                        .setPositiveText("Yes")
                        .setNegativeText("No")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Any exception thrown while sending is caught here. That covers,
                                // for example, a null or empty stored device number for the
                                // current level, or a missing SMS permission. The user then sees
                                // the failure toast and the stack trace goes to the log. Only an
                                // exception thrown here changes which toast appears.
                                try {
                                    if (DeviceActivity.levelDevice == 1) {

                                        // SmsManager here comes from the android.telephony.gsm
                                        // package. The body is "1" followed by the typed text, so
                                        // typing 555 sends "1555" to number_user1. The two nulls
                                        // for the sent and delivery intents mean no delivery
                                        // report comes back; the toast only means the call
                                        // returned without throwing.
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(MainActivity.number_user1, null, "1" + numberAdmin, null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                    } else if (DeviceActivity.levelDevice == 2) {

                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(MainActivity.number_user2, null, "1" + numberAdmin, null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                    } else if (DeviceActivity.levelDevice == 3) {

                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(MainActivity.number_user3, null, "1" + numberAdmin, null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                                    } else if (DeviceActivity.levelDevice == 4) {

                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(MainActivity.number_user4, null, "1" + numberAdmin, null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                    } else if (DeviceActivity.levelDevice == 5) {

                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(MainActivity.number_user5, null, "1" + numberAdmin, null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                    } else if (DeviceActivity.levelDevice == 6) {

                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(MainActivity.number_user6, null, "1" + numberAdmin, null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                    }
                                    // Shown after the per-level toast whenever no exception was
                                    // thrown. That includes the case where levelDevice matched no
                                    // branch and no SMS was sent.
                                    Toast.makeText(G.context, "شماره مدیر با موفقیت تغییر کرد", Toast.LENGTH_LONG).show();
                                } catch (Exception e) {
                                    Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                    e.printStackTrace();
                                }
                                // Changes only the hint. Any text the user typed stays in
                                // edtPhone1.
                                edtPhone1.setHint("شماره مدیر");
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Choosing No only logs; no SMS is sent.
                                Log.d("MaterialStyledDialogs", "Do something!");
                            }
                        })
                        .show();
            }
        });

        // Feeds btn2, whose SMS body starts with "2".
        edtPhone2 = (MaterialEditText) rootView.findViewById(R.id.edtPhone2);
        edtPhone2.setTypeface(MainActivity.Iran);
        edtPhone2.setHint("شماره کاربر۲");
        edtPhone2.setTextSize(14);

        btn2 = (Button) rootView.findViewById(R.id.btn2);
        btn2.setTypeface(MainActivity.Iran);
        btn2.setText("ثبت");
        btn2.setTextSize(14);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the field shared with btn1 and btn3; this dialog reads it back when Yes
                // is pressed.
                numberAdmin = edtPhone2.getText().toString();

                new MaterialStyledDialog.Builder(getActivity())
                        .setTitle("توجه !")
                        .setDescription("آیا مایل به تغییر شماره کاربر ۲ هستید ؟")
                        .setCancelable(true)
                        .setHeaderColor(R.color.colorRed)
                        .setIcon(R.drawable.ic_announcement_black_24dp)
                        .withIconAnimation(true)
                        .setPositiveText("Yes")
                        .setNegativeText("No")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                try {

                                    // Same level-to-number mapping as btn1, with prefix "2". For
                                    // example, levelDevice 4 and typed 555 send "2555" to
                                    // number_user4.
                                    if (DeviceActivity.levelDevice == 1) {

                                        // As with btn1, this passes no sent or delivery intent, so
                                        // a failure after the call returns is not reported here.
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(MainActivity.number_user1, null, "2" + numberAdmin, null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                    } else if (DeviceActivity.levelDevice == 2) {

                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(MainActivity.number_user2, null, "2" + numberAdmin, null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                    } else if (DeviceActivity.levelDevice == 3) {

                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(MainActivity.number_user3, null, "2" + numberAdmin, null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                                    } else if (DeviceActivity.levelDevice == 4) {

                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(MainActivity.number_user4, null, "2" + numberAdmin, null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                    } else if (DeviceActivity.levelDevice == 5) {

                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(MainActivity.number_user5, null, "2" + numberAdmin, null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                    } else if (DeviceActivity.levelDevice == 6) {

                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(MainActivity.number_user6, null, "2" + numberAdmin, null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                    }

                                    // Shown whenever the try block finishes without an exception,
                                    // following the per-level toast. This is a different string
                                    // from the one btn1 shows.
                                    Toast.makeText(G.context, "شماره کابر با موفقیت تغییر کرد", Toast.LENGTH_LONG).show();
                                } catch (Exception e) {
                                    Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                    e.printStackTrace();
                                }
                                // Only the hint is reset; the typed number stays in the field.
                                edtPhone2.setHint("شماره کاربر۲");
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Choosing No only logs; no SMS is sent.
                                Log.d("MaterialStyledDialogs", "Do something!");
                            }
                        })
                        .show();
            }
        });

        // Feeds btn3, whose SMS body starts with "3".
        edtPhone3 = (MaterialEditText) rootView.findViewById(R.id.edtPhone3);
        edtPhone3.setTypeface(MainActivity.Iran);
        edtPhone3.setHint("شماره کاربر۳");
        edtPhone3.setTextSize(14);

        btn3 = (Button) rootView.findViewById(R.id.btn3);
        btn3.setTypeface(MainActivity.Iran);
        btn3.setText("ثبت");
        btn3.setTextSize(14);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the field shared with btn1 and btn2; this dialog reads it back when Yes
                // is pressed.
                numberAdmin = edtPhone3.getText().toString();

                new MaterialStyledDialog.Builder(getActivity())
                        .setTitle("توجه !")
                        .setDescription("آیا مایل به تغییر به شماره کاربر ۳ هستید ؟")
                        .setCancelable(true)
                        .setHeaderColor(R.color.colorRed)
                        .setIcon(R.drawable.ic_announcement_black_24dp)
                        .withIconAnimation(true)
                        .setPositiveText("Yes")
                        .setNegativeText("No")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                try {
                                    // Same mapping with prefix "3". For example, levelDevice 6 and
                                    // typed 555 send "3555" to number_user6. A levelDevice outside
                                    // 1 to 6 sends nothing but still shows the toast that follows.
                                    if (DeviceActivity.levelDevice == 1) {

                                        // Each branch fetches the default manager again. The call
                                        // is cheap, and the variable is scoped to its branch.
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(MainActivity.number_user1, null, "3" + numberAdmin, null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                    } else if (DeviceActivity.levelDevice == 2) {

                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(MainActivity.number_user2, null, "3" + numberAdmin, null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                    } else if (DeviceActivity.levelDevice == 3) {

                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(MainActivity.number_user3, null, "3" + numberAdmin, null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();

                                    } else if (DeviceActivity.levelDevice == 4) {

                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(MainActivity.number_user4, null, "3" + numberAdmin, null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                    } else if (DeviceActivity.levelDevice == 5) {

                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(MainActivity.number_user5, null, "3" + numberAdmin, null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                    } else if (DeviceActivity.levelDevice == 6) {

                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(MainActivity.number_user6, null, "3" + numberAdmin, null, null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                    }
                                    // This string is identical to btn2's success toast, so the two
                                    // buttons cannot be told apart from the message.
                                    Toast.makeText(G.context, "شماره کابر با موفقیت تغییر کرد", Toast.LENGTH_LONG).show();
                                } catch (Exception e) {
                                    // Any send failure, for example a null device number for the
                                    // level, lands here and shows the retry toast.
                                    Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                    e.printStackTrace();
                                }
                                // Only the hint is reset; the typed number stays in the field.
                                edtPhone3.setHint("شماره کاربر۳");
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Choosing No only logs; no SMS is sent.
                                Log.d("MaterialStyledDialogs", "Do something!");
                            }
                        })
                        .show();
            }
        });
        // Returned only after all listeners are attached, so every button is active as soon as the
        // view is shown.
        return rootView;
    }

}
