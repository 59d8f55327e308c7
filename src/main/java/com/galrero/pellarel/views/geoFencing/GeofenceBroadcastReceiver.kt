/*
 * enqueueWork passes the intent on unchanged, so onReceive returns at once. The transition
 * handling then runs in the queued job, outside the receiver's short time limit.
 */
package com.galrero.pellarel.views.geoFencing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the geofence transitions that Play services sends through the repository's
 * PendingIntent and hands them to GeofenceTransitionsJobIntentService, which does the work.
 */
class GeofenceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        GeofenceTransitionsJobIntentService.enqueueWork(context, intent)
    }
}
