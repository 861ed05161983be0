/*
 * Lists new messages in a vertical RecyclerView. onCreate sets up the list, gives a floating
 * button a click listener and a scroll listener that both receive the activity, and builds an
 * intent to Pg_ListSup whose "if" extra is "2". It then calls loadMessages, which asks the
 * database for new messages with "1", reads the cursor into SupDataItem objects and installs a
 * SupAdapter holding that intent. The list background comes from the "simplePreference_b"
 * preference and falls back to white.
 */
package plus.golden.wts.newMsg;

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

import app.messages.db.MessageDatabase;
import app.model.SupDataItem;
import app.newmsg.FabScrollListener;
import app.newmsg.ScrollOnClickListener;
import app.suplist.SupAdapter;

import java.util.List;

import plus.golden.wts.Pg_ListSup;
import plus.golden.wts.R;

public class NewMassage extends AppCompatActivity{
    public RecyclerView recyclerView;

    public MessageDatabase messageDatabase;
    public Intent intent;
    public SupAdapter adapter;
    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serarch_listview);
        recyclerView = (RecyclerView) findViewById(R.id.listshow);
        setTitle("الرسائل الجديده");
        messageDatabase = new MessageDatabase(this);
        recyclerView.setHasFixedSize(true);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);


        fab.setOnClickListener(new ScrollOnClickListener(this));

        recyclerView.setOnScrollListener(new FabScrollListener(this, fab));
        // The intent must exist before loadMessages runs, because the adapter is handed this
        // field. Calling loadMessages earlier would give the adapter null.
        this.intent = new Intent(this, Pg_ListSup.class);
        this.intent.putExtra("if", "2");
        loadMessages();
        recyclerView.setBackgroundColor(preferences.getInt("simplePreference_b", Color.WHITE));
    }

    /**
     * Each call queries again and installs a new adapter in place of the old one, so calling it
     * again reloads the list.
     */
    public void loadMessages() {
        Cursor cursornew = messageDatabase.getNewMessages("1");
        List<SupDataItem> newmessages = messageDatabase.readMessages(cursornew);
        adapter = new SupAdapter(newmessages, this, intent);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onBackPressed() {
        // Setting the result before finish lets the caller receive RESULT_OK with the launching
        // intent rather than the cancelled result a plain back press returns.
        setResult(RESULT_OK, getIntent());

        finish();

    }
}
