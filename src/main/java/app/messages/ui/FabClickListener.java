package app.messages.ui;

import android.view.View;

import plus.golden.wts.ListViewSup;

/**
 * The section's button: after 10 ms, scrolls the list to its last row, when it has one.
 */
public class FabClickListener implements View.OnClickListener, Runnable {
    public final ListViewSup activity;

    public FabClickListener(ListViewSup activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.recyclerView.postDelayed(this, 10);
    }

    @Override
    public void run() {
        // A hidden section has no adapter, and an empty one has no last row.
        if (activity.adapter != null && activity.adapter.getItemCount() != 0) {
            activity.recyclerView.smoothScrollToPosition(activity.adapter.getItemCount() - 1);
        }
    }
}
