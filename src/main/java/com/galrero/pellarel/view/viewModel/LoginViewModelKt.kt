/*
 * Data-binding adapters that show a login field's error on a TextInputLayout. An Int is read as a
 * string resource id, and any other non-null value is cast to String. Both cases move focus to the
 * field.
 */
@file:JvmName("LoginViewModelKt")

package com.galrero.pellarel.view.viewModel

import androidx.databinding.BindingAdapter

import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("emailerror")
fun setEmailError(editText: TextInputLayout, strOrResId: Any?) {
    strOrResId?.let {
        if (it is Int) {
            editText.error = editText.context.getString(it)
            editText.requestFocus()
        } else {
            // A value that is neither Int nor String throws ClassCastException here.
            editText.error = strOrResId as String
            editText.requestFocus()
        }
    } ?: run {
        // Null clears the error and leaves focus where it is.
        editText.error = null
    }
}

/**
 * Behaves the same as the emailerror adapter, but is bound through the passworderror attribute.
 */
@BindingAdapter("passworderror")
fun setPasswordError(editText: TextInputLayout, strOrResId: Any?) {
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
