/*
 * Tests the settings page of the main screen. Confirmed rename and renumber write the slot's login
 * row, inserting it when the slot was never registered. Three numbered buttons send a typed number
 * to the device after the digit 1, 2 or 3. Two headers swap the admin and client panels, and the
 * fields use the font kept in MainActivity.Iran.
 */
package dralarix.mosayebi.termostatold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;

import org.junit.Test;

import java.util.Collections;

public class SettingFragmentTest extends AppTest {

    /**
     * Set at the start of each test and read by enter().
     */
    private View settings;

    /**
     * Types the text, presses the button and confirms the dialog it opens; nothing is written or
     * sent without that yes.
     */
    private void enter(int field, String text, int button) {
        ((EditText) settings.findViewById(field)).setText(text);
        settings.findViewById(button).performClick();
        answer(DialogAction.POSITIVE);
    }

    @Test
    public void onARegisteredSlotRenameAndRenumberUpdateItsRow() throws Exception {
        settings = page(register(2, "09120000002", "Office"), SettingFragment.class);
        enter(R.id.edtName, "Shop", R.id.btnName);
        enter(R.id.edtPhone, "09350000002", R.id.btn);
        assertEquals(Collections.singletonList("09350000002|2|Shop"),
                rows("SELECT number_login, level_login, name_login FROM login2"));
    }

    @Test
    public void onAnUnregisteredSlotRenameInsertsTheRowThatRenumberUpdates() throws Exception {
        chooseSlot(3);
        // Opening MainActivity directly skips the registration form, so slot 3 has no login row
        // yet.
        settings = page(open(MainActivity.class), SettingFragment.class);
        enter(R.id.edtName, "Villa", R.id.btnName);
        enter(R.id.edtPhone, "09350000003", R.id.btn);
        // Rename ran first on an empty table and inserted the row with the slot as its level, and
        // renumber then changed that row's number.
        assertEquals(Collections.singletonList("09350000003|3|Villa"),
                rows("SELECT number_login, level_login, name_login FROM login3"));
    }

    @Test
    public void theAdminAndUserNumbersGoToTheDeviceAfterTheirDigit() throws Exception {
        settings = page(register(1, "09120000001", "Home"), SettingFragment.class);
        enter(R.id.edtPhone1, "09111111111", R.id.btn1);
        // The body is the digit followed by the number with nothing between, so 1 and 09111111111
        // give 109111111111, sent to the slot's own number.
        assertEquals("09120000001 109111111111", sentText());
        enter(R.id.edtPhone2, "09122222222", R.id.btn2);
        assertEquals("09120000001 209122222222", sentText());
        enter(R.id.edtPhone3, "09133333333", R.id.btn3);
        assertEquals("09120000001 309133333333", sentText());
    }

    @Test
    public void theHeadersSwitchWhichPanelShows() throws Exception {
        settings = page(register(1, "09120000001", "Home"), SettingFragment.class);
        View admin = settings.findViewById(R.id.lyAdmin);
        View client = settings.findViewById(R.id.lyClient);
        // The admin panel shows first and the client panel starts gone.
        assertEquals(View.VISIBLE, admin.getVisibility());
        assertEquals(View.GONE, client.getVisibility());
        settings.findViewById(R.id.txtNumClient).performClick();
        assertEquals(View.GONE, admin.getVisibility());
        assertEquals(View.VISIBLE, client.getVisibility());
        settings.findViewById(R.id.txtNumAdmin).performClick();
        assertEquals(View.VISIBLE, admin.getVisibility());
        assertEquals(View.GONE, client.getVisibility());
    }

    @Test
    public void theFieldsUseTheLoadedFont() throws Exception {
        settings = page(register(1, "09120000001", "Home"), SettingFragment.class);
        assertNotNull(MainActivity.Iran);
        for (int id : new int[]{R.id.edtName, R.id.edtPhone, R.id.btnName, R.id.btn, R.id.edtPhone1, R.id.btn1,
                R.id.edtPhone2, R.id.btn2, R.id.edtPhone3, R.id.btn3}) {
            assertSame(MainActivity.Iran, ((TextView) settings.findViewById(id)).getTypeface());
        }
    }
}
