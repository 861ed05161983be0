/*
 * Drives the main screen, Main2Activity, against the local server: leaving through back, fetching
 * new content at start, a failed fetch, colours and font from settings, the drawer's entries and
 * the launcher badge. clickEntry opens the drawer and clicks an entry found by its text, and
 * settle runs the drawer's slide frame by frame, so each check sees the drawer at rest.
 */
package plus.golden.wts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.fonts.FontLoader;
import app.network.HttpClient;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class MainScreenTest extends AppTestCase {

    public static Main2Activity start() {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        // Discards the first started intent, if any, so it is not mistaken for one that a test
        // triggers.
        shadowOf(main).getNextStartedActivity();
        return main;
    }

    /** Back asks before leaving; "no" stays, "yes" leaves; with the drawer open it closes it. */
    @Test
    public void backAsksBeforeLeaving() {
        Main2Activity main = start();
        // With false the drawer opens at once, but closing it by back still slides, hence settle
        // before the check.
        main.drawerLayout.openDrawer(Gravity.START, false);
        main.onBackPressed();
        settle(main);
        // While the drawer is open, back only closes it, so no exit dialog appears.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));

        main.onBackPressed();
        android.support.v7.app.AlertDialog ask = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button is the "no", which only cancels the dialog.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ask.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
    }

    /** New messages and users' messages above the stored IDs come in, and show after a swipe. */
    @Test
    public void fetchesNewContentAtStart() throws Exception {
        HashMap<String, String> form = new HashMap<>();
        form.put("NAME", "سارة");
        form.put("MASSAGE", "مرحبا بالجميع");
        form.put("U_NEW", "1");
        // This is posted before start, so that the fetch at start can find one user message; the
        // test then expects user message ID 1 with this name.
        new HttpClient().post(form, "https://api.wtmod.com/halat/InsertUserMassage.php");

        Main2Activity main = start();
        // Polls until the fetch has stored messages up to ID 26 and the one user message, with 10
        // ms of looper time passing on each turn.
        await(10, () -> main.dbHelper.getMaxId("MESSAGES") == 26 && main.dbHelper.getMaxId("USERMESSAGES") == 1);
        // swipe calls the layout's refresh listener directly, as a real swipe down would.
        swipe(main.swipeRefresh);
        ShadowLooper.idleMainLooper();
        View first = main.recyclerView.getChildAt(0);
        assertEquals("7", text(first, R.id.number));
        assertEquals(" + 4", text(first, R.id.newcount));
        assertEquals("سارة", main.dbHelper.readUserMessages(main.dbHelper.getUserMessages()).get(0).name);
        assertEquals(1, main.dbHelper.readMessages(main.dbHelper.searchMessages("الوقت كالسيف")).get(0).isSeen);
    }

    /** When the server fails, the fetch stores nothing and the seed stays. */
    @Test
    public void failedFetchKeepsTheSeed() throws Exception {
        // The server is stopped before start, so both loaders get a failed reply.
        server.stop(0);
        Main2Activity main = start();
        // The wait is on json rather than on the database, since a failed fetch stores nothing to
        // wait for.
        await(10, () -> main.messageLoader.json != null && main.userMessageLoader.json != null);
        ShadowLooper.idleMainLooper();
        // 20 is the highest seeded message ID and 0 means no user messages, so neither table grew.
        assertEquals(20, main.dbHelper.getMaxId("MESSAGES"));
        assertEquals(0, main.dbHelper.getMaxId("USERMESSAGES"));
    }

    /** Jobs 2 and 13: colours and font come from the settings, and back from settings reapplies them. */
    @Test
    public void settingsColourTheScreens() {
        // commit writes synchronously, so the values are in place before the activity reads them
        // at start.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("simplePreference_t", Color.RED).putInt("simplePreference_card", Color.YELLOW)
                .putString("font", "1").commit();
        Main2Activity main = start();
        View row = main.recyclerView.getChildAt(0);
        TextView name = row.findViewById(R.id.name);
        assertEquals(Color.RED, name.getCurrentTextColor());
        assertEquals(FontLoader.fonts[1], name.getTypeface());
        assertEquals(Color.YELLOW, ((CardView) row).getCardBackgroundColor().getDefaultColor());

        clickEntry(main, "الاعدادات");
        // The settings screen is opened for a result, and the test builds PrefsActivity from that
        // same intent.
        Intent prefsIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        PrefsActivity prefs = Robolectric.buildActivity(PrefsActivity.class, prefsIntent).setup().get();
        PrefsActivity.SettingsFragment fragment = (PrefsActivity.SettingsFragment)
                prefs.getFragmentManager().findFragmentById(R.id.content);
        ((com.jaredrummler.android.colorpicker.ColorPreference) fragment.findPreference("simplePreference_b"))
                .saveValue(Color.BLUE);
        // Back from settings reports RESULT_OK; handing that result to the main screen makes it
        // reapply the colours, here the new list background.
        prefs.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(prefs).getResultCode());
        shadowOf(main).receiveResult(prefsIntent, Activity.RESULT_OK, null);
        assertEquals(Color.BLUE, ((ColorDrawable) main.recyclerView.getBackground()).getColor());
    }

    /** The toggle opens the drawer; its entries act and close it. */
    @Test
    public void drawerEntriesAct() {
        Main2Activity main = start();
        shadowOf(main).clickMenuItem(android.R.id.home);
        settle(main);
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));

        // When online, the refresh entry shows a custom toast whose text sits in its R.id.text
        // view; offline() then removes the active network, which gives a plain toast instead.
        clickEntry(main, "تحديث");
        assertEquals("جاري تحديث البيانات ......\nسيتم اعلامك عند الانتهاء",
                text(ShadowToast.getLatestToast().getView(), R.id.text));
        offline();
        clickEntry(main, "تحديث");
        assertEquals("لايوجد اتصال بالانترنت", ShadowToast.getTextOfLatestToast());

        clickEntry(main, "راسلنا");
        // The e-mail entry shows a platform AlertDialog holding edit_inputemail; its positive
        // button sends the typed text through a chooser, whose EXTRA_INTENT carries that text.
        Dialog email = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) email.findViewById(R.id.edit_inputemail)).setText("اقتراح");
        ((android.app.AlertDialog) email).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals("اقتراح", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        clickEntry(main, "راسلنا");
        ((android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog())
                .getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        clickEntry(main, "ارسل رسالتك");
        assertEquals(plus.golden.wts.MyMsg.SendMassage.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        clickEntry(main, "التحكم في الاقسام");
        // The sections entry starts its screen for a result, with request code 1002.
        assertEquals(1002, shadowOf(main).getNextStartedActivityForResult().requestCode);
    }

    /** 80 s after start the launcher badge shows the unread count; no ad has loaded. */
    @Test
    public void badgeShowsUnreadCount() {
        // The test runs offline throughout. A home activity and a receiver for the badge action
        // are registered with the package manager, so the app finds a launcher to send its badge
        // broadcast to.
        offline();
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "fr.neamar.kiss";
        home.activityInfo.name = "fr.neamar.kiss.MainActivity";
        Intent homeIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(homeIntent, home);
        ResolveInfo receiver = new ResolveInfo();
        receiver.activityInfo = home.activityInfo;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent("android.intent.action.BADGE_COUNT_UPDATE"), receiver);

        start();
        // Advances the main looper by 80 s, the delay before the badge task runs.
        ShadowLooper.idleMainLooper(80, java.util.concurrent.TimeUnit.SECONDS);
        Intent badge = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        // 5 is the unread count the test expects after an offline start.
        assertEquals(5, badge.getIntExtra("badge_count", -1));
    }

    public static void clickEntry(Main2Activity main, String entry) {
        // Finds drawer views by their visible text and clicks the first match, so when texts
        // repeat, the first one wins.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        main.drawerLayout.openDrawer(Gravity.START, false);
        main.drawerLayout.findViewsWithText(found, entry, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        settle(main);
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
    }

    /** Runs the drawer's slide to its end, as drawing the frames would. */
    public static void settle(Main2Activity main) {
        // 60 turns of 16 ms, about one second, with computeScroll on each turn to move the
        // drawer's scroller along.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            main.drawerLayout.computeScroll();
        }
    }
}
