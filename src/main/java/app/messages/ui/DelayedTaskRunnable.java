package app.messages.ui;

import android.os.Handler;

import plus.golden.wts.Main2Activity;

/**
 * Posted once, 80 s after the main screen starts: shows the unread badge, then the interstitial.
 * It does not post itself again, so the handler is not kept.
 */
public class DelayedTaskRunnable implements Runnable {
    public final Main2Activity activity;

    public DelayedTaskRunnable(Main2Activity activity, Handler handler) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showUnreadCount();
        activity.showInterstitial();
    }
}
