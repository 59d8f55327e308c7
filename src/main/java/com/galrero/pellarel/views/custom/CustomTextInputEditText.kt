/*
 * Extends the Material text input so that it hides the keyboard whenever it loses focus, and so
 * that any non-empty filter list it receives also strips emoji-like characters. Each constructor
 * installs the same focus listener, and setFilters appends one lazily created filter instance
 * unless the caller's array already holds it.
 */
package com.galrero.pellarel.views.custom

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.galrero.pellarel.core.extensions.hideKeyboard

open class CustomTextInputEditText: TextInputEditText {
    // Drops surrogate and other-symbol characters, which covers emoji input.
    private inner class EmojiExcludeFilter : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence {
            // A new string is built only when something is dropped. For "ab", nothing matches and
            // the untouched slice "ab" is returned. For a surrogate pair, both chars are dropped
            // and only the rest is kept.
            val sb = StringBuilder(end - start)
            var removed = false
            for (i in start until end) {
                when (Character.getType(source[i])) {
                    Character.SURROGATE.toInt(), Character.OTHER_SYMBOL.toInt() -> removed = true
                    else -> sb.append(source[i])
                }
            }
            return if (removed) sb else source.subSequence(start, end)
        }
    }

    private var emojiExcludeFilter: EmojiExcludeFilter? = null
    constructor(context: Context) : super(context) {
        onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                v.hideKeyboard()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                v.hideKeyboard()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                v.hideKeyboard()
            }
        }
    }

    override fun setFilters(filters: Array<InputFilter>) {

        // An empty array returns before the super call, so the filters already in place are kept
        // and cannot be cleared this way.
        if (filters.isEmpty()) return

        if (emojiExcludeFilter == null)
            emojiExcludeFilter = EmojiExcludeFilter()

        var composedFilters = arrayOf<InputFilter>()
        composedFilters += filters

        // Checks by identity against the one held instance, because the filter class does not
        // override equals. This stops it being added twice when a caller passes back the array
        // from getFilters.
        for (filter in filters) {
            if (filter == emojiExcludeFilter) {
                super.setFilters(composedFilters)
                return
            }
        }
        composedFilters += emojiExcludeFilter!!
        super.setFilters(composedFilters)
    }

}
