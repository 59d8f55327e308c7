/*
 * Feeds data-only push messages to the app's messaging service and inspects the notifications it
 * posts: their titles, the intents they open and the intents of their action buttons. The shared
 * preference store decides whether a message is dropped (no token) or posted. The last test
 * follows a leak action end to end, from sending its pending intent to the product's state in the
 * test cloud and the report on the app's event bus.
 */
package com.galrero.pellarel.views.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.SystemClock
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.data.local.SharedPreferenceEnvironmentUtils
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.eventBus.MQTTBasedResponse
import com.galrero.pellarel.data.models.notification.NotificationActionResponse
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.product.Products
import com.galrero.pellarel.views.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Push messages delivered to the app's messaging service: each category posts a notification that opens its screen, and
 * a message with an action carries the leak-detection switch to the action receiver.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the system notification manager; it lists every notification the app has posted.
     */
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * A fresh service is built and created for each message, so no state carries over inside the
     * service between deliveries.
     */
    private fun deliver(data: Map<String, String>) {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(data).build())
    }

    /**
     * Fails if no notification, or more than one, has this exact title.
     */
    private fun posted(title: String) =
        notifications.allNotifications.single { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == title }

    // the store the app's graph hands out (one per process)
    private val prefs = SharedPreferenceUtils.getInstance(app, SharedPreferenceEnvironmentUtils.getInstance(app))

    /**
     * Empties the token after each test, because the store is one per process and would otherwise
     * leave the next test signed in.
     */
    @After
    fun signOut() = prefs.setUserToken("")

    @Test
    fun eachCategoryOpensItsScreenAndLeakActionGoesToTheReceiver() {
        // signed out: the message is dropped
        signOut()
        // With no token the message posts nothing.
        deliver(mapOf("title" to "Leak detected"))
        assertEquals(0, notifications.size())

        // A token and the phone-authentication flag are both set before the messages that should
        // post.
        prefs.apply { setUserToken("token"); setIsUserPhoneAuthenticate(true) }

        deliver(mapOf("action" to "startSession", "title" to "Remote session", "body" to "A contractor asks for access",
            "contractorId" to "c1", "userId" to "u1", "serialNumber" to "SN1"))
        // The session request opens the dashboard, carrying a notification object with the
        // contractor id from the message data.
        val session = shadowOf(posted("Remote session").contentIntent).savedIntent
        assertEquals(DashboardActivity::class.java.name, session.component?.className)
        assertEquals("c1", (session.getParcelableExtra<android.os.Parcelable>(DashboardActivity.BD_NOTIFICATION_EXTRA)
            as com.galrero.pellarel.data.models.notification.BDNotification).contractorId)

        deliver(mapOf("title" to "Leak detected", "body" to "Water found under the heater",
            "action" to """{"name":"leak_valve","label":"Close valve","value":1,"serial_number":"SN1"}"""))
        val leak = posted("Leak detected")
        // A message with an action opens the splash screen when tapped, and its one action button
        // targets the action receiver with the leak-detection action.
        assertEquals(SplashActivity::class.java.name, shadowOf(leak.contentIntent).savedIntent.component?.className)
        val switch = shadowOf(leak.actions.single().actionIntent).savedIntent
        assertEquals(NotificationAction.INTENT_ACTION_LEAK_DETECTION, switch.action)
        assertEquals(NotificationAction::class.java.name, switch.component?.className)
        // The action JSON reaches the receiver parsed, so its name can be read back.
        assertEquals("leak_valve", (switch.getSerializableExtra(NotificationAction.ARG_ACTION) as NotificationActionResponse).name)

        // a message without a title posts nothing
        val before = notifications.size()
        deliver(mapOf("body" to "no title"))
        assertEquals(before, notifications.size())
    }

    /** Two geofencing messages in a row: the later notification opens with its own location, not the earlier one's. */
    @Test
    fun eachGeofencingNotificationOpensWithItsOwnLocation() {
        prefs.apply { setUserToken("token"); setIsUserPhoneAuthenticate(true) }
        deliver(mapOf("title" to "Left Home", "click_action" to """{"name":"GeoFencing","location_name":"Home"}"""))
        deliver(mapOf("title" to "Left Cabin", "click_action" to """{"name":"GeoFencing","location_name":"Cabin"}"""))
        // The later notification's tap intent is read, so this fails if it carries the earlier
        // location.
        val tap = shadowOf(posted("Left Cabin").contentIntent).savedIntent
        assertEquals("Cabin", tap.getStringExtra("request_geo_fencing_data_update_location_name"))
    }

    /** Two leak messages with actions in a row: the older notification's action keeps its own command and id. */
    @Test
    fun eachLeakActionKeepsItsOwnCommandAndNotification() {
        prefs.apply { setUserToken("token"); setIsUserPhoneAuthenticate(true) }
        deliver(mapOf("title" to "Leak A", "action" to """{"name":"@VALVE","label":"Close valve","value":0,"serial_number":"SN1"}"""))
        // Moves the clock on by a second between the two messages.
        SystemClock.sleep(1000) // the second message arrives a second later
        deliver(mapOf("title" to "Leak B", "action" to """{"name":"@VALVE","label":"Close valve","value":0,"serial_number":"SN2"}"""))
        val older = shadowOf(posted("Leak A").actions.single().actionIntent).savedIntent
        val newer = shadowOf(posted("Leak B").actions.single().actionIntent).savedIntent
        // The older action still carries its own serial, and the two actions' notification ids
        // differ.
        assertEquals("SN1", (older.getSerializableExtra(NotificationAction.ARG_ACTION) as NotificationActionResponse).serial_number)
        assertNotEquals(newer.getIntExtra(NotificationAction.ARG_NOTIFICATION_ID, 0), older.getIntExtra(NotificationAction.ARG_NOTIFICATION_ID, 0))
    }

    /** The app's event bus carries what arrives on the products' reported topic. */
    class Reported {
        /**
         * The subscriber adds and the test reads under the same lock.
         */
        val messages = mutableListOf<String>()

        @Subscribe
        fun on(message: MQTTBasedResponse) { synchronized(messages) { messages += message.response } }
    }

    @Test
    fun leakActionSendsItsCommandToTheProduct() {
        // This test needs the cloud, so it builds its own runner; the other tests touch only the
        // service and the preferences.
        val run = AppRun()
        Products.templates(run)
        val token = run.signedIn("leak@example.com")
        run.locationWithProduct(token)
        // The first product of the first location, found in the user data that the cloud returns
        // for locations only.
        val product = run.code("getUserDataForApp", token, """{"location_only":true}""").getAsJsonObject("results")
            .getAsJsonArray("locations")[0].asJsonObject.getAsJsonArray("equiptments")[0].asJsonObject
        val serial = product["serial_number"].asString
        run.dashboard()
        // Registered before the message is delivered, so the product's report cannot be missed.
        val reported = Reported().also { EventBus.getDefault().register(it) }

        deliver(mapOf("title" to "Leak detected", "body" to "Water found under the heater", "action" to
            """{"name":"@VALVE","label":"Close valve","value":0,"device_name":"${product["device_name"].asString}","serial_number":"$serial"}"""))
        // Sending the action's pending intent stands in for tapping the button.
        posted("Leak detected").actions.single().actionIntent.send()
        // Three results of the one tap: the valve is 0 in the cloud, a report naming the valve and
        // serial reaches the bus, and the notification is removed.
        run.waitFor("the valve closed in the cloud") { run.cloud.state.product(serial)["@VALVE"]?.takeIf { it.asInt == 0 } }
        run.waitFor("the product's report") { synchronized(reported.messages) { reported.messages.firstOrNull { it.contains("@VALVE") && it.contains(serial) } } }
        run.waitFor("the notification gone") { notifications.allNotifications.takeIf { it.isEmpty() } }
        // The default bus lives for the whole process, so the subscriber is removed at the end.
        EventBus.getDefault().unregister(reported)
    }
}
