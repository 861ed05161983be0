package app.ui.list;

import android.view.View;

import app.model.SupDataItem;

import plus.golden.wts.R;

/**
 * Stores this row's position for its category and marks it as seen.
 */
public class SeenClickListener implements View.OnClickListener {
    public final SubListAdapter adapter;
    public final SupDataItem item;
    public final int position;
    public final SubListAdapter.SubViewHolder holder;

    public SeenClickListener(SubListAdapter adapter, SupDataItem item, int position, SubListAdapter.SubViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Stores the row's current position for this category. Other rows of the category compare
        // against it and switch back to seen_b2 only when rebound.
        adapter.repository.setCategoryNew(item.msgCat, adapter.items.indexOf(item));
        holder.seenButton.setImageResource(R.mipmap.seen_r2);
        adapter.notifyDataSetChanged();
    }
}
