/*
 * Starts the forgot-password collection from a lifecycle-aware block so the fragment's UI is
 * touched only while the owner is resumed.
 */
package com.galrero.pellarel.views.login

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenResumed
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import kotlinx.coroutines.flow.Flow

internal class ForgotPasswordWhenResumed(
    private val owner: LifecycleOwner,
    private val flow: Flow<Result<Models.ForgotPasswordResponse>>,
    private val fragment: OtpFragment
) {
    suspend fun run() {
        // whenResumed suspends the block while the owner is below RESUMED and cancels it once the
        // lifecycle is destroyed.
        owner.lifecycle.whenResumed {
            ForgotPasswordCollection(flow, fragment).run()
        }
    }
}
