/*
 * Subclasses of this activity register themselves in G.currentActivity each time they resume,
 * before the base resume runs.
 */
package dralarix.mosayebi.termostatold;

import android.app.Activity;

public class EnhancedActivity extends Activity {

	@Override
	protected void onResume() {
		G.currentActivity = this;
		super.onResume();
	}

}
