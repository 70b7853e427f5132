/*
 * Gives each RecyclerView item equal left and right offsets of spacing pixels and leaves top and
 * bottom at zero.
 */
package com.common.funtype.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * 说明：控制列表项左右间距
 *
 */
public final class GuideItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Kotlin's null checks throw at once if any argument is null.
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        outRect.left = spacing;
        outRect.right = spacing;
    }
}
