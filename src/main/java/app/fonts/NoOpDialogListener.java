package app.fonts;

import android.content.DialogInterface;

import plus.golden.wts.fontClass.Main3Activity;

/**
 * Dialog button listener that does nothing.
 */
public class NoOpDialogListener implements DialogInterface.OnClickListener {
	/**
	 * The activity argument is accepted but not stored.
	 */
	public NoOpDialogListener(Main3Activity activity) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// No action needed
	}
}
