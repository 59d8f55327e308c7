/*
 * Writes the uploaded token to shared preferences only when the server reports success. The token
 * comes from the reference that FcmTokenListener filled.
 */
package com.galrero.pellarel.view.location

import com.galrero.pellarel.model.Models
import kotlin.jvm.internal.Ref
import rx.functions.Action1

internal class FcmTokenSavedAction(private val fragment: LocationFragment, private val token: Ref.ObjectRef<String?>) : Action1<Models.genericResponse> {
    override fun call(response: Models.genericResponse) {
        if (response.success)
            fragment.mSharedPreferenceUtils.userFCMToken = token.element!!
    }
}
