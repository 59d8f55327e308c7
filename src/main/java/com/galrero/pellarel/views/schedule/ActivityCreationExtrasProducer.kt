/*
 * Supplies ViewModel creation extras for a fragment: the given producer's result when one is
 * passed, otherwise the host activity's default extras.
 */
package com.galrero.pellarel.views.schedule

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
