/*
 * Function0 that returns the wrapped fragment itself as the owner.
 */
package com.galrero.pellarel.views.location

import androidx.fragment.app.Fragment

class LocationFragmentViewModelsLambda1(
  private val fragment: Fragment
) : kotlin.jvm.functions.Function0<Fragment> {
  override fun invoke(): Fragment {
    return fragment
  }
}
