package app.ui.list;

import android.view.View;

import app.model.SupDataItem;

/**
 * Facebook button: stores the row's text and passes it to the action helper.
 */
public class SecondaryActionListener implements View.OnClickListener {
    public final SubListAdapter adapter;
    public final SupDataItem item;

    public SecondaryActionListener(SubListAdapter adapter, SupDataItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // selectedText keeps the last tapped row's message, and the helper is given that same
        // value.
        adapter.selectedText = item.message;
        adapter.actionHelper.shareToFacebook(adapter.selectedText, adapter.context);
    }
}
