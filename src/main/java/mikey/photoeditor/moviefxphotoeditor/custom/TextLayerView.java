/*
 * Every addText call builds its own Paint, so each line keeps its own colour and typeface. onDraw
 * walks two parallel lists by index, so texts and paints must always grow together.
 */
package mikey.photoeditor.moviefxphotoeditor.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * Keeps the texts added to the picture and draws them over it, one line each from the top.
 */
public class TextLayerView extends View {
	public final ArrayList<String> texts = new ArrayList<String>();
	public final ArrayList<Paint> paints = new ArrayList<Paint>();

	public TextLayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addText(String text, int color, Typeface typeface) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(color);
		paint.setTypeface(typeface);
		// Text size is 32 density-independent pixels, for example 64 px at density 2.
		paint.setTextSize(getResources().getDisplayMetrics().density * 32);
		paint.setTextAlign(Paint.Align.CENTER);
		texts.add(text);
		paints.add(paint);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float y = 0;
		for (int i = 0; i < texts.size(); i++) {
			// Each baseline moves down by that line's own font spacing. The first line therefore
			// sits one spacing below the top, and lines of different sizes don't overlap.
			y += paints.get(i).getFontSpacing();
			canvas.drawText(texts.get(i), getWidth() / 2f, y, paints.get(i));
		}
	}
}
