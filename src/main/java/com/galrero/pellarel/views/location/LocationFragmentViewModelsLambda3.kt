/*
 * Function0 returning the ViewModelStore of the owner, which the lazy resolves once, on first
 * invoke.
 */
package com.galrero.pellarel.views.location

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LocationFragmentViewModelsLambda3(
  private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    return owner().viewModelStore
  }

  private fun owner(): ViewModelStoreOwner {
    return ownerDelegate.value
  }
}
