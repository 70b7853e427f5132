/*
 * Holds typed references to the eleven views of fragment_set that carry ids: three images, five
 * texts and three plain views. The generated subclass finds them in one walk of the view tree and
 * passes them in.
 */
package com.common.funtype.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * The parameters come in the order of the slots sViewsWithIds gives in FragmentSetBindingImpl, 1
   * to 11, so a view added to the layout shifts both; _localFieldCount is the number of observed
   * fields.
   */
  public FragmentSetBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iv1, AppCompatImageView iv2, AppCompatImageView ivClose, AppCompatTextView tv1, AppCompatTextView tv2, AppCompatTextView tv3, AppCompatTextView tvMsg, AppCompatTextView tvPrivacy, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvMsg = tvMsg;
    this.tvPrivacy = tvPrivacy;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }
}
