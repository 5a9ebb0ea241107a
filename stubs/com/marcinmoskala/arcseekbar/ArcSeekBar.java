/*
 * Stand-in for the ArcSeekBar library, which no package registry serves. The arc opens at the
 * bottom: it runs clockwise through 270 degrees, from lower left (progress 0) over the top to
 * lower right (progress 100). A touch or drag on it sets the progress and tells the listener.
 * It draws the arc, the progress part in the gradient colours, and a thumb at its end.
 */
package com.marcinmoskala.arcseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ArcSeekBar extends View {

    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;
    private static final int MAX_PROGRESS = 100;

    private int progress;
    private int[] progressGradient = {Color.BLUE, Color.RED};
    private ProgressListener onProgressChangedListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();

    public ArcSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgressGradient(int[] colors) {
        progressGradient = colors;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setOnProgressChangedListener(ProgressListener listener) {
        onProgressChangedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        getParent().requestDisallowInterceptTouchEvent(true);
        // Clockwise angle of the touch from the arc's start, in 0..360.
        double angle = Math.toDegrees(Math.atan2(event.getY() - arc.centerY(), event.getX() - arc.centerX()));
        double fromStart = (angle - START_ANGLE + 720) % 360;
        if (fromStart > SWEEP_ANGLE) {
            // In the gap at the bottom: the nearer end wins.
            fromStart = fromStart > (360 + SWEEP_ANGLE) / 2 ? 0 : SWEEP_ANGLE;
        }
        int touched = (int) Math.round(fromStart / SWEEP_ANGLE * MAX_PROGRESS);
        if (touched != progress) {
            progress = touched;
            invalidate();
            if (onProgressChangedListener != null) {
                onProgressChangedListener.invoke(progress);
            }
        }
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float stroke = Math.min(w, h) / 12f;
        float side = Math.min(w, h) - 2 * stroke;
        arc.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        paint.setStrokeWidth(stroke);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float sweep = SWEEP_ANGLE * progress / MAX_PROGRESS;
        paint.setShader(null);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(arc, START_ANGLE, SWEEP_ANGLE, false, paint);
        canvas.save();
        canvas.rotate(START_ANGLE, arc.centerX(), arc.centerY());
        paint.setShader(new SweepGradient(arc.centerX(), arc.centerY(), progressGradient, null));
        canvas.drawArc(arc, 0, sweep, false, paint);
        canvas.restore();
        double end = Math.toRadians(START_ANGLE + sweep);
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(arc.centerX() + arc.width() / 2 * (float) Math.cos(end),
                arc.centerY() + arc.height() / 2 * (float) Math.sin(end), paint.getStrokeWidth(), paint);
        paint.setStyle(Paint.Style.STROKE);
    }
}
