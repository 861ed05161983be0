package app.ui.list;

import android.view.View;
import android.widget.Toast;

import app.model.SupDataItem;

/**
 * Deletes message from database and UI list on demand.
 */
public class DeleteClickListener implements View.OnClickListener {
    public final SubListAdapter adapter;
    public final SupDataItem item;
    public final int position;

    public DeleteClickListener(SubListAdapter adapter, SupDataItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int result = adapter.repository.deleteMessage(item.itemId);
        // A positive result removes the row where its message now stands. A negative one shows a
        // toast, and zero leaves the list untouched.
        if (result > 0) {
            int current = adapter.items.indexOf(item);
            adapter.items.remove(current);
            adapter.notifyItemRemoved(current);
        } else if (result < 0) {
            Toast.makeText(adapter.context, "لم يتم الحذف", Toast.LENGTH_SHORT).show();
        }
        // Runs whatever the delete result was.
        adapter.notifyDataSetChanged();
    }
}
