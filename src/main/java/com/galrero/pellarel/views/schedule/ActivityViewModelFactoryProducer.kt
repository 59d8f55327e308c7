/*
 * Returns the host activity's default ViewModel factory, so view models requested through it are
 * built the way the activity builds its own.
 */
package com.galrero.pellarel.views.schedule

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
