/*
 * Receives the Firebase instance ID result and stores its token in the shared reference. A
 * non-empty token is uploaded with device type android on the IO scheduler. FcmTokenSavedAction
 * reads the same reference, so the token is saved locally only after the server accepts it. An
 * empty token is neither uploaded nor saved.
 */
package com.galrero.pellarel.view.location

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.InstanceIdResult
import com.galrero.pellarel.model.notification.NotificationToken
import kotlin.jvm.internal.Ref
import rx.schedulers.Schedulers

internal class FcmTokenListener(private val fragment: LocationFragment, private val token: Ref.ObjectRef<String?>) : OnSuccessListener<InstanceIdResult> {
    override fun onSuccess(instanceIdResult: InstanceIdResult?) {
        val newToken = instanceIdResult?.token
        token.element = newToken
        if (token.element!!.isNotEmpty()) {
            val uploadToken = NotificationToken().apply {
                this.notificationToken = token.element!!
                this.deviceType = "android"
            }
            fragment.userWebServiceManager
                    .addNotificationToken(uploadToken)
                    .subscribeOn(Schedulers.io())
                    .subscribe(FcmTokenSavedAction(fragment, token), FcmTokenErrorAction(fragment))
        }
    }
}
