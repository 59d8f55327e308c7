package com.galrero.pellarel.views.accountSharing

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.dashboard.MenuListAdapter
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Opens the dashboard's drawer with the bar's menu button and taps the drawer's entry named [label], scrolled to as the
 * drawer's list is longer than the host's screen.
 */
internal fun clickMenuEntry(run: AppRun, dashboard: DashboardActivity, label: Int) {
    val drawer = dashboard.findViewById<DrawerLayout>(R.id.drawer_layout)
    // the host draws no frames: the drawer's slide is run on as each drawn frame runs it
    fun settled(open: Boolean) = run.waitFor(if (open) "drawer open" else "drawer closed") {
        drawer.computeScroll()
        drawer.takeIf { it.isDrawerOpen(GravityCompat.START) == open && it.isDrawerVisible(GravityCompat.START) == open }
    }
    settled(false)
    val bar = dashboard.findViewById<Toolbar>(R.id.dashboard_toolbar)
    run.press(bar.children.first { it is ImageButton && it.contentDescription == bar.navigationContentDescription })
    settled(true)
    val menu = dashboard.findViewById<RecyclerView>(R.id.menuRecyclerView)
    val entry = (menu.adapter as MenuListAdapter).menuList.indexOfFirst { it.menuName == dashboard.getString(label) }
    menu.scrollToPosition(entry)
    run.press(run.waitFor("menu entry") { menu.findViewHolderForAdapterPosition(entry) }.itemView)
}

/** Taps the dashboard drawer's entry named [label] and returns the screen it starts. */
internal fun openMenuEntry(run: AppRun, dashboard: DashboardActivity, label: Int): Intent {
    clickMenuEntry(run, dashboard, label)
    return run.nextScreen(dashboard)
}

