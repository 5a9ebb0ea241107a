/*
 * Opens the app's SQLite database through G, makes sure six per-level login tables exist, and
 * copies the stored number, name and level for each level into public static fields that other
 * classes can read. It then loads six asset fonts into static Typeface fields and builds the
 * tabbed main screen: a ViewPager filled by MyAdapter with three fragments, linked to a TabLayout
 * with icons. All of this runs in onCreate in that order, so the static user and font fields are
 * filled before the fragments are created.
 */
package dralarix.mosayebi.termostatold;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    private  TabLayout TabLy;
    private  ViewPager VePage;
    /**
     * Filled in onCreate from tables login1 to login6, one set per level. Because they are static
     * they outlive this activity, and a level with no stored row keeps whatever the field already
     * held, null on first run.
     */
    public  static String number_user1,number_user2,number_user3,number_user4,number_user5,number_user6,name_user1,name_user2,
            name_user3,name_user4,name_user5,name_user6;
    /**
     * Holds N for user N when a row was found, since each query filters on level_login equal to N;
     * otherwise it keeps its previous value, 0 at first.
     */
    public static int level_user1,level_user2,level_user3,level_user4,level_user5,level_user6;
    /**
     * Loaded from assets in onCreate and shared statically; each recreation of the activity loads
     * them again.
     */
    public static Typeface titr,koodak,abcca,adobe,IranB,Iran;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The database is stored in G and must be open before the table creation and queries
        // below. The handle an earlier screen opened is closed before it is replaced.
        if (G.database != null) G.database.close();
        G.database = openOrCreateDatabase("termostat.sqlite", MODE_PRIVATE, null);
        // Each level has its own table; load the stored user of every level
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login1 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , " +
                "number_login TEXT , " +
                "level_login INTEGER , " +
                "name_login TEXT  )");
        Cursor cursor_login1 = G.database.rawQuery("SELECT * FROM login1 WHERE level_login=1", null);
        // The loop walks every matching row, so if several rows have level 1 the last one wins;
        // with no rows the three fields are not touched.
        while (cursor_login1.moveToNext()) {
            number_user1 = cursor_login1.getString(cursor_login1.getColumnIndex("number_login"));
            level_user1 = cursor_login1.getInt(cursor_login1.getColumnIndex("level_login"));
            name_user1 = cursor_login1.getString(cursor_login1.getColumnIndex("name_login"));
        }
        // Each cursor is closed right after its loop, so only one is open at a time on the shared
        // database.
        cursor_login1.close();
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login2 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , " +
                "number_login TEXT , " +
                "level_login INTEGER , " +
                "name_login TEXT  )");
        // Same pattern as login1, repeated for all six tables with only the table name, the level
        // filter and the target fields changing.
        Cursor cursor_login2 = G.database.rawQuery("SELECT * FROM login2 WHERE level_login=2", null);
        while (cursor_login2.moveToNext()) {
            number_user2 = cursor_login2.getString(cursor_login2.getColumnIndex("number_login"));
            level_user2 = cursor_login2.getInt(cursor_login2.getColumnIndex("level_login"));
            name_user2 = cursor_login2.getString(cursor_login2.getColumnIndex("name_login"));
        }
        cursor_login2.close();
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login3 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , " +
                "number_login TEXT , " +
                "level_login INTEGER , " +
                "name_login TEXT  )");
        Cursor cursor_login3 = G.database.rawQuery("SELECT * FROM login3 WHERE level_login=3", null);
        while (cursor_login3.moveToNext()) {
            number_user3 = cursor_login3.getString(cursor_login3.getColumnIndex("number_login"));
            level_user3 = cursor_login3.getInt(cursor_login3.getColumnIndex("level_login"));
            name_user3 = cursor_login3.getString(cursor_login3.getColumnIndex("name_login"));
        }
        cursor_login3.close();
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login4 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , " +
                "number_login TEXT , " +
                "level_login INTEGER , " +
                "name_login TEXT  )");
        Cursor cursor_login4 = G.database.rawQuery("SELECT * FROM login4 WHERE level_login=4", null);
        while (cursor_login4.moveToNext()) {
            number_user4 = cursor_login4.getString(cursor_login4.getColumnIndex("number_login"));
            level_user4 = cursor_login4.getInt(cursor_login4.getColumnIndex("level_login"));
            name_user4 = cursor_login4.getString(cursor_login4.getColumnIndex("name_login"));
        }
        cursor_login4.close();
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login5 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , " +
                "number_login TEXT , " +
                "level_login INTEGER , " +
                "name_login TEXT  )");
        Cursor cursor_login5 = G.database.rawQuery("SELECT * FROM login5 WHERE level_login=5", null);
        while (cursor_login5.moveToNext()) {
            number_user5 = cursor_login5.getString(cursor_login5.getColumnIndex("number_login"));
            level_user5 = cursor_login5.getInt(cursor_login5.getColumnIndex("level_login"));
            name_user5 = cursor_login5.getString(cursor_login5.getColumnIndex("name_login"));
        }
        cursor_login5.close();
        G.database.execSQL("CREATE  TABLE  IF NOT EXISTS login6 (login_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , " +
                "number_login TEXT , " +
                "level_login INTEGER , " +
                "name_login TEXT  )");
        Cursor cursor_login6 = G.database.rawQuery("SELECT * FROM login6 WHERE level_login=6", null);
        while (cursor_login6.moveToNext()) {
            number_user6 = cursor_login6.getString(cursor_login6.getColumnIndex("number_login"));
            level_user6 = cursor_login6.getInt(cursor_login6.getColumnIndex("level_login"));
            name_user6 = cursor_login6.getString(cursor_login6.getColumnIndex("name_login"));
        }
        cursor_login6.close();
        // createFromAsset throws if a named file is missing from assets, which would stop onCreate
        // before the tabs are built.
        koodak = Typeface.createFromAsset(getAssets(), "BKOODKBD.TTF");
        titr = Typeface.createFromAsset(getAssets(), "BTITRBD.TTF");
        abcca = Typeface.createFromAsset(getAssets(), "Annabelle.ttf");
        adobe = Typeface.createFromAsset(getAssets(), "BRLNSDB.TTF");
        IranB = Typeface.createFromAsset(getAssets(), "IRANSansWeb_Bold.ttf");
        Iran  = Typeface.createFromAsset(getAssets(),"IRANSansWeb.ttf");
        VePage = (ViewPager) findViewById(R.id.VePage);
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());
        // The icon lines at the end set icons by tab index, so they assume the pages keep the
        // order in which they are added here.
        adapter.addFragment(new MainFragment(), "صفحه اصلی");
        adapter.addFragment(new SettingFragment(), "تنظیمات");
        adapter.addFragment(new SecurityFragment(), "راهنما");
        VePage.setAdapter(adapter);
        TabLy = (TabLayout) findViewById(R.id.TabLy);
        // setupWithViewPager rebuilds the tabs from the adapter's pages and titles, so the icons
        // must be set after this call; getTabAt returns null for an index the adapter does not
        // provide.
        TabLy.setupWithViewPager(VePage);
        TabLy.getTabAt(0).setIcon(R.drawable.ic_home_black_24dp);
        TabLy.getTabAt(1).setIcon(R.drawable.ic_settings_black_24dp);
        TabLy.getTabAt(2).setIcon(R.drawable.ic_security_black_24dp);
    }
}
