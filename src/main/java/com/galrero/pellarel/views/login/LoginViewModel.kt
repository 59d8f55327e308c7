/*
 * Holds an editable login request: setLoginRequestMutable publishes its current value to LiveData
 * observers, and isValid delegates validation to the request itself.
 */
package com.galrero.pellarel.views.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galrero.pellarel.data.models.Models

class LoginViewModel : ViewModel() {
    var login: Models.LoginRequest? = Models.LoginRequest()
    val loginRequestMutable: MutableLiveData<Models.LoginRequest> = MutableLiveData()

    fun setLoginRequestMutable() {
        loginRequestMutable.value = login
    }

    fun isValid(): Boolean {
        // This throws if login has been set to null.
        return login!!.isValid()
    }

}
