package app.messages.ui;

import android.os.Handler;

import plus.golden.wts.Main2Activity;

/**
 * Posted once, 80 s after the main screen starts: shows the unread badge, then the interstitial.
 */
public class DelayedTaskRunnable implements Runnable {
    public final Main2Activity activity;
    public final Handler handler;

    public DelayedTaskRunnable(Main2Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        activity.showUnreadCount();
        activity.showInterstitial();
    }
}
