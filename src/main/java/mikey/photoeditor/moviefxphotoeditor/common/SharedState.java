/*
 * Plain mutable statics carry bitmaps and settings from one activity to the next. Nothing here
 * resets them, so each value stays until a later screen overwrites it.
 */
package mikey.photoeditor.moviefxphotoeditor.common;

import android.graphics.Bitmap;

/**
 * Values handed from one screen to the next.
 */
public class SharedState {
	/** Font files in assets/fontfile. */
	public static String[] fontNames = { "DejaVuSans.ttf" };
	public static int fontIndex = 0;
	public static int previewWidth;
	public static int previewHeight;
	/** The stamp picked in MovieStampChooseActivity. */
	public static Bitmap bitmap;
	/** The picture being edited, and after the edit screen the edited picture. */
	public static Bitmap sharedImage;
}
