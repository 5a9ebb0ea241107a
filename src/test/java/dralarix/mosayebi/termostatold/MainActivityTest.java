/*
 * Registers slot 1 to reach the main screen, then checks the three tabs' titles and icons and that
 * each page's fragment has built its view.
 */
package dralarix.mosayebi.termostatold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void threeTabsWithTheirTitlesAndIconsEachShowItsPage() throws Exception {
        MainActivity main = register(1, "09120000001", "Home");
        TabLayout tabs = view(main, R.id.TabLy);
        String[] titles = {"صفحه اصلی", "تنظیمات", "راهنما"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            assertNotNull(tabs.getTabAt(i).getIcon());
        }
        ViewPager pages = view(main, R.id.VePage);
        // Selecting the third page makes the pager build it, which must happen before page() can
        // find that fragment.
        pages.setCurrentItem(2);
        idle();
        assertNotNull(page(main, MainFragment.class).findViewById(R.id.seekArc));
        assertNotNull(page(main, SettingFragment.class).findViewById(R.id.lyAdmin));
        assertNotNull(page(main, SecurityFragment.class));
    }
}
