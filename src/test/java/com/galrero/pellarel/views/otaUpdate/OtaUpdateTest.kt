/*
 * Runs a product's firmware update against the test cloud: the update screen first reports the
 * current version, then offers a version the cloud has added and runs the programming to its final
 * status. The contractor part delivers approval pushes to the messaging service, answers the
 * dialog they raise, and reads the approval's status back from the user data. Each firmware
 * version is added to the cloud before the step that expects it.
 */
package com.galrero.pellarel.views.otaUpdate

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.notification.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A product's software update: up to date, then a new version's info, start and progress to the end; a contractor's update request approved from its push, and of two requests the newer one shown and answered. */
@RunWith(RobolectricTestRunner::class)
class OtaUpdateTest {

    @Test
    fun updatesProductSoftware() {
        val run = AppRun()
        // A preference file with the OTA update flag set to true is written before the sign-in and
        // the dashboard.
        run.app.getSharedPreferences("LaunchDarkly-YOUR_LD_MOBILE_KEY_PRODUCTION", 0).edit().putString("Pellarel-OTAUpdate", "true").commit()
        val token = run.signedIn("ota@example.com")
        run.locationWithProduct(token)
        // Serial and type of the first product of the first location, used for every later cloud
        // call.
        val product = run.code("getUserDataForApp", token).getAsJsonObject("results").getAsJsonArray("locations")[0]
            .asJsonObject.getAsJsonArray("equiptments")[0].asJsonObject
        val (serial, type) = product["serial_number"].asString to product["product_type"].asString
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)

        // the product settings' "Software update" row
        fun updateScreen() = run.show(Intent(dashboard, OTAUpdateActivity::class.java).putExtra(OTAUpdateActivity.INTENT_EXTRA_WH_TEMPLATE,
            WHDynamicTemplateItem("OTA_UPDATE_VIEW", isConversion = false, macAddress = product["mac_address"].asString, deviceType = type)),
            OTAUpdateActivity::class.java)
        fun text(screen: OTAUpdateActivity, id: Int) = screen.findViewById<TextView>(id)?.text?.toString()

        // With no newer firmware the screen shows the current version, 1.0.
        val upToDate = updateScreen()
        run.waitFor("up to date") { text(upToDate, R.id.tvUpToDateVersion)?.takeIf { it.contains("1.0") } }
        // The first screen is closed so the next one starts afresh and sees the new firmware.
        upToDate.finish()

        // Adding 2.0 for this product type is what makes the next screen show the update info
        // instead.
        run.cloud.state.addFirmware(type, "2.0")
        val screen = updateScreen()
        run.waitFor("update info") { screen.supportFragmentManager.fragments.lastOrNull() as? OTAInfoFragment }
        // The start button's inner rectangle button takes the press.
        run.press(screen.findViewById<View>(R.id.startUpdateButton).findViewById(R.id.uikit_rectangle_button))
        // Passes a longer wait than usual and ends only on the final status string; after it the
        // cloud records 2.0 for the product.
        run.waitFor("programming finished", 60) { text(screen, R.id.tvProgressInfo)?.takeIf { it == screen.getString(R.string.status_ota_1013) } }
        assertEquals("2.0", run.cloud.state.product(serial)["software_version"].asString)

        // a contractor asks to move the product to 3.0; the owner approves from the push
        run.cloud.state.addFirmware(type, "3.0")
        // The cloud registers the request and returns its approval id, which goes into the push
        // body next to the versions and the company, so the answer the app sends refers to this
        // request.
        fun push(version: String, current: String) {
            val body = JsonObject().apply {
                addProperty("targetSoftwareVersion", version); addProperty("contractorCompanyName", "Fix-It Co")
                addProperty("approvalId", run.cloud.state.requestApproval(serial, version, "Fix-It Co"))
                addProperty("currentSoftwareVersion", current); addProperty("productType", type)
            }
            Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("app@fcm")
                .setData(mapOf("title" to "ota_approval_notification", "body" to body.toString())).build())
        }
        // Waits until the latest alert dialog is showing and its message names the version.
        fun shown(version: String) = run.waitFor("approval dialog for $version") { (ShadowDialog.getLatestDialog() as? AlertDialog)
            ?.takeIf { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.contains(version) == true } }
        push("3.0", "2.0")
        run.press(shown("3.0").getButton(DialogInterface.BUTTON_POSITIVE))
        // With a single request, exactly one approval exists and it must reach "Approved".
        run.waitFor("update approved") {
            run.code("getUserDataForApp", token).getAsJsonObject("results").getAsJsonArray("otaApprovals")
                .single().asJsonObject["status"].asString.takeIf { it == "Approved" }
        }

        // a second request comes before the first is answered: its dialog takes the first one's place and gets the answer
        push("4.0", "3.0")
        shown("4.0")
        // The 5.0 push arrives while the 4.0 dialog is open; the dialog then showing must name
        // 5.0, and it takes the answer.
        push("5.0", "3.0")
        run.press(shown("5.0").getButton(DialogInterface.BUTTON_POSITIVE))
        run.waitFor("newer update approved") {
            // Several approvals exist by now, so the one for 5.0 is picked by its target version.
            run.code("getUserDataForApp", token).getAsJsonObject("results").getAsJsonArray("otaApprovals").map { it.asJsonObject }
                .singleOrNull { it["targetSoftwareVersion"].asString == "5.0" }?.get("status")?.asString?.takeIf { it == "Approved" }
        }
    }
}
