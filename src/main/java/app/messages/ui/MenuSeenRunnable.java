package app.messages.ui;

import plus.golden.wts.ListViewSup;

/**
 * Scrolls to the row that SeenClickListener bookmarked for this section.
 */
public class MenuSeenRunnable implements Runnable {
    public final ListViewSup activity;

    public MenuSeenRunnable(ListViewSup activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.recyclerView.smoothScrollToPosition(activity.database.getCategoryNew(activity.groupId));
    }
}
