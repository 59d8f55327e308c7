/*
 * Checks that the unexpected-error screen, shown for a user whose country is Australia, carries
 * exactly one link and that the link covers the support number.
 */
package com.galrero.pellarel.views.login

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.views.common.PreferenceHelper
import com.galrero.pellarel.views.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnexpectedErrorTest {

    private val run = AppRun()

    /** The unexpected-error screen that a failed code check leads to opens for an Australian user, the support number its link. */
    @Test
    fun unexpectedErrorLinksTheAustralianSupportNumber() {
        // The country is stored before the splash runs, so every screen that follows reads
        // Australia.
        PreferenceHelper.setUserCountry(run.app, "Australia")
        val welcome = run.show(run.nextScreen(run.splash()), WelcomeActivity::class.java)
        run.press(welcome.findViewById<View>(R.id.signInText))
        val login = run.show(run.nextScreen(welcome), LoginActivity::class.java)
        // The activity's redirect is called directly instead of through a failing code check.
        login.redirectToUnexpectedError()
        val error = run.waitFor("unexpected-error screen") {
            // The error screen appears as the fragment in the content frame.
            login.supportFragmentManager.findFragmentById(R.id.contentFrame) as? UnexpectedErrorFragment
        }
        val text = error.requireView().findViewById<TextView>(R.id.call_support_text).text as Spanned
        // single() fails unless the text holds exactly one clickable span.
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        // Only the characters the span covers are compared, so the link is the number itself, not
        // the sentence around it.
        assertEquals("+61 1300 000 123", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString())
    }
}
