/*
 * Builds and shows, in one call, a Toast from a Context or a Snackbar from a View, from text or a
 * string resource id.
 */
package com.galrero.pellarel.core.extensions

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * This method is used to make easy to show Toast message.
 * */
fun Context.showToast(
    message: String,
    duration: Int = Toast.LENGTH_SHORT
) = Toast.makeText(this, message, duration).show()

/**
 * Toast.makeText reads the Int as a string resource id, so it must be one.
 */
fun Context.showToast(
    @StringRes message: Int,
    duration: Int = Toast.LENGTH_SHORT
) = Toast.makeText(this, message, duration).show()

fun Context.showLongToast(message: String) =
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()

/**
 * Snackbar.make looks up from this view for a parent to attach to, so the view must be in a
 * hierarchy.
 */
fun View.showSnackbar(
    message: String,
    duration: Int = Snackbar.LENGTH_SHORT
) = Snackbar.make(this, message, duration).show()

fun View.showSnackbar(
    @StringRes message: Int,
    duration: Int = Snackbar.LENGTH_SHORT
) = Snackbar.make(this, message, duration).show()

fun View.showLongSnackbar(
    @StringRes message: Int
) = Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
