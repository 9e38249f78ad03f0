/*
 * Routes a tap on the gallery screen's back button to the activity's onBackPressed, so it acts
 * like the system back key.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import android.view.View;

class BackClickListener implements View.OnClickListener 
{
    final MovieSave_Images_ShowActivity activity;

    BackClickListener(MovieSave_Images_ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
