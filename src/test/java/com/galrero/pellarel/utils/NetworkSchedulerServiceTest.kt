/*
 * Checks that NetworkSchedulerService registers a ConnectivityManager network callback when
 * onStartJob runs. That callback turns network events into local broadcasts whose integer extra is
 * 1 when a network becomes available and 2 when it is lost. onStopJob removes the callback again.
 */
package com.galrero.pellarel.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkSchedulerServiceTest {

    @Test
    fun broadcastsOneWhenANetworkComesAndTwoWhenItGoesSkippingTheFirstEventWhenAsked() {
        val context = RuntimeEnvironment.getApplication()
        val codes = mutableListOf<Int>()
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                // A broadcast without the extra would be recorded as 0.
                codes += intent.getIntExtra("message_for_internet_and_mqtt", 0)
            }
        }, IntentFilter("broadcast_for_internet_and_mqtt"))
        val service = Robolectric.setupService(NetworkSchedulerService::class.java)
        // With isFirstTime set, the first event after starting is not broadcast.
        service.isFirstTime = true
        service.onStartJob(null)
        // single() also checks that onStartJob registered exactly one callback.
        val callback = shadowOf(context.getSystemService(ConnectivityManager::class.java)).networkCallbacks.single()

        callback.onAvailable(null)
        callback.onLost(null)
        callback.onAvailable(null)
        // LocalBroadcastManager delivers on the main looper, so the looper must be idled before
        // the codes are read.
        shadowOf(Looper.getMainLooper()).idle()

        // The first onAvailable is skipped, onLost gives 2 and the second onAvailable gives 1.
        assertEquals(listOf(2, 1), codes)
    }

    @Test
    fun stoppingTheJobUnregistersItsCallbackAndStartingItAgainRegistersItAgain() {
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        val service = Robolectric.setupService(NetworkSchedulerService::class.java)
        service.onStartJob(null)
        assertEquals(1, connectivity.networkCallbacks.size)

        service.onStopJob(null)
        assertEquals(0, connectivity.networkCallbacks.size)

        service.onStartJob(null)
        // Starting again after a stop leaves one callback registered, not two.
        assertEquals(1, connectivity.networkCallbacks.size)
    }
}
