/*
 * Shows a floating action button while a RecyclerView scrolls in one direction and hides it
 * otherwise.
 */
package app.newmsg;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import plus.golden.wts.newMsg.NewMassage;

public class FabScrollListener extends RecyclerView.OnScrollListener {
    public final FloatingActionButton fab;

    public FabScrollListener(final NewMassage activity, final FloatingActionButton fab) {
        this.fab = fab;
    }

    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        // A positive dy means the content moved toward later items. A dy of 0, which onScrolled
        // reports after a layout pass, falls through to the hide branch.
        if (dy > 0) {
            this.fab.setVisibility(View.VISIBLE);

        } else {
            // INVISIBLE keeps the button's layout space, unlike GONE.
            this.fab.setVisibility(View.INVISIBLE);

        }
    }
}