/** Account sharing from the dashboard's menu, against the cloud stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountSharingTest {

    private val run = AppRun()
    private lateinit var token: String

    /** Runs what the test left on the main looper: Compose's dispatcher, one for all tests of the class, stops for good when a call it posted is dropped. */
    @After
    fun settle() = shadowOf(Looper.getMainLooper()).idle()

    private fun dialogButton(which: Int) = run.press((ShadowDialog.getLatestDialog() as AlertDialog).getButton(which))

    /** The sharing screen of [email], signed in as [token]. */
    private fun sharingScreen(email: String): ActivityController<AccountSharingActivity> {
        run.app.getSharedPreferences("LaunchDarkly-YOUR_LD_MOBILE_KEY_PRODUCTION", 0).edit().putString("Pellarel-AccountSharing", "true").commit()
        run.locationWithProduct(token)
        run.prefs.setUserEmail(email)
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        return Robolectric.buildActivity(AccountSharingActivity::class.java, openMenuEntry(run, dashboard, R.string.account_sharing)).setup()
    }

    private fun shares(token: String): JsonObject = run.code("getSharedAccount", token).getAsJsonObject("results")

    /** Another user, named as the list shows them. */
    private fun user(email: String, first: String, last: String) =
        run.signUp(email).also { run.code("updateUser", it, """{"first_name":"$first","last_name":"$last"}""") }

    /**
     * The nodes the screen's Compose list draws, as the Compose test rules see them. The host draws no frames, and a
     * Compose view lays out what changed when it draws, so its layout is run first as the test rules run it.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(screen: AccountSharingActivity): List<SemanticsNode> {
        val root = (list(screen) as ViewRootForTest).apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode
        return generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
    }

    private fun list(screen: AccountSharingActivity) = screen.findViewById<ComposeView>(R.id.accountSharedWithMeList).getChildAt(0)

    /** The row that reads [text] (the last one, as the shares with this user stand below this user's own), once drawn. */
    private fun row(screen: AccountSharingActivity, text: String) =
        run.waitFor("row $text") { nodes(screen).lastOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text } }

    /** The pressable parts of the row that reads [text], left to right: decline and accept of a request, edit and delete of an opened share. */
    private fun buttons(screen: AccountSharingActivity, text: String, count: Int): List<SemanticsNode> = run.waitFor("$count buttons on $text") {
        val y = row(screen, text).boundsInRoot.center.y
        nodes(screen).filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.top <= y && y <= it.boundsInRoot.bottom }
            .sortedBy { it.boundsInRoot.left }.takeIf { it.size == count }
    }

    /** Touches the screen at [x], [y] of its window, so a view drawn over the list takes the touch as it would a finger. */
    private fun touch(screen: AccountSharingActivity, action: Int, x: Float, y: Float, down: Long) {
        screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    private fun tap(screen: AccountSharingActivity, node: SemanticsNode) {
        val at = node.boundsInWindow.center
        val down = SystemClock.uptimeMillis()
        touch(screen, MotionEvent.ACTION_DOWN, at.x, at.y, down)
        touch(screen, MotionEvent.ACTION_UP, at.x, at.y, down)
    }

    /** Drags a finger from the middle of the row that reads [text] by [dx], [dy] in six steps. */
    private fun drag(screen: AccountSharingActivity, text: String, dx: Float, dy: Float) {
        val at = row(screen, text).boundsInWindow.center
        val down = SystemClock.uptimeMillis()
        touch(screen, MotionEvent.ACTION_DOWN, at.x, at.y, down)
        for (step in 1..6) touch(screen, MotionEvent.ACTION_MOVE, at.x + dx * step / 6, at.y + dy * step / 6, down)
        touch(screen, MotionEvent.ACTION_UP, at.x + dx, at.y + dy, down)
    }

    /** Swipes the row that reads [text] to the left, which opens its edit and delete. */
    private fun open(screen: AccountSharingActivity, text: String) = drag(screen, text, -60f, 0f)

    private fun gone(screen: AccountSharingActivity, text: String) =
        run.waitFor("$text gone") { nodes(screen).none { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }.takeIf { it } }

    @Test
    fun inviteAcceptDeclineAndUnshare() {
        // two others have asked to share their accounts with this user
        token = run.signedIn("owner@example.com")
        val friend = user("friend@example.com", "Fay", "Friend")
        val other = user("other@example.com", "Otto", "Other")
        run.code("shareAccount", friend, """{"account":"owner@example.com"}""")
        run.code("shareAccount", other, """{"account":"owner@example.com"}""")
        val screen = sharingScreen("owner@example.com").get()

        // invite: the agreement, then the contact; sharing with oneself is refused on the screen
        run.press(screen.findViewById<View>(R.id.fabAddAccount))
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        val contact = run.waitFor("contact field") { screen.findViewById<EditText>(R.id.edtPhoneNumberSharingFrag) }
        val submit = screen.findViewById<View>(R.id.submitButton)
        assertFalse(submit.isEnabled)
        contact.setText("owner@example.com")
        run.press(submit)
        assertEquals(screen.getString(R.string.self_share_alert_title),
            ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        contact.setText("other@example.com")
        run.press(submit)
        run.waitFor("share request at the other") { shares(other).getAsJsonArray("pendingShareRequestUser").takeIf { it.size() == 1 } }

        // back on the list, once it holds the invite: the friend's request is accepted, the other's declined, on their rows,
        // each once the list has taken the one before (a row pressed while the list reloads moves under the finger)
        row(screen, "Otto Other")
        tap(screen, buttons(screen, "Fay Friend (pending)", 2)[1])
        row(screen, "Fay Friend")
        gone(screen, "Fay Friend (pending)")
        tap(screen, buttons(screen, "Otto Other (pending)", 2)[0])
        gone(screen, "Otto Other (pending)")
        assertEquals(0, shares(other).getAsJsonArray("pendingUser").size())

        // unshare both ways: the friend's account shared with this user, and this user's share to the other
        open(screen, "Fay Friend")
        tap(screen, buttons(screen, "Fay Friend", 2)[1])
        gone(screen, "Fay Friend")
        open(screen, "Otto Other")
        tap(screen, buttons(screen, "Otto Other", 1)[0])
        gone(screen, "Otto Other")
        assertEquals(0, shares(token).getAsJsonArray("sharedAccoutInfo").sumOf { it.asJsonObject.getAsJsonArray("list").size() })
        assertEquals(0, shares(other).getAsJsonArray("pendingShareRequestUser").size())
    }

    @Test
    fun lastRequestOfAFullListAccepted() {
        // two invites sent, four requests received: the last row's accept stands clear of the add button
        token = run.signedIn("full@example.com")
        for (n in 1..2) {
            user("invited$n@example.com", "Ivy", "Invited$n")
            run.code("shareAccount", token, """{"account":"invited$n@example.com"}""")
        }
        for (n in 1..4) run.code("shareAccount", user("asker$n@example.com", "Ada", "Asker$n"), """{"account":"full@example.com"}""")
        val screen = sharingScreen("full@example.com").get()
        drag(screen, "Ivy Invited2", 0f, -1000f) // up to the list's end
        tap(screen, buttons(screen, "Ada Asker4 (pending)", 2)[1])
        row(screen, "Ada Asker4")
        assertEquals(3, shares(token).getAsJsonArray("pendingShareRequestUser").size())
    }

    @Test
    fun perShareNotificationSettings() {
        token = run.signedIn("me@example.com")
        val friend = user("sharer@example.com", "Sam", "Sharer")
        run.code("shareAccount", friend, """{"account":"me@example.com"}""")
        val owner = run.code("getUserInfo", friend).getAsJsonObject("results")["user_id"].asString
        run.code("approveSharedAccount", token, """{"ownerUserId":"$owner"}""")
        val controller = sharingScreen("me@example.com")
        val screen = controller.get()

        // the row's edit opens the sheet; save stays off until a switch differs from the saved value
        fun sheet(): View {
            open(screen, "Sam Sharer")
            tap(screen, buttons(screen, "Sam Sharer", 2)[0])
            val sheet = run.waitFor("settings sheet") { screen.supportFragmentManager.findFragmentByTag("AccountShare") as? AccountSharingBottomSheetSettings }
            return run.waitFor("sheet view") { sheet.view }
        }
        var root = sheet()
        val save = root.findViewById<View>(R.id.sharedAccountSave).findViewById<View>(R.id.uikit_rectangle_button)
        assertFalse(save.isEnabled)
        root.findViewById<SwitchCompat>(R.id.sharedAccountAlertEmails).isChecked = true
        run.press(save)
        run.waitFor("settings stored for the share") {
            shares(token).getAsJsonArray("sharedAccoutInfo")
                .flatMap { it.asJsonObject.getAsJsonArray("list") }.singleOrNull { it.asJsonObject["allow_product_alert_emails"].asBoolean }
        }

        // opened again from the refreshed list, the sheet shows the stored settings
        run.waitFor("sheet closed") { (screen.supportFragmentManager.findFragmentByTag("AccountShare") == null).takeIf { it } }
        root = sheet()
        assertTrue(root.findViewById<SwitchCompat>(R.id.sharedAccountAlertEmails).isChecked)
        assertFalse(root.findViewById<SwitchCompat>(R.id.sharedAccountAlertText).isChecked)

        // the screen turns with the sheet open: the restored sheet's delete still unshares
        controller.recreate()
        val restored = run.waitFor("restored sheet") { (controller.get().supportFragmentManager.findFragmentByTag("AccountShare") as? AccountSharingBottomSheetSettings)?.view }
        run.press(restored.findViewById<View>(R.id.sharedAccountTrashIcon))
        run.waitFor("share removed") { shares(token).getAsJsonArray("sharedAccoutInfo").sumOf { it.asJsonObject.getAsJsonArray("list").size() }.takeIf { it == 0 } }
    }
}
