/*
 * Supplies the CreationExtras for an activity-scoped view model: the producer's result when it
 * gives a non-null value, otherwise the hosting activity's default extras.
 */
package com.galrero.pellarel.views.equipmentDetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(val extrasProducer: (() -> CreationExtras?)?, val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = (extrasProducer?.invoke())
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
