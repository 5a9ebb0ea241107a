/*
 * Tests the time screen reached from a registered slot's home page. The first of four on/off
 * periods is typed, switched and sent by SMS, then stored in a single time row. Hours and minutes
 * are padded to two digits, and each period ends with its switch digit. Reopening the screen
 * updates that row and shows its values as hints.
 */
package dralarix.mosayebi.termostatold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.github.angads25.toggle.LabeledSwitch;

import org.junit.Test;

import java.util.Collections;

public class SetTimeActivityTest extends AppTest {

    /**
     * The first period's four numbers, the yes/no state of all four switches, and the slot in
     * user_time.
     */
    private static final String STORED = "SELECT hours_time1_on, min_time1_on, hours_time1_off, min_time1_off, swich_time1,"
            + " swich_time2, swich_time3, swich_time4, user_time FROM time";

    private static setTimeActivity openScreen(int slot) throws Exception {
        // Slot n gets the number 0912000000n, which is also the SMS destination the assertions
        // expect.
        page(register(slot, "0912000000" + slot, "Home"), MainFragment.class).findViewById(R.id.ImgTime).performClick();
        return next();
    }

    /** Types the first slot's times, switches it on and presses send. */
    private static void sendFirstSlot(setTimeActivity screen, String hourOn, String minuteOn, String hourOff, String minuteOff) {
        type(screen, R.id.edtHour1On, hourOn);
        type(screen, R.id.edtMin1On, minuteOn);
        type(screen, R.id.edtHour1Off, hourOff);
        type(screen, R.id.edtMin1Off, minuteOff);
        // The first switch starts off, so one click turns it on. On a reopened screen that stored
        // yes, the same click turns it off.
        click(screen, R.id.Switch);
        click(screen, R.id.btn1);
    }

    @Test
    public void theSendButtonStoresTheSlotsAndSendsThemPadded() throws Exception {
        setTimeActivity screen = openScreen(1);
        sendFirstSlot(screen, "7", "30", "9", "0");
        // 7, 9 and 0 become 07, 09 and 00, and the first period ends with switch digit 1. Periods
        // are joined by *, and the three untouched ones have empty times and 0.
        assertEquals("09120000001 SHANBEH:07:30/09:00;1*:/:;0*:/:;0*:/:;0", sentText());
        assertEquals(Collections.singletonList("07|30|09|00|yes|no|no|no|1"), rows(STORED));

        // Opened again, the screen updates the row instead of adding one.
        screen = reopen(screen);
        sendFirstSlot(screen, "8", "15", "22", "45");
        assertEquals("09120000001 SHANBEH:08:15/22:45;0*:/:;0*:/:;0*:/:;0", sentText());
        // There is still only one row, now with the first switch stored as no.
        assertEquals(Collections.singletonList("08|15|22|45|no|no|no|no|1"), rows(STORED));
    }

    @Test
    public void aStoredRowShowsAsHintsWithItsYesSwitchesOn() throws Exception {
        setTimeActivity screen = openScreen(1);
        sendFirstSlot(screen, "7", "5", "19", "50");
        screen = reopen(screen);
        EditText hourOn = view(screen, R.id.edtHour1On);
        EditText minuteOff = view(screen, R.id.edtMin1Off);
        LabeledSwitch first = view(screen, R.id.Switch);
        LabeledSwitch second = view(screen, R.id.Switch2);
        // Stored values come back as hints, not text, and keep their padding, so 7 shows as 07.
        assertEquals("07", hourOn.getHint().toString());
        assertEquals("50", minuteOff.getHint().toString());
        assertTrue(first.isOn());
        assertFalse(second.isOn());
    }

    @Test
    public void untouchedFieldsAndSwitchesGoOutAndAreStoredAsTheyShowForEverySlot() throws Exception {
        setTimeActivity screen = openScreen(2);
        sendFirstSlot(screen, "6", "0", "8", "0");
        assertEquals("09120000002 SHANBEH:06:00/08:00;1*:/:;0*:/:;0*:/:;0", sentText());
        assertEquals(Collections.singletonList("06|00|08|00|yes|no|no|no|2"), rows(STORED));

        // Opened again, only the first on hour is edited; the rest keep their saved values.
        screen = reopen(screen);
        type(screen, R.id.edtHour1On, "5");
        click(screen, R.id.btn1);
        // The empty fields send the values shown as their hints, so only the on hour changes. The
        // unclicked first switch keeps yes.
        assertEquals("09120000002 SHANBEH:05:00/08:00;1*:/:;0*:/:;0*:/:;0", sentText());
        assertEquals(Collections.singletonList("05|00|08|00|yes|no|no|no|2"), rows(STORED));
    }

    @Test
    public void theDateButtonAsksAndYesSendsSix() throws Exception {
        setTimeActivity screen = openScreen(3);
        click(screen, R.id.btn2);
        answer(DialogAction.POSITIVE);
        assertEquals("09120000003 6", sentText());
    }
}
