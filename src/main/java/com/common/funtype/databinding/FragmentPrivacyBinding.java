/*
 * Holds a typed reference to ivBack, the one view of fragment_privacy that carries an id; the
 * generated subclass finds it and passes it in.
 */
package com.common.funtype.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  public FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }
}
