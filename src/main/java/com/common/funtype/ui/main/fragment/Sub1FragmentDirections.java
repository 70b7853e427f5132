package app.navigation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.common.funtype.R;

/**
 * Steps one to three are plain action ids; the returned directions always carry an empty argument
 * bundle.
 */
public class SettingsNavActions {

    @NonNull
    public static NavDirections toStepOne() {
        return new ActionOnlyNavDirections(R.id.toStepOne);
    }

    @NonNull
    public static NavDirections toStepTwo() {
        return new ActionOnlyNavDirections(R.id.toStepTwo);
    }

    @NonNull
    public static NavDirections toStepThree() {
        return new ActionOnlyNavDirections(R.id.toStepThree);
    }
}
