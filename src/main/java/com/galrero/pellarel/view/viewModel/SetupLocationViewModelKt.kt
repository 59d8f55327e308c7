/*
 * Binding adapters that put error text on the plain EditText fields of location setup. An Int is
 * resolved as a string resource, and other non-null values are cast to String. Focus moves to the
 * field. Unlike the registration adapters, null does nothing, so an error already shown stays
 * until the field's error is reset elsewhere.
 */
@file:JvmName("SetupLocationViewModelKt")

package com.galrero.pellarel.view.viewModel

import android.widget.EditText

import androidx.databinding.BindingAdapter

/**
 * Bound through setuplocation_name_error.
 */
@BindingAdapter("setuplocation_name_error")
fun setLocationNameError(editText: EditText, strOrResId: Any?) {
    strOrResId?.let {
        if (it is Int) {
            editText.error = editText.context.getString(it)
            editText.requestFocus()
        } else {
            // Values of other types throw ClassCastException at this cast.
            editText.error = strOrResId as String
            editText.requestFocus()
        }
    }
}

/**
 * Bound through setuplocation_city_error.
 */
@BindingAdapter("setuplocation_city_error")
fun setLocationCityError(editText: EditText, strOrResId: Any?) {
    strOrResId?.let {
        if (it is Int) {
            editText.error = editText.context.getString(it)
            editText.requestFocus()
        } else {
            editText.error = strOrResId as String
            editText.requestFocus()
        }
    }
}

/**
 * Bound through setuplocation_state_error.
 */
@BindingAdapter("setuplocation_state_error")
fun setLocationStateError(editText: EditText, strOrResId: Any?) {
    strOrResId?.let {
        if (it is Int) {
            editText.error = editText.context.getString(it)
            editText.requestFocus()
        } else {
            editText.error = strOrResId as String
            editText.requestFocus()
        }
    }
}

/**
 * Bound through setuplocation_zip_error, with the same handling as the other three adapters.
 */
@BindingAdapter("setuplocation_zip_error")
fun setLocationZipCodeError(editText: EditText, strOrResId: Any?) {
    strOrResId?.let {
        if (it is Int) {
            editText.error = editText.context.getString(it)
            editText.requestFocus()
        } else {
            editText.error = strOrResId as String
            editText.requestFocus()
        }
    }
}
