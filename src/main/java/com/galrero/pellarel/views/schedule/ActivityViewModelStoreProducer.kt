/*
 * Returns the host activity's ViewModelStore, so view models resolved through it are shared at
 * activity scope and not kept per fragment.
 */
package com.galrero.pellarel.views.schedule

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
