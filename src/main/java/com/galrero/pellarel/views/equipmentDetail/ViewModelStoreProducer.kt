/*
 * Supplies the activity's ViewModelStore, so view models obtained with it are scoped to the
 * activity and shared across its fragments.
 */
package com.galrero.pellarel.views.equipmentDetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
