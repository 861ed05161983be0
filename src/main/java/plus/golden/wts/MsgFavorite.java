/*
 * Shows the favorite messages in a vertical list, reusing the search list layout with the title
 * set to favorites. Rows come from getTopMessages("1") through readMessages into a SupAdapter,
 * which also receives an Intent for Pg_ListSup carrying "if" = "3"; in Pg_ListSup that mode loads
 * the same getTopMessages("1") query. The floating button gets a click listener, and the list gets
 * a scroll listener that is also handed the button.
 */
package plus.golden.wts;

import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.messages.ui.FabScrollListener;
import app.messages.ui.FavoriteClickListener;
import app.messages.db.MessageDatabase;
import app.model.SupDataItem;
import app.suplist.SupAdapter;

import java.util.List;

public class MsgFavorite extends AppCompatActivity {
    public RecyclerView recyclerView;
    public MessageDatabase dbHelper;
    public SharedPreferences preferences;
    public SupAdapter adapter;
    public Intent intent;
    public Cursor cursor;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serarch_listview);
        recyclerView=findViewById(R.id.listshow);
        FloatingActionButton f = findViewById(R.id.fab);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The saved background color is applied; when none is saved, the integer 1000 is used as
        // the color value.
        recyclerView.setBackgroundColor(preferences.getInt("simplePreference_b" , 1000));
        dbHelper=new MessageDatabase(this);
        // The intent is built once and passed to the adapter; the mode extra is the only one set
        // on it here.
        intent = new Intent( this, Pg_ListSup.class);
     
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);

        setTitle("المفضلة");
        intent .putExtra("if","3");
        cursor = dbHelper.getTopMessages("1");
        // When the cursor is null, adapter stays null and the list shows nothing.
        if(cursor != null) {
            List<SupDataItem> data = dbHelper.readMessages(cursor);
            adapter = new SupAdapter(data, this, intent);

        }
        recyclerView.setAdapter(adapter);
        f.setOnClickListener(new FavoriteClickListener(this));
        recyclerView. setOnScrollListener(new FabScrollListener(this,  f));
    }
}
