package app.navigation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.common.funtype.R;

/**
 * List and detail actions pass no arguments, so the detail target gets nothing from these.
 */
public class OrderNavActions {

    @NonNull
    public static NavDirections toOrderList() {
        return new ActionOnlyNavDirections(R.id.toOrderList);
    }

    @NonNull
    public static NavDirections toOrderDetail() {
        return new ActionOnlyNavDirections(R.id.toOrderDetail);
    }
}
