/*
 * Kotlin extensions for reading styled attributes. styledAttrs obtains a TypedArray and runs the
 * block through read, which recycles the array in finally even when the block throws, so the array
 * must not be kept past the block.
 */
package com.galrero.pellarel.custom_views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

/**
 * Extension for context to extract styled attributes using provided [block]
 */
fun Context.styledAttrs(attrs: AttributeSet, styleArray: IntArray, block: TypedArray.() -> Unit) {
  obtainStyledAttributes(attrs, styleArray).read(block)
}

fun TypedArray.read(block: TypedArray.() -> Unit) {
  try {
    block()
  } finally {
    recycle()
  }
}


/**
 * Returns the dimension converted to pixels, or defaultValue when the attribute is not set.
 */
fun TypedArray.dimen(key: Int, defaultValue: Float): Float = getDimension(key, defaultValue)
