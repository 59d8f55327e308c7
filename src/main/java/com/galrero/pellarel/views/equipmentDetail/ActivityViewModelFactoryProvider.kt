/*
 * Supplies the hosting activity's default ViewModelProvider.Factory; requireActivity throws if the
 * fragment is not attached when invoked.
 */
package com.galrero.pellarel.views.equipmentDetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
