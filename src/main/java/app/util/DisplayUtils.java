/*
 * Screen-unit helpers. They convert dp and sp values to pixels and report a view's on-screen
 * position together with its natural measured size.
 */
package app.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

public class DisplayUtils {

    public static float density;

    public static int dp2px(Context context, float dpValue) {
        if (density == 0) {
            // Density is cached on first use; later calls ignore the context passed in.
            density = context.getResources().getDisplayMetrics().density;
        }
        // Adding 0.5 before truncating rounds to nearest, e.g. 10 dp at density 2.75 gives 27.5 +
        // 0.5 = 28 px.
        return (int) (dpValue * density + 0.5f);
    }

    public static float spToPx(Context context, float spValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    /**
     * return x/y/width/height
     */
    public static int[] getViewBounds(View view) {
        int[] bounds = new int[4];
        int[] position = new int[2];
        view.getLocationOnScreen(position);
        bounds[0] = position[0];
        bounds[1] = position[1];
        // A zero coordinate falls back to the visible rectangle's top-left corner.
        if (bounds[0] == 0 || bounds[1] == 0) {
            Rect outRect = new Rect();
            view.getGlobalVisibleRect(outRect);
            bounds[0] = outRect.left;
            bounds[1] = outRect.top;
        }

        // UNSPECIFIED specs report the size the view wants rather than its laid-out size, and they
        // replace its stored measured dimensions.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                                                      View.MeasureSpec.UNSPECIFIED),
                     View.MeasureSpec.makeMeasureSpec(0,
                                                      View.MeasureSpec.UNSPECIFIED));
        bounds[2] = view.getMeasuredWidth();
        bounds[3] = view.getMeasuredHeight();

        return bounds;
    }

}
