/*
 * Copies a row's message: the click stores it in the adapter's selectedText, then hands it with
 * the adapter's context to actionHelper.copyText.
 */
package app.suplist;

import android.view.View;

import app.model.SupDataItem;

public class CopyClickListener implements View.OnClickListener {

    public final SupAdapter owner;
    public final SupDataItem item;

    public CopyClickListener(SupAdapter owner, SupDataItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        owner.selectedText = item.message;
        owner.actionHelper.copyText(owner.selectedText, owner.context);
    }

}
