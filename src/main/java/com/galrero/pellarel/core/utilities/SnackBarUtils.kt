/*
 * Shows a Snackbar over the activity's content view that reports whether the MQTT connection is
 * up. The message texts come from the connectivity template, and string resources are used when
 * those texts are empty. The connected message closes on its own after a long duration, while the
 * disconnected one stays until its OK action is tapped. Nothing is shown if
 * RedirectUtils.checkActivity rejects the activity.
 */
package com.galrero.pellarel.core.utilities

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.data.models.connectivity.ConnectivityTemplateResponse
import com.galrero.pellarel.data.models.eventBus.MQTTConnectionStatus
import timber.log.Timber

object SnackBarUtils {
    fun showMQTTStatusSnackBar(
        activity: Activity,
        event: MQTTConnectionStatus,
        mConnectivityTemplateResponse: ConnectivityTemplateResponse,
        actionColor: Int = R.color.cool_blue
    ) {
        var snackbar: Snackbar? = null
        if (RedirectUtils.checkActivity(activity)) {
            Timber.i("showMQTTStatusSnackBar ${event.status}")
            // android.R.id.content is the root of the activity's own layout, and Snackbar.make
            // searches upward from it for a parent to attach to.
            val rootView = activity?.window?.decorView?.findViewById(android.R.id.content) as View
            // Status 3 is the connected state of the MQTT client
            if (event.status == AppConstants.MESSAGE_FOR_MQTT_AVAILABLE) {
                val connectedText: String =
                    mConnectivityTemplateResponse.message.connectedText
                snackbar = Snackbar.make(
                    rootView,
                    if (connectedText == "") activity.getString(R.string.connected) else connectedText,
                    Snackbar.LENGTH_LONG
                )
                val tv =
                    snackbar.view.findViewById(R.id.snackbar_text) as TextView
                // snackbar_text is the Material Snackbar's message TextView; the font is set on it
                // directly because Snackbar.make takes no typeface.
                tv.typeface =
                    ResourcesCompat.getFont(activity.baseContext, R.font.helvetica_neue_regular)

            } else {
                val disconnectedText: String =
                    mConnectivityTemplateResponse.message.disconnectedText

                snackbar = Snackbar.make(
                    rootView,
                    if (disconnectedText == "") activity.getString(R.string.disconnected) else disconnectedText,
                    Snackbar.LENGTH_INDEFINITE
                )
                val tv =
                    snackbar.view.findViewById(R.id.snackbar_text) as TextView
                tv.typeface =
                    ResourcesCompat.getFont(activity.baseContext, R.font.helvetica_neue_regular)
                // actionColor is a color resource id, cool_blue by default, and the action's only
                // effect is dismissing this Snackbar.
                snackbar
                    .setActionTextColor(
                        ContextCompat.getColor(
                            activity,
                            actionColor
                        )
                    )
                    .setAction(activity.getString(R.string.ok)) { snackbar?.dismiss() }
            }
            snackbar?.show()
        }

    }
}
