package app.startup;

import app.billing.BillingManager;
import base.startup.StartupTask;

public final class ConfigInitTask extends StartupTask {
    @Override
    public void run() {
        // Only the shared BillingManager instance is set up here; no other configuration is
        // applied.
        BillingManager.getInstance().init();
    }
}
