/*
 * Tests the home page of a freshly registered slot 4. Dragging the arc seek bar fills the
 * temperature field, and confirmed sends go by SMS to the slot's number. The report image sends 7,
 * refusals send nothing, and the three images start the time, heating and cooling screens.
 */
package dralarix.mosayebi.termostatold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.marcinmoskala.arcseekbar.ArcSeekBar;

import org.junit.Test;

public class MainFragmentTest extends AppTest {

    /**
     * Set by openSlot, and every helper below reads it, so each test calls openSlot first.
     */
    private View home;

    private void openSlot(String number) throws Exception {
        home = page(register(4, number, "Home"), MainFragment.class);
    }

    /**
     * The down time and event time are both now, and the meta state is 0. Coordinates are in the
     * view's own space because the event goes straight to its dispatchTouchEvent.
     */
    private void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * The send button only opens a confirmation dialog; the SMS depends on the button answer()
     * presses.
     */
    private void sendTemperature(String typed, DialogAction answer) {
        ((EditText) home.findViewById(R.id.edtDamage)).setText(typed);
        home.findViewById(R.id.btn).performClick();
        answer(answer);
    }

    @Test
    public void draggingTheArcFillsTheFieldAndYesSendsThatTemperature() throws Exception {
        openSlot("09120000004");
        ArcSeekBar arc = home.findViewById(R.id.seekArc);
        float centreX = arc.getWidth() / 2f;
        float centreY = arc.getHeight() / 2f;
        // Down at the lower left end, then drag over the top, which is the middle of the arc.
        touch(arc, MotionEvent.ACTION_DOWN, centreX - 50, centreY + 50);
        touch(arc, MotionEvent.ACTION_MOVE, centreX, centreY - 50);
        EditText field = home.findViewById(R.id.edtDamage);
        assertEquals("50", field.getText().toString());
        home.findViewById(R.id.btn).performClick();
        answer(DialogAction.POSITIVE);
        assertEquals("09120000004 TEMP:50", sentText());
    }

    @Test
    public void aOneDigitTemperatureIsPaddedAndLongerOnesGoAsTyped() throws Exception {
        openSlot("09120000004");
        sendTemperature("5", DialogAction.POSITIVE);
        // A single digit gets a leading zero, so 5 becomes 05, while 100 keeps all three digits.
        assertEquals("09120000004 TEMP:05", sentText());
        sendTemperature("100", DialogAction.POSITIVE);
        assertEquals("09120000004 TEMP:100", sentText());
    }

    @Test
    public void noSendsNothing() throws Exception {
        openSlot("09120000004");
        sendTemperature("22", DialogAction.NEGATIVE);
        home.findViewById(R.id.ImgReport).performClick();
        answer(DialogAction.NEGATIVE);
        // A refusal on the temperature and another on the report leave no SMS recorded at all.
        assertNull(sentText());
    }

    @Test
    public void yesToTheReportSendsSeven() throws Exception {
        openSlot("09120000004");
        home.findViewById(R.id.ImgReport).performClick();
        answer(DialogAction.POSITIVE);
        assertEquals("09120000004 7", sentText());
    }

    @Test
    public void withNoNumberStoredTheFailureToastShowsAndNothingIsSent() throws Exception {
        openSlot("");
        sendTemperature("21", DialogAction.POSITIVE);
        assertNull(sentText());
        // With an empty stored number nothing goes out, and the failure toast is shown instead.
        assertEquals(" پیامک ارسال نشد، چند لحظه دیگر امتحان کنید!", toast());
    }

    @Test
    public void theImagesOpenTheTimeHeatingAndCoolingScreens() throws Exception {
        openSlot("09120000004");
        home.findViewById(R.id.ImgTime).performClick();
        assertTrue(next() instanceof setTimeActivity);
        home.findViewById(R.id.ImgSun).performClick();
        assertTrue(next() instanceof setSunActivity);
        home.findViewById(R.id.Imgcloud).performClick();
        assertTrue(next() instanceof setCloudActivity);
    }
}
