/*
 * Share entry of the popup. It starts a ShareImageTask to write and share the picture, using the
 * thread pool executor when MovieShareActivity has set useParallelExecutor.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.View;

class ShareClickListener implements View.OnClickListener 
{
    final MovieShareActivity activity;

    ShareClickListener(MovieShareActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
	public void onClick(View v) {
        if (activity.useParallelExecutor) {
            new ShareImageTask(activity)
                    .executeOnExecutor(
                            AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
        	new ShareImageTask(activity).execute();
        }
        // The popup is dismissed right away. The task keeps running and opens its chooser when it
        // is done.
        activity.pwindow.dismiss();
    }
}
