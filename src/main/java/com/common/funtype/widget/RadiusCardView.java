/*
 * Draws a CardView clipped to a rounded rectangle whose four corner radii come from public fields.
 * The clip path is rebuilt from the current drawing rectangle on every onDraw call.
 */
package com.common.funtype.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;

/**
 * 圆角卡片布局
 */
public final class RadiusCardView extends CardView {

    /**
     * The radii default to 0, a square corner, and take effect on the next draw.
     */
    public float radiusTopLeft;    //左上角的圆角半径
    public float radiusTopRight;    //右上角的圆角半径
    public float radiusBottomRight;     //右下角的圆角半径
    public float radiusBottomLeft;  //左下角的圆角半径


    private RectF getRectF() {
        Rect rect = new Rect();
        // getDrawingRect includes scroll offsets, so the clip follows the visible area.
        getDrawingRect(rect);
        return new RectF(rect);
    }


    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Path path = new Path();
        RectF rectF = getRectF();
        // Radii are x,y pairs running clockwise from top-left, with equal values so each corner is
        // circular.
        float[] radii = new float[]{radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight, radiusBottomRight, radiusBottomRight, radiusBottomLeft, radiusBottomLeft};
        path.addRoundRect(rectF, radii, Path.Direction.CW);
        // The clip is set before super.onDraw so the card's own drawing is clipped.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected RadiusCardView(Context context) {
        super(context);
    }
}
