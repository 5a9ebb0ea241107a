package dralarix.mosayebi.termostatold;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app as a user does: screens open from the intents the app starts, a slot is chosen by
 * tapping it on the device list, and dialogs are answered with their buttons.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void resetProcessState() throws Exception {
        // One JVM runs every test, so the app's static state must start as in a new process.
        for (Class<?> owner : new Class<?>[]{MainActivity.class, DeviceActivity.class, PermissionHandler.class}) {
            for (Field field : owner.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)) {
                    field.setAccessible(true);
                    Class<?> type = field.getType();
                    field.set(null, type == int.class ? (Object) 0 : type == boolean.class ? (Object) false : null);
                }
            }
        }
        setStatic(PermissionHandler.class, "requests", new ArrayList<>());
        setStatic(PermissionHandler.class, "isFirstRequest", true);
        setStatic(PermissionHandler.class, "LastRequestCode", 100);
        sms().clearLastSentTextMessageParams();
    }

    private static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    static ShadowSmsManager sms() {
        return shadowOf(SmsManager.getDefault());
    }

    static String sentText() {
        ShadowSmsManager.TextSmsParams sent = sms().getLastSentTextMessageParams();
        return sent == null ? null : sent.getDestinationAddress() + " " + sent.getText();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen that the app asked for last, as the system does. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    /** Opens the same screen again, as a user does who comes back to it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T reopen(T screen) {
        T activity = (T) Robolectric.buildActivity(screen.getClass(), screen.getIntent()).setup().get();
        idle();
        return activity;
    }

    static <T extends View> T view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Taps slot 1 to 6 on the device list. */
    static void chooseSlot(int slot) throws Exception {
        DeviceActivity devices = open(DeviceActivity.class);
        click(devices, devices.getResources().getIdentifier("btn" + slot, "id", devices.getPackageName()));
    }

    /** Taps the slot, then registers it with the number and name on the form it opens. */
    static MainActivity register(int slot, String number, String name) throws Exception {
        chooseSlot(slot);
        SetNumberActivity form = next();
        type(form, R.id.edtPhone, number);
        type(form, R.id.edtName, name);
        click(form, R.id.btn);
        return next();
    }

    static <T extends Fragment> View page(AppCompatActivity activity, Class<T> kind) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /** Answers the permission request shown last, as the system delivers the answer. */
    static void answerPermission(Activity activity, boolean grant) {
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // The system ends the request in progress before the answer comes.
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    /** Answers the dialog shown last. */
    static void answer(DialogAction button) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        dialog.getActionButton(button).performClick();
        idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The rows of a query, each row's columns joined by "|". */
    static List<String> rows(String sql) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = G.database.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.append(i == 0 ? "" : "|").append(cursor.getString(i));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }
}
