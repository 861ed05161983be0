/*
 * On click, posts a ScrollToEndTask to the MsgFavorite RecyclerView to run 10 ms later on the UI
 * thread, after the click handling ends.
 */
package app.messages.ui;

import android.view.View;

import plus.golden.wts.MsgFavorite;

public class FavoriteClickListener implements View.OnClickListener {
    public final MsgFavorite favorite;

    public FavoriteClickListener(MsgFavorite sups) {
        this.favorite = sups;
    }

    @Override
    public void onClick(View view) {
        this.favorite.recyclerView.postDelayed(new ScrollToEndTask(this), 10);
    }
}
