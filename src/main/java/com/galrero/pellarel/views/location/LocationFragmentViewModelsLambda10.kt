/*
 * Function0 producing the ViewModelProvider.Factory: it resolves the lazy owner and uses that
 * owner's default factory when it provides one, otherwise the fragment's own default factory.
 */
package com.galrero.pellarel.views.location

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LocationFragmentViewModelsLambda10(
  private val fragment: Fragment,
  private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    val owner = owner()
    val factory = owner as? HasDefaultViewModelProviderFactory
    return factory?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
  }

  private fun owner(): ViewModelStoreOwner {
    // Reading value resolves the lazy owner on first use and returns the same owner afterwards.
    return ownerDelegate.value
  }
}
