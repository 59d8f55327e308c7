/*
 * Fetches review info from the Play in-app review API for the given activity and, if that request
 * succeeds, shows the review flow on top of that activity, logging each outcome. The reminder
 * interval is stored as soon as the request is made, before its result is known.
 */
package com.galrero.pellarel.views.appRating

import android.app.Activity
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory
import com.galrero.pellarel.views.common.PreferenceHelper
import timber.log.Timber

object InAppReviewManager {
    fun create(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        // Because this runs before the request listener, it happens whether the request later
        // succeeds or fails.
        PreferenceHelper.setRemindInterval(activity)
        Timber.d( "requestReviewFlow")
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Timber.d( "task is successful")
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                // Completion only means the flow ended; it does not say whether the user left a
                // review.
                flow.addOnCompleteListener {
                    Timber.d("flow is completed")
                    Timber.d("")
                }.addOnFailureListener {
                    Timber.e(it)
                }.addOnCanceledListener {
                    Timber.d("flow canceled")
                }
            } else {
                val reviewErrorCode = (task.exception as ReviewException).errorCode
                Timber.e( "reviewErrorCode = $reviewErrorCode")
                Timber.e( "task.exception = ${task.exception?.localizedMessage}")
            }
        }
    }
}
