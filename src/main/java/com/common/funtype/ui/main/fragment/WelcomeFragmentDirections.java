package app.navigation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.common.funtype.R;

/**
 * Each factory returns a new ActionOnlyNavDirections that wraps only the action id.
 */
public class MainNavActions {

    @NonNull
    public static NavDirections toPageOne() {
        return new ActionOnlyNavDirections(R.id.toPageOne);
    }

    @NonNull
    public static NavDirections toPageTwo() {
        return new ActionOnlyNavDirections(R.id.toPageTwo);
    }
}
