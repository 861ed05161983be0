/*
 * Follows messages from the main screen into a section list, the reader pager, and the favourites,
 * unread and search lists. It checks row badges, likes, the seen bookmark, deletes, page jumps,
 * and the copy, share, Facebook and decorator actions. Most tests go offline, start the main
 * screen, tap a row or menu item, and build the next activity from the intent that tap started.
 * Shared helpers open a list from the menu, open the reader from one of its rows, and check the
 * text actions against the clipboard and the started intents.
 */
package plus.golden.wts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import app.model.SupDataItem;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import plus.golden.wts.newMsg.NewMassage;
import plus.golden.wts.serarch.SerarchListview;

public class SectionTest extends AppTestCase {

    /** A section's messages, new first, and what each row does. */
    @Test
    public void sectionRowsAct() {
        offline();
        Main2Activity main = MainScreenTest.start();
        // Row 0 of the main list opens the first section.
        main.recyclerView.getChildAt(0).performClick();
        ActivityController<ListViewSup> controller =
                Robolectric.buildActivity(ListViewSup.class, shadowOf(main).getNextStartedActivity()).setup();
        ListViewSup section = controller.get();
        RecyclerView list = section.recyclerView;
        assertEquals("حكم وأقوال", section.getTitle());
        // Five messages: row 1 has a badge drawable and row 2 has none.
        assertEquals(5, list.getAdapter().getItemCount());
        assertNotNull(((ImageView) list.getChildAt(1).findViewById(R.id.newSupImagesub)).getDrawable());
        assertNull(((ImageView) list.getChildAt(2).findViewById(R.id.newSupImagesub)).getDrawable());

        View row = list.getChildAt(0);
        // Row 0's own buttons copy, share, send to Facebook and open the decorator with its text.
        actOn(section, text(row, R.id.nameSupsub), row.findViewById(R.id.copysub), row.findViewById(R.id.sherhsub),
                row.findViewById(R.id.feecbooksub), row.findViewById(R.id.selectsub));

        // A first tap on like shows lovemy and adds a sixth liked message; a second tap shows love
        // again and brings the count back to 5.
        row.findViewById(R.id.likesub).performClick();
        assertEquals(R.mipmap.lovemy, shadowOf(((ImageView) row.findViewById(R.id.likesub)).getDrawable()).getCreatedFromResId());
        assertEquals(6, section.database.readMessages(section.database.getTopMessages("1")).size());
        row.findViewById(R.id.likesub).performClick();
        assertEquals(R.mipmap.love, shadowOf(((ImageView) row.findViewById(R.id.likesub)).getDrawable()).getCreatedFromResId());
        assertEquals(5, section.database.readMessages(section.database.getTopMessages("1")).size());

        // Seen bookmarks this row for section 1, so the stored position is its adapter position,
        // 0.
        row.findViewById(R.id.seensub).performClick();
        assertEquals(0, section.database.getCategoryNew(1));
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        // The fab posts its scroll 10 ms later. Idling for a second lets the smooth scroll end on
        // the last of the five rows, position 4.
        section.findViewById(R.id.fab).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(4, layout.findLastCompletelyVisibleItemPosition());
        // The seen menu item scrolls back to the bookmarked position 0.
        shadowOf(section).clickMenuItem(R.id.seen_my);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, layout.findFirstCompletelyVisibleItemPosition());

