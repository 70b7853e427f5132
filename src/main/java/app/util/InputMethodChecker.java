/*
 * Reports two separate states of this app's keyboard: whether the system lists it among enabled
 * input methods, and whether it is the current default. Both checks match by package name only, so
 * any input method in this package counts.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

/**
 * The state of this app's keyboard in the system's settings.
 */
public final class InputMethodChecker {

    public static boolean isInputMethodEnabled(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (InputMethodInfo info : imm.getEnabledInputMethodList()) {
            if (info.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isInputMethodDefault(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        // The setting holds a flattened component name; a missing setting and a string
        // unflattenFromString can't parse both leave name null, which reports not default.
        ComponentName name = id == null ? null : ComponentName.unflattenFromString(id);
        return name != null && name.getPackageName().equals(context.getPackageName());
    }
}
