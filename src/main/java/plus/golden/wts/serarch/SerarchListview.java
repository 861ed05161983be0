/*
 * Search screen over the message database. onCreate sets the background colour, builds an intent
 * to Pg_ListSup whose "if" extra is "1", loads an initial list from searchMessages(null) through
 * readMessages and shows it with a SupAdapter holding that intent. onCreateOptionsMenu inflates
 * the search menu, binds its SearchView to this activity's searchable configuration and passes the
 * activity to a SearchQueryListener. The cursor, results list and adapter are public fields of the
 * activity that listener receives.
 */
package plus.golden.wts.serarch;

import android.support.v7.app.AppCompatActivity;

import android.annotation.TargetApi;
import android.app.SearchManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import app.messages.db.MessageDatabase;
import app.model.SupDataItem;
import app.suplist.SearchQueryListener;
import app.suplist.SupAdapter;

import java.util.List;

import plus.golden.wts.Pg_ListSup;
import plus.golden.wts.R;

public class SerarchListview extends AppCompatActivity {

    /**
     * Holds the cursor from the initial search. It stays open for the life of the activity in the
     * code shown.
     */
    public Cursor cursor;
    public Intent intent;
    public MessageDatabase messageDatabase;
    public RecyclerView recyclerView;
    public SupAdapter searchAdapter;
    public List<SupDataItem> results;
    public SharedPreferences preferences;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serarch_listview);
        setTitle("البحث");
        recyclerView = (RecyclerView) findViewById(R.id.listshow);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        recyclerView.setBackgroundColor(preferences.getInt("simplePreference_b", Color.WHITE));
        this.intent = new Intent(this, Pg_ListSup.class);
        // This screen sends "1", while the new-messages list sends "2" to the same Pg_ListSup
        // target.
        this.intent.putExtra("if", "1");
        messageDatabase = new MessageDatabase(this);
        // The intent and database must both be ready before the adapter is built below, since the
        // adapter takes the intent and the list read here.
        cursor = messageDatabase.searchMessages(null);
        this.results = this.messageDatabase.readMessages(this.cursor);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        searchAdapter = new SupAdapter(this.results, this, this.intent);
        recyclerView.setAdapter(searchAdapter);
    }


    @Override
    @TargetApi(11)
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.searchfile, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.search_button);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // getComponentName names this activity, so the search widget uses the searchable
        // configuration declared for it.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        // Returning true makes the inflated menu, including the search field, visible.
        return true;
    }
}
