/*
 * Supplies InputFilters that either refuse a typed space or limit place names to letters plus
 * single spaces or hyphens; returning null keeps the proposed text, and returning "" drops it.
 */
package com.galrero.pellarel.core.utilities

import android.text.InputFilter

object TextEditUtils {
    val spaceFilter : InputFilter get() {
       val filter : InputFilter = InputFilter { source, start, end, dest, dstart, dend ->
            if (source != null && "\u0020".contains("" + source)) "" else null
        }
        return filter
    }

    val geoNameFilter : InputFilter get() {
        val allowChars = listOf('\u0020', '\u002D')
        val filter : InputFilter = InputFilter { source, start, end, dest, dstart, dend ->

            var endChar: Char? = null
            var preChar: Char? = null
            if (source == null) {
                return@InputFilter source
            } else if(source.length==0) {
                return@InputFilter ""
            } else {
                endChar = source.last()
            }

            // Only the last character of the proposed text is tested, so a paste ending in a
            // letter is accepted whole.
            if (endChar.isLetter()) {
                return@InputFilter source
            }
            if(allowChars.contains(endChar)) {
                if (dest!!.length == 0) {
                    return@InputFilter ""
                } else {
                    // This is the last character of the existing text, not the one before the
                    // cursor; e.g. dest "Saint" accepts "-", but dest "Saint-" rejects " ".
                    preChar = dest.last()
                    if(allowChars.contains(preChar))
                        return@InputFilter ""
                    else{
                        return@InputFilter source
                    }
                }
            } else {
                return@InputFilter ""
            }
        }
        return filter
    }


}
