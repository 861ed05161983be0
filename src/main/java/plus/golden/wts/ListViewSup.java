/*
 * Lists the messages of one category, chosen by the extras of the launching intent, in a
 * RecyclerView, and shows a banner ad and a preloaded interstitial ad. The helper listeners and
 * runnables all receive this activity, so its public fields (cursor, database, adapter, intent,
 * groupId, showMode, prefs) are the state they share with it. The intent built here for Pg_ListSup
 * is prepared once and handed to the list adapter.
 */
package plus.golden.wts;

import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import app.messages.db.MessageDatabase;
import app.messages.ui.FabClickListener;
import app.messages.ui.InterstitialAdListener;
import app.messages.ui.FabScrollListener;
import app.messages.ui.MenuSeenRunnable;
import app.messages.ui.RestartRunnable;
import app.model.SupDataItem;
import app.ui.list.SubListAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

public class ListViewSup extends AppCompatActivity {

    public Cursor cursor;
    public RecyclerView recyclerView;
    public MessageDatabase database;
    public SubListAdapter adapter;
    public Intent intent;
    public int groupId, showMode;
    public SharedPreferences prefs;

    public AdView adView;
    public InterstitialAd interstitialAd;
    
    /**
     * Does nothing while the interstitial is still loading or failed to load, so callers need not
     * check first.
     */
    public void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_serarch_listview);

        recyclerView = (RecyclerView) findViewById(R.id.listshow);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);

        this.prefs = PreferenceManager.getDefaultSharedPreferences(this);

        recyclerView.setBackgroundColor(prefs.getInt("simplePreference_b", Color.WHITE));

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL
                , false);

        Intent in = getIntent();

        database = new MessageDatabase(this);

        intent = new Intent(this, Pg_ListSup.class);

        // The "show" and "ID" extras arrive as strings; a missing or non-numeric value makes
        // Integer.parseInt throw NumberFormatException. With showMode 0 the cursor stays null and
        // the list stays empty.
        if (in != null) {
            String title = in.getStringExtra("name");
            setTitle(title);
            intent.putExtra("name", title);
            showMode = Integer.parseInt(in.getStringExtra("show"));
            if (showMode == 0) {
                cursor = null;
            } else {
                // The "if" extra is added only in the category path, so Pg_ListSup receives it
                // only when a category was queried.
                intent.putExtra("if", "0");
                groupId = Integer.parseInt(in.getStringExtra("ID"));
                // The parsed groupId is turned back into text for the query, so an "ID" extra of
                // "7" queries category 7.
                cursor = database.getMessagesByCategory(app.text.TextBuilder.create("").append(groupId).toString());
            }
        }
        // The layout manager and fixed-size flag are set only when there is a cursor; otherwise
        // the list gets a null adapter and shows nothing.
        if (cursor != null) {
            List<SupDataItem> messagedata = database.readMessages(cursor);
            recyclerView.setHasFixedSize(true);

            recyclerView.setLayoutManager(mLayoutManager);

            // The adapter gets the prepared intent, which already carries the title and, in this
            // path, the "if" extra.
            adapter = new SubListAdapter(messagedata, ListViewSup.this, intent);

            recyclerView.setAdapter(adapter);
        } else {

            recyclerView.setAdapter(null);
        }

        fab.setOnClickListener(new FabClickListener(this));

        // The scroll listener gets the same FAB that the click listener above is attached to.
        recyclerView.setOnScrollListener(new FabScrollListener(this, fab));

        // Admob

        MobileAds.initialize(this,getString(R.string.admob_app_id));

        // Banner ads

        AdRequest adRequest = new AdRequest.Builder().build();

        LinearLayout adContainer = findViewById(R.id.banner_ads);

        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(getString(R.string.admob_banner_ad));


        if (adView.getAdSize() != null || adView.getAdUnitId() != null) {
            adView.loadAd(adRequest);
        }

        // The banner is added to its container whether or not a load was requested.
        adContainer.addView(adView);

        // Interstitial ads

        AdRequest interstitialRequest = new AdRequest.Builder().build();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_ad));
        // Loading starts in onCreate, so showInterstitialAd can only show the ad once that load
        // has finished.
        interstitialAd.loadAd(interstitialRequest);
        interstitialAd.setAdListener(new InterstitialAdListener(this));
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.seen_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // The null check covers an onCreate that failed before the banner was created; the banner
        // is destroyed before the activity's own teardown.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.seen_my:
                // The runnable is posted to the list's UI-thread queue with a 10 ms delay, so it
                // runs after this menu callback has returned.
                recyclerView.postDelayed(new MenuSeenRunnable(this), 10);

                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRestart() {
        // Called on the UI thread, runOnUiThread runs the runnable at once, so RestartRunnable
        // finishes before super.onRestart().
        runOnUiThread(new RestartRunnable(this));
        super.onRestart();
    }
}
