/*
 * Startup task that initialises the billing manager singleton.
 */
package app.startup;

import com.common.funtype.billing.manager.BillingManager;
import base.startup.StartupTask;

public final class ConfigInitTask extends StartupTask {
    @Override
    public void run() {
        BillingManager.getInstance().init();
    }
}
