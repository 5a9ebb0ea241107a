/*
 * Shared tests for the two on/off screens, each reached from a registered slot 1 through an image
 * on the home page. A subclass passes the image id, the table name and the SMS bodies for on and
 * off. A confirmed button or switch flip sends the body and stores the state with level 1, which
 * the switch then shows. A refusal changes nothing.
 */
package dralarix.mosayebi.termostatold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.github.angads25.toggle.LabeledSwitch;

import org.junit.Test;

/** The heating and the cooling screen: one switch and two buttons that send on or off. */
public abstract class OnOffScreenTest extends AppTest {

    private final int image;
    private final String table;
    private final String on;
    private final String off;

    OnOffScreenTest(int image, String table, String on, String off) {
        this.image = image;
        this.table = table;
        this.on = on;
        this.off = off;
    }

    private Activity openScreen() throws Exception {
        page(register(1, "09120000001", "Home"), MainFragment.class).findViewById(image).performClick();
        return next();
    }

    private String stored() {
        // Reads the on_ and level_ columns of the subclass's table with suffix 1. The result is a
        // list's toString, so one row reads [1|1] and an empty table reads [].
        return rows("SELECT on_" + table + ", level_" + table + " FROM " + table + "1").toString();
    }

    @Test
    public void onSendsAndStoresOnWhichTheSwitchShowsNextTimeAndOffSendsAndStoresOff() throws Exception {
        Activity screen = openScreen();
        click(screen, R.id.btnOn);
        answer(DialogAction.POSITIVE);
        assertEquals("09120000001 " + on, sentText());
        assertEquals("[1|1]", stored());
        assertTrue(((LabeledSwitch) view(screen, R.id.Switch)).isOn());

        // A new instance of the same screen has to read the stored on state for its switch to
        // start on.
        screen = reopen(screen);
        LabeledSwitch shown = view(screen, R.id.Switch);
        assertTrue(shown.isOn());
        click(screen, R.id.btnOff);
        answer(DialogAction.POSITIVE);
        assertEquals("09120000001 " + off, sentText());
        assertEquals("[0|1]", stored());
        // This is the switch fetched before the off press, so the screen updates the view it
        // already shows.
        assertFalse(shown.isOn());
    }

    @Test
    public void flippingTheSwitchAsksAndSendsTheNewStateWhichItThenShows() throws Exception {
        Activity screen = openScreen();
        LabeledSwitch shown = view(screen, R.id.Switch);
        assertFalse(shown.isOn());
        click(screen, R.id.Switch);
        answer(DialogAction.POSITIVE);
        assertEquals("09120000001 " + on, sentText());
        assertEquals("[1|1]", stored());
        assertTrue(shown.isOn());
    }

    @Test
    public void noSendsAndStoresNothingAndTheSwitchKeepsTheStoredState() throws Exception {
        Activity screen = openScreen();
        click(screen, R.id.btnOff);
        answer(DialogAction.NEGATIVE);
        click(screen, R.id.Switch);
        answer(DialogAction.NEGATIVE);
        assertNull(sentText());
        assertEquals("[]", stored());
        assertFalse(((LabeledSwitch) view(screen, R.id.Switch)).isOn());
    }
}
