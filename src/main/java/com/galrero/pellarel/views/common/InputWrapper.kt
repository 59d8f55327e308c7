/*
 * Holds one text input's value and error state as Compose snapshot state, and validate() checks
 * the value against the configured rules in a fixed order. The first failing check stores its
 * string resource id in errorMessage and returns false, while passing every check clears it.
 */
package com.galrero.pellarel.views.common

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.galrero.pellarel.R
import java.util.regex.Pattern
import kotlin.Pair

open class InputWrapper(
    value: String = "",
    val maxLength: Int = MAX_CHARACTERS,
    private val isRequiredInput: Boolean = false,
    private val ifBlankError: Int = R.string.field_is_required,
    private val invalidInputError: Int = R.string.field_pattern_not_followed,
    private val validationPattern: Pattern? = null,
    private val validationRules: List<Pair<Pattern, Int>>? = null,
    private val complexCondition: (String) -> Boolean? = { null },
    private val validator: ((String) -> Boolean)? = null
) {
    var value by mutableStateOf(value)
    var isError by mutableStateOf(false)
    // Not snapshot state itself; the setter keeps isError true exactly when an id is stored, so
    // observers react through isError.
    var errorMessage: Int? = null
        set(value) {
            field = value
            isError = value != null
        }

    open fun validate(): Boolean {
        // A whole-value check given by the caller decides alone, empty values included.
        validator?.let { return it(value) }

        if (isRequiredInput && value.isBlank()) {
            errorMessage = ifBlankError
            return false
        }

        // Applies to optional fields too: with the default limit, a 65-character value fails with
        // invalidInputError.
        if (value.length > maxLength) {
            errorMessage = invalidInputError
            return false
        }

        // Rules run in list order and even on blank values, so an empty optional value fails any
        // rule whose pattern rejects the empty string.
        validationRules?.forEach { (pattern, message) ->
            if (!pattern.matcher(value).matches()) {
                errorMessage = message
                return false
            }
        }

        if (value.isNotBlank() && validationPattern?.matcher(value)?.matches() == false) {
            errorMessage = invalidInputError
            return false
        }

        // Only an explicit false from the condition counts as invalid; null is accepted
        if (value.isNotBlank() && complexCondition(value) == false) {
            errorMessage = invalidInputError
            return false
        }

        errorMessage = null
        return true
    }

    companion object {
        const val MAX_CHARACTERS = 64
    }
}
