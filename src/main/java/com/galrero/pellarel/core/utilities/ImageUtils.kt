/*
 * Loads template icons with Glide into image views or as a text view's compound drawable, building
 * the URL with imageUrl.
 */
package com.galrero.pellarel.core.utilities

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.galrero.pellarel.core.AppConstants

object ImageUtils {

    /**
     * Template icons are file names under the icon base URL the templates give; a full URL is used
     * as it is.
     */
    fun imageUrl(value: String): String =
        if (value.startsWith("http://") || value.startsWith("https://")) value else AppConstants.IMAGE_BASE_URL + value

    fun fetchImage(value: String, context: Context, imageView: ImageView, isFullUrl: Boolean = false) {
        // Since imageUrl keeps http(s) URLs as they are, isFullUrl only changes the result for
        // other values.
        Glide.with(context).load(if (isFullUrl) value else imageUrl(value)).into(imageView)
    }

    /**
     * Loads the icon as the text view's compound drawable, before the text when atStart is true,
     * after it otherwise.
     */
    fun fetchImageInTextView(value: String, context: Context, textView: TextView, atStart: Boolean) {
        // The CustomTarget is not bound to the text view, and the drawable is set at its intrinsic
        // size.
        Glide.with(context).load(imageUrl(value)).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                if (atStart) {
                    // Relative drawables follow layout direction, so in a right-to-left layout
                    // atStart puts the icon on the right.
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(resource, null, null, null)
                } else {
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, resource, null)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // Clears all four compound drawables, not only the one this load set.
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
        })
    }
}
