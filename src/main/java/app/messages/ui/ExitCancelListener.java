package app.messages.ui;

import plus.golden.wts.Main2Activity;

/**
 * The exit dialog's "no": closes the dialog and stays.
 */
public class ExitCancelListener extends EmailCancelListener {

    public ExitCancelListener(Main2Activity activity) {
        super(activity);
    }
}
