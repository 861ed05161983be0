package plus.golden.wts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import plus.golden.wts.MyMsg.SendMassage;
import plus.golden.wts.usermassage.ListUserMassage;

public class UserMessagesTest extends AppTestCase {

    /** Name and message with a live count; send posts them, shows the reply and clears them. */
    @Test
    public void sendPostsTheMessage() throws Exception {
        SendMassage send = Robolectric.buildActivity(SendMassage.class).setup().get();
        send.userNameInput.setText("علي");
        send.messageInput.setText("السلام عليكم");
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("12", send.messageView.getText().toString());

        send.sendButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertEquals("", send.messageInput.getText().toString());
        await(10, () -> "تم ارسال رسالتك رقم 1".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Offline, sending asks for a connection and keeps the text. */
    @Test
    public void sendOfflineKeepsTheText() {
        offline();
        SendMassage send = Robolectric.buildActivity(SendMassage.class).setup().get();
        send.messageInput.setText("السلام عليكم");
        send.sendButton.performClick();
        assertEquals("الرجاء الاتصال بالانترنت", ShadowToast.getTextOfLatestToast());
        assertEquals("السلام عليكم", send.messageInput.getText().toString());
    }

    /** A sent message comes into the users' messages after a swipe; rows copy, open and delete. */
    @Test
    public void usersMessagesFetchAndAct() throws Exception {
        SendMassage send = Robolectric.buildActivity(SendMassage.class).setup().get();
        send.userNameInput.setText("علي");
        send.messageInput.setText("السلام عليكم");
        send.sendButton.performClick();
        await(10, () -> ShadowToast.getTextOfLatestToast() != null);

        ListUserMassage users = Robolectric.buildActivity(ListUserMassage.class).setup().get();
        RecyclerView list = users.recyclerView;
        assertEquals(0, list.getAdapter().getItemCount());
        swipe(users.refreshLayout);
        await(10, () -> users.messageDatabase.getMaxId("USERMESSAGES") == 1);
        swipe(users.refreshLayout);
        ShadowLooper.idleMainLooper();
        View row = list.getChildAt(0);
        assertEquals("علي", text(row, R.id.nameuser));
        assertEquals("السلام عليكم", text(row, R.id.massageuser));

        SectionTest.actOn(users, "السلام عليكم", row.findViewById(R.id.copyuser), row.findViewById(R.id.sherhuser),
                null, row.findViewById(R.id.selectuser));
        row.findViewById(R.id.deleetuser).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, users.messageDatabase.readUserMessages(users.messageDatabase.getUserMessages()).size());
    }
}
