package com.galrero.pellarel.view.accountSharing

/**
 * Declares a single navigation request, implemented by AccountSharingActivity.
 */
interface AccountSharingCallback {
    fun redirectToAddShare()
}
