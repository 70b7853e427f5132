/*
 * Inflates its layout into itself and covers the activity's decor view. It calls the callback
 * after onShow, and consumes every touch.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Stand-in for XPopup's popup view (see XPopup): shown over the whole activity window, it takes
 * every touch until it is dismissed.
 */
public abstract class BasePopupView extends FrameLayout {
    public boolean dismissOnTouch = true;
    public SimpleCallback callback;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    public BasePopupView show() {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onShow();
        if (callback != null) {
            callback.f(this);
        }
        return this;
    }

    protected void onShow() {
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dismissOnTouch && event.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }
}
