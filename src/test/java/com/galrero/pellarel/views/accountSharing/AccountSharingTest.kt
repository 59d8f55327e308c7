package com.galrero.pellarel.views.accountSharing

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.dashboard.MenuListAdapter
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Taps the dashboard drawer's entry named [label] and returns the screen it starts. */
internal fun openMenuEntry(run: AppRun, dashboard: DashboardActivity, label: Int): Intent {
    val menu = dashboard.findViewById<RecyclerView>(R.id.menuRecyclerView)
    val entry = (menu.adapter as MenuListAdapter).menuList.indexOfFirst { it.menuName == dashboard.getString(label) }
    menu.scrollToPosition(entry)
    menu.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    menu.layout(0, 0, 1000, 4000)
    menu.findViewHolderForAdapterPosition(entry)!!.itemView.performClick()
    return run.nextScreen(dashboard)
}

/** Account sharing from the dashboard's menu, against the cloud stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountSharingTest {

    private val run = AppRun()
    private lateinit var token: String

    private fun dialogButton(which: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()

    private fun sharingScreen(email: String): AccountSharingActivity {
        run.app.getSharedPreferences("LaunchDarkly-YOUR_LD_MOBILE_KEY_PRODUCTION", 0).edit().putString("Pellarel-AccountSharing", "true").commit()
        token = run.signedIn(email)
        run.locationWithProduct(token)
        run.prefs.setUserEmail(email)
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        return run.show(openMenuEntry(run, dashboard, R.string.account_sharing), AccountSharingActivity::class.java)
    }

    private fun shares(token: String): JsonObject = run.code("getSharedAccount", token).getAsJsonObject("results")

    private fun listFragment(screen: AccountSharingActivity): Fragment = run.waitFor("sharing list") {
        screen.supportFragmentManager.findFragmentById(R.id.contentFrame) as? AccountSharingFragment
    }

    @Test
    fun inviteAcceptDeclineAndUnshare() {
        val friend = run.signUp("friend@example.com")
        val other = run.signUp("other@example.com")
        val screen = sharingScreen("owner@example.com")

        // invite: the agreement, then the contact; sharing with oneself is refused on the screen
        screen.findViewById<View>(R.id.fabAddAccount).performClick()
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        val contact = run.waitFor("contact field") { screen.findViewById<EditText>(R.id.edtPhoneNumberSharingFrag) }
        val submit = screen.findViewById<View>(R.id.submitButton)
        assertFalse(submit.isEnabled)
        contact.setText("owner@example.com")
        submit.performClick()
        assertEquals(screen.getString(R.string.self_share_alert_title),
            ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        contact.setText("friend@example.com")
        submit.performClick()
        run.waitFor("share request at the friend") { shares(friend).getAsJsonArray("pendingShareRequestUser").takeIf { it.size() == 1 } }

        // two others share with this user: one is accepted, the other declined through the list's view model
        run.code("shareAccount", friend, """{"account":"owner@example.com"}""")
        run.code("shareAccount", other, """{"account":"owner@example.com"}""")
        val model = ViewModelProvider(listFragment(screen))[AccountSharingViewModel::class.java]
        model.getSharedAccountInfo()
        val pending = run.waitFor("pending requests") { model.sharedAccountsList.value?.filter { it.isPending }?.takeIf { it.size == 2 } }
        model.acceptAccount(pending.single { it.email == "friend@example.com" }.userId)
        model.declineAccount(pending.single { it.email == "other@example.com" }.userId)
        run.waitFor("accepted and declined") {
            model.sharedAccountsList.value?.takeIf { it.size == 1 && !it[0].isPending && it[0].email == "friend@example.com" }
        }
        assertEquals(0, shares(other).getAsJsonArray("pendingUser").size())

        // unshare both ways: the friend's account shared with this user, and this user's share to the friend
        model.unshareAccount(screen, model.sharedAccountsList.value!![0].userId)
        run.waitFor("friend's account unshared") { model.sharedAccountsList.value?.takeIf { it.isEmpty() } }
        model.unsharePartnerAccount(model.myAccountShares.value!!.single().userId)
        run.waitFor("own share removed") { model.myAccountShares.value?.takeIf { it.isEmpty() } }
        assertEquals(0, shares(friend).getAsJsonArray("pendingShareRequestUser").size())
    }

    @Test
    fun perShareNotificationSettings() {
        val friend = run.signUp("sharer@example.com")
        val screen = sharingScreen("me@example.com")
        run.code("shareAccount", friend, """{"account":"me@example.com"}""")
        val owner = run.code("getUserInfo", friend).getAsJsonObject("results")["user_id"].asString
        run.code("approveSharedAccount", token, """{"ownerUserId":"$owner"}""")
        val model = ViewModelProvider(listFragment(screen))[AccountSharingViewModel::class.java]
        model.getSharedAccountInfo()
        val shared = run.waitFor("shared account") { model.sharedAccountsList.value?.singleOrNull()?.takeIf { !it.isPending } }
        assertFalse(shared.allowProductAlertEmails)

        // the row's edit opens the sheet; save stays off until a switch differs from the saved value
        model.openEditScreen.value = shared
        val sheet = run.waitFor("settings sheet") { screen.supportFragmentManager.findFragmentByTag("AccountShare") as? AccountSharingBottomSheetSettings }
        val root = run.waitFor("sheet view") { sheet.view }
        val save = root.findViewById<View>(R.id.sharedAccountSave).findViewById<View>(R.id.uikit_rectangle_button)
        assertFalse(save.isEnabled)
        root.findViewById<SwitchCompat>(R.id.sharedAccountAlertEmails).isChecked = true
        save.performClick()
        run.waitFor("settings stored for the share") {
            shares(token).getAsJsonArray("sharedAccoutInfo")
                .flatMap { it.asJsonObject.getAsJsonArray("list") }.singleOrNull { it.asJsonObject["allow_product_alert_emails"].asBoolean }
        }
        model.getSharedAccountInfo()
        run.waitFor("settings in the list") { model.sharedAccountsList.value?.singleOrNull()?.takeIf { it.allowProductAlertEmails && !it.allowProductAlertTextMsg } }
    }
}
