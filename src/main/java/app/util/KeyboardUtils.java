/*
 * Hides the soft keyboard when a touch lands outside an EditText. It compares the touch's raw
 * coordinates with the view's window position plus its width and height. A touch exactly on an
 * edge counts as inside. Any other view type does nothing, and exceptions are printed rather than
 * thrown.
 */
package app.util;

import android.app.Activity;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    public static void hideKeyboardIfTouchedOutside(MotionEvent event, View v, Activity activity) {
        try {
            if (v instanceof EditText) {
                int[] coord = {0, 0};
                v.getLocationInWindow(coord);
                int x = coord[0];
                int y = coord[1];

                int w = v.getWidth();
                int l = x + w;
                int h = v.getHeight();
                int t = y + h;

                float px = event.getRawX();
                float py = event.getRawY();
                if (px < x || px > l || py < y || py > t) {
                    IBinder binder = v.getWindowToken();
                    InputMethodManager imm =
                            (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
