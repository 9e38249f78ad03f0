/*
 * JPEGs are written straight into the folder named after the app on external storage, and the
 * gallery is then opened. Its grid is checked only after the gallery's latest dialog has closed.
 * The adapter's items are file paths: the gallery passes the tapped one to MovieImage_Activity as
 * the imageID extra, and the viewer decodes that file.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import mikey.photoeditor.moviefxphotoeditor.R;

/**
 * Jobs 7 and 8: the saved pictures grid, and one picture opened from it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedPicturesTest {

	/**
	 * The same folder that the share screen saves into: the app's name under external storage.
	 */
	private final File folder = new File(Environment.getExternalStorageDirectory(),
			RuntimeEnvironment.getApplication().getString(R.string.app_name));

	private MovieSave_Images_ShowActivity openGallery() throws InterruptedException {
		MovieSave_Images_ShowActivity gallery = Robolectric.buildActivity(MovieSave_Images_ShowActivity.class)
				.setup().get();
		// The grid is checked only once the gallery's latest dialog is no longer showing.
		Await.until(() -> !ShadowDialog.getLatestDialog().isShowing());
		return gallery;
	}

	@Test
	public void gridListsSavedPicturesAndOpensTheTappedOne() throws Exception {
		// mkdirs creates the folder so the files can be written, and does nothing if it already
		// exists.
		folder.mkdirs();
		save("a.jpg", 200);
		save("b.jpg", 120);
		MovieSave_Images_ShowActivity gallery = openGallery();
		GridView grid = (GridView) gallery.findViewById(R.id.gridView1);
		assertEquals(2, grid.getAdapter().getCount());

		// Items are file paths, and the second one is what the tap must send as imageID.
		String second = (String) grid.getAdapter().getItem(1);
		grid.performItemClick(null, 1, 1);
		Intent open = shadowOf(gallery).getNextStartedActivity();
		assertEquals(MovieImage_Activity.class.getName(), open.getComponent().getClassName());
		assertEquals(second, open.getStringExtra("imageID"));
		// Opening a picture must also finish the gallery.
		assertTrue(gallery.isFinishing());

		MovieImage_Activity viewer = Robolectric.buildActivity(MovieImage_Activity.class, open).setup().get();
		ImageView image = (ImageView) viewer.findViewById(R.id.full_image);
		// File order isn't fixed, so the expected width depends on which file the second item
		// names: 200 for a.jpg, 120 for b.jpg.
		assertEquals(second.endsWith("a.jpg") ? 200 : 120,
				((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void emptyFolderIsCreatedAndLeavesTheGridEmpty() throws Exception {
		MovieSave_Images_ShowActivity gallery = openGallery();
		assertTrue(folder.isDirectory());
		assertNull(((GridView) gallery.findViewById(R.id.gridView1)).getAdapter());
	}

	@Test
	public void backClosesTheGallery() throws Exception {
		MovieSave_Images_ShowActivity gallery = openGallery();
		gallery.findViewById(R.id.btn_back_image).performClick();
		assertTrue(gallery.isFinishing());
	}

	private void save(String name, int width) throws Exception {
		// Each file gets its own width, so the viewer check can tell which file was opened.
		Bitmap bitmap = Bitmap.createBitmap(width, 80, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.GREEN);
		try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
	}
}
