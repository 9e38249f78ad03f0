/*
 * Draws the dots in onDraw from dotCount and currentIndex, and runs animationTask on its own
 * Handler: attaching to a window posts it after 300 ms, and detaching removes it.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dotCount dots with the one at currentIndex highlighted. While it is shown,
 * DotsProgressAnimator moves the highlight.
 */
public class DotsProgressBar extends View {
	int dotCount = 5;
	int currentIndex = 0;
	int direction = 1;
	final Handler animationHost = new Handler();
	final DotsProgressAnimator animationTask = new DotsProgressAnimator(this);
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public DotsProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		animationHost.postDelayed(animationTask, 300);
	}

	@Override
	protected void onDetachedFromWindow() {
		animationHost.removeCallbacks(animationTask);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Each dot gets an equal slot; a width of 500 with 5 dots gives a step of 100 and centres
		// at 50, 150, up to 450.
		float step = getWidth() / (float) dotCount;
		// A third of the smaller side keeps each dot inside its slot: step 100 and height 30 give
		// radius 10.
		float radius = Math.min(step, getHeight()) / 3;
		for (int i = 0; i < dotCount; i++) {
			paint.setColor(i == currentIndex ? Color.WHITE : Color.GRAY);
			canvas.drawCircle(step * (i + 0.5f), getHeight() / 2f, radius, paint);
		}
	}
}
