/*
 * Checks the registration form. A new slot stores its number, slot and name in that slot's login
 * table and moves on to the main screen. A slot that already has a row finishes the form at once
 * and opens the main screen without adding a second row.
 */
package dralarix.mosayebi.termostatold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Collections;

public class SetNumberActivityTest extends AppTest {

    @Test
    public void anUnregisteredSlotSavesTheNumberAndNameThenOpensTheMainScreen() throws Exception {
        assertNotNull(register(3, "09120000003", "Villa"));
        assertEquals(Collections.singletonList("09120000003|3|Villa"),
                rows("SELECT number_login, level_login, name_login FROM login3"));
    }

    @Test
    public void aRegisteredSlotGoesStraightToTheMainScreen() throws Exception {
        register(6, "09120000006", "Shop");
        chooseSlot(6);
        SetNumberActivity form = next();
        assertTrue(form.isFinishing());
        assertTrue(next() instanceof MainActivity);
        assertEquals(1, rows("SELECT * FROM login6").size());
    }
}
