/*
 * Startup task that gives LiveEventBus the startup context, keeps observers receiving events
 * whatever their lifecycle state, and turns off auto clearing.
 */
package app.startup;

import base.startup.StartupTask;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 初始化 LiveEventBus.
 */
public final class LiveEventBusInitTask extends StartupTask {
    @Override
    public void run() {
        LiveEventBus.config().setContext(context)
                .lifecycleObserverAlwaysActive(true)
                .autoClear(false);
    }
}
