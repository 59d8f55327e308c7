package com.galrero.pellarel

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import com.galrero.pellarel.cloud.CloudStandIn
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.splash.SplashActivity
import com.galrero.pellarel.views.welcome.WelcomeActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration

/**
 * The program's start: the launcher under Robolectric against the cloud stand-in, pointed at it through the app's own
 * environment setting. It prints each screen it reaches and writes a picture of the first one (README: the start).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    private val cloud = CloudStandIn.get()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SharedPreferenceUtils(app).apply { setURL(cloud.platformUrl()) }

    /** Runs the main looper until the activity starts another screen (the app's calls run on their own threads). */
    private fun nextScreen(from: Activity): Intent {
        val deadline = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        while (System.nanoTime() < deadline) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            shadowOf(from).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("${from.javaClass.simpleName} started no screen")
    }

    private fun <T : Activity> show(intent: Intent, type: Class<T>): T {
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        println("screen: ${type.simpleName}")
        return screen
    }

    private fun start(): Intent {
        val splash = show(Intent(app, SplashActivity::class.java), SplashActivity::class.java)
        val root = splash.window.decorView
        val picture = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        File(System.getProperty("start.picture", "target/start-screen.png")).apply { parentFile?.mkdirs() }
            .outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return nextScreen(splash)
    }

    private fun post(path: String, token: String?, body: String): JsonObject {
        val request = HttpRequest.newBuilder(URI.create(cloud.platformUrl() + path))
            .header("ClearBlade-SystemKey", cloud.state.systemKey)
            .header("Content-Type", "application/json")
            .apply { token?.let { header("ClearBlade-UserToken", it) } }
            .POST(HttpRequest.BodyPublishers.ofString(body)).build()
        return JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
    }

    @Test
    fun freshInstallReachesWelcomeAndSignedInUserReachesDashboard() {
        val welcome = start()
        assertEquals(WelcomeActivity::class.java.name, welcome.component?.className)
        show(welcome, WelcomeActivity::class.java)

        // a user who signed up and verified the phone code earlier, through the cloud's own calls
        val anon = post("user/anon", null, "")["user_token"].asString
        post("code/${cloud.state.systemKey}/registerUser", anon,
            """{"email":"start@example.com","password":"pw1","phone_number":"5550100","first_name":"Ann","otp_preference":"text"}""")
        post("code/${cloud.state.systemKey}/verifyUser", anon,
            """{"email":"start@example.com","security_code":"${cloud.state.codeFor("start@example.com")}"}""")
        val login = post("user/auth", anon, """{"email":"start@example.com","password":"pw1"}""")
        prefs.setUserToken(login["user_token"].asString)
        prefs.setIsUserPhoneAuthenticate(true)

        val dashboard = start()
        assertEquals(DashboardActivity::class.java.name, dashboard.component?.className)
        show(dashboard, DashboardActivity::class.java)
    }
}
