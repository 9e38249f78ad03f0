/*
 * Receives text typed for the edit screen. If the text is not empty, it is added to the text layer
 * in the current color and in the font chosen through SharedState.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

import android.graphics.Typeface;

import mikey.photoeditor.moviefxphotoeditor.common.SharedState;
import mikey.photoeditor.moviefxphotoeditor.activities.helpers.StringCallback;

class MovieEditFontListener implements StringCallback {
    final MovieEditActivity activity;

    MovieEditFontListener(MovieEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextEntered(String text) {
        if (text.length() != 0) {
            // The font file is loaded from assets at fontfile/ plus the name at
            // SharedState.fontIndex, and is kept in the activity's typeface field.
            activity.typeface = Typeface.createFromAsset(activity.getAssets(), "fontfile/" + SharedState.fontNames[SharedState.fontIndex]);
            activity.textLayer.addText(text, activity.getTextColor(), activity.typeface);
        }
    }
}
