package base.startup;

import android.content.Context;

/**
 * One piece of start-up work; the Application hands each task its context, then runs it.
 */
public abstract class StartupTask implements Runnable {
    protected Context context;

    public StartupTask setContext(Context context) {
        this.context = context;
        return this;
    }
}
