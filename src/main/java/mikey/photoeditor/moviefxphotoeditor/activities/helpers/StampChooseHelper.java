/*
 * Holds a context, an empty item list and a selected index that starts at -1; nothing in this
 * class reads them.
 */
package mikey.photoeditor.moviefxphotoeditor.activities.helpers;

import android.content.Context;

import java.util.ArrayList;

public class StampChooseHelper {
	private final String tag = "StampChooseActivityHelper";
	private Context context;
	private ArrayList items = new ArrayList();
	private int selectedIndex = -1;

	public StampChooseHelper(Context context) {
		super();
		this.context = context;
	}
}
