/*
 * Opens Main3Activity with the clicked row's message as the "text" extra. It first saves that
 * message in the adapter's selectedText, which the other action listeners also overwrite.
 */
package app.ui.list;

import android.content.Intent;
import android.view.View;

import app.model.SupDataItem;

import plus.golden.wts.fontClass.Main3Activity;

/**
 * Opens the detail activity (Main3Activity) for the selected message.
 */
public class DetailOpenListener implements View.OnClickListener {
    public final SubListAdapter adapter;
    public final SupDataItem item;

    public DetailOpenListener(SubListAdapter adapter, SupDataItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, Main3Activity.class);
        adapter.selectedText = item.message;
        // selectedText is read back right after it is set, so the extra always carries this row's
        // message.
        intent.putExtra("text", adapter.selectedText);
        adapter.context.startActivity(intent);
    }
}
