/*
 * Exercises the contractors screens under Robolectric: adding, viewing, editing and deleting a
 * contractor, granting and revoking a contractor's access, and approving a remote session from a
 * push message. Each flow checks the result in the cloud through run.code. dashboard() sets the
 * shared token, so the query helpers only work after it runs. Row lookups wait for view holders by
 * adapter position, and yes() confirms whatever AlertDialog is showing last.
 */
package com.galrero.pellarel.views.contractor

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.views.accountSharing.openMenuEntry
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.notification.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Installation service contacts from the dashboard's menu, and a contractor's remote-session request, against the cloud stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContractorTest {

    private val run = AppRun()
    private lateinit var token: String

    private fun dashboard(email: String): DashboardActivity {
        // The token set here is the one that contractors(), sessions() and serial() use.
        token = run.signedIn(email)
        run.locationWithProduct(token)
        // notifications allowed earlier: the dashboard's permission request would come between the screens these tests follow
        shadowOf(run.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        return run.dashboard()
    }

    private fun contractorsScreen(email: String): ContractorActivity {
        val dashboard = dashboard(email)
        return run.show(openMenuEntry(run, dashboard, R.string.Installation_Service_Contacts), ContractorActivity::class.java)
    }

    private fun contractors() = run.code("getContractor", token).getAsJsonObject("results").getAsJsonArray("contractors").map { it.asJsonObject }

    /**
     * location_only is false here so the response also carries userRemoteSessions.
     */
    private fun sessions(): List<JsonObject> = run.code("getUserDataForApp", token, """{"location_only":false}""")
        .getAsJsonObject("results").getAsJsonArray("userRemoteSessions").map { it.asJsonObject }

    /**
     * Uses the first product of the first location, which locationWithProduct created.
     */
    private fun serial() = run.code("getUserDataForApp", token, """{"location_only":true}""").getAsJsonObject("results")
        .getAsJsonArray("locations")[0].asJsonObject.getAsJsonArray("equiptments")[0].asJsonObject["serial_number"].asString

    private fun save(screen: ContractorActivity) = screen.findViewById<View>(R.id.saveContractorButton).findViewById<View>(R.id.uikit_rectangle_button)

    /**
     * Waits until the holder at this adapter position is bound, then returns its row view.
     */
    private fun row(list: RecyclerView, position: Int): View = run.waitFor("row $position") { list.findViewHolderForAdapterPosition(position) }.itemView

    /**
     * The latest dialog must be an AlertDialog, or the cast throws ClassCastException.
     */
    private fun yes() = run.press((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))

    @Test
    fun addViewEditAndDeleteAContractor() {
        val screen = contractorsScreen("contractors@example.com")
        run.press(screen.findViewById<View>(R.id.itemAddContractor))
        val name = run.waitFor("new contractor form") { screen.findViewById<EditText>(R.id.addNameContractorTextInputEditText) }
        val mail = screen.findViewById<EditText>(R.id.addMailContractorTextInputEditText)
        name.setText("Bo Plumbing")
        mail.requestFocus()
        // An address with nothing after @ is invalid, so Save stays off further down.
        mail.setText("bo@")
        screen.findViewById<EditText>(R.id.addPhoneContractorTextInputEditText).setText("9876543210")
        run.press(screen.findViewById<View>(R.id.checkboxWH))
        // a box ticked and unticked again by a click without a touch (keyboard, TalkBack) leaves its expertise out
        run.press(screen.findViewById<View>(R.id.checkboxHVAC))
        run.press(screen.findViewById<View>(R.id.checkboxHVAC))
        assertFalse("an invalid e-mail keeps save off", save(screen).isEnabled)
        mail.setText("bo@example.com")
        // Only the e-mail changed, so its validity alone decides whether Save turns on.
        assertTrue(save(screen).isEnabled)
        run.press(save(screen))
        val added = run.waitFor("contractor in the cloud") { contractors().singleOrNull() }
        assertEquals("bo@example.com", added["email"].asString)
        // The cloud stored exactly one expertise, WH.
        assertEquals("WH", added.getAsJsonArray("expertise").single().asString)
        // the saved contractor's screen takes the form's place: Back from it does not return to the form
        val saved = run.nextScreen(screen)
        assertEquals(ContractorActivity::class.java.name, saved.component?.className)
        // The check is a bitwise test for FLAG_ACTIVITY_CLEAR_TOP.
        assertTrue(saved.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)

        // view: the list row opens the contractor's details
        val list = screen.findViewById<RecyclerView>(R.id.contractorRecycleView)
        // The list must hold exactly the one contractor before its row is opened.
        run.waitFor("contractor in the list") { list.adapter!!.itemCount.takeIf { it == 1 } }
        run.press(row(list, 0).findViewById<View>(R.id.rightArrowView))
        assertEquals("bo@example.com", run.waitFor("details") { screen.findViewById<TextView>(R.id.viewMail) }.text.toString())
        // the toolbar's back leaves the details for the list, where the row opens them again
        run.press(screen.findViewById<View>(R.id.singleToolbar).findViewById<View>(R.id.includeHeaderBack))
        // The details are gone once viewMail can no longer be found.
        run.waitFor("the list again") { list.takeIf { screen.findViewById<View>(R.id.viewMail) == null } }
        run.press(row(list, 0).findViewById<View>(R.id.rightArrowView))
        run.waitFor("details reopened") { screen.findViewById<TextView>(R.id.viewMail) }

        // edit: the toolbar's second button, a new name, save
        run.press(screen.findViewById<View>(R.id.includeHeaderSecondButton))
        val editName = run.waitFor("edit form") { screen.findViewById<EditText>(R.id.addNameContractorTextInputEditText) }
        editName.setText("Bo & Sons")
        run.press(screen.findViewById<View>(R.id.checkboxHVAC))
        // HVAC is ticked and unticked again, so the saved expertise must still be only WH.
        run.press(screen.findViewById<View>(R.id.checkboxHVAC))
        run.press(save(screen))
        // The wait ends only when the single contractor carries the new name.
        val renamed = run.waitFor("renamed in the cloud") { contractors().singleOrNull()?.takeIf { it["name"].asString == "Bo & Sons" } }
        assertEquals("WH", renamed.getAsJsonArray("expertise").single().asString)

        // delete: the toolbar's first button on the details, confirmed
        run.waitFor("details again") { screen.supportFragmentManager.fragments.lastOrNull() as? ViewContractorFragment }
        run.press(screen.findViewById<View>(R.id.includeHeaderFirstButton))
        yes()
        run.waitFor("contractor deleted") { contractors().takeIf { it.isEmpty() } }
        run.waitFor("the list without it") { list.takeIf { screen.findViewById<View>(R.id.viewMail) == null && it.adapter!!.itemCount == 0 } }
    }

    @Test
    fun grantAndRevokeAContractorsAccess() {
        val screen = contractorsScreen("access@example.com")
        val contractor = run.code("createContractor", token, """{"name":"Al Heating","email":"al@example.com","expertise":["WH"]}""")
            .getAsJsonObject("results")["contractor_id"].asString
        // The cloud now holds a pending session for this product and contractor.
        run.cloud.state.requestRemoteSession(serial(), contractor)
        val manage = screen.findViewById<View>(R.id.manageAccess).findViewById<View>(R.id.settingValue)
        run.press(manage)
        // The list is ready when it holds two items; the request's row is at position 1.
        val list = run.waitFor("access list") { screen.findViewById<RecyclerView>(R.id.contractor_access_list)?.takeIf { it.adapter!!.itemCount == 2 } }
        run.press(row(list, 1).findViewById<View>(R.id.requestApprove))
        // Approving turns the one session's status to APPROVED.
        run.waitFor("access granted") { sessions().single()["status"].asString.takeIf { it == "APPROVED" } }

        // revoke from the granted list: cancel keeps the access, yes ends it
        screen.onBackPressedDispatcher.onBackPressed()
        run.press(run.waitFor("contractors list") { screen.findViewById<View>(R.id.manageAccess) }.findViewById<View>(R.id.settingValue))
        val granted = run.waitFor("granted list") { screen.findViewById<RecyclerView>(R.id.contractor_access_list)?.takeIf { it.adapter!!.itemCount == 2 } }
        run.press(row(granted, 1).findViewById<View>(R.id.requestRemove))
        // Cancel must leave the session approved, which the next line checks at once.
        run.press((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
        assertEquals("APPROVED", sessions().single()["status"].asString)
        run.press(row(granted, 1).findViewById<View>(R.id.requestRemove))
        yes()
        // Confirming ends the session, and its status becomes ENDED.
        run.waitFor("access revoked") { sessions().single()["status"].asString.takeIf { it == "ENDED" } }
    }

    @Test
    fun approveAContractorsRemoteSessionFromItsPush() {
        val dashboard = dashboard("session@example.com")
        val contractor = run.code("createContractor", token, """{"name":"Di Service","email":"d@example.com","expertise":["WH"]}""")
            .getAsJsonObject("results")["contractor_id"].asString
        run.cloud.state.requestRemoteSession(serial(), contractor)
        // The push is built from the cloud's own session, so its ids, serial and product fields
        // match the stored request.
        val session = sessions().single()
        val device = session.getAsJsonObject("equipment")
        val push = mapOf("action" to "startSession", "contractorId" to contractor, "contractorName" to "Di Service",
            "userId" to session["userId"].asString, "serialNumber" to device["serialNumber"].asString,
            "macAddress" to device["macAddress"].asString, "productType" to device["productType"].asString,
            "displayName" to device["displayName"].asString, "title" to "Remote session", "body" to "Di Service asks for access")
        // The service is created by Robolectric and given the message directly, without a real
        // push.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("app@fcm").setData(push).build())
        val dialog = run.waitFor("approval dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        run.press(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        // The dialog's positive button approves the same session in the cloud.
        run.waitFor("session approved") { sessions().single()["status"].asString.takeIf { it == "APPROVED" } }
    }
}
