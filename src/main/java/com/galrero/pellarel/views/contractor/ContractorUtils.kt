/*
 * Stateless checks for contractor form input; each method takes raw field values and returns true
 * when the input passes.
 */
package com.galrero.pellarel.views.contractor

import android.text.TextUtils
import android.util.Patterns

class ContractorUtils {
    companion object {

        fun validateExpertise(listOfExpertise: ArrayList<String>): Boolean {
            return listOfExpertise.isNotEmpty()
        }

        fun validateFieldEmail(text: String): Boolean {
            return Patterns.EMAIL_ADDRESS.matcher(text).matches()
        }

        /**
         * A plus sign is allowed only as the first character, the last character must be a digit,
         * and 6 to 13 digits must appear in total; for example "+44 1234 5678" passes with 12
         * digits, while "12+34" fails.
         */
        fun validateFieldPhoneNumber(phone: String): Boolean {
            if (phone.isEmpty()) {
                return false
            }

            val indexOfPlus = phone.lastIndexOf('+')
            if (indexOfPlus > 0) {
                return false
            }

            val lastCharacter = phone.substring(phone.length - 1)
            if (!TextUtils.isDigitsOnly(lastCharacter)) {
                return false
            }

            var digitCount = 0
            for (character in phone) {
                if (character.isDigit()) {
                    digitCount++
                }
            }

            return digitCount in 6..13
        }

        fun validateFieldName(
            validateFieldEmail: Boolean,
            validateFieldPhoneNumber: Boolean,
            text: String
        ): Boolean {
            // Returns false only when both flags are true and the text is empty; every other
            // combination returns true.
            return !(validateFieldEmail && validateFieldPhoneNumber && TextUtils.isEmpty(text))
        }
    }
}
