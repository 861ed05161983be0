/*
 * Opens ListViewSup for the tapped category, passing its id, name and show flag as string extras,
 * with state fixed at "0".
 */
package app.ui.list;

import android.content.Intent;
import android.view.View;

import app.model.MessageDataItem;
import app.text.TextBuilder;

import plus.golden.wts.ListViewSup;

/**
 * Opens ListViewSup for the clicked card.
 */
public class SupportClickListener implements View.OnClickListener {
    public final CardListAdapter adapter;
    public final MessageDataItem item;

    public SupportClickListener(CardListAdapter adapter, MessageDataItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ListViewSup.class);
        intent.putExtra("ID", TextBuilder.create("").append(item.itemId).toString());
        // Concatenating with an empty string turns a null name into the text "null" rather than a
        // null extra.
        intent.putExtra("name", "" + item.name);
        intent.putExtra("show", "" + item.isShow);
        intent.putExtra("state", "0");
        adapter.context.startActivity(intent);
    }
}
