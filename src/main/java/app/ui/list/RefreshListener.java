/*
 * Forwards a swipe-to-refresh gesture to CardListAdapter.reload, which refetches the categories
 * and stops the spinner.
 */
package app.ui.list;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Handles SwipeRefreshLayout refresh: reloads data from repository.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CardListAdapter owner;
    public RefreshListener(CardListAdapter owner) { this.owner = owner; }

    @Override
    public void onRefresh() {
        owner.reload();
    }
}
