/*
 * Flips a message's top flag between 0 and 1 in the database, the row's heart icon and the
 * in-memory item together. Any other flag value does nothing.
 */
package app.ui.list;

import android.view.View;

import app.model.SupDataItem;

import plus.golden.wts.R;

/**
 * Toggles the favorite/like state of the message and updates UI.
 */
public class LikeClickListener implements View.OnClickListener {
    public final SubListAdapter adapter;
    public final SupDataItem item;
    public final SubListAdapter.SubViewHolder holder;

    public LikeClickListener(SubListAdapter adapter, SupDataItem item, SubListAdapter.SubViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int id = item.itemId;
        int top = item.isTop;

        // Updating item.isTop keeps later rebinds in SubListAdapter in step with the database
        // without a reload, because those rebinds pick the icon from isTop.
        if (top == 0) {
            adapter.repository.setMessageTop(id, 1);
            holder.likeButton.setImageResource(R.mipmap.lovemy);
            item.isTop = 1;
        } else if (top == 1) {
            adapter.repository.setMessageTop(id, 0);
            holder.likeButton.setImageResource(R.mipmap.love);
            item.isTop = 0;
        }
    }
}
