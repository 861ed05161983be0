/*
 * When run, smoothly scrolls the owning activity's RecyclerView to its final position.
 */
package app.newmsg;

import android.support.v7.widget.RecyclerView;

public class ScrollToBottomRunnable implements Runnable {
    public final ScrollOnClickListener owner;

    public ScrollToBottomRunnable(ScrollOnClickListener owner) {
        this.owner = owner;
    }

    public void run() {
        // An empty list would make the target -1, so nothing scrolls then. With 5 rows the target
        // is position 4.
        if (this.owner.activity.adapter.items.size() != 0) {
            final RecyclerView recyclerView = this.owner.activity.recyclerView;
            recyclerView.smoothScrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        }
    }
}
