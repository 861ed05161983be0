/*
 * Stores a row's message in the adapter's selectedText, then passes it with the adapter's context
 * to actionHelper.shareToFacebook.
 */
package app.suplist;

import android.view.View;

import app.model.SupDataItem;

public class FeedbackClickListener implements View.OnClickListener {

    public final SupAdapter owner;
    public final SupDataItem item;

    public FeedbackClickListener(SupAdapter owner, SupDataItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        owner.selectedText = item.message;
        owner.actionHelper.shareToFacebook(owner.selectedText, owner.context);

    }
}
