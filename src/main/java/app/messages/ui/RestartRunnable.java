package app.messages.ui;

import plus.golden.wts.ListViewSup;

/**
 * On return to the section, reads its messages again, so read, liked and deleted rows show as
 * they now are, then shows the interstitial.
 */
public class RestartRunnable implements Runnable {
    public final ListViewSup activity;

    public RestartRunnable(ListViewSup activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Mode 0 (a hidden section) has no adapter and nothing to read.
        if (activity.showMode != 0) {
            activity.cursor = activity.database.getMessagesByCategory("" + activity.groupId);
            activity.adapter.items = activity.database.readMessages(activity.cursor);
            activity.adapter.notifyDataSetChanged();
        }
        activity.showInterstitialAd();
    }
}
