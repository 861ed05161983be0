/*
 * Toggles a row's isTop mark between 0 and 1. It saves the new value through the adapter's
 * repository, swaps the holder's heart icon and updates the item in memory.
 */
package app.suplist;

import android.view.View;

import app.model.SupDataItem;

import plus.golden.wts.R;

public class LikeClickListener implements View.OnClickListener {
    public final SupAdapter owner;
    public final SupDataItem item;
    public final SupAdapter.SupViewHolder holder;

    public LikeClickListener(SupAdapter owner, SupDataItem item, SupAdapter.SupViewHolder holder) {
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int id = item.itemId;
        int top = item.isTop;
        // The in-memory update makes the next bind show the same icon. For example, isTop 0 calls
        // setMessageTop(id, 1), shows lovemy and sets isTop to 1. An isTop other than 0 or 1
        // leaves everything unchanged.
        if (top == 0) {
            owner.repository.setMessageTop(id, 1);
            holder.likeButton.setImageResource(R.mipmap.lovemy);
            item.isTop = 1;
        } else if (top == 1) {
            owner.repository.setMessageTop(id, 0);
            holder.likeButton.setImageResource(R.mipmap.love);
            item.isTop = 0;
        }

    }
}
