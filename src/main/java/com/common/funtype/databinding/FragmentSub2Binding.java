/*
 * Holds public, final references to a Banner, six image views and one text view of a layout. They
 * are set once in the constructor from the views that FragmentSub2BindingImpl looks up by id.
 * Callers read these fields directly to drive the views; the class carries no data beyond them.
 */
package com.common.funtype.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class FragmentSub2Binding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  /**
   * FragmentSub2BindingImpl fills imageSix from the view with id iv_head and textView from tv_sub.
   */
  @NonNull
  public final AppCompatImageView imageSix;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatTextView textView;

  public FragmentSub2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, AppCompatImageView iv1, AppCompatImageView iv2,
      AppCompatImageView iv3, AppCompatImageView imageSix, AppCompatImageView ivLeft,
      AppCompatImageView ivRight, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.imageSix = imageSix;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.textView = textView;
  }
}
