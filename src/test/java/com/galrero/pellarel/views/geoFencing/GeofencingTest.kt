/*
 * Drives the app's geofencing under Robolectric: a signed-in user with a location and a product
 * gets an away configuration in the cloud, the dashboard is opened, and the fence is written into
 * the app's preferences as JSON. Transitions are then built as the intents Play services delivers
 * and handed straight to the job service's onHandleWork through reflection. After each one, the
 * cloud's is_away flag and the notification manager's shadow are polled. A second test opens the
 * fence map with null coordinates and checks that it stays resumed without a map fragment.
 */
package com.galrero.pellarel.views.geoFencing

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.geoFencing.GeoFenceLocation
import com.galrero.pellarel.views.awaySettings.AwaySettingsActivity
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.locationSetting.HostGeocoder
import com.galrero.pellarel.views.product.Products
import com.google.android.gms.location.Geofence
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Geofencing: the location's fence set up in the cloud; leaving and entering it (the host's transitions) set away and home, with a notification. */
@RunWith(RobolectricTestRunner::class)
class GeofencingTest {

    /**
     * One AppRun per test instance; every step below goes through it for the app, the cloud calls,
     * the preferences and the screen helpers.
     */
    private val run = AppRun()

    /** The transition as Play services delivers it to the app's receiver: its kind and the fences it concerns. */
    private fun transition(kind: Int, fenceId: String) = Intent(run.app, GeofenceBroadcastReceiver::class.java)
        .putExtra("com.google.android.location.intent.extra.transition", kind)
        .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(Parcel.obtain().let { p ->
            (Geofence.Builder().setRequestId(fenceId).setCircularRegion(40.0, -75.0, 150f).setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT).build() as Parcelable).writeToParcel(p, 0)
            // Each fence goes in as its parcel's bytes; marshall copies them out before the parcel
            // is recycled, so the returned array stays valid.
            p.marshall().also { p.recycle() }
        }))

    /**
     * Reads is_away of the first location that getUserDataForApp returns with location_only set;
     * the user here has one location, so that is the fenced one.
     */
    private fun away(token: String) = run.code("getUserDataForApp", token, """{"location_only":true}""").getAsJsonObject("results")
        .getAsJsonArray("locations")[0].asJsonObject["is_away"].asBoolean

    @Test
    fun leavingAndEnteringTheFenceSetAwayAndHome() {
        val token = run.signedIn("fence@example.com")
        // The returned id is the one that both the away configuration and the stored
        // GeoFenceLocation refer to.
        val locationId = run.locationWithProduct(token)
        Products.templates(run)
        // the fence the geofencing settings saved for the location
        run.code("configureAway", token, """{"geo_fencing":{"location_id":"$locationId","location_name":"Home","latitude":"40.0","longitude":"-75.0","radius":150.0,"unit":"m","is_active":true,"is_configurable":true}}""")
        // The dashboard is reached from the splash screen's next intent, as at app start.
        run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        // the dashboard hands the location's fence (location and radius) to the host's location service, which has no
        // stand-in here: the app's store holds it as the repository keeps it once the host has accepted it
        val fence = GeoFenceLocation(latLng = LatLng(40.0, -75.0), radius = 150.0, message = "", geo_fencing_id = "", location_id = locationId)
        // Stored as a JSON list under GEOFENCES; the transitions below carry fence.id as their
        // request id, so they point at this stored fence and its location_id.
        run.prefs.setValue("GEOFENCES", Gson().toJson(listOf(fence)))

        // the host delivers the transitions; the app sets the location away, then home, and tells the user
        val service = Robolectric.buildService(GeofenceTransitionsJobIntentService::class.java).create().get()
        // onHandleWork is not public, so it is made accessible and invoked directly on the test
        // thread with each built intent, with no work enqueued.
        val handle = GeofenceTransitionsJobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
        // The shadow of the system NotificationManager records every notification posted, so the
        // counts below include all notifications posted in this test.
        val notifications = shadowOf(run.app.getSystemService(NotificationManager::class.java))
        // a transition the app does not act on (dwelling) leaves the location as it is
        handle.invoke(service, transition(Geofence.GEOFENCE_TRANSITION_DWELL, fence.id))
        // Asserted once, right after the call, because no change is expected to arrive.
        assertEquals(false, away(token))
        handle.invoke(service, transition(Geofence.GEOFENCE_TRANSITION_EXIT, fence.id))
        // takeIf turns a false flag into null, so the wait ends only once the cloud reports the
        // location away.
        run.waitFor("away") { away(token).takeIf { it } }
        // singleOrNull is null both for no notification and for several, so this waits for exactly
        // one, the leaving one.
        run.waitFor("leaving notification") { notifications.allNotifications.singleOrNull() }
        assertEquals(run.app.getString(R.string.leaving_geofence_notification_title),
            shadowOf(notifications.allNotifications.single()).contentTitle)
        handle.invoke(service, transition(Geofence.GEOFENCE_TRANSITION_ENTER, fence.id))
        // The same pattern inverted: the wait ends when is_away reads false again.
        run.waitFor("home") { away(token).takeIf { !it } }
        // The entering notification is added to the leaving one, giving two in all; a count of one
        // would mean entering posted nothing.
        run.waitFor("entering notification") { notifications.allNotifications.takeIf { it.size == 2 } }
    }

    /** The map for a location without coordinates, on a device without a location fix: the screen stays up and waits for one. */
    @Test
    @Config(shadows = [HostGeocoder::class])
    fun theMapOfALocationWithoutCoordinatesWaitsForTheGpsFix() {
        run.signedIn("fence-nofix@example.com")
        // Fine location permission is granted up front, so the screen can read the device location
        // without a prompt.
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // the map as the away settings open it for a location with no stored coordinates: none, the location's address
        // (the geocoder does not know it), the radius, to be confirmed; the device has no location fix
        val screen = run.show(Intent(run.app, CreateGeoFenceActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra(AwaySettingsActivity.PUT_EXTRA_LATITUDE, null as Double?)
            .putExtra(AwaySettingsActivity.PUT_EXTRA_LONGITUDE, null as Double?)
            .putExtra(AwaySettingsActivity.PUT_EXTRA_FULL_ADDRESS, "1 Main St, 12345")
            .putExtra(AwaySettingsActivity.PUT_EXTRA_RADIUS, 150.0)
            .putExtra(AwaySettingsActivity.PUT_EXTRA_CONFIRM_LOCATION, true), CreateGeoFenceActivity::class.java)
        // while the screen polls the GPS it stays up, with no map to confirm until a fix gives the point
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // After two seconds of main-looper time the screen is still resumed: it has neither
        // finished nor failed while no fix arrived.
        assertEquals(Lifecycle.State.RESUMED, screen.lifecycle.currentState)
        // An empty contentFrame means the map has not been shown yet.
        assertNull(screen.supportFragmentManager.findFragmentById(R.id.contentFrame))
    }
}
