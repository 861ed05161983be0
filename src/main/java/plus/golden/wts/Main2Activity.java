/*
 * Hosts the main screen: a vertical list of categories with message counts read from the local
 * database, a navigation drawer whose buttons open other screens, and an options menu. On create
 * it builds the list first, then, when online, starts two loaders with the highest stored ids and
 * reloads the adapter; a delayed task and an interstitial ad are also set up. Screens started with
 * request codes 1002, 1004 or 1008 make the list rebuild when they return RESULT_OK, and 1008 also
 * reapplies the background color saved under simplePreference_b. Each drawer action closes the
 * drawer afterwards.
 */
package plus.golden.wts;

import android.support.v7.app.AppCompatActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import app.messages.ui.DelayedTaskRunnable;
import app.messages.ui.EmailCancelListener;
import app.messages.ui.EmailSendListener;
import app.messages.ui.ExitCancelListener;
import app.messages.ui.ExitConfirmListener;
import app.messages.ui.InterstitialAdListener;
import app.messages.db.MessageDatabase;
import app.ui.list.CardListAdapter;
import app.model.MessageDataItem;
import app.network.MessageLoader;
import app.network.StudentLoader;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.ShortcutBadger;

import plus.golden.wts.MyMsg.SendMassage;
import plus.golden.wts.fontClass.Main3Activity;
import plus.golden.wts.newMsg.NewMassage;
import plus.golden.wts.serarch.SerarchListview;
import plus.golden.wts.usermassage.ListUserMassage;

public class Main2Activity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public RecyclerView recyclerView;
    public MessageDatabase dbHelper;
    public StudentLoader userMessageLoader;
    public ActionBarDrawerToggle drawerToggle;
    public InterstitialAd interstitialAd;
    public CardListAdapter adapter;
    public DrawerLayout drawerLayout;
  public   MessageLoader messageLoader;
    public List<MessageDataItem>  messages;
    public SwipeRefreshLayout swipeRefresh;
    public SharedPreferences preferences;
  @Override
  public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.activity_main2);
      // getPreferences is private to this activity, so RunBefore is kept apart from the default
      // preferences used for colors. On the first launch the flag is written with commit, which
      // stores it synchronously, and DownWt is opened on top; later launches skip both steps.
      SharedPreferences prefs = getPreferences(MODE_PRIVATE);
      boolean run_before = prefs.getBoolean("RunBefore", false);
      if (!run_before) {
          SharedPreferences.Editor editor = prefs.edit();
          editor.putBoolean("RunBefore", true);
          editor.commit();
      }
if(!run_before){
    Intent intent = new Intent(this,DownWt.class);
    startActivity(intent);
}
      // preferences must be assigned here because onStart, which runs after onCreate, reads the
      // background color from it.
      preferences = PreferenceManager.getDefaultSharedPreferences(this);

      recyclerView=findViewById(R.id.list);
       swipeRefresh=findViewById(R.id.swipew);

       recyclerView.setHasFixedSize(true);
      LinearLayoutManager layoutManager=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
      recyclerView.setLayoutManager(layoutManager);

// The database helper is created before loadMessages, which reads from it, and loadMessages must
// run before loadCounts because loadCounts calls reload on the adapter that loadMessages creates.
dbHelper=new MessageDatabase(this);
     loadMessages();
    drawerLayout = findViewById(R.id.drawer_layout);
    drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.open, R.string.close);
    drawerLayout.addDrawerListener(drawerToggle);
    // Sync the drawer indicator with the current drawer state.
    drawerToggle.syncState();
    // The home button shown here is routed to drawerToggle in onOptionsItemSelected, which opens
    // or closes the drawer.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    loadCounts();
    Handler handler=new Handler();
    // DelayedTaskRunnable receives the activity and this same handler, and is first run after
    // 80000 ms, that is 80 seconds.
    handler.postDelayed(new DelayedTaskRunnable(this,handler),80000);

    MobileAds.initialize(this, getString(R.string.admob_app_id));
