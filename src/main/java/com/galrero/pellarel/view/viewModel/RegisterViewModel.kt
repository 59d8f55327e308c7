/*
 * Holds the registration form object. setRegisterMutable publishes it through LiveData, and
 * isValid delegates to the object's own validation.
 */
package com.galrero.pellarel.view.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galrero.pellarel.model.Models

class RegisterViewModel : ViewModel() {

    var register: Models.Register? = Models.Register()
    private var registerMutable: MutableLiveData<Models.Register>? = MutableLiveData<Models.Register>()

    fun getRegisterMutable(): MutableLiveData<Models.Register> {
        return registerMutable!!
    }

    fun setRegisterMutable() {
        registerMutable!!.value = register
    }

    fun isValid():Boolean {
        return register!!.isValid()
    }
}
