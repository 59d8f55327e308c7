/*
 * Holds the login form's request object. setLoginRequestMutable pushes it into LiveData for
 * observers, and isValid defers to the request's own check.
 */
package com.galrero.pellarel.view.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galrero.pellarel.model.Models

class LoginViewModel : ViewModel() {

    var login: Models.LoginRequest? = Models.LoginRequest()

    private var loginRequestMutable: MutableLiveData<Models.LoginRequest>? = MutableLiveData<Models.LoginRequest>()

    fun getLoginRequestMutable(): MutableLiveData<Models.LoginRequest> {
        return loginRequestMutable!!
    }

    fun setLoginRequestMutable() {
        // LiveData.setValue must be called on the main thread.
        loginRequestMutable!!.value = login
    }

    fun isValid():Boolean {
        return login!!.isValid()
    }
}
