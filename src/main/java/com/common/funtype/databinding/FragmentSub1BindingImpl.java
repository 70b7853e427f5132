/*
 * Builds the FragmentSub1Binding for a layout rooted at a NestedScrollView. The public constructor
 * has mapBindings collect the root and the 23 id-tagged views into a 24-slot array. The second
 * constructor casts each slot to its widget type and passes it up in the parent's parameter order.
 * No variables are bound, so the dirty flag only records whether a rebind is pending: construction
 * sets it, and executeBindings clears it without touching a view.
 */
package com.common.funtype.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.funtype.R;
import com.google.android.material.card.MaterialCardView;
import com.youth.banner.Banner;

public class FragmentSub1BindingImpl extends FragmentSub1Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        // Slot 0 is kept for the root view, so these ids take slots 1 to 23, each used once.
        sViewsWithIds.put(R.id.cd1, 1);
        sViewsWithIds.put(R.id.iv1, 2);
        sViewsWithIds.put(R.id.cd5, 3);
        sViewsWithIds.put(R.id.iv5, 4);
        sViewsWithIds.put(R.id.cd7, 5);
        sViewsWithIds.put(R.id.iv7, 6);
        sViewsWithIds.put(R.id.cd2, 7);
        sViewsWithIds.put(R.id.iv2, 8);
        sViewsWithIds.put(R.id.cd6, 9);
        sViewsWithIds.put(R.id.iv6, 10);
        sViewsWithIds.put(R.id.cd3, 11);
        sViewsWithIds.put(R.id.iv3, 12);
        sViewsWithIds.put(R.id.cd4, 13);
        sViewsWithIds.put(R.id.iv4, 14);
        sViewsWithIds.put(R.id.tv1, 15);
        sViewsWithIds.put(R.id.tv2, 16);
        sViewsWithIds.put(R.id.tv_item, 17);
        sViewsWithIds.put(R.id.tv6, 18);
        sViewsWithIds.put(R.id.rv_list, 19);
        sViewsWithIds.put(R.id.cd_sub, 20);
        sViewsWithIds.put(R.id.tv7, 21);
        sViewsWithIds.put(R.id.tv_continue, 22);
        sViewsWithIds.put(R.id.tv_privacy, 23);
    }
    @NonNull
    public final NestedScrollView mboundView0;

    public FragmentSub1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 counts the 23 mapped ids plus the root in slot 0, so it must grow with every
        // id added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentSub1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are listed in the parent constructor's order, not in slot order, and cdSub's
        // slot 20 comes right after cd7. A cast throws ClassCastException if the view under that
        // id has another type, for example if rv_list in slot 19 is not a Banner.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (CardView) bindings[7]
            , (CardView) bindings[11]
            , (CardView) bindings[13]
            , (CardView) bindings[3]
            , (CardView) bindings[9]
            , (CardView) bindings[5]
            , (MaterialCardView) bindings[20]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[6]
            , (Banner) bindings[19]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[23]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, because it runs after the
        // super call. invalidateAll narrows it to 0x1L and requests a rebind.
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
        // This binding has no variables; the arguments are not read, and any call returns true.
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
            // With no variables there is nothing to write to the views, so a rebind only clears
            // the flag that hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
