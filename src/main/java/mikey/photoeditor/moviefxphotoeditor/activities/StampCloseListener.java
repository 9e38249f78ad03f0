/*
 * Closes the stamp picker when its close button is tapped, returning to the screen that opened it.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import android.view.View;

class StampCloseListener implements View.OnClickListener 
{
    final MovieStampChooseActivity activity;

    StampCloseListener(MovieStampChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
