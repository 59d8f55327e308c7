/*
 * Supplies CreationExtras for a view model lookup, using the given producer's result when it is
 * non-null and otherwise the hosting activity's defaults. requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package com.galrero.pellarel.views.equipmentDetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
