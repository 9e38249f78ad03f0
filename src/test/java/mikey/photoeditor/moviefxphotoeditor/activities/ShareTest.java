/*
 * Each test starts from a 200 by 100 red sharedImage and a freshly built share screen. Saving is
 * checked by reading back the single JPEG in the app folder. Share and Set as both go through the
 * popup opened by the share button and write temp.jpg at the root of external storage. Each then
 * starts a chooser that carries the actual intent in EXTRA_INTENT.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import mikey.photoeditor.moviefxphotoeditor.R;
import mikey.photoeditor.moviefxphotoeditor.common.SharedState;

/**
 * Job 6: the share screen saves, shares and offers the edited picture to "Set as".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {

	private MovieShareActivity screen;

	@Before
	public void openShareScreen() {
		SharedState.sharedImage = EditFlowTest.picture(Color.RED);
		screen = Robolectric.buildActivity(MovieShareActivity.class).setup().get();
	}

	@Test
	public void saveWritesJpegIntoTheAppFolderAndCloses() {
		screen.findViewById(R.id.btn_saveto_dir).performClick();
		File[] saved = new File(Environment.getExternalStorageDirectory(),
				screen.getString(R.string.app_name)).listFiles();
		// Exactly one file shows that saving wrote a single picture and nothing else.
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().endsWith(".jpg"));
		Bitmap read = BitmapFactory.decodeFile(saved[0].getPath());
		// The saved picture keeps the source size, so saving doesn't scale it.
		assertEquals(200, read.getWidth());
		assertEquals(100, read.getHeight());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void shareSendsTheWrittenFileThroughAChooser() throws Exception {
		Intent chooser = choose(R.id.llshareimg);
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The send intent must point at temp.jpg at the storage root, and decoding that file shows
		// it holds the picture.
		File temp = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
		assertEquals(Uri.fromFile(temp), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals(200, BitmapFactory.decodeFile(temp.getPath()).getWidth());
	}

	@Test
	public void setAsOffersTheWrittenFileAndClosesThePopup() throws Exception {
		Intent chooser = choose(R.id.llsetas);
		Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
		assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg")),
				attach.getData());
		// Choosing Set as must also dismiss the popup.
		assertFalse(screen.pwindow.isShowing());
	}

	/**
	 * Opens the popup through btn_share_facebook, taps the given item, and waits for the chooser,
	 * which may start only after background work.
	 */
	private Intent choose(int item) throws InterruptedException {
		screen.findViewById(R.id.btn_share_facebook).performClick();
		assertTrue(screen.pwindow.isShowing());
		screen.pwindow.getContentView().findViewById(item).performClick();
		// Peeking leaves the intent queued, so the next line can still take it.
		Await.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser;
	}
}
