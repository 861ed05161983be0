package app.messages.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * The actions that every list, the pager and the text decorator offer on a message's text.
 */
public class ActionHelper {

    /**
     * Puts the text on the clipboard and says so in a toast.
     */
    public void copyText(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, "تم نسخ النص", Toast.LENGTH_SHORT).show();
    }

    /**
     * Offers the text to every app that takes plain text, through a chooser.
     */
    public void shareText(String text, Context context) {
        context.startActivity(Intent.createChooser(textIntent(text), "مشاركة"));
    }

    /**
     * The same share, handed to the Facebook app only.
     */
    public void shareToFacebook(String text, Context context) {
        Intent intent = textIntent(text);
        intent.setPackage("com.facebook.katana");
        context.startActivity(Intent.createChooser(intent, "Facebook"));
    }

    private static Intent textIntent(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }
}
