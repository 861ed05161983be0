/*
 * Opens Main3Activity for one row, passing the row's message as the "text" extra.
 */
package app.suplist;

import android.content.Intent;
import android.view.View;

import app.model.SupDataItem;

import plus.golden.wts.fontClass.Main3Activity;

public class DetailClickListener implements View.OnClickListener {

    public final SupAdapter owner;
    public final SupDataItem item;

    public DetailClickListener(SupAdapter owner, SupDataItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.context,Main3Activity.class);
        // selectedText is shared by all the row listeners and keeps the last message acted on, so
        // it is overwritten here before use.
        owner.selectedText = item.message;
        intent.putExtra("text",owner.selectedText);
        owner.context.startActivity(intent);
    }
}
