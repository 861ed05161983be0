/*
 * Pages through one list of messages, one per page, in a ViewPager above a banner ad. The starting
 * page, the mode and the category id arrive as string extras and are parsed as integers; mode 0
 * loads a category's messages, 1 a search by query, 2 new messages and 3 favorites. Once the
 * options menu exists, the current page is marked read and a page change listener is attached; the
 * menu's count item shows total and current page and opens a jump-to-page dialog. Leaving with
 * back returns RESULT_OK to the caller.
 */
package plus.golden.wts;

import android.support.v7.app.AppCompatActivity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.messages.ui.ActionHelper;
import app.messages.ui.CopyTextClickListener;
import app.messages.ui.MessagePagerAdapter;
import app.messages.ui.OpenItemClickListener;
import app.messages.ui.PageJumpCancelListener;
import app.messages.ui.PageJumpListener;
import app.messages.ui.PagerPageChangeListener;
import app.messages.ui.SendTextClickListener;
import app.messages.ui.ShareTextClickListener;
import app.messages.db.MessageDatabase;
import app.model.SupDataItem;

import java.util.List;

public class Pg_ListSup extends AppCompatActivity {
    public ViewPager viewPager;
    public String currentTitle;
    public ImageView fecImage,sherImage,copyImage,selectImage;
    public MessageDatabase dbHelper;
    public SharedPreferences preferences;
  public List<SupDataItem> items;
public int currentPosition;


    public LinearLayout includeLayout;
    public int startPosition;
public int mode;
public AdView adView;
    public int messageId;
    public String query;
    public ActionHelper pageHelper;
    public MessagePagerAdapter pagerAdapter;
    public Cursor cursor;
    public MenuItem pagerCountItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pg_list_sup);
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        AdRequest adRequest = new AdRequest.Builder().build();

        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(getString(R.string.admob_banner_ad));

        // Both values are set just above, so the banner ad is loaded.
        if ( adView.getAdSize() != null ||  adView.getAdUnitId() != null) {
            adView.loadAd(adRequest);
        }
        LinearLayout layoutAds = findViewById(R.id.banner_ads);
        layoutAds.addView( adView);

        viewPager = findViewById(R.id.viewpager);
        includeLayout= findViewById(R.id.include);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The include layout gets the same saved color as the pager, so both areas share one
        // background; white is the fallback.
        viewPager.setBackgroundColor(preferences.getInt("simplePreference_b" , Color.WHITE));
        includeLayout.setBackgroundColor(preferences.getInt("simplePreference_b" , Color.WHITE));
    fecImage = findViewById(R.id.fecbpager);
    sherImage = findViewById(R.id.sherpager);
        copyImage = findViewById(R.id.copypager);
       selectImage = findViewById(R.id.selectimagepager);
      pageHelper = new ActionHelper();

      Intent intent = getIntent();
      // Integer.parseInt throws NumberFormatException when an extra is missing or not a number, so
      // callers must put loc, if and NAMENEW as numeric strings.
      startPosition = Integer.parseInt(intent.getStringExtra("loc"));

        mode = Integer.parseInt(intent.getStringExtra("if"));

        dbHelper = new MessageDatabase(this);

        int id =Integer.parseInt(intent.getStringExtra("NAMENEW"));
        setTitle(dbHelper.getCategoryName(id));

        // Only modes 0 to 3 pick a cursor; any other value leaves cursor null when readMessages is
        // called below.
        if (mode == 1) {
            query = intent.getStringExtra("query");

            cursor = dbHelper.searchMessages(query);

        }
        else if (mode == 0) {
        // In mode 0 the ID extra is the category, passed to getMessagesByCategory as text.
        messageId = Integer.parseInt(intent.getStringExtra("ID"));
        cursor = dbHelper.getMessagesByCategory(messageId + "");
    }
        else if (mode == 2) {
        cursor =  dbHelper.getNewMessages("1");
    }
        else if (mode == 3) {
        cursor =  dbHelper.getTopMessages("1");
    }
    items = dbHelper.readMessages(cursor);
     
    pagerAdapter = new MessagePagerAdapter( this, items);
    viewPager.setAdapter(pagerAdapter);
    // ViewPager keeps the page within range, and currentPosition is read back from it so it
    // matches the page actually shown; that page's message text becomes currentTitle.
    viewPager.setCurrentItem(startPosition);
     currentPosition = viewPager.getCurrentItem();
     currentTitle = items.get(currentPosition).message;

    fecImage.setOnClickListener(new SendTextClickListener(this));
        selectImage.setOnClickListener(new OpenItemClickListener(this));
        sherImage.setOnClickListener(new ShareTextClickListener(this));
        copyImage.setOnClickListener(new CopyTextClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.fontpager, menu);
        pagerCountItem = menu.findItem(R.id.pagercount);
        // getCurrentItem() is zero-based, so one is added and the first page shows 1.
        pagerCountItem.setTitle("" + pagerAdapter.getCount() + " الى " + (viewPager.getCurrentItem() + 1));

        // The first page is marked read here rather than in onCreate, and PagerPageChangeListener
        // is attached only after pagerCountItem has been assigned.
        markCurrentRead();
        viewPager.setOnPageChangeListener(new PagerPageChangeListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Acts only when the current item is flagged new: marks the message read in the database,
     * lowers its category's stored new count by one, and clears the flag in memory so a second
     * visit does not decrement again. For example, a category with 5 new messages drops to 4 after
     * its first unread one is viewed.
     */
    public void markCurrentRead() {
        if (items.get(currentPosition).isNew == 1){
            dbHelper.markMessageRead(items.get(currentPosition).itemId);
            int catId = items.get(currentPosition).msgCat;
            int newCount = dbHelper.getCategoryNew(catId);
            dbHelper.setCategoryNew(catId, newCount - 1);
            items.get(currentPosition).isNew = 0;
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK lets a caller that started this screen for a result refresh its own data.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
    @Override
    public void onDestroy() {
        // The banner ad is destroyed before the activity goes away.
        if ( adView != null) {
            adView.destroy();
        }
                super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        // Only the page count item opens the jump dialog, which cannot be dismissed by tapping
        // outside; PageJumpListener receives the EditText to read the typed page number. The call
        // still falls through to the superclass.
        if (itemId == R.id.pagercount) {
            LayoutInflater li = LayoutInflater.from(this);
            View promptsView = li.inflate(R.layout.imputbox, null);

            AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(this);
            EditText userInput = (EditText) promptsView.findViewById(R.id.edit_input);

            mAlertDialog.setView(promptsView);

            mAlertDialog.setCancelable(false)
                    .setPositiveButton("OK", new PageJumpListener(this,userInput));

            mAlertDialog.setNegativeButton("Cancel", new PageJumpCancelListener(this));


            mAlertDialog.create();

            mAlertDialog.show();
        }

        return super.onOptionsItemSelected(item);
    }

}
