package com.galrero.pellarel.views.login

import com.galrero.pellarel.R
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
        val login = viewModel.login!!

        login.email = "user@example"
        login.password = "secret-password"
        assertFalse(viewModel.isValid())
        assertEquals(R.string.email_address_must_be_valid, login.emailError.get())
        assertNull(login.passwordError.get())

        login.email = "user@example.com"
        login.password = ""
        assertFalse(viewModel.isValid())
        assertNull(login.emailError.get())
        assertEquals(R.string.password_cannot_be_blank, login.passwordError.get())

        login.password = "abcdefg"
        assertFalse(viewModel.isValid())
        assertEquals(R.string.password_length_error, login.passwordError.get())

        login.password = "abcdefgh"
        assertTrue(viewModel.isValid())
        assertNull(login.passwordError.get())
    }
}
