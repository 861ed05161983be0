/*
 * Builds the reader's pages on demand. Each page inflates pager_page, shows one item's message in
 * the colours saved under simplePreference_t and simplePreference_card, gets a font from the saved
 * "font" value, and is added to the container; destroyItem removes it again. The page view itself
 * is the object handed back to the pager, which is why isViewFromObject compares by identity.
 */
package app.messages.ui;

import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.fonts.FontLoader;
import app.model.SupDataItem;

import java.util.List;

import plus.golden.wts.Pg_ListSup;
import plus.golden.wts.R;

/**
 * One page a message, in the text colour, card colour and font of the settings.
 */
public class MessagePagerAdapter extends PagerAdapter {
    public final Pg_ListSup activity;
    public final List<SupDataItem> items;
    public final FontLoader fontApplier;

    public MessagePagerAdapter(Pg_ListSup activity, List<SupDataItem> items) {
        this.activity = activity;
        this.items = items;
        fontApplier = new FontLoader(activity);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(activity).inflate(R.layout.pager_page, container, false);
        TextView text = page.findViewById(R.id.pagetext);
        text.setText(items.get(position).message);
        // When these preferences are missing, the text falls back to black on a white card.
        text.setTextColor(activity.preferences.getInt("simplePreference_t", Color.BLACK));
        ((CardView) page.findViewById(R.id.pagecard))
                .setCardBackgroundColor(activity.preferences.getInt("simplePreference_card", Color.WHITE));
        // Only the values "0" and "1" reach FontLoader, and a missing key counts as "0"; any other
        // saved value leaves the layout's own font.
        switch (activity.preferences.getString("font", "0")) {
            case "0":
                fontApplier.applyFont(text, 0);
                break;
            case "1":
                fontApplier.applyFont(text, 1);
                break;
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
