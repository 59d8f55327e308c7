/*
 * Data binding adapters for the emailerror and passworderror attributes, which behave identically.
 * An Int is resolved as a string resource, any other non-null value is cast to String, and null
 * clears the error. Setting an error also requests focus on the field.
 */
@file:JvmName("LoginViewModelKt")

package com.galrero.pellarel.views.login

import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("emailerror")
fun setEmailError(editText: TextInputLayout, strOrResId: Any?) {
    if (strOrResId != null) {
        if (strOrResId is Int) {
            editText.error = editText.context.getString(strOrResId)
            editText.requestFocus()
        } else {
            // A non-null value that is neither Int nor String fails this cast at runtime.
            editText.error = strOrResId as String?
            editText.requestFocus()
        }
    } else {
        editText.error = null
    }
}

@BindingAdapter("passworderror")
fun setPasswordError(editText: TextInputLayout, strOrResId: Any?) {
    if (strOrResId != null) {
        if (strOrResId is Int) {
            editText.error = editText.context.getString(strOrResId)
            editText.requestFocus()
        } else {
            editText.error = strOrResId as String?
            editText.requestFocus()
        }
    } else {
        editText.error = null
    }
}
