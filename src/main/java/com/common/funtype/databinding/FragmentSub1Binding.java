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
  @NonNull
  public final CardView cardFive;

  @NonNull
  public final CardView cardFour;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardSeven;

  @NonNull
  public final CardView cardSix;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final CardView cardTwo;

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
  public final MaterialCardView materialCard;

  @NonNull
  public final Banner sub1Banner;

  @NonNull
  public final AppCompatTextView textFive;

  @NonNull
  public final AppCompatTextView textFour;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textSeven;

  @NonNull
  public final AppCompatTextView textSix;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final AppCompatTextView textTwo;

  /**
   * Arguments are positional. materialCard comes right after cardTwo and ahead of the image views,
   * although its field is declared after them, so callers must follow this parameter order, not
   * the field order. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public FragmentSub1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardFive, CardView cardFour, CardView cardOne, CardView cardSeven, CardView cardSix,
      CardView cardThree, CardView cardTwo, MaterialCardView materialCard,
      AppCompatImageView imageFive, AppCompatImageView imageFour, AppCompatImageView imageOne,
      AppCompatImageView imageSeven, AppCompatImageView imageSix, AppCompatImageView imageThree,
      AppCompatImageView imageTwo, Banner sub1Banner, AppCompatTextView textFive,
      AppCompatTextView textFour, AppCompatTextView textOne, AppCompatTextView textSeven,
      AppCompatTextView textSix, AppCompatTextView textThree, AppCompatTextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFive = cardFive;
    this.cardFour = cardFour;
    this.cardOne = cardOne;
    this.cardSeven = cardSeven;
    this.cardSix = cardSix;
    this.cardThree = cardThree;
    this.cardTwo = cardTwo;
    this.materialCard = materialCard;
    this.imageFive = imageFive;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageSeven = imageSeven;
    this.imageSix = imageSix;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.sub1Banner = sub1Banner;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textSeven = textSeven;
    this.textSix = textSix;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }
}
