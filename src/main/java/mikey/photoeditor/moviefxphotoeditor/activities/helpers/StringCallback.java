/*
 * Callback that receives the text a user entered as one string.
 */
package mikey.photoeditor.moviefxphotoeditor.activities.helpers;

public interface StringCallback {
	void onTextEntered(String text);
}
