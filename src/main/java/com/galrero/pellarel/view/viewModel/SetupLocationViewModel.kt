/*
 * Holds the location being created and defers validation to it.
 */
package com.galrero.pellarel.view.viewModel

import androidx.lifecycle.ViewModel

import com.galrero.pellarel.data.models.location.CreateLocation

class SetupLocationViewModel : ViewModel() {

    var mCreateLocation: CreateLocation? = CreateLocation()

    fun isValid(): Boolean {
        return mCreateLocation!!.isValid()
    }
}
