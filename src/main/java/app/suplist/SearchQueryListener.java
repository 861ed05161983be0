package app.suplist;

import android.support.v7.widget.SearchView;

import plus.golden.wts.serarch.SerarchListview;

public class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final SerarchListview listview;

    public SearchQueryListener(SerarchListview listview) {

        this.listview = listview;
    }

    /**
     * Ignores the query text and always returns false.
     */
    public boolean a(String query) {
        return false;
    }
}
