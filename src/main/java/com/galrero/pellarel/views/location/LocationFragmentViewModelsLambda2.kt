/*
 * Function0 that calls the given owner producer and returns the ViewModelStoreOwner it yields.
 */
package com.galrero.pellarel.views.location

import androidx.lifecycle.ViewModelStoreOwner

class LocationFragmentViewModelsLambda2(
  private val ownerProducer: Function0<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer()
  }
}
