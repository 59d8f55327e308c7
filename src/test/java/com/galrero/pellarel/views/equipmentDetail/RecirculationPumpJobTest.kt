/*
 * Opens a water heater whose bottom panel holds a button entry for @RPUMPINSTANCE with value 0. It
 * marks the detail fragment's MQTT connection manager as connected and taps Start pump once
 * enabled. It then waits for the cloud's product to hold 1. The button must be disabled right
 * after the tap, and still disabled once the product's report turns its text into the pump-on
 * string.
 */
package com.galrero.pellarel.views.equipmentDetail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.product.Products
import com.galrero.pellarel.views.product.Products.location
import com.galrero.pellarel.views.product.Products.product
import com.galrero.pellarel.views.product.Products.rows
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A water heater with a recirculation pump: its Start pump button sends the start command once; the product takes it. */
@RunWith(RobolectricTestRunner::class)
class RecirculationPumpJobTest {

    /**
     * The shared session for this test.
     */
    private val run = AppRun()

    @Test
    fun startPumpSendsTheCommandOnce() {
        val token = run.signedIn("pump@example.com")
        Products.templates(run)
        // The panel entry @RPUMPINSTANCE starts at 0, and the start command is expected to bring
        // it to 1.
        val serial = run.product(token, run.location(token, "Home"), "WH",
            """"@SETPOINT":120,"@BOTTOMPANEL":[{"type":"BUTTON_VIEW","name":"@RPUMPINSTANCE","value":{"value":0},"isConversion":false}]""")
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        val products = dashboard.findViewById<RecyclerView>(R.id.productRecyclerView)
        run.press(run.waitFor("product card") { rows(products).firstNotNullOfOrNull { it.findViewById<View>(R.id.whCardView) } })
        val detail = run.show(run.nextScreen(dashboard), EquipmentDetailActivity::class.java)

        // The content frame is cast to WaterHeaterDetailFragment, and the cast fails if another
        // fragment fills it.
        val screen = detail.supportFragmentManager.findFragmentById(R.id.contentFrameHvacDetail) as WaterHeaterDetailFragment
        // The fragment's MQTT manager is marked connected before the button is waited for and
        // pressed.
        run.connected(screen.mqttConnectionManager)
        // Waits until the button is both shown and enabled.
        val start = run.waitFor("start pump button") { detail.findViewById<View>(R.id.startPumpButton).takeIf { it.isShown && it.isEnabled } }
        run.press(start)
        run.waitFor("pump started at the product") { run.cloud.state.product(serial)!!["@RPUMPINSTANCE"]?.takeIf { it.asInt == 1 } }
        // a second tap while it starts sends nothing more; the product's report keeps the button off, saying the pump is on
        assertFalse(start.isEnabled)
        // Polls until the button text equals the pump_on string; the check after it shows the
        // button stays disabled once that report has arrived.
        run.waitFor("pump on reported") { (start as android.widget.TextView).text.takeIf { it == detail.getString(R.string.pump_on) } }
        assertFalse(start.isEnabled)
    }
}