// كائن إعلان Interstitial.
    AdRequest interstitialAdRequest = new AdRequest.Builder().build();
    // The ad unit id is set before loadAd, and the listener is attached right after the load
    // request.
    interstitialAd = new InterstitialAd(this);        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_ad));
    interstitialAd.loadAd(interstitialAdRequest);
    interstitialAd.setAdListener(new InterstitialAdListener(this));
  }
    /**
     * Rebuilds the list from scratch: reads the categories with counts, wraps them in a new
     * CardListAdapter that also gets the refresh layout, and replaces the RecyclerView adapter;
     * the refresh spinner is then stopped. Called at startup and from onActivityResult.
     */
    public void loadMessages() {
        messages = dbHelper.getCategoriesWithCounts();
        adapter = new CardListAdapter(messages, this, swipeRefresh);
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
        this.swipeRefresh.setRefreshing(false);
    }




           /**
            * Drawer handlers like this one take the clicked View, as layout onClick handlers
            * require; ListGropShow is started with request code 1002 so a RESULT_OK return
            * rebuilds the list.
            */
           public void Control(View view) {
         startActivityForResult(new Intent(this, ListGropShow.class),1002);
          closeDrawerIfOpen();

           }




  public void Downwt(View view) {
      startActivityForResult(new Intent(this, DownWt.class),1002);
      closeDrawerIfOpen();
            }




           /**
            * Shows a non-cancelable dialog with an email input field, so it can only be left
            * through its two buttons; the send listener receives the EditText to read what was
            * typed.
            */
           public void SendMy(View view) {
             LayoutInflater li = LayoutInflater.from(this);
             View promptsView = li.inflate(R.layout.imputboxemail, null);

             AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(this);
             EditText userInput = (EditText) promptsView.findViewById(R.id.edit_inputemail);

             mAlertDialog.setView(promptsView);

             mAlertDialog.setCancelable(false)
                     .setPositiveButton("ارسال",  new EmailSendListener(this,userInput));
             mAlertDialog.setNegativeButton("الغاء", new EmailCancelListener(this));


             mAlertDialog.create();

             mAlertDialog.show();
            closeDrawerIfOpen();
           }

                       public void Share(View v) {
                           Intent intent = new Intent(this,SendMassage.class);
                           startActivity(intent);
                           closeDrawerIfOpen();
                           }
    /**
     * Only shows feedback: when online, a long custom toast inflated from layouttaost and centered
     * vertically, otherwise a short toast saying there is no internet connection. The drawer is
     * closed in both cases.
     */
    public void Updite(View v) {
        if (isNetworkAvailable()) {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.layouttaost,
                    (ViewGroup) findViewById(R.id.toast_layout_root));

            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setText("جاري تحديث البيانات ......\nسيتم اعلامك عند الانتهاء");
            text.setTextSize(20);

            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        } else {
            Toast.makeText(this, "لايوجد اتصال بالانترنت", Toast.LENGTH_SHORT)
                    .show();
        }
           closeDrawerIfOpen();
      }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
         DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    /**
     * Returns true only when the drawer was open and has just been closed, which lets
     * onBackPressed consume the back press in that case.
     */
    public boolean closeDrawerIfOpen() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
            return true;
        }
        return false;
    }
    @Override
    public void  onActivityResult(int requestCode, int ActivityResult, Intent intent){
        super.onActivityResult(requestCode,ActivityResult,intent);
        // && binds tighter than ||, so this reads as RESULT_OK with 1002, or RESULT_OK with 1004.
        // For example, PrefsActivity returns RESULT_OK under code 1008, which takes the second
        // branch and also reapplies the saved background color.
        if((ActivityResult==RESULT_OK) && (requestCode==1002)||
                (ActivityResult==RESULT_OK) && (requestCode==1004)){
            loadMessages();
        }
        else if((ActivityResult==RESULT_OK) && (requestCode==1008)){
            loadMessages();
            recyclerView.setBackgroundColor(preferences.getInt("simplePreference_b" , Color.WHITE));
        }

    }


  @Override
  public boolean onCreateOptionsMenu(Menu menu) {

      getMenuInflater().inflate(R.menu.main, menu);
      return true;
  }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle gets the first chance, so the home button opens or closes the drawer
        // instead of reaching the menu items below.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        int id = item.getItemId();
        if (id == R.id.textToImage) {
            Intent newGroupIntent = new Intent(this, Main3Activity.class);
            startActivity(newGroupIntent);
            return true;
        }
        else if (id == R.id.Policym) {
            Intent newGroupIntent = new Intent(this, PolicyActivity.class);
            // The policy and new message screens use request code 1004, so returning with
            // RESULT_OK rebuilds the list; the other menu screens are started without a result.
            startActivityForResult(newGroupIntent,1004);
            return true;
        } else if (id == R.id.newmassage) {
            Intent newGroupIntent = new Intent(this, NewMassage.class);
            startActivityForResult(newGroupIntent,1004);
            return true;
        } else if (id == R.id.sherc) {
            Intent newGroupIntent = new Intent(this, SerarchListview.class);
            startActivity(newGroupIntent);
            return true;
        } else if (id == R.id.mUser) {
            Intent newGroupIntent = new Intent(this, ListUserMassage.class);
            startActivity(newGroupIntent);
            return true;
        }
        else if (id == R.id.favorite) {
            Intent newGroupIntent = new Intent(this, MsgFavorite.class);
            startActivity(newGroupIntent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onStart() {
      // Runs on every start, so a color changed on another screen shows up when returning here;
      // Color.WHITE is used when no color is saved.
      recyclerView.setBackgroundColor(preferences.getInt("simplePreference_b" , Color.WHITE));
        super.onStart();
    }

    /**
     * Does nothing when offline. Otherwise each loader gets the highest ID stored in its table as
     * a string, for example 57 becomes "57": USERMESSAGES for StudentLoader and MESSAGES for
     * MessageLoader; then the adapter is asked to reload.
     */
    public void loadCounts() {
        if (isNetworkAvailable()) {
            int maxId = dbHelper.getMaxId("USERMESSAGES");
            userMessageLoader = new StudentLoader(this, dbHelper);
            userMessageLoader.load("" + maxId);
            int maxMessageId = dbHelper.getMaxId("MESSAGES");
            messageLoader = new MessageLoader(this, dbHelper);
            messageLoader.load("" + maxMessageId);
            adapter.reload();
        }
    }

    public final boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which is checked before
        // isConnected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    public  void  settings(View v) {
       Intent i = new Intent(this, PrefsActivity.class);
        startActivityForResult(i, 1008);
        closeDrawerIfOpen();
    }
    public void showInterstitial() {
        // أظهر الإعلان إذا كان جاهزاً.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
    public void showUnreadCount(){
        try {
            // count(ID) yields one row, so the loop reads that single value, and count stays 0 if
            // no row comes back. The result is applied as the launcher icon badge; if the launcher
            // rejects it, the catch shows the interstitial ad.
            String q = "SELECT count(ID) FROM MESSAGES where IS_NEW = 1";
            Cursor cursor = dbHelper.database.rawQuery(q,null);
            int count = 0;
            while(cursor.moveToNext()){
                count = cursor.getInt(0);
            }
            cursor.close();
            ShortcutBadger.applyCountOrThrow(this, count);
        }
        catch (ShortcutBadgeException ex) {
            interstitialAd.show();
        }
    }
    @Override
    public void onBackPressed() {
        // With the drawer open, back only closes it; otherwise a dialog asks whether to leave the
        // app and its listeners decide what follows.
        if (closeDrawerIfOpen()) {

        }
        else {
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
            builder.setTitle("اغلاق التطبيق");
            builder.setMessage("هل تريد الخروج من التطبيق");
            builder.setPositiveButton("نعم", new ExitConfirmListener(this));
            builder.setNegativeButton("لا", new ExitCancelListener(this));
            builder.create().show();
        }
    }

}
