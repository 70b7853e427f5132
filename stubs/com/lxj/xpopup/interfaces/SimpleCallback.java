package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for XPopup's popup callback (see XPopup): f is called once the popup shows.
 */
public class SimpleCallback {
    public void f(BasePopupView popupView) {
    }
}
