/*
 * Runnable posted by FavoriteClickListener that smoothly scrolls the favorites RecyclerView to its
 * last position, skipped when the adapter's list is empty, where the target would be -1.
 */
package app.messages.ui;

import android.support.v7.widget.RecyclerView;

public class ScrollToEndTask implements Runnable {
    public final FavoriteClickListener listener;

    public ScrollToEndTask(FavoriteClickListener favoriteClickListener) {
        this.listener = favoriteClickListener;
    }

    @Override
    public void run() {
        if (this.listener.favorite.adapter.items.size() != 0) {
            RecyclerView recyclerView = this.listener.favorite.recyclerView;
            recyclerView.smoothScrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        }
    }
}
