package app.messages.ui;

import android.support.v4.view.ViewPager;

import plus.golden.wts.Pg_ListSup;

/**
 * Keeps the reader's current page, its text and the count title up to date, and marks each page
 * shown as read.
 */
public class PagerPageChangeListener implements ViewPager.OnPageChangeListener {
    public final Pg_ListSup activity;

    public PagerPageChangeListener(Pg_ListSup activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPosition = position;
        activity.currentTitle = activity.items.get(position).message;
        activity.pagerCountItem.setTitle("" + activity.pagerAdapter.getCount() + " الى " + (position + 1));
        activity.markCurrentRead();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
