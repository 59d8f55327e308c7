/*
 * Binding adapters for the four registration fields, each showing an error on its TextInputLayout.
 * A non-null Int is resolved as a string resource and anything else is cast to String. Both set
 * the error and request focus, and null clears the error.
 */
@file:JvmName("RegisterViewModelKt")

package com.galrero.pellarel.view.viewModel

import androidx.databinding.BindingAdapter

import com.google.android.material.textfield.TextInputLayout

/**
 * Bound through the email_error_register attribute.
 */
@BindingAdapter("email_error_register")
fun setEmailErrorRegister(editText: TextInputLayout, strOrResId: Any?) {
    strOrResId?.let {
        if (it is Int) {
            editText.error = editText.context.getString(it)
            editText.requestFocus()
        } else {
            // Non-String, non-Int values fail this cast with ClassCastException.
            editText.error = strOrResId as String
            editText.requestFocus()
        }
    } ?: run {
        editText.error = null
    }
}
/**
 * Bound through the comfirm_email_error_register attribute, spelled as the layouts must use it.
 */
@BindingAdapter("comfirm_email_error_register")
fun setComfirmEmailErrorRegister(editText: TextInputLayout, strOrResId: Any?) {
    strOrResId?.let {
        if (it is Int) {
            editText.error = editText.context.getString(it)
            editText.requestFocus()
        } else {
            editText.error = strOrResId as String
            editText.requestFocus()
        }
    } ?: run {
        editText.error = null
    }
}
/**
 * Bound through the password_error_register attribute.
 */
@BindingAdapter("password_error_register")
fun setPasswordErrorRegister(editText: TextInputLayout, strOrResId: Any?) {
    strOrResId?.let {
        if (it is Int) {
            editText.error = editText.context.getString(it)
            editText.requestFocus()
        } else {
            editText.error = strOrResId as String
            editText.requestFocus()
        }
    } ?: run {
        editText.error = null
    }
}
/**
 * Bound through the comfirm_password_error_register attribute. When several fields get errors in
 * one binding pass, the last one to request focus keeps it.
 */
@BindingAdapter("comfirm_password_error_register")
fun setComfirmPasswordErrorRegister(editText: TextInputLayout, strOrResId: Any?) {
    strOrResId?.let {
        if (it is Int) {
            editText.error = editText.context.getString(it)
            editText.requestFocus()
        } else {
            editText.error = strOrResId as String
            editText.requestFocus()
        }
    } ?: run {
        editText.error = null
    }
}
