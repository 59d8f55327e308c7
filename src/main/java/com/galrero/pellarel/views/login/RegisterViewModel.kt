/*
 * Holds registration form state for data binding, and provides binding adapters that show or clear
 * error text on TextInputLayout fields.
 */
package com.galrero.pellarel.views.login

import androidx.databinding.BindingAdapter
import androidx.lifecycle.ViewModel
import com.google.android.material.textfield.TextInputLayout
import com.galrero.pellarel.data.models.Models

class RegisterViewModel: ViewModel() {
    var countryName: String?=null
    /**
     * Starts as an empty Models.Register and the setter only stores the value; assigning null
     * makes isValid throw.
     */
    var register:Models.Register?=Models.Register()
        set(value) {
            field=value
        }



    fun isValid(isAnzEnabled:Boolean): Boolean {
        // Validation is delegated to the register model with the flag passed through; !! throws
        // NullPointerException if register was set to null.
        return register!!.isValid(isAnzEnabled)
    }

}

/**
 * An Int is read as a string resource id and resolved through the layout's context, any other
 * non-null value is cast to String (other types throw ClassCastException), and null clears the
 * error. Focus is requested only when an error is set.
 */
@BindingAdapter("email_error_register")
fun setEmailErrorRegister(editText: TextInputLayout, strOrResId: Any?) {
    if (strOrResId != null) {
        if (strOrResId is Int) {
            editText.error = editText.context.getString(strOrResId)
            editText.requestFocus()
        } else {
            editText.error = strOrResId as String
            editText.requestFocus()
        }
    } else {
        editText.error = null
    }
}

/**
 * Handles the value the same way as email_error_register, for the confirm email field.
 */
@BindingAdapter("comfirm_email_error_register")
fun setComfirmEmailErrorRegister(editText: TextInputLayout, strOrResId: Any?) {
    if (strOrResId != null) {
        if (strOrResId is Int) {
            editText.error = editText.context.getString(strOrResId)
            editText.requestFocus()
        } else {
            editText.error = strOrResId as String
            editText.requestFocus()
        }
    } else {
        editText.error = null
    }
}
/**
 * Handles the value the same way as email_error_register, for the password field.
 */
@BindingAdapter("password_error_register")
fun setPasswordErrorRegister(editText: TextInputLayout, strOrResId: Any?) {
    if (strOrResId != null) {
        if (strOrResId is Int) {
            editText.error = editText.context.getString(strOrResId)
            editText.requestFocus()
        } else {
            editText.error = strOrResId as String
            editText.requestFocus()
        }
    } else {
        editText.error = null
    }
}

/**
 * Handles the value the same way as email_error_register, for the confirm password field.
 */
@BindingAdapter("comfirm_password_error_register")
fun setComfirmPasswordErrorRegister(editText: TextInputLayout, strOrResId: Any?) {
    if (strOrResId != null) {
        if (strOrResId is Int) {
            editText.error = editText.context.getString(strOrResId)
            editText.requestFocus()
        } else {
            editText.error = strOrResId as String
            editText.requestFocus()
        }
    } else {
        editText.error = null
    }
}
