package app.suplist;

import android.view.View;
import android.widget.Toast;

import app.model.SupDataItem;

public class DeleteClickListener implements View.OnClickListener {

    public final SupAdapter owner;
    public final SupDataItem item;
    public final int position;

    public DeleteClickListener(SupAdapter owner, SupDataItem item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A positive count removes the row from items and from the view. A negative count shows a
        // toast. Zero changes nothing. notifyDataSetChanged() runs in every case.
        int deleted = owner.repository.deleteMessage(item.itemId);
        if (deleted > 0) {
            owner.items.remove(position);
            owner.notifyItemRemoved(position);
        } else if (deleted < 0) {
            Toast.makeText(owner.context, "لم يتم الحذف", Toast.LENGTH_SHORT).show();
        }
        owner.notifyDataSetChanged();
    }
}
