package core.support.app.data.repository;

import android.content.Context;
import android.content.Intent;

import com.common.funtype.FunTypeApp;

/**
 * Starts the app's activities by name, from the application context.
 */
public class ActivityLauncher {
    private static final ActivityLauncher INSTANCE = new ActivityLauncher();

    public static ActivityLauncher getInstance() {
        return INSTANCE;
    }

    /**
     * name follows the package, e.g. ".activity.main.Main".
     */
    public void launch(String name) {
        Context context = FunTypeApp.getApp();
        context.startActivity(new Intent().setClassName(context, context.getPackageName() + name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
