package app.messages.ui;

import android.os.Handler;
import android.os.Message;

import plus.golden.wts.LoginActav;

/**
 * Made on the main thread with the splash, so each step runs there: progress and step go up by
 * one, progressBar1 shows it and the animation of that step starts.
 */
public class LoginHandler extends Handler {
    public final LoginActav activity;

    public LoginHandler(LoginActav activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.progress++;
        activity.step++;
        activity.progressBar1.setProgress(activity.progress);
        activity.runProgressAnimation();
    }
}
