/*
 * Holds typed references to the two views of fragment_main that carry ids, ivSub and tvSub, which
 * the generated subclass finds and passes in. _localFieldCount is the number of observed fields, 0
 * for this layout.
 */
package com.common.funtype.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSub;

  @NonNull
  public final AppCompatTextView tvSub;

  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivSub, AppCompatTextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSub = ivSub;
    this.tvSub = tvSub;
  }
}
