/*
 * Builds a bottom-navigation radio button whose left, top, right and bottom icons, and their
 * shared square size, come from custom XML attributes. The constructor reads iconSize before
 * applying the drawables, because the overridden setCompoundDrawablesWithIntrinsicBounds sizes
 * each drawable from iconSize and not from its intrinsic size.
 */
package com.common.funtype.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.common.funtype.R;

/**
 * 底部导航图片资源调整
 */
public class NavBarRadioButton extends AppCompatRadioButton {

    /**
     * Stays 0 when the size attribute is absent, which gives every icon empty bounds; the 50
     * default applies only when the attribute is present without a usable dimension.
     */
    public int iconSize;
    public NavBarRadioButton(Context context, AttributeSet attrs) {
        super(context,attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NavBarRadioButton);
        int indexCount = typedArray.getIndexCount();
        Drawable drawableLeft = null, drawableBottom = null, drawableRight = null, drawableTop = null;
        // Only attributes actually set in XML are visited, so drawables that are not given stay
        // null.
        for (int i = 0; i < indexCount; i++) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case R.styleable.NavBarRadioButton_nav_drawable_right:
                    drawableRight = typedArray.getDrawable(attr);
                    break;
                case R.styleable.NavBarRadioButton_nav_drawable_left:
                    drawableLeft = typedArray.getDrawable(attr);
                    break;
                case R.styleable.NavBarRadioButton_nav_drawable_bottom:
                    drawableBottom = typedArray.getDrawable(attr);
                    break;
                case R.styleable.NavBarRadioButton_nav_drawable_size:
                    iconSize = typedArray.getDimensionPixelSize(attr,50);
                    break;
                case R.styleable.NavBarRadioButton_nav_drawable_top:
                    drawableTop = typedArray.getDrawable(attr);
                    break;
            }
        }
        // Recycling happens after every value has been read, since the TypedArray cannot be used
        // afterwards.
        typedArray.recycle();//注意此步骤，不可忽略
        // This goes through the override below, so the bounds use the iconSize just read.
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop,
                drawableRight, drawableBottom);
    }

    /**
     * Replaces intrinsic sizing with an iconSize square; for example, with iconSize 50 the top
     * icon gets bounds 0,10,50,50, making it 40 pixels tall and 10 pixels lower.
     */
    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right,
                                                        Drawable bottom) {
        if (left != null) {
            left.setBounds(0, 0, iconSize, iconSize);
        }
        if (right != null) {
            right.setBounds(0, 0, iconSize, iconSize);
        }
        if (top != null) {
            top.setBounds(0, 10, iconSize, iconSize);
        }
        if (bottom != null) {
            bottom.setBounds(0, 0, iconSize, iconSize);
        }
        setCompoundDrawables(left, top, right, bottom);
    }
}
