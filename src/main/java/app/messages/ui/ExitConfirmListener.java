/*
 * Finishes the kept activity when the dialog's button is tapped; the dialog and which button was
 * pressed are not looked at.
 */
package app.messages.ui;

import android.content.DialogInterface;

import plus.golden.wts.Main2Activity;

/**
 * The exit dialog's "yes": leaves the app.
 */
public class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final Main2Activity activity;

    public ExitConfirmListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
