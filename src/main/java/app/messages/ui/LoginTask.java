package app.messages.ui;

import plus.golden.wts.LoginActav;

/**
 * Runs on its own thread: tells the splash's handler 100 times, a few ms apart, to step on.
 */
public class LoginTask implements Runnable {
    public final LoginActav activity;

    public LoginTask(LoginActav activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        for (int i = 0; i < 100; i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                return;
            }
            activity.handler.sendEmptyMessage(0);
        }
    }
}
