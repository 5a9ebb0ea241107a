/*
 * Runs the on/off tests on the cloud image's screen, which sends 2 and 3.
 */
package dralarix.mosayebi.termostatold;

public class SetCloudActivityTest extends OnOffScreenTest {
    public SetCloudActivityTest() {
        super(R.id.Imgcloud, "cloud", "2", "3");
    }
}
