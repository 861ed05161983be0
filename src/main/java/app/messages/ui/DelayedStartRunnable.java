package app.messages.ui;

import android.os.Handler;

import plus.golden.wts.LoginActav;

/**
 * Fills progressBar2 one step at a time, posting itself again until the bar is full.
 */
public class DelayedStartRunnable implements Runnable {
    public final LoginActav activity;
    public final Handler handler;

    public DelayedStartRunnable(LoginActav activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        int progress = activity.progressBar2.getProgress();
        if (progress < 100) {
            activity.progressBar2.setProgress(progress + 1);
            handler.postDelayed(this, 30);
        }
    }
}
