/*
 * Abstract binding that exposes no view fields and only forwards its arguments to ViewDataBinding.
 */
package com.common.funtype.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  public FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
