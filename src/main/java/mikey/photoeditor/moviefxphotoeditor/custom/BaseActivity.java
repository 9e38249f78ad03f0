package mikey.photoeditor.moviefxphotoeditor.custom;

import android.app.Activity;

/**
 * Base of the splash, stamp and share screens.
 */
public class BaseActivity extends Activity {
}
