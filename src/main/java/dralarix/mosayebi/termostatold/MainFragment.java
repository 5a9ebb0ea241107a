/*
 * Builds the main screen: an arc slider whose value is copied into a text field, a button that
 * sends that value by SMS as a TEMP: message, an image that sends a fixed "7" SMS, and three
 * images that open other activities. Both SMS paths first show a confirmation dialog, and only its
 * positive button sends anything. The recipient is chosen by the static
 * DeviceActivity.levelDevice, which maps 1 to 6 onto MainActivity.number_user1 to number_user6.
 * The fragment keeps no state across calls except the last value captured from the text field.
 */
package dralarix.mosayebi.termostatold;

import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.marcinmoskala.arcseekbar.ArcSeekBar;
import com.marcinmoskala.arcseekbar.ProgressListener;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Fragment whose whole behaviour is wired in onCreateView; each listener is an anonymous class
 * that reads the shared static fields of MainActivity, DeviceActivity and G when it fires, not
 * when it is created.
 */
public class MainFragment extends Fragment {

    private ImageView ImgTime;
    private ImageView ImgReport;
    private Button btn;
    private ImageView Imgcloud;
    private ImageView ImgSun;
    /**
     * Field holding the value to send; the slider writes into it, and the user can also type into
     * it directly before pressing the button.
     */
    private MaterialEditText edtDamage;
    /**
     * Text captured from edtDamage when the send button is tapped, padded to at least two
     * characters; the dialog callback reads this field later, so the value sent is the one present
     * at tap time, not at confirm time.
     */
    private String damage_setNew;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching here as well would add it twice.
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);

        // The slider only exists in this method's scope; it is reachable afterwards only through
        // the listener below.
        ArcSeekBar arcSeekBar = (ArcSeekBar) rootView.findViewById(R.id.seekArc);
        // The gradient colours come from an integer-array resource, so the slider's colours change
        // by editing resources, not this code.
        int[] intArray = getResources().getIntArray(R.array.progressGradientColors);
        arcSeekBar.setProgressGradient(intArray);

        edtDamage = (MaterialEditText) rootView.findViewById(R.id.edtDamage);
        edtDamage.setTypeface(MainActivity.Iran);
        // The hint "00" shows the two-character form that the send button pads values to.
        edtDamage.setHint("00");
        edtDamage.setTextSize(16);
        arcSeekBar.getProgress();
        // Each progress change overwrites the field's whole text with the integer, so anything the
        // user typed is replaced on the next slider move; for example, progress 7 gives "7", which
        // is padded to "07" only when sent.
        arcSeekBar.setOnProgressChangedListener(new ProgressListener() {
            @Override
            public void invoke(int i) {
                edtDamage.setText(String.valueOf(i));

            }
        });


        // Each of the three navigation images starts an activity with a bare intent; no value from
        // this screen is passed along as an extra.
        ImgTime = (ImageView) rootView.findViewById(R.id.ImgTime);
        ImgTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is the fragment's host; the click can only fire while the view is
                // shown, when the host is attached.
                Intent main = new Intent(getActivity(), setTimeActivity.class);
                startActivity(main);

            }
        });


        // Button that sends the current field value; it uses the same shared typeface as the text
        // field.
        btn=(Button)rootView.findViewById(R.id.btn);
        btn.setTypeface(MainActivity.Iran);
        btn.setText("ارسال دما");
        btn.setTextSize(14);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read the value now, before the dialog is shown, so later edits while the dialog
                // is open are not sent.
                damage_setNew=edtDamage.getText().toString();
                // Pads a single character with one leading zero, for example "7" becomes "07" and
                // "25" stays "25". An empty field becomes "0", since only one zero is added, and
                // longer input such as "123" passes unchanged because there is no upper bound or
                // numeric check.
                if(damage_setNew.length()<2){
                    damage_setNew="0"+ damage_setNew;
                }
                // Cancelable dialog: back press or a tap outside closes it without calling either
                // callback, so nothing is sent.
                new MaterialStyledDialog.Builder(getActivity())
                        .setTitle("توجه !")
                        .setDescription("آیا مایلید دمای مشخص شده برای دستگاه ارسال شود ؟")
                        .setCancelable(true)
                        .setHeaderColor(R.color.colorRed)
                        .setIcon(R.drawable.ic_announcement_black_24dp)
                        .withIconAnimation(true)
                        .setPositiveText("Yes")
                        .setNegativeText("No")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // levelDevice picks which stored number receives the message; each
                                // of the six branches differs only in that number, and any value
                                // outside 1 to 6 sends nothing and shows no toast.
                                if(DeviceActivity.levelDevice==1){
                                    try {
                                        // getDefault() uses the default SMS subscription. Passing
                                        // null for the service centre uses the default one, and
                                        // the two null intents mean no sent or delivery report is
                                        // returned, so the success toast only means the call
                                        // returned without throwing.
                                        SmsManager smsManager = SmsManager.getDefault();
                                        // Message body is "TEMP:" plus the padded text, for
                                        // example "TEMP:07" for slider value 7.
                                        smsManager.sendTextMessage(MainActivity.number_user1,
                                                null,
                                                "TEMP:"+damage_setNew,
                                                null,
                                                null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                    } catch (Exception e) {
                                        Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }
                                }
                                else if(DeviceActivity.levelDevice==2){
                                    try {
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(MainActivity.number_user2,
                                                null,
                                                "TEMP:"+damage_setNew,
                                                null,
                                                null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                    } catch (Exception e) {
                                        Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }
                                }
                                else if(DeviceActivity.levelDevice==3){
                                    try {
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(MainActivity.number_user3,
                                                null,
                                                "TEMP:"+damage_setNew,
                                                null,
                                                null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                    } catch (Exception e) {
                                        Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }
                                }
                                else if(DeviceActivity.levelDevice==4){
                                    try {
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(MainActivity.number_user4,
                                                null,
                                                "TEMP:"+damage_setNew,
                                                null,
                                                null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                    } catch (Exception e) {
                                        Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }
                                }
                                else if(DeviceActivity.levelDevice==5){
                                    try {
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(MainActivity.number_user5,
                                                null,
                                                "TEMP:"+damage_setNew,
                                                null,
                                                null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                    } catch (Exception e) {
                                        Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }
                                }
                                else if(DeviceActivity.levelDevice==6){
                                    try {
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(MainActivity.number_user6,
                                                null,
                                                "TEMP:"+damage_setNew,
                                                null,
                                                null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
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
                                // The negative button only writes a debug log; no message is sent
                                // and no state changes.
                                Log.d("MaterialStyledDialogs", "Do something!");
                            }
                        })
                        .show();

            }
        });

        // Opens setSunActivity with no extras, in the same way as the time image.
        ImgSun = (ImageView) rootView.findViewById(R.id.ImgSun);
        ImgSun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent main = new Intent(getActivity(), setSunActivity.class);
                startActivity(main);
            }
        });

        // Report request: same dialog layout and same number selection as the send button, but the
        // message body is fixed and does not use the slider or text field.
        ImgReport = (ImageView) rootView.findViewById(R.id.ImgReport);
        ImgReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built on every tap, so each tap shows a new dialog; nothing stops two from being
                // opened in quick succession.
                new MaterialStyledDialog.Builder(getActivity())
                        .setTitle("توجه !")
                        .setDescription("آیا مایل به دریافت گزارش دستگاه هستید ؟")
                        .setCancelable(true)
                        .setHeaderColor(R.color.colorRed)
                        .setIcon(R.drawable.ic_announcement_black_24dp)
                        .withIconAnimation(true)
                        .setPositiveText("Yes")
                        .setNegativeText("No")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Same mapping of levelDevice 1 to 6 onto the stored numbers; any
                                // other value sends nothing.
                                if(DeviceActivity.levelDevice==1){
                                    try {
                                        SmsManager smsManager = SmsManager.getDefault();
                                        // Body is the fixed string "7", independent of edtDamage
                                        // and damage_setNew.
                                        smsManager.sendTextMessage(MainActivity.number_user1,
                                                null,
                                                "7",
                                                null,
                                                null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                    } catch (Exception e) {
                                        Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }
                                }
                                else if(DeviceActivity.levelDevice==2){
                                    try {
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(MainActivity.number_user2,
                                                null,
                                                "7",
                                                null,
                                                null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                    } catch (Exception e) {
                                        Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }
                                }
                                else if(DeviceActivity.levelDevice==3){
                                    try {
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(MainActivity.number_user3,
                                                null,
                                                "7",
                                                null,
                                                null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                    } catch (Exception e) {
                                        Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }
                                }
                                else if(DeviceActivity.levelDevice==4){
                                    try {
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(MainActivity.number_user4,
                                                null,
                                                "7",
                                                null,
                                                null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                    } catch (Exception e) {
                                        Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }
                                }
                                else if(DeviceActivity.levelDevice==5){
                                    try {
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(MainActivity.number_user5,
                                                null,
                                                "7",
                                                null,
                                                null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
                                    } catch (Exception e) {
                                        Toast.makeText(G.context, " پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }
                                }
                                else if(DeviceActivity.levelDevice==6){
                                    try {
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage(MainActivity.number_user6,
                                                null,
                                                "7",
                                                null,
                                                null);
                                        Toast.makeText(G.context, " پیامک شما برای پشتیبانی ارسال شد! ", Toast.LENGTH_LONG).show();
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
                                // As with the send dialog, declining only logs and sends nothing.
                                Log.d("MaterialStyledDialogs", "Do something!");
                            }
                        })
                        .show();


            }
        });

        // Opens setCloudActivity with no extras, like the other two navigation images.
        Imgcloud = (ImageView) rootView.findViewById(R.id.Imgcloud);
        Imgcloud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent main = new Intent(getActivity(), setCloudActivity.class);
                startActivity(main);
            }
        });

        // The same root view holds every listener set above; nothing is cached for later calls, so
        // a new view and new listeners are built each time the view is created.
        return rootView;

    }
}
