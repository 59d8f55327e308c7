package com.galrero.pellarel

import android.graphics.Bitmap
import android.graphics.Canvas
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start: the launcher under Robolectric against the cloud stand-in. It prints each screen it reaches and
 * writes a picture of the first one (README: the start).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    private val run = AppRun()

    private fun picture(screen: android.app.Activity) {
        val root = screen.window.decorView
        val picture = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        File(System.getProperty("start.picture", "target/start-screen.png")).apply { parentFile?.mkdirs() }
            .outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun freshInstallReachesWelcomeAndSignedInUserReachesDashboard() {
        val splash = run.splash()
        picture(splash)
        val welcome = run.nextScreen(splash)
        assertEquals(WelcomeActivity::class.java.name, welcome.component?.className)
        run.show(welcome, WelcomeActivity::class.java)

        run.locationWithProduct(run.signedIn("start@example.com"))
        val dashboard = run.nextScreen(run.splash())
        assertEquals(DashboardActivity::class.java.name, dashboard.component?.className)
        run.show(dashboard, DashboardActivity::class.java)
    }
}
