package app.ui.list;

import android.view.View;

import app.model.SupDataItem;
import app.text.TextBuilder;

/**
 * Fills the adapter's launch Intent with the row's category and position and starts it.
 */
public class ShareClickListener implements View.OnClickListener {
    public final SubListAdapter adapter;
    public final SupDataItem item;
    public final int position;

    public ShareClickListener(SubListAdapter adapter, SupDataItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's single Intent is reused, so each click overwrites ID, loc and NAMENEW. ID
        // and NAMENEW both carry msgCat, and loc is the row's current position.
        adapter.launchIntent.putExtra("ID", TextBuilder.create("").append(item.msgCat).toString());
        adapter.launchIntent.putExtra("loc", TextBuilder.create("").append(adapter.items.indexOf(item)).toString());
        adapter.launchIntent.putExtra("NAMENEW", TextBuilder.create("").append(item.msgCat).toString());
        adapter.context.startActivity(adapter.launchIntent);
    }
}
