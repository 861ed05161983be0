/*
 * Shows the floating action button while a RecyclerView scrolls and hides it otherwise.
 */
package app.messages.ui;

import android.app.Activity;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FabScrollListener extends RecyclerView.OnScrollListener {
    public final FloatingActionButton fab;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    public FabScrollListener(Activity activity, FloatingActionButton fab) {
        this.fab = fab;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A positive dy means the list is scrolling down. Zero or negative, including the
        // zero-delta call RecyclerView makes after layout, hides the button, and INVISIBLE keeps
        // its layout space.
        this.fab.setVisibility(dy > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
