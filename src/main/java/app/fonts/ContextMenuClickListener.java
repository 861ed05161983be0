/*
 * On a click, registers the activity's font image button for a context menu and then opens that
 * menu. Registration comes first so that the activity supplies the menu when it opens.
 */
package app.fonts;

import android.view.View;

import plus.golden.wts.fontClass.Main3Activity;

/**
 * Handles Context Menu button click events.
 */
public class ContextMenuClickListener implements View.OnClickListener {
	public final Main3Activity activity;

	public ContextMenuClickListener(Main3Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.registerForContextMenu(activity.fontImageButton);
		activity.openContextMenu(activity.fontImageButton);
	}
}
