/*
 * Sets up a screen for composing a message with a name field, a message field, a text view and a
 * send image. onCreate binds these views to public fields and then passes the activity to two
 * helpers: a CharCounter posted at the front of a new main-thread Handler's queue, and a
 * SendClickListener attached to the send image. Both helpers are created after the views are
 * bound. isNetworkConnected is a static check that any caller holding the activity can use.
 */
package plus.golden.wts.MyMsg;

import android.support.v7.app.AppCompatActivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.messages.db.MessageDatabase;
import app.messaging.CharCounter;
import app.messaging.SendClickListener;

import plus.golden.wts.R;

public class SendMassage extends AppCompatActivity {

    public EditText messageInput;
    public ImageView sendButton;
    public TextView messageView;
    public EditText userNameInput;

    public String pendingName;
    public String pendingMessage;
    /**
     * Returns false when there is no active network, since getActiveNetworkInfo then gives null.
     * Otherwise it returns true only when that network reports it is connected.
     */
    public static boolean isNetworkConnected(SendMassage activity) {
        ConnectivityManager cm =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return (activeNetwork != null &&
                activeNetwork.isConnected());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_msg);

        messageView = (TextView) findViewById(R.id.contmassage);
        userNameInput = (EditText) findViewById(R.id.contentUserName);
        sendButton = (ImageView) findViewById(R.id.sendMassage);

        messageInput = (EditText) findViewById(R.id.contentUserMassage);
        MessageDatabase messageDatabase = new MessageDatabase(this);
        Handler handler = new Handler();
        // postAtFrontOfQueue makes the counter run ahead of any messages already pending on this
        // thread. The counter receives the handler as well as the activity.
        handler.postAtFrontOfQueue(new CharCounter(this, handler));
        sendButton.setOnClickListener(new SendClickListener(this));

    }



}
