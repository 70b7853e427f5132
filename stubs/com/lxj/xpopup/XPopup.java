package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Stand-in for the XPopup library's builder (no reachable registry serves XPopup), written from
 * this app's calls: a popup view with a callback and whether a touch dismisses it.
 */
public class XPopup {

    public static class Builder {
        private boolean dismissOnTouch = true;
        private SimpleCallback callback;

        public Builder(Context context) {
        }

        /**
         * Whether a touch on the popup dismisses it.
         */
        public Builder d(boolean dismissOnTouch) {
            this.dismissOnTouch = dismissOnTouch;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.dismissOnTouch = dismissOnTouch;
            popupView.callback = callback;
            return popupView;
        }
    }
}
