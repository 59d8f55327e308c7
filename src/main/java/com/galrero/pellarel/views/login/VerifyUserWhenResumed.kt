/*
 * Starts the verify-user collection, with its phone-number update request, inside the owner's
 * lifecycle so results are handled only while it is resumed.
 */
package com.galrero.pellarel.views.login

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenResumed
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import kotlinx.coroutines.flow.Flow

internal class VerifyUserWhenResumed(
    private val owner: LifecycleOwner,
    private val flow: Flow<Result<Models.ForgotPasswordResponse>>,
    private val fragment: OtpFragment,
    private val updatePhoneNoRequest: Models.UpdatePhoneNoRequest
) {
    suspend fun run() {
        // The collection suspends while the owner is below RESUMED and is cancelled when the
        // lifecycle is destroyed.
        owner.lifecycle.whenResumed {
            VerifyUserCollection(flow, fragment, updatePhoneNoRequest).run()
        }
    }
}
