/*
 * View helpers for visibility, the keyboard and image loading. The Boolean forms map false to
 * GONE, never INVISIBLE, so a hidden view gives up its layout space.
 */
package com.galrero.pellarel.core.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import com.bumptech.glide.Glide

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Shows the view when isVisible is true, otherwise removes it from the layout (GONE).
 */
fun View.setVisibility(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

/**
 * INVISIBLE counts as neither visible nor gone.
 */
val View.isGone: Boolean
    get() = visibility == View.GONE

/**
 * Removes the view from the layout when the condition holds, shows it otherwise.
 */
fun View.hideIf(condition: Boolean) {
    setVisibility(!condition)
}

/**
 * Hides the soft keyboard that this view's window holds.
 */
fun View.hideKeyboard() {
    // The safe cast turns a missing service into a no-op.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Loads the image at url into this view; a null or empty url leaves the view as it is.
 */
fun ImageView.loadUrl(url: String?) {
    if (url.isNullOrEmpty()) return
    // Glide ties the request to the lifecycle of the view's context.
    Glide.with(context).load(url).into(this)
}
