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
  public final AppCompatImageView imageFive;

  @NonNull
  public final AppCompatImageView imageFour;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageSix;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Arguments are positional in this order, and _localFieldCount passes straight to
   * ViewDataBinding.
   */
  public FragmentSub2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, AppCompatImageView imageFive, AppCompatImageView imageFour,
      AppCompatImageView imageOne, AppCompatImageView imageSix, AppCompatImageView imageThree,
      AppCompatImageView imageTwo, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imageFive = imageFive;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageSix = imageSix;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.textView = textView;
  }
}
