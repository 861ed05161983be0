/*
 * Drives the text decorator, Main3Activity, through its whole flow from one starting intent: the
 * length counter, picking a style from the dialog, copy, the package-bound share, picking an image
 * by ACTION_GET_CONTENT, sharing the text with the image, and clearing the image. The clipboard
 * and shared-intent checks go through SectionTest's helpers.
 */
package plus.golden.wts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.ListView;

import app.fonts.ArabicShaper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import plus.golden.wts.fontClass.Main3Activity;

public class DecoratorTest extends AppTestCase {

    /** The text with its length, the styles, copy, Facebook, an image, the share and the clear. */
    @Test
    public void decoratorStylesAndSharesTheText() {
        Main3Activity decorator = Robolectric.buildActivity(Main3Activity.class,
                new Intent().putExtra("text", "خطوط")).setup().get();
        // Lets a second of main-looper time run before the counter is read; the input has four
        // letters, hence "4".
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("4", decorator.longText.getText().toString());

        decorator.fontImageButton.performClick();
        ListView styles = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The expected title is computed with the shaper itself, so the test checks that row 1 is
        // the short-vowel style rather than its exact output.
        String styled = new ArabicShaper().addShortVowels("خطوط");
        assertEquals(styled, ((MenuItem) styles.getAdapter().getItem(1)).getTitle().toString());
        shadowOf(styles).performItemClick(1);
        assertEquals(styled, decorator.textInput.getText().toString());

        decorator.copyButton.performClick();
        assertEquals(styled, SectionTest.clipboard(decorator));
        decorator.facebookButton.performClick();
        assertEquals("com.facebook.katana", SectionTest.shared(decorator).getPackage());

        decorator.imageButton.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(decorator).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Uri image = Uri.parse("content://images/1");
        // The content URI is backed by a bundled mipmap, so reading it as an image has real bytes
        // to decode.
        shadowOf(decorator.getContentResolver()).registerInputStream(image,
                decorator.getResources().openRawResource(R.mipmap.newr));
        shadowOf(decorator).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertNotNull(decorator.imageResult.getDrawable());

        shadowOf(decorator).clickMenuItem(R.id.sherMassge);
        Intent share = SectionTest.shared(decorator);
        // Once an image has been picked, the share carries both its URI as EXTRA_STREAM and the
        // styled text.
        assertEquals(image, share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(styled, share.getStringExtra(Intent.EXTRA_TEXT));

        // Tapping the image asks before clearing; the positive button then removes the drawable
        // and forgets the URI.
        decorator.imageResult.performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(decorator.imageResult.getDrawable());
        assertNull(decorator.imageUri);
    }
}
