/*
 * Dialog button listener that passes the EditText's current text to a callback on click; the owner
 * it keeps is not read here.
 */
package mikey.photoeditor.moviefxphotoeditor.activities.helpers;

import android.content.DialogInterface;
import android.widget.EditText;

class TextInputOkListener implements DialogInterface.OnClickListener {
	
	final ImageLoader owner;
	TextInputOkListener(ImageLoader owner, StringCallback callback, EditText input) {
		super();
		this.owner = owner;
		this.callback = callback;
		this.input = input;
	}
	private final StringCallback callback;
	private final EditText input;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The text is read at click time, so edits made while the dialog was open are included.
		callback.onTextEntered(input.getText().toString());
	}
}
