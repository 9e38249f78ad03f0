/*
 * Set-as entry of the share popup. It writes the current picture to temp.jpg, offers it to apps
 * through an ACTION_ATTACH_DATA chooser, then closes the popup.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

class SetAsClickListener implements View.OnClickListener {
    final MovieShareActivity activity;

    SetAsClickListener(MovieShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The file is written here on the UI thread, unlike the share path, which writes it in
        // ShareImageTask.
        activity.snapshot();
        Uri uri = Uri.fromFile(new File(activity.uri_fb.getPath()));
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("png", "image/*");
        activity.startActivity(Intent.createChooser(intent, "Set as..."));
        activity.pwindow.dismiss();
    }
}
