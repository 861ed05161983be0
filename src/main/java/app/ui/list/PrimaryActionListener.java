package app.ui.list;

import android.view.View;

import app.model.SupDataItem;

/**
 * Copy button: stores the row's text and passes it to the action helper.
 */
public class PrimaryActionListener implements View.OnClickListener {
    public final SubListAdapter adapter;
    public final SupDataItem item;

    public PrimaryActionListener(SubListAdapter adapter, SupDataItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // selectedText keeps the last tapped row's message, and the helper is given that same
        // value.
        adapter.selectedText = item.message;
        adapter.actionHelper.copyText(adapter.selectedText, adapter.context);
    }
}
