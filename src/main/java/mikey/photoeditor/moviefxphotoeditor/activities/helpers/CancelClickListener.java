/*
 * Dialog button listener whose click does nothing; it only keeps the ImageLoader it was created
 * with.
 */
package mikey.photoeditor.moviefxphotoeditor.activities.helpers;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
	
	final ImageLoader owner;
	CancelClickListener(ImageLoader owner ) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
	
}
