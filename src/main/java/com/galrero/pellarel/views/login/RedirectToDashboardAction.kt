package com.galrero.pellarel.views.login

/**
 * Closes the code-correct dialog if present, then has the hosting LoginActivity open the
 * dashboard.
 */
internal class RedirectToDashboardAction(
    private val fragment: OtpFragment
) : () -> Unit {
    override fun invoke() {
        fragment.enteredCodeIsCorrectDialog?.dismiss()
        (fragment.requireActivity() as LoginActivity).redirectToDashboard()
    }
}
