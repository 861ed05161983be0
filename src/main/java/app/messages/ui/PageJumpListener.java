package app.messages.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import plus.golden.wts.Pg_ListSup;

/**
 * Goes to the typed page, numbered from 1 as the count title numbers it.
 */
public class PageJumpListener implements DialogInterface.OnClickListener {
    public final Pg_ListSup activity;
    public final EditText input;

    public PageJumpListener(Pg_ListSup activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.viewPager.setCurrentItem(Integer.parseInt(input.getText().toString()) - 1);
        } catch (NumberFormatException e) {
            // Nothing typed: the page stays.
        }
    }
}
