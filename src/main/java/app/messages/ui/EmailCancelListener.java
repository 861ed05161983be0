package app.messages.ui;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Closes the dialog whose cancel button it is; the activity is not kept.
 */
public class EmailCancelListener implements DialogInterface.OnClickListener {

    public EmailCancelListener(Activity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
