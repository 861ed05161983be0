package app.messages.ui;

import plus.golden.wts.Pg_ListSup;

/**
 * The page-jump dialog's cancel: closes the dialog on the same page.
 */
public class PageJumpCancelListener extends EmailCancelListener {

    public PageJumpCancelListener(Pg_ListSup activity) {
        super(activity);
    }
}
