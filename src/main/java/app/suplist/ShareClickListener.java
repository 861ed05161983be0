/*
 * Stores a row's message in the adapter's selectedText, then passes it with the adapter's context
 * to actionHelper.shareText.
 */
package app.suplist;

import android.view.View;

import app.model.SupDataItem;

public class ShareClickListener implements View.OnClickListener {

    public final SupAdapter owner;
    public final SupDataItem item;

    public ShareClickListener(SupAdapter owner, SupDataItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        owner.selectedText = item.message;
        owner.actionHelper.shareText(owner.selectedText, owner.context);
    }
}
