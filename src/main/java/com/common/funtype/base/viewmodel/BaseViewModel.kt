/*
 * Common parent type of the app's view models; it adds nothing to ViewModel.
 */
package com.common.funtype.base.viewmodel

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
