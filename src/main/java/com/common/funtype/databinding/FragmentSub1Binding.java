/*
 * Holds public, final references to the views of one layout: seven CardViews, seven image views, a
 * MaterialCardView, a Banner and seven text views. The class is abstract. FragmentSub1BindingImpl
 * finds each view by id and hands it to the constructor, which stores it once. Code using the
 * binding then reads the fields directly instead of looking views up. No data is observed here;
 * all binding state lives in ViewDataBinding and the subclass.
 */
package com.common.funtype.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.youth.banner.Banner;

public abstract class FragmentSub1Binding extends ViewDataBinding {
  /**
   * FragmentSub1BindingImpl fills cd1 through cd7 from the views whose ids have the same names, so
   * these seven fields match their layout ids.
   */
  @NonNull
  public final CardView cd1;

  @NonNull
  public final CardView cd2;

  @NonNull
  public final CardView cd3;

  @NonNull
  public final CardView cd4;

  @NonNull
  public final CardView cd5;

  @NonNull
  public final CardView cd6;

  @NonNull
  public final CardView cd7;

  /**
   * FragmentSub1BindingImpl fills imageFive from iv1, imageFour from iv2, imageOne from iv3,
   * imageSeven from iv4, imageSix from iv5, imageThree from iv6 and imageTwo from iv7, so the
   * number word in each name does not give the view's id.
   */
  @NonNull
  public final AppCompatImageView imageFive;

  @NonNull
  public final AppCompatImageView imageFour;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageSeven;

  @NonNull
  public final AppCompatImageView imageSix;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final MaterialCardView cdSub;

  @NonNull
  public final Banner rvList;

  /**
   * FragmentSub1BindingImpl fills textFive from tv1, textFour from tv2, textOne from tv6,
   * textSeven from tv7 and textThree from tv_item, while tvContinue and tvPrivacy come from
   * tv_continue and tv_privacy.
   */
  @NonNull
  public final AppCompatTextView textFive;

  @NonNull
  public final AppCompatTextView textFour;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textSeven;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  /**
   * Arguments are positional. cdSub comes right after cd7 and ahead of the image views,
   * although its field is declared after them, so callers must follow this parameter order, not
   * the field order. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public FragmentSub1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cd1, CardView cd2, CardView cd3, CardView cd4, CardView cd5,
      CardView cd6, CardView cd7, MaterialCardView cdSub,
      AppCompatImageView imageFive, AppCompatImageView imageFour, AppCompatImageView imageOne,
      AppCompatImageView imageSeven, AppCompatImageView imageSix, AppCompatImageView imageThree,
      AppCompatImageView imageTwo, Banner rvList, AppCompatTextView textFive,
      AppCompatTextView textFour, AppCompatTextView textOne, AppCompatTextView textSeven,
      AppCompatTextView tvContinue, AppCompatTextView textThree, AppCompatTextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cd1 = cd1;
    this.cd2 = cd2;
    this.cd3 = cd3;
    this.cd4 = cd4;
    this.cd5 = cd5;
    this.cd6 = cd6;
    this.cd7 = cd7;
    this.cdSub = cdSub;
    this.imageFive = imageFive;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageSeven = imageSeven;
    this.imageSix = imageSix;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.rvList = rvList;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textSeven = textSeven;
    this.tvContinue = tvContinue;
    this.textThree = textThree;
    this.tvPrivacy = tvPrivacy;
  }
}
