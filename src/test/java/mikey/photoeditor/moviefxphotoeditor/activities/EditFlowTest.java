/*
 * Drives the screens with Robolectric and native graphics, passing data as the app does: through
 * ImageLoader.loadedImage and the SharedState statics. The tests set these before building a
 * screen and read them after a click. Started intents are taken from the shadow activity instead
 * of being launched, then given to Robolectric.buildActivity to open the next screen, so each test
 * walks the flow one step at a time.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import mikey.photoeditor.moviefxphotoeditor.R;
import mikey.photoeditor.moviefxphotoeditor.activities.helpers.ImageLoader;
import mikey.photoeditor.moviefxphotoeditor.common.SharedState;

/**
 * Jobs 2 to 5: menu, pick, crop, edit with text and stamps, and on to the share screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditFlowTest {

	/**
	 * The colour expected at pixel (48, 48) of the second stamp once it is picked.
	 */
	private static final int STAMP2_BLUE = 0xFF1E88E5;

	/**
	 * A 200 by 100 picture in one colour, so that any single pixel shows whether it came from this
	 * picture.
	 */
	static Bitmap picture(int color) {
		Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		return bitmap;
	}

	@Test
	public void pickedPhotoIsCroppedOrSkippedIntoTheEditScreen() throws Exception {
		// The picked picture is written as a PNG in the cache folder, so that a file URI can be
		// returned as the picker's result.
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture(Color.RED).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		MovieMenuActivity menu = Robolectric.buildActivity(MovieMenuActivity.class).setup().get();
		menu.findViewById(R.id.btn_pick).performClick();
		IntentForResult pick = shadowOf(menu).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		// Hands the picker's result back to the menu, which must then start the crop screen with
		// this URI as its data.
		shadowOf(menu).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		Intent crop = shadowOf(menu).getNextStartedActivity();
		assertEquals(MovieMyCropActivity.class.getName(), crop.getComponent().getClassName());

		MovieMyCropActivity cropper = Robolectric.buildActivity(MovieMyCropActivity.class, crop).setup().get();
		// Idling runs the crop screen's posted work; afterwards ImageLoader.loadedImage must hold
		// the 200-wide red picture.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(200, ImageLoader.loadedImage.getWidth());
		assertEquals(Color.RED, ImageLoader.loadedImage.getPixel(100, 50));
		cropper.findViewById(R.id.btn_next).performClick();
		Bitmap cropped = SharedState.sharedImage;
		// The crop must be narrower than the original but not empty, and red at (0, 0) shows that
		// it was cut from the picture.
		assertTrue(cropped.getWidth() > 0 && cropped.getWidth() < 200);
		assertEquals(Color.RED, cropped.getPixel(0, 0));
		assertEquals(MovieEditActivity.class.getName(),
				shadowOf(cropper).getNextStartedActivity().getComponent().getClassName());

		// A second crop screen on the same intent checks Skip, which must pass on the loaded
		// picture unchanged, as the very same object.
		MovieMyCropActivity skipper = Robolectric.buildActivity(MovieMyCropActivity.class, crop).setup().get();
		skipper.findViewById(R.id.btn_skip).performClick();
		assertSame(ImageLoader.loadedImage, SharedState.sharedImage);
		assertEquals(MovieEditActivity.class.getName(),
				shadowOf(skipper).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void typedTextIsAddedInTheAssetFontUnlessEmptyOrCancelled() {
		// The edit screen reads sharedImage in onCreate, so it must be set before the screen is
		// built.
		SharedState.sharedImage = picture(Color.RED);
		MovieEditActivity edit = Robolectric.buildActivity(MovieEditActivity.class).setup().get();
		enterText(edit, "Hello", AlertDialog.BUTTON_POSITIVE);
		assertEquals(Arrays.asList("Hello"), edit.textLayer.texts);
		assertEquals(edit.getTextColor(), edit.textLayer.paints.get(0).getColor());
		// The typeface must be loaded, and the layer's paint must hold that same object.
		assertNotNull(edit.typeface);
		assertSame(edit.typeface, edit.textLayer.paints.get(0).getTypeface());

		// Empty text with OK, and any text with Cancel, must both leave only the one line added
		// before.
		enterText(edit, "", AlertDialog.BUTTON_POSITIVE);
		enterText(edit, "Bye", AlertDialog.BUTTON_NEGATIVE);
		assertEquals(1, edit.textLayer.texts.size());
	}

	/**
	 * Opens the text dialog, types into its EditText, presses the given button, and idles the
	 * looper so that the posted click handling runs.
	 */
	private static void enterText(MovieEditActivity edit, String text, int button) {
		edit.findViewById(R.id.btn_text).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		((EditText) shadowOf(dialog).getView()).setText(text);
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void tappedStampIsReturnedAndPlacedOverThePicture() throws Exception {
		// Builds the chooser on its own first, to check its grid against the files in the stamp/1
		// assets.
		MovieStampChooseActivity chooser = Robolectric.buildActivity(MovieStampChooseActivity.class).setup().get();
		GridView grid = (GridView) chooser.findViewById(R.id.tattooGrid);
		String[] files = chooser.getAssets().list("stamp/1");
		assertEquals(files.length, grid.getAdapter().getCount());
		for (int i = 0; i < files.length; i++) {
			ImageView cell = (ImageView) grid.getAdapter().getView(i, null, grid)
					.findViewById(R.id.grid_item);
			// Cells are filled from a background thread, so each one is awaited before its 96-wide
			// thumbnail is checked.
			Await.until(() -> cell.getDrawable() != null);
			assertEquals(96, ((BitmapDrawable) cell.getDrawable()).getBitmap().getWidth());
		}

		// Taps the second cell. The chooser must put that stamp in SharedState.bitmap, set
		// RESULT_OK and finish.
		grid.performItemClick(null, 1, 1);
		assertEquals(STAMP2_BLUE, SharedState.bitmap.getPixel(48, 48));
		assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
		assertTrue(chooser.isFinishing());

		SharedState.sharedImage = picture(Color.RED);
		MovieEditActivity edit = Robolectric.buildActivity(MovieEditActivity.class).setup().get();
		edit.findViewById(R.id.btn_stamp).performClick();
		IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
		assertEquals(MovieStampChooseActivity.class.getName(), pick.intent.getComponent().getClassName());
		// RESULT_OK comes back with no intent, so the edit screen must take the stamp from
		// SharedState.bitmap.
		shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, null);
		// The new stamp is expected to be the container's last child.
		ImageView stamp = (ImageView) edit.imageContainer.getChildAt(edit.imageContainer.getChildCount() - 1);
		assertSame(SharedState.bitmap, ((BitmapDrawable) stamp.getDrawable()).getBitmap());
	}

	@Test
	public void nextSharesPictureTextAndStampInOneBitmap() {
		SharedState.sharedImage = picture(Color.RED);
		MovieEditActivity edit = Robolectric.buildActivity(MovieEditActivity.class).setup().get();
		enterText(edit, "Hello", AlertDialog.BUTTON_POSITIVE);
		// A solid blue stamp makes the centre pixel of the result easy to check.
		SharedState.bitmap = picture(Color.BLUE);
		edit.findViewById(R.id.btn_stamp).performClick();
		shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK, null);
		// Idling runs what onCreate posted to the container; after that, previewWidth must equal
		// the container's width.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(edit.imageContainer.getWidth(), SharedState.previewWidth);

		// Next renders the container and starts the share screen, which must show that bitmap in
		// share_preview.
		edit.findViewById(R.id.btn_next).performClick();
		Intent share = shadowOf(edit).getNextStartedActivity();
		assertEquals(MovieShareActivity.class.getName(), share.getComponent().getClassName());
		MovieShareActivity screen = Robolectric.buildActivity(MovieShareActivity.class, share).setup().get();
		Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.share_preview)).getDrawable())
				.getBitmap();
		int w = shown.getWidth(), h = shown.getHeight();
		assertEquals(edit.imageContainer.getWidth(), w);
		// The centred stamp covers the middle pixel, while 60 px above the centre must still be
		// red, clear of the stamp.
		assertEquals(Color.BLUE, shown.getPixel(w / 2, h / 2));
		assertEquals(Color.RED, shown.getPixel(w / 2, h / 2 - 60));
		// Text lines are drawn from the top, so some pixel above that red row must have exactly
		// the text colour.
		boolean yellow = false;
		for (int x = 0; x < w; x++) {
			for (int y = 0; y < h / 2 - 60; y++) {
				yellow |= shown.getPixel(x, y) == edit.getTextColor();
			}
		}
		assertTrue(yellow);
	}
}
