package app.navigation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.common.funtype.R;

/**
 * List and detail actions pass no arguments, so the detail target gets nothing from these.
 */
public class ShopNavActions {

    @NonNull
    public static NavDirections toShopList() {
        return new ActionOnlyNavDirections(R.id.toShopList);
    }

    @NonNull
    public static NavDirections toShopDetail() {
        return new ActionOnlyNavDirections(R.id.toShopDetail);
    }
}
