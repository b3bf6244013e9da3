/*
 * Bridges java.util.Timer to a Handler: when the timer calls run on its own thread, task is posted
 * and runs on the handler's thread instead.
 */
package app.ui.listeners;

import android.os.Handler;

import java.util.TimerTask;

public final class DelayedPostTask extends TimerTask {
    public final Handler handler;
    public final Runnable task;

    public DelayedPostTask(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public void run() {
        this.handler.post(this.task);
    }
}
