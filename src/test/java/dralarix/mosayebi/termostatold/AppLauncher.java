/*
 * Launches the app from the launch intent its package manager reports, grants each permission
 * request the first screen makes in turn, then lets three seconds of main-looper time pass. It
 * saves PNGs of the first screen and of the screen that was started next. Each picture is drawn
 * from the activity's decor view into a bitmap of that view's size.
 */
package dralarix.mosayebi.termostatold;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Starts the app in Robolectric as its launcher icon does, answers the permission requests as a
 * first-run user who grants them, and writes a PNG of each screen reached under target/screens/.
 * Run with: mvn -q test -Dtest=AppLauncher
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTest {

    @Test
    public void launch() throws Exception {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        idle();
        picture(splash, "1-splash");

        // Holds the request code answered last. The loop stops when there is no request, or when
        // the latest one still has that code, meaning the last answer led to no new request.
        int answered = 0;
        for (PermissionsRequest request; (request = shadowOf(splash).getLastRequestedPermission()) != null
                && request.requestCode != answered; ) {
            answered = request.requestCode;
            answerPermission(splash, true);
        }
        // Three seconds of looper time covers the splash delay, which SplashActivityTest bounds at
        // 3000 ms, so the next screen has been asked for by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        picture(next(), "2-devices");
    }

    private static void picture(Activity screen, String name) throws Exception {
        View window = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens for the first picture; for later pictures the folder already
        // exists and the call does nothing.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(screen.getClass().getSimpleName() + ": " + file.getAbsolutePath());
    }
}
