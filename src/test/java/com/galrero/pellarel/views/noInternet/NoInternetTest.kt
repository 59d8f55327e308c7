/*
 * Takes the host's active network offline, opens a cloud-backed screen from the dashboard menu,
 * and checks that the no-internet page appears. It then checks that back does not close the page
 * and that the page closes only once the network regains internet and the app's callbacks hear of
 * it.
 */
package com.galrero.pellarel.views.noInternet

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.views.accountSetting.AccountSettingActivity
import com.galrero.pellarel.views.accountSharing.openMenuEntry
import com.galrero.pellarel.views.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NoInternetTest {

    private val run = AppRun()

    /** The host goes offline: the next screen that needs the cloud opens the no-internet page, which back does not leave and which closes once a network is back. */
    @Test
    fun noInternetPageUntilTheHostIsOnline() {
        val token = run.signedIn("offline@example.com")
        run.locationWithProduct(token)
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        // Drains the activities started while the dashboard opened, so nextScreen later returns
        // the settings screen's intent.
        while (shadowOf(dashboard).nextStartedActivity != null) continue

        val connectivity = run.app.getSystemService(ConnectivityManager::class.java)
        // Sets the active network's capabilities: with the flag the internet capability is added,
        // without it the capability set is empty.
        fun online(internet: Boolean) = shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { if (internet) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        online(false)
        // The notification settings screen is opened from the menu while offline; it is the screen
        // that then starts the no-internet page.
        val settings = run.show(openMenuEntry(run, dashboard, R.string.NOTIFICATION_SETTINGS), AccountSettingActivity::class.java)
        val intent = run.nextScreen(settings)
        assertEquals(NoInternetPage::class.java.name, intent.component?.className)

        val page = run.show(intent, NoInternetPage::class.java)
        // Back is dispatched, but the page stays open.
        page.onBackPressedDispatcher.onBackPressed()
        assertFalse(page.isFinishing)
        online(true)
        // Setting the capabilities does not finish the page on its own; the test calls onAvailable
        // on every registered callback, and that is what closes it.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        assertTrue(page.isFinishing)
    }
}
