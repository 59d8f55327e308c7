/*
 * Checks the sign-in and create-account form rules, with no screen or cloud involved: each case
 * sets fields on the form object, runs its validity check, and reads the error message ids that
 * the check leaves in the observable error fields. The order of steps matters because every call
 * re-evaluates all fields, so the test also shows that an earlier error is cleared once its field
 * becomes valid.
 */
package com.galrero.pellarel.views.login

import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.Models
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginValidationTest {

    /** Sign in is sent only with a well-formed e-mail and a password of at least 8 characters; the first failing field shows its error. */
    @Test
    fun loginFormIsCheckedFieldByField() {
        val viewModel = LoginViewModel()
        // The form object the view model validates; the test writes fields straight onto it, and
        // isValid reads them back from there.
        val login = viewModel.login!!

        // No dot follows the @, so the address is refused while the long password passes; only the
        // e-mail error is set.
        login.email = "user@example"
        login.password = "secret-password"
        assertFalse(viewModel.isValid())
        assertEquals(R.string.email_address_must_be_valid, login.emailError.get())
        assertNull(login.passwordError.get())

        login.email = "user@example.com"
        // The e-mail error from the previous call is now null, so each check clears an error as
        // soon as its field passes.
        login.password = ""
        assertFalse(viewModel.isValid())
        assertNull(login.emailError.get())
        assertEquals(R.string.password_cannot_be_blank, login.passwordError.get())

        // Seven characters, one short of the minimum of eight, gives the length message rather
        // than the blank one.
        login.password = "abcdefg"
        assertFalse(viewModel.isValid())
        assertEquals(R.string.password_length_error, login.passwordError.get())

        // Exactly eight characters is the boundary and passes, which clears the password error.
        login.password = "abcdefgh"
        assertTrue(viewModel.isValid())
        assertNull(login.passwordError.get())
    }
    /** Create account: the state may stay empty only for the United Kingdom, ANZ countries get their own state message, the postal message follows the country, and the password must have no space and match its confirmation. */
    @Test
    fun createAccountFormIsCheckedFieldByField() {
        // A complete UK record with no state set; it is valid under the non-ANZ flag.
        val register = Models.Register().apply {
            first_name = "Ann"; last_name = "Lee"; country = "GB"; address = "1 High St"
            phone_number = "+12015550123"; city = "London"; postalCode = "SW1A 1AA"
            email = "ann@example.com"; password = "abcdefgh"; confirmPassword = "abcdefgh"
        }
        assertTrue(register.isValid(false))

        // The country is now given as a full name with the state still empty, and the boolean
        // argument picks the message: false gives the general blank-state id, true gives the ANZ
        // one.
        register.country = "Australia"
        assertFalse(register.isValid(false))
        assertEquals(R.string.message_blank_state, register.stateError.get())
        assertFalse(register.isValid(true))
        assertEquals(R.string.message_blank_state_au, register.stateError.get())

        register.state = "NSW"
        // With a state now present, an empty postal code is the first failing field.
        register.postalCode = ""
        assertFalse(register.isValid(true))
        assertEquals(R.string.message_blank_postal_code, register.postalCodeError.get())

        register.postalCode = "2000"
        // Five digits with no leading + are refused as a phone number.
        register.phone_number = "12345"
        assertFalse(register.isValid(true))
        assertEquals(R.string.message_invalid_phone_number, register.phoneNumberError.get())

        register.phone_number = "+12015550123"
        register.password = "abcd efgh"
        assertFalse(register.isValid(true))
        assertEquals(R.string.message_cannot_use_space, register.passwordError.get())

        register.password = "abcdefgh"
        // The two passwords differ only in their last character, and the error goes to the
        // confirmation field, not the password.
        register.confirmPassword = "abcdefgi"
        assertFalse(register.isValid(true))
        assertEquals(R.string.password_match_error, register.confirmPasswordError.get())
    }
}
