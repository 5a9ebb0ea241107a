/*
 * Runs the on/off tests on the sun image's screen, which sends 4 and 5.
 */
package dralarix.mosayebi.termostatold;

public class SetSunActivityTest extends OnOffScreenTest {
    public SetSunActivityTest() {
        super(R.id.ImgSun, "sun", "4", "5");
    }
}
