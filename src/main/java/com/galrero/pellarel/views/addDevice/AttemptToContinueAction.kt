/*
 * Wraps the fragment's attemptToContinue call as a plain () -> Unit callback.
 */
package com.galrero.pellarel.views.addDevice

internal class AttemptToContinueAction(private val fragment: ConnectionFragment) : () -> Unit {
    override fun invoke() = fragment.attemptToContinue()
}
