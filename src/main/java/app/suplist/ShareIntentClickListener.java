/*
 * Starts the adapter's shared intent for a tapped row, after writing the row's category and bound
 * position onto it as string extras.
 */
package app.suplist;

import android.view.View;

import app.model.SupDataItem;

import app.text.TextBuilder;

public class ShareIntentClickListener implements View.OnClickListener {

    public final SupAdapter owner;
    public final SupDataItem item;
    public final int position;

    public ShareIntentClickListener(SupAdapter owner, SupDataItem item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // ID and NAMENEW both get msgCat, so msgCat 3 at position 7 gives "3", "7", "3". The same
        // Intent object is reused, so each click overwrites the previous extras.
        owner.intent.putExtra("ID", TextBuilder.create("").append(item.msgCat).toString());
        owner.intent.putExtra("loc", TextBuilder.create("").append(position).toString());
        owner.intent.putExtra("NAMENEW", TextBuilder.create("").append(item.msgCat).toString());
        owner.context.startActivity(owner.intent);

    }
}
