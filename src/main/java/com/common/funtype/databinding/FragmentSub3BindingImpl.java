/*
 * Builds the FragmentSub3Binding for a layout rooted at a ConstraintLayout. mapBindings collects
 * the root and eleven id-tagged views, among them a LottieAnimationView, into a twelve-slot array.
 * The second constructor casts each slot and passes the views to the FragmentSub3Binding
 * constructor in its parameter order. No variables are bound, so the dirty flag only records that
 * a rebind is pending; it is set during construction and cleared by executeBindings.
 */
package com.common.funtype.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.funtype.R;
import com.airbnb.lottie.LottieAnimationView;

public class FragmentSub3BindingImpl extends FragmentSub3Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.anim_view, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_sub, 3);
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.tv3, 7);
        sViewsWithIds.put(R.id.tv4, 8);
        sViewsWithIds.put(R.id.tv5, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.tv7, 11);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentSub3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The twelve slots are the eleven ids above, in slots 1 to 11, plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentSub3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here pairs each view with a parameter: iv_bg (slot 4) goes before iv_close
        // (slot 2) and anim_view (slot 1), and tv7 (slot 11) goes before tv_price (slot 10).
        // Reordering a line hands a view to a different field. The cast throws ClassCastException
        // if anim_view is not a LottieAnimationView.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (LottieAnimationView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding has no variables to set; the arguments are ignored and the call reports
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
