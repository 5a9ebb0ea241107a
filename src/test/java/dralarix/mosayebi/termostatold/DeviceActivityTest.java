/*
 * Checks the device list. A registered slot's button shows its stored name while the others keep
 * the default label, and a tap stores the slot in DeviceActivity.levelDevice and starts the
 * registration form.
 */
package dralarix.mosayebi.termostatold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import org.junit.Test;

public class DeviceActivityTest extends AppTest {

    @Test
    public void aSlotWithAStoredNameShowsItAndOthersTheDefaultLabel() throws Exception {
        register(2, "09120000002", "Office");
        DeviceActivity devices = open(DeviceActivity.class);
        Button named = view(devices, R.id.btn2);
        Button unnamed = view(devices, R.id.btn1);
        assertEquals("Office", named.getText().toString());
        assertEquals("خانه", unnamed.getText().toString());
    }

    @Test
    public void aTapChoosesTheSlotAndOpensTheRegistrationScreen() throws Exception {
        chooseSlot(5);
        assertEquals(5, DeviceActivity.levelDevice);
        assertTrue(next() instanceof SetNumberActivity);
    }
}
