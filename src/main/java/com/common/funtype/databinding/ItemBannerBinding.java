/*
 * Holds the two text views of one item layout, set once in the constructor. ItemBannerBindingImpl
 * fills textOne from the view with id tv_item and textTwo from tv_line.
 */
package com.common.funtype.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  public ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textOne, AppCompatTextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textOne = textOne;
    this.textTwo = textTwo;
  }
}
