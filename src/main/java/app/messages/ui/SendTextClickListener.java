/*
 * Send button handler: stores the current ViewPager index and its message in the Pg_ListSup
 * activity, then passes that text to pageHelper's sharing method for this button.
 */
package app.messages.ui;

import android.view.View;

import plus.golden.wts.Pg_ListSup;

public class SendTextClickListener implements View.OnClickListener {
    public final Pg_ListSup activity;

    public SendTextClickListener(Pg_ListSup activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.currentPosition = this.activity.viewPager.getCurrentItem();
        this.activity.currentTitle = this.activity.items.get(this.activity.currentPosition).message;
        this.activity.pageHelper.shareToFacebook(this.activity.currentTitle, this.activity);
    }
}
