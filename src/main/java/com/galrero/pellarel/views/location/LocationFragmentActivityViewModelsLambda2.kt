/*
 * Function0 supplying CreationExtras: a non-null result from the given producer wins, otherwise
 * the host activity's default extras are used.
 */
package com.galrero.pellarel.views.location

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class LocationFragmentActivityViewModelsLambda2(
  private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
  private val fragment: Fragment
) : kotlin.jvm.functions.Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    extrasProducer?.invoke()?.let { return@invoke it }
    return fragment.requireActivity().defaultViewModelCreationExtras
  }
}
