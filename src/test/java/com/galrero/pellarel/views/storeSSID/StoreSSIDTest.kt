/*
 * Walks from the dashboard menu into general settings and through the stored-SSID screens under
 * Robolectric, checking both the list and the stored data after each save. Router entries are read
 * back through KeystoreManager from a keystore alias, and device entries from run.prefs. Each step
 * waits until the expected fragment is in contentFrame and resumed, because adding, editing and
 * choosing a security type replace the fragment there. The rows helper idles the main looper
 * first, so the list has laid out its rows.
 */
package com.galrero.pellarel.views.storeSSID

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.data.local.KeystoreManager
import com.galrero.pellarel.views.accountSetting.AccountSettingActivity
import com.galrero.pellarel.views.accountSharing.clickMenuEntry
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.product.Products.hasText
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StoreSSIDTest {

    private val run = AppRun()

    /** The rows the screen's list shows once its posted layout has run. */
    private fun RecyclerView.rows(): List<View> {
        // Runs the main looper 100 milliseconds ahead so that posted layout passes have run before
        // the children are read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * General settings: a home router is stored with its security type and password (kept encrypted), renamed and deleted;
     * a device access point is stored under the device prefix, which an emptied name cannot drop.
     */
    @Test
    fun storeEditAndDeleteSsids() {
        val token = run.signedIn("ssid@example.com")
        run.locationWithProduct(token)
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        // Drains every activity the dashboard started while loading, so the next started activity
        // seen is the one opened from the menu.
        while (shadowOf(dashboard).nextStartedActivity != null) continue
        clickMenuEntry(run, dashboard, R.string.GENERAL_SETTINGS)
        val settings = run.show(run.nextScreen(dashboard), AccountSettingActivity::class.java)
        val general = run.waitFor("general settings") { settings.supportFragmentManager.findFragmentById(R.id.contentFrame)?.view }
        // Presses a general-settings row and shows the StoreSSIDActivity it starts; the row id
        // decides whether the list is of routers or of devices.
        fun list(row: Int): StoreSSIDActivity {
            run.press(general.findViewById<View>(row))
            return run.show(run.nextScreen(settings), StoreSSIDActivity::class.java)
        }
        // Returns the content view only while a fragment of the given class sits in contentFrame
        // and is resumed, so a view of a fragment being replaced is never returned.
        fun <T : Fragment> StoreSSIDActivity.open(type: Class<T>) = run.waitFor(type.simpleName) {
            supportFragmentManager.findFragmentById(R.id.contentFrame)?.takeIf { type.isInstance(it) && it.isResumed }?.view }
        // The checks below use contains on what this returns, so they show only that a name or
        // password appears in the stored router data.
        fun routers() = KeystoreManager(run.app, run.prefs).fetchDataFromKeyStoreAlias("ROUTER_SSID_ALIAS")

        val routerList = list(R.id.generalSettingStoredRouters)
        run.press(routerList.open(StoreSSIDFragment::class.java).findViewById<View>(R.id.addSSIDManually))
        var edit = routerList.open(StoreSSIDEditFragment::class.java)
        edit.findViewById<EditText>(R.id.ssidNameEdit).setText("HomeNet")
        // Choosing the security type opens its own fragment, so the edit view is fetched again
        // once the edit screen is back.
        run.press(edit.findViewById<View>(R.id.ssidSecurityType).findViewById<View>(R.id.settingLayout))
        run.press(routerList.open(SecurityTypeFragment::class.java).findViewById<RecyclerView>(R.id.checkableRecycleView).rows().first { it.hasText("WPA2") })
        edit = routerList.open(StoreSSIDEditFragment::class.java)
        edit.findViewById<EditText>(R.id.ssidPasswordEdit).setText("secret123")
        run.press(edit.findViewById<View>(R.id.uikit_rectangle_button))
        var rows = routerList.open(StoreSSIDFragment::class.java).findViewById<RecyclerView>(R.id.storedSSIDRecycleView)
        assertTrue(rows.rows().single().hasText("HomeNet"))
        // Both the name and the password are found in the data read back through KeystoreManager.
        assertTrue(routers().contains("HomeNet") && routers().contains("secret123"))

        run.press(rows.rows().single().findViewById<View>(R.id.settingsStoredSSIDEdit))
        edit = routerList.open(StoreSSIDEditFragment::class.java)
        // Editing the entry shows the saved password, so it can be read back from storage.
        assertEquals("secret123", edit.findViewById<EditText>(R.id.ssidPasswordEdit).text.toString())
        edit.findViewById<EditText>(R.id.ssidNameEdit).setText("HomeNet 5G")
        run.press(edit.findViewById<View>(R.id.uikit_rectangle_button))
        rows = routerList.open(StoreSSIDFragment::class.java).findViewById(R.id.storedSSIDRecycleView)
        assertTrue(rows.rows().single().hasText("HomeNet 5G"))
        // After the rename, the single row and the stored data both hold the new name; the list
        // still has one row, so the rename added no entry.
        assertTrue(routers().contains("HomeNet 5G"))

        run.press(rows.rows().single().findViewById<View>(R.id.settingsStoredSSIDDelete))
        // Deleting takes effect only through the confirm dialog's positive button.
        run.press((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        run.waitFor("empty list") { rows.takeIf { it.rows().isEmpty() } }
        // contains("HomeNet") would also match "HomeNet 5G", so a false result shows that neither
        // name remains.
        assertFalse(routers().contains("HomeNet"))
        // The router list is finished so that the settings screen is the one that starts the
        // device list.
        routerList.finish()

        val deviceList = list(R.id.generalSettingStoredPellarel)
        run.press(deviceList.open(StoreSSIDFragment::class.java).findViewById<View>(R.id.addSSIDManually))
        edit = deviceList.open(StoreSSIDEditFragment::class.java)
        val name = edit.findViewById<EditText>(R.id.ssidNameEdit)
        name.setText("")
        assertEquals(StoreSSIDEditFragment.PELLAREL_PREFIX, name.text.toString())
        // Save is disabled while the field holds only the prefix.
        assertFalse(edit.findViewById<View>(R.id.uikit_rectangle_button).isEnabled)
        // The name is appended to rather than replaced, so the prefix stays in front of it.
        name.append("A1B2")
        run.press(edit.findViewById<View>(R.id.uikit_rectangle_button))
        rows = deviceList.open(StoreSSIDFragment::class.java).findViewById(R.id.storedSSIDRecycleView)
        assertTrue(rows.rows().single().hasText("PellaRel-A1B2"))
        // Device access points are kept in preferences, not under the router keystore alias.
        assertTrue(run.prefs.getStoredPellaRelSsids().contains("PellaRel-A1B2"))
    }
}
