package app.suplist;

import android.support.v7.widget.SearchView;

import plus.golden.wts.serarch.SerarchListview;

public class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final SerarchListview listview;

    public SearchQueryListener(SerarchListview listview) {

        this.listview = listview;
    }

    /**
     * Each change runs the search again and shows its rows. The query also goes on the shared
     * intent, so the reader (mode 1) pages through the same results. Returns false.
     */
    public boolean onQueryTextChange(String query) {
        listview.cursor = listview.messageDatabase.searchMessages(query);
        listview.results = listview.messageDatabase.readMessages(listview.cursor);
        listview.searchAdapter.setItems(listview.results);
        listview.intent.putExtra("query", query);
        return false;
    }

    /**
     * Typing has already filtered the rows; returns false.
     */
    public boolean onQueryTextSubmit(String query) {
        return false;
    }
}
