/*
 * Holds typed references to the eleven views of fragment_sub3 that carry ids: two images, a Lottie
 * animation view and eight texts. A generated subclass finds them in one walk of the view tree and
 * passes them in.
 */
package com.common.funtype.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentSub3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tv7;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSub;

  /**
   * The views arrive already cast in parameter order, so the subclass must pass them in this
   * order; _localFieldCount is the number of observed fields.
   */
  public FragmentSub3Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBg, AppCompatImageView ivClose, LottieAnimationView animView, AppCompatTextView tv1, AppCompatTextView tv2, AppCompatTextView tv3, AppCompatTextView tv4, AppCompatTextView tv5, AppCompatTextView tv7, AppCompatTextView tvPrice, AppCompatTextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.animView = animView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv7 = tv7;
    this.tvPrice = tvPrice;
    this.tvSub = tvSub;
  }
}
