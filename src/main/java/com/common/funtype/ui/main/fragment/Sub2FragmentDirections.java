package app.navigation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.common.funtype.R;

/**
 * Edit-profile navigation passes only the action id, with no arguments.
 */
public class ProfileNavActions {

    @NonNull
    public static NavDirections toEditProfile() {
        return new ActionOnlyNavDirections(R.id.toEditProfile);
    }
}
