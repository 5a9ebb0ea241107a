/*
 * Draws a circular progress dial: a dark ring, a blue arc that grows clockwise from the top, dark
 * tick marks along that arc, a knob at the arc's end, and the value as centered text. setPercent
 * turns a 0–100 value into a label and a sweep in degrees, then asks for a redraw. onLayout stores
 * the view size, and onDraw uses it to fit a square dial centered in the view. All geometry is
 * recomputed on each draw from that size and the stored sweep.
 */
package dralarix.mosayebi.termostatold;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class CustomTimer extends View {


	
	private Paint circleFillPaint1;
	private Paint circleFillPaint2;
	private Paint circleStrokePaint1;
	private Paint circlePaint1;
	private Paint circlePaint2;
	private Paint arcPaint1;
	private Paint arcPaint2;
	private Paint TextPaint;
	/**
	 * Set in onLayout; while both are still zero, onDraw draws the whole dial at zero size.
	 */
	float width=0;
	float heigth=0;
	
	float thickness1=0;
	float thickness2=0;
	float thickness3=0;

	private float midPointX=0;
	private float midPointY=0;
	private float x=0;
	private float y=0;
	private float radius=0;
	private float angle=0;
	

	/**
	 * Sweep in whole degrees, also used as the knob angle; a value of 100 gives 360.
	 */
	private float percent=0;
	private float main=0;
	/**
	 * Offsets that center the square dial along the longer side of the view.
	 */
	private float spaceX=0;
	private float spaceY=0;

	private int percentText=0;
	public Typeface font;

	public CustomTimer(Context context) {
		super(context);
		// The font is loaded before initialize() because initialize hands it to the text paint; in
		// the reverse order the text paint would get a null typeface.
		font=Typeface.createFromAsset(context.getAssets(), "orange juice.ttf");
		initialize();

	}

	public CustomTimer(Context context, AttributeSet attrs) {
		super(context, attrs);
		font=Typeface.createFromAsset(context.getAssets(), "orange juice.ttf");
		initialize();

	}

	public CustomTimer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		font=Typeface.createFromAsset(context.getAssets(), "orange juice.ttf");
		initialize();


	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		width=getWidth();
		heigth=getHeight();		
	}

	/**
	 * Example: 37.5 gives the label 37 and a sweep of (int)135.0 = 135 degrees; postInvalidate
	 * lets this be called from a thread other than the UI thread.
	 */
	public void setPercent(float i){

		percentText=(int)(i);
		percent=(int)(360*i/100);
		postInvalidate();		
	}

	public void initialize() {
		
		circlePaint1 = new Paint();
		circlePaint1.setColor(Color.parseColor("#1e1e1e"));		
		circlePaint1.setAntiAlias(true);
		circlePaint1.setStyle(Paint.Style.STROKE);


		circlePaint2 = new Paint();							// DARK
		circlePaint2.setColor(Color.parseColor("#282828"));	
		circlePaint2.setAntiAlias(true);
		circlePaint2.setStyle(Paint.Style.STROKE);

		circleFillPaint1 = new Paint();
		circleFillPaint1.setColor(Color.parseColor("#33b5e5"));
		circleFillPaint1.setAntiAlias(true);
		circleFillPaint1.setStyle(Paint.Style.FILL_AND_STROKE);

		circleFillPaint2 = new Paint();
		circleFillPaint2.setColor(Color.parseColor("#2b7995"));	
		circleFillPaint2.setAntiAlias(true);
		circleFillPaint2.setStyle(Paint.Style.FILL_AND_STROKE);

		circleStrokePaint1 = new Paint();
		circleStrokePaint1.setColor(Color.parseColor("#32aad6"));		
		circleStrokePaint1.setAntiAlias(true);
		circleStrokePaint1.setStyle(Paint.Style.STROKE);

		arcPaint1 = new Paint();							// BLUE
		arcPaint1.setColor(Color.parseColor("#02c2db"));	
		arcPaint1.setAntiAlias(true);
		arcPaint1.setStyle(Paint.Style.STROKE);

		arcPaint2 = new Paint();							// DARK
		arcPaint2.setColor(Color.parseColor("#1e1e1e"));								
		arcPaint2.setAntiAlias(true);
		arcPaint2.setStyle(Paint.Style.STROKE);

		TextPaint = new Paint();							
		TextPaint.setColor(Color.parseColor("#ffffff"));	
		TextPaint.setAntiAlias(true);
		TextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		TextPaint.setTextAlign(Paint.Align.CENTER);

		TextPaint.setTypeface(font);

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Uses the shorter side as the dial size. Example for a 300x450 view: main 300, thickness1
		// 20, spaceY 75, so the ring rectangle below is (20, 95, 280, 355).
		if(width<heigth){
			main=width;
			thickness1=main/15;
			spaceY=(heigth-main)/2;
			spaceX=0;
		}
		else{
			main=heigth;
			thickness1=main/15;
			spaceX=(width-main)/2;
			spaceY=0;
		}

		// The thin ring and arc widths follow the outer ring: with thickness1 at 20 they are 5 and
		// 6.
		thickness2=(float)(thickness1*0.25);
		thickness3=thickness1*0.3f;
		circlePaint1.setStrokeWidth(thickness1);	
		circlePaint2.setStrokeWidth(thickness2);

		arcPaint1.setStrokeWidth(thickness3);
		arcPaint2.setStrokeWidth(thickness1);
		
		
		// Inset by thickness1 on each side, so its half-width equals the radius computed for the
		// knob and the knob sits on the arc.
		RectF rectF = new RectF(spaceX+thickness1,spaceY+thickness1,spaceX+main-thickness1,spaceY+main-thickness1);
		float sizeText=main/4;
		TextPaint.setTextSize(sizeText);	
		// The baseline is lowered by a third of the text size so the glyphs sit near the vertical
		// middle.
		canvas.drawText(percentText+" %", width/2, heigth/2+sizeText/3 ,TextPaint);
		// Drawn in order: the wide dark ring, the thin lighter ring on top of it, then the blue
		// sweep, which starts at -90 (the top) and runs clockwise.
		canvas.drawArc(rectF, 0, 360, false, circlePaint1);
		canvas.drawArc(rectF, 0, 360, false, circlePaint2);		
		canvas.drawArc(rectF, -90, percent, false, arcPaint1);
		// tick marks every 10 degrees along the filled arc
		int degree=0;
		// Example: a sweep of 135 gives 13.5, so 14 dark two-degree notches are drawn at -90, -80,
		// ... up to 40.
		for(int i=0;i<percent/10;i++){
			canvas.drawArc(rectF, -90+degree, 2, false, arcPaint2);
			degree=degree+10;
		}		

		midPointX=width/2;
		midPointY=heigth/2;
		
		radius=(main-thickness1*2)/2;
		angle=percent;

		circleStrokePaint1.setStrokeWidth(thickness2/5);



		// Angle 0 maps to the top of the ring and grows clockwise, matching the arc that starts at
		// -90; at 90 degrees this gives x = midPointX + radius and y = midPointY.
		x = (float)(midPointX+(radius * Math.sin(Math.toRadians(angle))));
		y = (float)(midPointY-1*(radius  * Math.cos(Math.toRadians(angle))));
		// Knob layers: a darker disc of radius 2*thickness2, a lighter disc of radius thickness2
		// over it, and a hairline ring of radius thickness1/1.1 with stroke thickness2/5.
		canvas.drawCircle(x, y, thickness2*2,  circleFillPaint2);
		canvas.drawCircle(x, y, thickness2, circleFillPaint1);
		canvas.drawCircle(x, y, thickness1/1.1f, circleStrokePaint1);


	}

}