        // Rows not yet rebound after a delete still act on their own message.
        View third = list.findViewHolderForAdapterPosition(2).itemView;
        String kept = section.adapter.items.get(3).message;
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deletesub).performClick();
        third.findViewById(R.id.deletesub).performClick();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(kept, section.adapter.items.get(1).message);
        assertEquals(3, section.database.readMessages(section.database.getMessagesByCategory("1")).size());

        // With the message marked read in the database, the restart cycle reads the section again,
        // so row 0 shows isNew 0 and loses its badge.
        section.database.markMessageRead(2);
        controller.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(0, section.adapter.items.get(0).isNew);
        assertNull(((ImageView) list.getChildAt(0).findViewById(R.id.newSupImagesub)).getDrawable());
    }

    /** A hidden section (IS_SHOW 0) shows no messages. */
    @Test
    public void hiddenSectionShowsNone() {
        // A hidden section arrives as the extra show "0", and the list then gets no adapter.
        Intent open = new Intent().putExtra("ID", "5").putExtra("name", "رمضان").putExtra("show", "0");
        ListViewSup section = Robolectric.buildActivity(ListViewSup.class, open).setup().get();
        assertNull(section.recyclerView.getAdapter());
    }

    /** The reader pages through the section from the tapped row and marks what it shows read. */
    @Test
    public void readerPagesAndMarksRead() {
        offline();
        Main2Activity main = MainScreenTest.start();
        main.recyclerView.getChildAt(0).performClick();
        ListViewSup section = Robolectric.buildActivity(ListViewSup.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Row 1 opens the reader on that message, so the count title reads the total, 5, then the
        // position plus one, 2.
        section.recyclerView.getChildAt(1).performClick();
        Pg_ListSup reader = Robolectric.buildActivity(Pg_ListSup.class, shadowOf(section).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals("حكم وأقوال", reader.getTitle());
        assertEquals("5 الى 2", reader.pagerCountItem.getTitle().toString());
        assertEquals("من جد وجد ومن زرع حصد", reader.currentTitle);
        // getCategoryNew follows the page shown: 1 on opening and 0 after moving to the first
        // page. The unread list falls from 5 to 3 as the two pages shown are marked read.
        assertEquals(1, reader.dbHelper.getCategoryNew(1));
        reader.viewPager.setCurrentItem(0);
        assertEquals("5 الى 1", reader.pagerCountItem.getTitle().toString());
        assertEquals(0, reader.dbHelper.getCategoryNew(1));
        assertEquals(3, reader.dbHelper.readMessages(reader.dbHelper.getNewMessages("1")).size());

        // The count title opens the jump dialog; typing 5 lands on index 4, because
        // PageJumpListener subtracts one.
        shadowOf(reader).clickMenuItem(R.id.pagercount);
        android.app.AlertDialog jump = (android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) jump.findViewById(R.id.edit_input)).setText("5");
        jump.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(4, reader.viewPager.getCurrentItem());
        String page = reader.items.get(4).message;
        // The jumped-to text must be in one of the pager's attached page views.
        assertTrue(pageShown(reader, page));

        // The reader's buttons act on the current page's text.
        actOn(reader, page, reader.findViewById(R.id.copypager), reader.findViewById(R.id.sherpager),
                reader.findViewById(R.id.fecbpager), reader.findViewById(R.id.selectimagepager));
        reader.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(reader).getResultCode());
    }

    /** The liked messages; a row opens the reader in mode 3. */
    @Test
    public void favouritesOpenTheReader() {
        // Five liked messages; the reader opens in mode "3" on the tapped row's text.
        List<SupDataItem> shown = listOpenedFromMenu(R.id.favorite, 5);
        Pg_ListSup reader = readerFromRow(2, "3");
        assertEquals(shown.get(2).message, reader.currentTitle);
    }

    /** The unread messages; a row opens the reader in mode 2. */
    @Test
    public void newMessagesOpenTheReader() {
        // Five unread messages; the reader opens in mode "2" on the tapped row's text.
        List<SupDataItem> shown = listOpenedFromMenu(R.id.newmassage, 5);
        Pg_ListSup reader = readerFromRow(3, "2");
        assertEquals(shown.get(3).message, reader.currentTitle);
    }

    /** All messages at first; typing filters them; a row opens the reader on the same results. */
    @Test
    public void searchFiltersAndOpensTheReader() {
        // Search starts with all 20. setQuery narrows the adapter to 4 before the looper runs, and
        // the reader then gets the same 4 results in mode "1".
        listOpenedFromMenu(R.id.sherc, 20);
        SerarchListview search = (SerarchListview) opened;
        find(search.getWindow().getDecorView(), SearchView.class).setQuery("اللهم", false);
        assertEquals(4, search.searchAdapter.getItemCount());
        ShadowLooper.idleMainLooper();
        Pg_ListSup reader = readerFromRow(1, "1");
        assertEquals(4, reader.items.size());
        assertEquals(search.searchAdapter.items.get(1).message, reader.currentTitle);
    }

    /**
     * The list that listOpenedFromMenu built, which readerFromRow then taps.
     */
    Activity opened;

    /**
     * The menu id picks the class: favourites, unread, and any other id search. Each shows its
     * rows in listshow through a SupAdapter, whose items are returned for comparison.
     */
    List<SupDataItem> listOpenedFromMenu(int item, int rows) {
        offline();
        Main2Activity main = MainScreenTest.start();
        shadowOf(main).clickMenuItem(item);
        Intent intent = shadowOf(main).getNextStartedActivity();
        Class<? extends Activity> type = item == R.id.favorite ? MsgFavorite.class
                : item == R.id.newmassage ? NewMassage.class : SerarchListview.class;
        opened = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = opened.findViewById(R.id.listshow);
        assertEquals(rows, list.getAdapter().getItemCount());
        return ((app.suplist.SupAdapter) list.getAdapter()).items;
    }

    /**
     * Taps the row, checks the "if" mode extra, then builds the reader and lets the looper run its
     * posted work.
     */
    Pg_ListSup readerFromRow(int row, String mode) {
        RecyclerView list = opened.findViewById(R.id.listshow);
        list.getChildAt(row).performClick();
        Intent intent = shadowOf(opened).getNextStartedActivity();
        assertEquals(mode, intent.getStringExtra("if"));
        Pg_ListSup reader = Robolectric.buildActivity(Pg_ListSup.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return reader;
    }

    /** Copy, share, Facebook (where there is one) and open in the decorator each act on the text. */
    static void actOn(Activity activity, String text, View copy, View share, View facebook, View open) {
        // Each click is followed at once by its check, since each check reads the next started
        // intent. The Facebook step is skipped when no button is passed.
        copy.performClick();
        assertEquals(text, clipboard(activity));
        share.performClick();
        assertEquals(text, shared(activity).getStringExtra(Intent.EXTRA_TEXT));
        if (facebook != null) {
            facebook.performClick();
            assertEquals("com.facebook.katana", shared(activity).getPackage());
        }
        open.performClick();
        assertEquals(text, shadowOf(activity).getNextStartedActivity().getStringExtra("text"));
    }

    static String clipboard(Activity activity) {
        // The copied text is read back as the first item of the primary clip.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The text share that the chooser last started offers. */
    static Intent shared(Activity activity) {
        // The share arrives wrapped in a chooser; the intent it offers is the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    static boolean pageShown(Pg_ListSup reader, String page) {
        // Only pages that are attached as the pager's children are searched.
        for (int i = 0; i < reader.viewPager.getChildCount(); i++) {
            if (page.equals(text(reader.viewPager.getChildAt(i), R.id.pagetext))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A depth-first search that returns the first view of the type, or null when the tree has
     * none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
