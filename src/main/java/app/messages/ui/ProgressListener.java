package app.messages.ui;

import android.content.Intent;

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

import plus.golden.wts.LoginActav;
import plus.golden.wts.Main2Activity;

/**
 * When progressBar1 is full, the main screen opens and the splash closes.
 */
public class ProgressListener implements RingProgressBar.OnProgressListener {
    public final LoginActav activity;

    public ProgressListener(LoginActav activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.startActivity(new Intent(activity, Main2Activity.class));
        activity.finish();
    }
}
