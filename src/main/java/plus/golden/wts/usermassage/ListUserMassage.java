/*
 * Shows every row of the USERMESSAGES table in a vertical RecyclerView. onCreate runs a raw query
 * through the database object's database field, converts the cursor with readUserMessages into
 * GropoDataItem objects and hands them to a UserMessageAdapter together with the
 * SwipeRefreshLayout. The query runs only once, during creation. The list's background colour is
 * applied in onStart instead of onCreate.
 */
package plus.golden.wts.usermassage;

import android.support.v7.app.AppCompatActivity;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.messages.db.MessageDatabase;
import app.model.GropoDataItem;
import app.usermsg.ui.UserMessageAdapter;

import java.util.List;

import plus.golden.wts.R;

public class ListUserMassage extends AppCompatActivity {

    public MessageDatabase messageDatabase;
    public Cursor cursor;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public SharedPreferences preferences;
    public List<GropoDataItem> messages;
    public UserMessageAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_user_massage);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        setTitle("رسائل المستخدمين");
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperuser);
        recyclerView= (RecyclerView) findViewById(R.id.listusermassge);

        messageDatabase = new MessageDatabase(this);
        // The query has no placeholders, so the selection arguments are null. It selects every
        // column of every row.
        cursor = messageDatabase.database.rawQuery(" SELECT * FROM USERMESSAGES", null);
        this.messages = this.messageDatabase.readUserMessages(this.cursor);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        this.adapter = new UserMessageAdapter(this.messages, this, this.refreshLayout);
        recyclerView.setAdapter(this.adapter);

    }
    @Override
    public void onStart() {
        // Runs on every start, not only on creation, so returning from another screen picks up a
        // changed "simplePreference_b" colour. It falls back to white when the preference is
        // unset.
        recyclerView.setBackgroundColor(preferences.getInt("simplePreference_b", Color.WHITE));
        super.onStart();

    }

}
