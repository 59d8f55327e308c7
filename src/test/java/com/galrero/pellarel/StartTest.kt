/*
 * Drives the app under Robolectric from a fresh launch to a filled dashboard, with one AppRun
 * shared by every step. The splash screen must lead to the welcome screen. Then templates are
 * loaded and a user signs in. The token from signedIn feeds the location, product and updateDevice
 * calls, and the serial that product returns names the device to rename. The dashboard is polled
 * until its card shows a set point.
 */
package com.galrero.pellarel

import android.widget.TextView
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.product.Products
import com.galrero.pellarel.views.product.Products.location
import com.galrero.pellarel.views.product.Products.product
import com.galrero.pellarel.views.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start: the launcher under Robolectric against the cloud stand-in. It prints each screen it reaches and
 * writes a picture of the first one and one of the dashboard once its data is in (README: the start).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    private val run = AppRun()

    @Test
    fun freshInstallReachesWelcomeAndSignedInUserReachesDashboard() {
        val splash = run.splash()
        // The picture path can be set with the start.picture system property; otherwise it goes
        // under target/.
        run.picture(splash, System.getProperty("start.picture", "target/start-screen.png"))
        val welcome = run.nextScreen(splash)
        assertEquals(WelcomeActivity::class.java.name, welcome.component?.className)
        run.show(welcome, WelcomeActivity::class.java)

        Products.templates(run)
        val token = run.signedIn("start@example.com")
        // The set point 120 lies inside its 90 to 140 limits, and mode value 1 is index 1 of
        // enumText, which matches the status Energy Saver.
        val serial = run.product(token, run.location(token, "Cedar House"), "WH", """"@RUNNING":true,""" +
            """"@SETPOINT":{"value":120,"constraints":{"lowerLimit":90,"upperLimit":140}},"@MODE":{"value":1,"status":"Energy Saver",""" +
            """"constraints":{"enumText":["Off","Energy Saver","Heat Pump"],"enumTextIcon":["","",""]}}""")
        run.code("updateDevice", token, """{"serial_number":"$serial","name":"Garage Tank"}""")
        val dashboard = run.dashboard()
        assertEquals(DashboardActivity::class.java, dashboard.javaClass)
        val setPoint = run.waitFor("the product card's set point") {
            // The lambda yields null until the view is shown with non-empty text, so waitFor keeps
            // polling; the view it returns supplies the printed set point.
            dashboard.findViewById<TextView>(R.id.whSetPointText)?.takeIf { it.isShown && it.text.isNotEmpty() } }
        assertFalse(dashboard.findViewById<TextView>(R.id.noProductsText).isShown)
        println("dashboard: ${dashboard.findViewById<TextView>(R.id.locationSelectionTxt).text}, " +
            "${dashboard.findViewById<TextView>(R.id.whDeviceTitle).text} ${setPoint.text}")
        run.picture(dashboard, System.getProperty("start.dashboard.picture", "target/start-dashboard.png"))
    }
}
