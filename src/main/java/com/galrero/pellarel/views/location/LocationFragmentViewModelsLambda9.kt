/*
 * Function0 supplying CreationExtras: a non-null result from the given producer wins; otherwise
 * the lazily resolved owner's default extras are used if it has a default factory, else
 * CreationExtras.Empty.
 */
package com.galrero.pellarel.views.location

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LocationFragmentViewModelsLambda9(
  private val extrasProducer: Function0<CreationExtras>?,
  private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    extrasProducer?.invoke()?.let { return@invoke it }
    val owner = owner()
    val factory = owner as? HasDefaultViewModelProviderFactory
    return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
  }

  private fun owner(): ViewModelStoreOwner {
    return ownerDelegate.value
  }
}
