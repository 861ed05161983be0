package app.messages.ui;

import android.view.View;

import app.messages.db.MessageDatabase;
import app.model.MessageDataItem;

import plus.golden.wts.ListGropShow;

/**
 * A tap on a section's row toggles its box, the item's isShow and the section's IS_SHOW. The
 * adapter is not kept: the row's own box shows the change.
 */
public class GroupItemClickListener implements View.OnClickListener {
    public final ListGropShow.GroupShowAdapter.GroupShowViewHolder holder;
    public final MessageDataItem item;

    public GroupItemClickListener(ListGropShow.GroupShowAdapter adapter,
                                  ListGropShow.GroupShowAdapter.GroupShowViewHolder holder, MessageDataItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        item.isShow = item.isShow == 1 ? 0 : 1;
        holder.checkBox.setChecked(item.isShow == 1);
        new MessageDatabase(v.getContext()).setCategoryShow(item.itemId, item.isShow);
    }
}
