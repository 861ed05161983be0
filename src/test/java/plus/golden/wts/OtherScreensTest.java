/*
 * Drives three further screens through Robolectric while AppTestCase's local server runs: the
 * section control list, which toggles IS_SHOW and sends a result back to the main screen; the
 * privacy page from the assets; and the updates page with its 404 fallback and back handling. Each
 * screen is built from the intent the screen before it started.
 */
package plus.golden.wts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

public class OtherScreensTest extends AppTestCase {

    /** Every section with its IS_SHOW box; a tap toggles and saves it; back reloads the main list. */
    @Test
    public void sectionsControlTogglesShow() {
        // offline() clears the active network before the main screen starts.
        offline();
        Main2Activity main = MainScreenTest.start();
        MainScreenTest.clickEntry(main, "التحكم في الاقسام");
        Intent control = shadowOf(main).getNextStartedActivityForResult().intent;
        ListGropShow groups = Robolectric.buildActivity(ListGropShow.class, control).setup().get();
        // Row 4 is the section seeded with IS_SHOW 0, so its box starts unchecked; a tap checks it
        // and stores 1.
        View hidden = groups.listView.getChildAt(4);
        assertEquals("رمضان", text(hidden, R.id.nameshow));
        assertFalse(((CheckBox) hidden.findViewById(R.id.checkboxshow)).isChecked());
        hidden.performClick();
        assertTrue(((CheckBox) hidden.findViewById(R.id.checkboxshow)).isChecked());
        assertEquals(1, groups.groupDatabase.getCategories().get(4).isShow);
        // Row 0 starts shown, so a tap stores 0.
        groups.listView.getChildAt(0).performClick();
        assertEquals(0, groups.groupDatabase.getCategories().get(0).isShow);

        // Back sets RESULT_OK. Passing that result to the main screen makes it read its list
        // again, and the fifth section then opens with show "1".
        groups.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(groups).getResultCode());
        shadowOf(main).receiveResult(control, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        main.recyclerView.getChildAt(4).performClick();
        assertEquals("1", shadowOf(main).getNextStartedActivity().getStringExtra("show"));
    }

    /** The bundled privacy policy, its links kept in the page. */
    @Test
    public void policyShowsTheBundledPage() throws Exception {
        Main2Activity main = MainScreenTest.start();
        shadowOf(main).clickMenuItem(R.id.Policym);
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        ShadowWebView page = shadowOf((WebView) policy.findViewById(R.id.PolicyView));
        assertEquals("file:///android_asset/PrivacyPolicy.html", page.getLastLoadedUrl());
        assertTrue(policy.getAssets().open("PrivacyPolicy.html").read() > 0);
        // The client returns false for any URL, so a link loads in the same WebView.
        assertFalse(page.getWebViewClient().shouldOverrideUrlLoading(null, "https://example.org/"));
    }

    /** Online the updates address, the 404 page when it fails or offline; back steps back, then closes. */
    @Test
    public void updatesPageLoadsAndStepsBack() {
        DownWt updates = Robolectric.buildActivity(DownWt.class).setup().get();
        WebView view = updates.findViewById(R.id.DownView);
        ShadowWebView page = shadowOf(view);
        assertEquals("https://api.updates.example/plus.golden.wts.html", page.getLastLoadedUrl());
        // Error code -2 on the page makes the client load the bundled 404 page.
        page.getWebViewClient().onReceivedError(view, -2, "offline", page.getLastLoadedUrl());
        assertEquals("file:///android_asset/404.html", page.getLastLoadedUrl());

        // With history, back calls goBack once and keeps the activity; without history, back
        // finishes it.
        page.setCanGoBack(true);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(updates.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(updates.isFinishing());
        page.setCanGoBack(false);
        updates.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(updates.isFinishing());

        // Started offline, the screen loads the 404 page at once, with no error callback.
        offline();
        DownWt offline = Robolectric.buildActivity(DownWt.class).setup().get();
        assertEquals("file:///android_asset/404.html",
                shadowOf((WebView) offline.findViewById(R.id.DownView)).getLastLoadedUrl());
    }
}
