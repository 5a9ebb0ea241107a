/*
 * Draws a CustomTimer at 37.5 percent onto a 300 by 500 bitmap and checks the text and arcs that
 * Robolectric's shadow canvas records.
 */
package dralarix.mosayebi.termostatold;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;

public class CustomTimerTest extends AppTest {

    @Test
    public void aPercentShowsWholeAndSweepsFromTwelveWithAGapEveryTenDegrees() {
        CustomTimer timer = new CustomTimer(RuntimeEnvironment.getApplication());
        timer.layout(0, 0, 300, 500);
        timer.setPercent(37.5f);
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 500, Bitmap.Config.ARGB_8888));
        timer.draw(canvas);
        ShadowCanvas drawn = Shadow.extract(canvas);

        // 37.5 is shown as 37, so the fraction is dropped and not rounded up.
        assertEquals("37 %", drawn.getDrawnTextEvent(0).text);
        // Two full rings, the 135 degree sweep from 12 o'clock, then its 14 gaps.
        assertEquals(3 + 14, drawn.getArcPaintHistoryCount());
        // 37.5 percent of 360 degrees gives the 135 sweep, and -90 degrees is where canvas arcs
        // put 12 o'clock.
        assertEquals(-90f, drawn.getDrawnArc(2).startAngle, 0);
        assertEquals(135f, drawn.getDrawnArc(2).sweepAngle, 0);
        // Gaps start at -90 and step by 10 degrees, each 2 degrees wide, so the 14th starts at 40,
        // still inside the sweep that ends at 45.
        for (int gap = 0; gap < 14; gap++) {
            assertEquals(-90f + 10 * gap, drawn.getDrawnArc(3 + gap).startAngle, 0);
            assertEquals(2f, drawn.getDrawnArc(3 + gap).sweepAngle, 0);
        }
    }
}
