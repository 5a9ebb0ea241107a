/*
 * Tests the splash's permission flow. Six permissions are asked one at a time in a fixed order,
 * each answer leading to the next request. Once write storage is granted, the device list opens
 * and the splash finishes. Permissions already granted are skipped, and refused storage keeps the
 * splash up. A request made inside a grant listener is asked after the current one.
 */
package dralarix.mosayebi.termostatold;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.READ_SMS;
import static android.Manifest.permission.RECEIVE_SMS;
import static android.Manifest.permission.SEND_SMS;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SplashActivityTest extends AppTest {

    /** Checks that the splash asks for each permission alone and in turn, and answers it. */
    private static void answerEach(SplashActivity splash, boolean grantStorage, String... asked) {
        for (String permission : asked) {
            assertArrayEquals(new String[]{permission}, shadowOf(splash).getLastRequestedPermission().requestedPermissions);
            // Only write storage can be refused here and every other permission is granted, so the
            // chain always reaches storage.
            answerPermission(splash, grantStorage || !permission.equals(WRITE_EXTERNAL_STORAGE));
        }
    }

    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private static void waitMillis(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static boolean deviceListStarted() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // Peeking leaves the intent queued, so a later next() can still open it. A started intent
        // with no component does not count as the device list.
        return started != null && DeviceActivity.class.getName().equals(started.getComponent() == null ? null : started.getComponent().getClassName());
    }

    @Test
    public void firstLaunchAsksEachPermissionAndTheStorageGrantOpensTheDeviceList() throws Exception {
        SplashActivity splash = open(SplashActivity.class);
        answerEach(splash, true, RECEIVE_SMS, READ_SMS, SEND_SMS, READ_PHONE_STATE, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // A 100 ms wait is enough after the storage grant, far less than the 3000 ms a launch with
        // storage already granted needs.
        waitMillis(100);
        assertTrue(next() instanceof DeviceActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aGrantListenerThatAsksForAnotherPermissionGetsItAskedNext() {
        grant(WRITE_EXTERNAL_STORAGE);
        final SplashActivity splash = open(SplashActivity.class);
        final List<String> granted = new ArrayList<>();
        final PermissionHandler.OnDeniedListener ignore = () -> { };
        // The nested request is made while READ_SMS's grant is being handled. answerEach then
        // finds SEND_SMS as the latest request, so it was asked only after the first one ended.
        new PermissionHandler(splash).request(READ_SMS, () -> {
            granted.add(READ_SMS);
            new PermissionHandler(splash).request(SEND_SMS, () -> granted.add(SEND_SMS), ignore);
        }, ignore);
        answerEach(splash, true, READ_SMS, SEND_SMS);
        assertEquals(Arrays.asList(READ_SMS, SEND_SMS), granted);
    }

    @Test
    public void withStorageGrantedTheDeviceListOpensAfterTheSplashTime() throws Exception {
        grant(WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = open(SplashActivity.class);
        // With write storage granted beforehand, nothing is asked at all, not even the SMS
        // permissions.
        assertNull(shadowOf(splash).getLastRequestedPermission());
        // 2800 ms is too early and 3000 ms in total is enough, so the splash delay is more than
        // 2800 and at most 3000 ms.
        waitMillis(2800);
        assertFalse(deviceListStarted());
        waitMillis(200);
        assertTrue(next() instanceof DeviceActivity);
    }

    @Test
    public void refusingStorageKeepsTheSplash() {
        SplashActivity splash = open(SplashActivity.class);
        answerEach(splash, false, RECEIVE_SMS, READ_SMS, SEND_SMS, READ_PHONE_STATE, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // Ten seconds after the storage refusal, still nothing has started.
        waitMillis(10000);
        assertFalse(deviceListStarted());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void aRelaunchAfterSmsWasGrantedGoesOnPastTheGrantedPermissions() throws Exception {
        grant(RECEIVE_SMS, READ_SMS, SEND_SMS);
        SplashActivity splash = open(SplashActivity.class);
        // The three SMS permissions granted before launch are not asked again, so asking starts at
        // phone state.
        answerEach(splash, true, READ_PHONE_STATE, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        waitMillis(100);
        assertTrue(next() instanceof DeviceActivity);
    }
}
