/*
 * Function0 returning the host activity's default ViewModelProvider.Factory, for building
 * activity-scoped view models for the fragment.
 */
package com.galrero.pellarel.views.location

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class LocationFragmentActivityViewModelsLambda6(
  private val fragment: Fragment
) : kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
