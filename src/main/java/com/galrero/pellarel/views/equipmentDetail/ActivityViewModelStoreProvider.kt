/*
 * Supplies the hosting activity's ViewModelStore, so view models looked up through it are shared
 * at activity scope.
 */
package com.galrero.pellarel.views.equipmentDetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
