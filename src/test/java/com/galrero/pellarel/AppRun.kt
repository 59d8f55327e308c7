package com.galrero.pellarel

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galrero.pellarel.cloud.CloudStandIn
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.remote.MQTTConnectionManager
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.location.LocationFragment
import com.galrero.pellarel.views.location.LocationFragmentViewModel
import com.galrero.pellarel.views.splash.SplashActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The program as its host runs it, for the tests and the start command: the app under Robolectric, online, its
 * environment setting pointed at the cloud stand-in on this machine.
 */
class AppRun {
    val cloud: CloudStandIn = CloudStandIn.get()
    val app = RuntimeEnvironment.getApplication()
    /** The preferences the app reads: its process-wide instance when an earlier test in this process made it, emptied as on a fresh install. */
    val prefs = ((SharedPreferenceUtils::class.java.getDeclaredField("mSharedPreferenceUtils").apply { isAccessible = true }
        .get(null) as SharedPreferenceUtils?)?.apply { clear() } ?: SharedPreferenceUtils(app)).apply { setURL(cloud.platformUrl()) }

    init {
        HostKeyStore.install()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET); shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET) })
    }

    /** Runs the main looper (the app's calls run on their own threads) until [done] holds. */
    fun <T> waitFor(what: String, seconds: Long = 30, done: () -> T?): T {
        // The deadline is absolute, so time spent idling and inside done() both count; seconds =
        // 30 gives 30 000 000 000 ns.
        val deadline = System.nanoTime() + Duration.ofSeconds(seconds).toNanos()
        while (System.nanoTime() < deadline) {
            // Each pass runs main-looper work queued up to 100 ms ahead and then checks; the 20 ms
            // sleep gives the app's background threads time to post results.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // A non-null result ends the wait and is returned, which is why callers turn a Boolean
            // into T? with takeIf { it } to wait for true.
            done()?.let { return it }
            Thread.sleep(20)
        }
        // The what text names the missing condition in the failure, for example "no MQTT
        // connection after 30 s".
        throw AssertionError("no $what after $seconds s")
    }

    /**
     * Presses [view] as a user does: once it is shown with a width and a height, scrolled onto the screen by its scrolling
     * parents. A view that is hidden, laid out at 0 px or still off the window cannot be seen or pressed, so the test fails then.
     */
    fun press(view: View) {
        // Uses the id's resource entry name in messages; a view without an id makes
        // getResourceEntryName throw, and the class name is used instead.
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
        waitFor("$name shown with a size", 10) { drawn(view) }
        waitFor("$name on the window", 10) {
            // Repeated on every poll because layout may still move the view; immediate = true asks
            // the scrolling parents to jump rather than animate.
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            // getGlobalVisibleRect is true only when some part of the view lies inside the window,
            // and performClick then runs on that view.
            view.takeIf { it.getGlobalVisibleRect(Rect()) }
        }.performClick()
    }

    /** [view] if it is shown with a width and a height, as a user sees it; else null. */
    fun <T : View> drawn(view: T?): T? = view?.takeIf { it.isShown && it.width > 0 && it.height > 0 }

    /** A picture of [screen] as it is drawn now, written to [file] (the test runs in Robolectric's native graphics mode). */
    fun picture(screen: Activity, file: String) {
        // The decor view covers the whole window, not only the activity's content.
        val root = screen.window.decorView
        // coerceAtLeast(1) keeps createBitmap from rejecting a window that has not been laid out
        // yet and measures 0 × 0; such a picture is one blank pixel.
        val picture = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        // Parent folders are made first, and use closes the stream after compressing; PNG is
        // lossless, so the quality of 100 has no effect.
        File(file).apply { parentFile?.mkdirs() }.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The next screen that [from] starts. */
    fun nextScreen(from: Activity): Intent = waitFor("screen from ${from.javaClass.simpleName}") { shadowOf(from).nextStartedActivity }

    fun <T : Activity> show(intent: Intent, type: Class<T>): T {
        // setup() runs create, start, post-create, resume and visible, so the returned screen is
        // laid out and ready for press.
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        // The printed names trace the route of screens the run took.
        println("screen: ${type.simpleName}")
        return screen
    }

    /**
     * An explicit intent with no extras, as the launcher would send.
     */
    fun <T : Activity> show(type: Class<T>): T = show(Intent(app, type), type)

    /** The launcher, as the system starts it. */
    fun splash(): SplashActivity = show(SplashActivity::class.java)

    /**
     * The dashboard as the launcher reaches it, once its own all-data fetch has its answer: a screen's fetch started while
     * that one still waits shares its one-value result channel, and one of the two waits on.
     */
    fun dashboard(): DashboardActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().let { splash ->
        val next = nextScreen(splash.get())
        splash.pause().stop().destroy() // as the system ends the finished splash: alive, it would route again on a later event
        // The dashboard is built from the very intent the splash started, so it carries the extras
        // the app routed with; loaded then holds the return until its data has arrived.
        show(next, DashboardActivity::class.java)
    }.also { loaded(it) }

    /** Waits until [dashboard]'s own all-data fetch has its answer. */
    fun loaded(dashboard: DashboardActivity) {
        // Reads LocationFragmentViewModel through the location fragment's ViewModelStore and waits
        // for allDataResult to hold any non-null value; before the fragment exists the check gives
        // null and the wait goes on.
        waitFor<Any>("dashboard's data") {
            locations(dashboard)?.let { ViewModelProvider(it)[LocationFragmentViewModel::class.java].allDataResult.value }
        }
    }

    /** [dashboard]'s location screen, where the products' reports arrive, once it is there. */
    fun locations(dashboard: DashboardActivity): LocationFragment? =
        generateSequence(dashboard.supportFragmentManager.fragments) { it.flatMap { f -> f.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().filterIsInstance<LocationFragment>().firstOrNull()

    /** Connects [mqtt] as the sign-in does for the stored user, and waits until it is connected: the products' reports come over it. */
    fun connected(mqtt: MQTTConnectionManager) {
        // The wait polls isAlreadyConnected until it reports true and fails after 30 s, so the
        // test continues only with a live connection.
        mqtt.connect()
        waitFor("MQTT connection") { mqtt.isAlreadyConnected().takeIf { it } }
    }

    /** A call to the cloud stand-in with the app's headers, for what a test sets up beside the app. */
    fun post(path: String, token: String?, body: String = ""): JsonObject {
        // Sent with java.net.http rather than the app's client, so none of the app's interceptors
        // or stored token apply; the user-token header is added only for a non-null token.
        val request = HttpRequest.newBuilder(URI.create(cloud.platformUrl() + path))
            .header("ClearBlade-SystemKey", cloud.state.systemKey)
            .header("Content-Type", "application/json")
            .apply { token?.let { header("ClearBlade-UserToken", it) } }
            .POST(HttpRequest.BodyPublishers.ofString(body)).build()
        // The reply must be a JSON object; any other body makes asJsonObject throw, which fails
        // the test at this call.
        return JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
    }

    /**
     * Posts to the named code service under the system-key path; service registerUser with key K
     * goes to code/K/registerUser.
     */
    fun code(service: String, token: String?, body: String = "") = post("code/${cloud.state.systemKey}/$service", token, body)

    /** A user who signed up and verified the phone code earlier, through the cloud's own calls; returns the token. */
    fun signUp(email: String, password: String = "pw1", phone: String = "555" + (1000000 + email.hashCode().mod(9000000))): String {
        // The default phone comes from the email. hashCode().mod(9000000) lies in 0..8999999, and
        // adding 1000000 gives seven digits. For example, 2345678 becomes 5553345678, the same for
        // every run with that email. An anonymous token makes the register and verify calls.
        val anon = post("user/anon", null)["user_token"].asString
        code("registerUser", anon,
            """{"email":"$email","password":"$password","phone_number":"$phone","first_name":"Ann","otp_preference":"text"}""")
        code("verifyUser", anon, """{"email":"$email","security_code":"${cloud.state.codeFor(email)}"}""")
        // The token returned from signing in with the new credentials, not the anonymous one, is
        // what later calls use.
        return post("user/auth", anon, """{"email":"$email","password":"$password"}""")["user_token"].asString
    }

    /** The same user stored as signed in, the way the app keeps it after its own sign-in. */
    fun signedIn(email: String, password: String = "pw1"): String = signUp(email, password).also {
        // Stores what the app keeps after its own sign-in (token, phone-verified flag and account
        // id), so the app starts as an already signed-in user.
        prefs.setUserToken(it)
        prefs.setIsUserPhoneAuthenticate(true)
        // The account id comes from the results object of getUserInfo, called with the new token.
        prefs.setAccountID(code("getUserInfo", it).getAsJsonObject("results")["account_id"].asString)
    }

    /** A location with one product, made through the cloud's calls; returns the location id. */
    fun locationWithProduct(token: String, name: String = "Home"): String {
        // The location id is read from the reply's results; the device call's reply below is not
        // used.
        val locationId = code("createLocation", token, """{"name":"$name","street":"1 Main St","zipcode":"12345"}""")
            .getAsJsonObject("results")["location_id"].asString
        code("createNewDevice", token, """{"location_id":"$locationId"}""")
        return locationId
    }
}
