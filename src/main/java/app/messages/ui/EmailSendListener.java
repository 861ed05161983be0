/*
 * Sends the dialog's typed text by e-mail: on a tap it builds an ACTION_SEND intent of type
 * message/rfc822 and starts it through a chooser from the kept activity.
 */
package app.messages.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import plus.golden.wts.Main2Activity;

/**
 * Sends the text typed in the dialog by e-mail, through a chooser.
 */
public class EmailSendListener implements DialogInterface.OnClickListener {
    public final Main2Activity activity;
    public final EditText input;

    public EmailSendListener(Main2Activity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        // The text is read at tap time, not when the listener is made.
        intent.putExtra(Intent.EXTRA_TEXT, input.getText().toString());
        activity.startActivity(Intent.createChooser(intent, "ارسال"));
    }
}
