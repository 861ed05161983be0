/*
 * Checks the message database against its seeded content, with Robolectric's application and no
 * server: section counts and flags, the section, search, liked and unread queries, and how reads,
 * likes, deletes and inserts change them. Each assertion uses fixed seeded numbers, so a change to
 * the seed means a change to these counts.
 */
package plus.golden.wts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.messages.db.MessageDatabase;
import app.model.MessageDataItem;
import app.model.SupDataItem;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The seeded database and the queries the lists, the reader and the fetch rest on. */
@RunWith(RobolectricTestRunner.class)
public class MessageDatabaseTest {
    /**
     * JUnit makes a new instance for each test and Robolectric builds a new application for each,
     * so every test opens its own MessageDatabase on the seed.
     */
    MessageDatabase db = new MessageDatabase(RuntimeEnvironment.getApplication());

    @Test
    public void seedGivesSectionsWithTheirCounts() {
        List<MessageDataItem> sections = db.getCategoriesWithCounts();
        // Five seeded sections; index 1 has flag 4 and one new message, index 2 none.
        assertEquals(5, sections.size());
        assertEquals(4, sections.get(1).flag);
        assertEquals(1, sections.get(1).isNew);
        assertEquals(0, sections.get(2).isNew);
        // IS_SHOW comes from getCategories: the fifth section starts hidden.
        assertEquals(0, db.getCategories().get(4).isShow);
        assertEquals(0, db.getCategories().get(0).flag);
        assertEquals("دعاء", db.getCategoryName(4));
        // An unknown section id gives a null name and 0 from getCategoryNew.
        assertNull(db.getCategoryName(99));
        assertEquals(0, db.getCategoryNew(99));
        assertEquals(0, db.getMaxId("USERMESSAGES"));
    }

    @Test
    public void queriesPickTheRightMessages() {
        // The new message comes first in section 2; its other three rows are read.
        List<SupDataItem> section = db.readMessages(db.getMessagesByCategory("2"));
        assertEquals(1, section.get(0).isNew);
        assertEquals(0, section.get(1).isNew + section.get(2).isNew + section.get(3).isNew);
        // A null or empty search returns all 20 seeded messages; a word narrows it to 3.
        assertEquals(20, db.readMessages(db.searchMessages(null)).size());
        assertEquals(20, db.readMessages(db.searchMessages("")).size());
        assertEquals(3, db.readMessages(db.searchMessages("حب")).size());
        // The liked flag is passed as a string: 5 liked plus 15 not makes the 20.
        assertEquals(5, db.readMessages(db.getTopMessages("1")).size());
        assertEquals(15, db.readMessages(db.getTopMessages("0")).size());
        assertEquals(5, db.readMessages(db.getNewMessages("1")).size());
    }

    @Test
    public void changesAreStored() {
        // Reading message 1 drops the unread list from 5 to 4; liking it raises the liked list
        // from 5 to 6.
        db.markMessageRead(1);
        assertEquals(4, db.readMessages(db.getNewMessages("1")).size());
        db.setMessageTop(1, 1);
        assertEquals(6, db.readMessages(db.getTopMessages("1")).size());
        // deleteMessage gives the rows removed: 1 first, 0 once the id is gone.
        assertEquals(1, (int) db.deleteMessage(1));
        assertEquals(0, (int) db.deleteMessage(1));

        SupDataItem fetched = new SupDataItem();
        fetched.itemId = 500;
        fetched.message = "جديد";
        fetched.msgCat = 3;
        fetched.isNew = 1;
        db.insertMessages(Collections.singletonList(fetched));
        // The item carries itemId 500, yet getMaxId afterwards reports 21.
        assertEquals(21, db.getMaxId("MESSAGES"));
        // The new unread item in msgCat 3 makes section index 2 show isNew 1, where the seed had
        // 0.
        assertEquals(1, db.getCategoriesWithCounts().get(2).isNew);
    }
}
