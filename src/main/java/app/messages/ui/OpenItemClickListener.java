/*
 * Opens the current ViewPager page's message in a new screen.
 */
package app.messages.ui;

import android.content.Intent;
import android.view.View;

import plus.golden.wts.Pg_ListSup;
import plus.golden.wts.fontClass.Main3Activity;

public class OpenItemClickListener implements View.OnClickListener {
    public final Pg_ListSup activity;

    public OpenItemClickListener(Pg_ListSup activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The page index and its message are stored in the Pg_ListSup activity first.
        this.activity.currentPosition = this.activity.viewPager.getCurrentItem();
        this.activity.currentTitle = this.activity.items.get(this.activity.currentPosition).message;
        // Main3Activity receives the text under the extra key "text", so the receiving side must
        // read that exact key.
        Intent intent = new Intent(this.activity, Main3Activity.class);
        intent.putExtra("text", this.activity.currentTitle);
        this.activity.startActivity(intent);
    }
}
