/*
 * Function0 that hands the fragment the host activity's ViewModelStore; requireActivity throws
 * when the fragment is detached.
 */
package com.galrero.pellarel.views.location

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class LocationFragmentActivityViewModelsLambda1(
  private val fragment: Fragment
) : kotlin.jvm.functions.Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    return fragment.requireActivity().viewModelStore
  }
}
