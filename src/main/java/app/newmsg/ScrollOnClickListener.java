/*
 * On a click, schedules a scroll of the activity's list to its last row.
 */
package app.newmsg;

import android.view.View;

import plus.golden.wts.newMsg.NewMassage;

public class ScrollOnClickListener implements View.OnClickListener {
    public final NewMassage activity;

    public ScrollOnClickListener(final NewMassage activity) {
        this.activity = activity;
    }

    public void onClick(final View view) {
        // postDelayed runs the runnable on the view's UI thread 10 ms later, after onClick has
        // returned.
        this.activity.recyclerView.postDelayed(new ScrollToBottomRunnable(this), 10L);
    }
}
