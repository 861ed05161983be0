/*
 * Dialog button handler that clears the activity's result image view and nulls its stored image
 * URI for whichever button it is attached to, since it ignores which button was pressed.
 */
package app.fonts;

import android.content.DialogInterface;

import plus.golden.wts.fontClass.Main3Activity;

/**
 * Handles Clear Image dialog confirmation.
 */
public class ClearImageDialogListener implements DialogInterface.OnClickListener {
	public final Main3Activity activity;

	public ClearImageDialogListener(Main3Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.imageResult.setImageDrawable(null);
		activity.imageUri = null;
	}
}
