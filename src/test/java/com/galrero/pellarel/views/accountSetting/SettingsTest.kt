/*
 * Checks the notification and general settings screens reached from the dashboard's menu,
 * confirming each choice in the cloud's user record or in the local prefs, and in what the general
 * settings then show. The notification rows are a Compose list hosted in a View, so their switches
 * are found through the Compose semantics tree. The general settings are RecyclerView rows pressed
 * through AppRun. Each menu call shows a new AccountSettingActivity, which is why the notification
 * screen is finished before the general one is opened.
 */
package com.galrero.pellarel.views.accountSetting

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.core.enums.DarkMode
import com.galrero.pellarel.views.accountSetting.notificationSettings.ALLOW_OFFERS_TEXT_MSG
import com.galrero.pellarel.views.accountSetting.notificationSettings.ALLOW_PRODUCT_EMAILS
import com.galrero.pellarel.views.accountSetting.notificationSettings.NotificationSettingsFragment
import com.galrero.pellarel.views.accountSharing.openMenuEntry
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.product.Products.hasText
import com.galrero.pellarel.views.product.Products.rowWhere
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val run = AppRun()

    /**
     * Returns the row that run.rowWhere matches, and throws a NullPointerException when no row
     * matches.
     */
    private fun RecyclerView.row(match: (View) -> Boolean): View = run.rowWhere(this, match)!!

    /** The switch of the row titled [title] in the Compose list of [list] (a ComposeView). */
    private fun switchOf(list: View, title: String): SemanticsNode {
        // The ComposeView's first child is its Compose root, and every semantics node is read from
        // it with merging enabled.
        val nodes = ((list as ViewGroup).getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
        // Locates the row by its title text; the title's bounds give the vertical band in which
        // its switch has to sit.
        val row = nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == title } == true }.boundsInRoot
        // The switch is the first toggleable node whose vertical centre falls within the title's
        // top to bottom. For example, a title spanning y 100 to 148 matches a switch centred at y
        // 124.
        return nodes.first { it.config.contains(SemanticsProperties.ToggleableState) && it.boundsInRoot.center.y in row.top..row.bottom }
    }

    /** Notification switches (product alerts and offers, by e-mail and text) reach the cloud; temperature units reach the cloud and dark mode is kept, each shown on the general settings. */
    @Test
    fun notificationAndGeneralSettings() {
        val token = run.signedIn("settings@example.com")
        run.locationWithProduct(token)
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        while (shadowOf(dashboard).nextStartedActivity != null) continue
        fun menu(title: Int) = run.show(openMenuEntry(run, dashboard, title), AccountSettingActivity::class.java)
        fun <T : Fragment> AccountSettingActivity.open(type: Class<T>) = run.waitFor(type.simpleName) {
            supportFragmentManager.findFragmentById(R.id.contentFrame)?.takeIf { type.isInstance(it) && it.isResumed }?.let(type::cast) }
        fun user() = run.code("getUserInfo", token).getAsJsonObject("results")

        var screen = menu(R.string.NOTIFICATION_SETTINGS)
        val list = screen.open(NotificationSettingsFragment::class.java).requireView().findViewById<View>(R.id.notificationSettings)
        val titles = listOf(R.string.notification_setting_product_alert_emails, R.string.notification_setting_product_alert_text,
            R.string.notification_setting_special_offer_emails, R.string.notification_setting_special_offer_text).map(screen::getString)
        for ((key, title) in listOf(ALLOW_PRODUCT_EMAILS to titles[0], ALLOW_OFFERS_TEXT_MSG to titles[3])) {
            // runCatching keeps the wait polling while the list is not yet drawn, because first
            // throws when nothing matches. The found switch's OnClick action is then called
            // directly instead of by a touch.
            run.waitFor(title) { runCatching { switchOf(list, title) }.getOrNull() }.config[SemanticsActions.OnClick].action!!()
            // Each toggle is confirmed under its own key in the stored record before the next one
            // is pressed.
            run.waitFor(key) { user().takeIf { it[key]?.asBoolean == true } }
        }
        // The titles are product e-mail, product text, offer e-mail and offer text, in that order.
        // Only the first and last were pressed, so the expected states are on, off, off, on.
        run.waitFor("switches on, off, off, on") { titles.map { switchOf(list, it).config[SemanticsProperties.ToggleableState] == ToggleableState.On }.takeIf { it == listOf(true, false, false, true) } }
        // The offers-by-e-mail switch was never pressed, so it must stay false in the cloud.
        assertEquals(false, user()["allow_special_offers_emails"].asBoolean)
        // Finished so that the next menu call starts a new screen.
        screen.finish()

        screen = menu(R.string.GENERAL_SETTINGS)
        var general = screen.open(GeneralSettingFragment::class.java).requireView()
        // A setting row opens its picker when its inner settingLayout is pressed.
        run.press(general.findViewById<View>(R.id.generalSettingTemperatureUnits).findViewById<View>(R.id.settingLayout))
        run.press(screen.open(TemperatureUnitsFragment::class.java).requireView().findViewById<RecyclerView>(R.id.checkableRecycleView)
            .row { it.hasText(screen.getString(R.string.temperature_unit_celsius_full)) })
        // Picking the full Celsius entry must reach the cloud as the string Celsius.
        run.waitFor("Celsius") { user().takeIf { it["temperature_display_unit"]?.asString == "Celsius" } }
        // Waits until the general settings fragment is resumed again before its row is read.
        general = screen.open(GeneralSettingFragment::class.java).requireView()
        assertEquals(true, general.findViewById<View>(R.id.generalSettingTemperatureUnits).hasText(screen.getString(R.string.temperature_unit_celsius_full)))

        run.press(general.findViewById<View>(R.id.generalSettingDarkMode).findViewById<View>(R.id.settingLayout))
        run.press(screen.open(DarkModeSettingsFragment::class.java).requireView().findViewById<RecyclerView>(R.id.checkableRecycleView)
            .row { it.hasText(screen.getString(R.string.dark_mode_settings)) })
        general = screen.open(GeneralSettingFragment::class.java).requireView()
        // Dark mode is checked in the local prefs, not in the cloud.
        assertEquals(DarkMode.DARK_MODE, run.prefs.getDarkModeSetting())
        assertEquals(screen.getString(R.string.dark_mode_settings), general.findViewById<View>(R.id.generalSettingDarkMode).findViewById<TextView>(R.id.settingValue).text.toString())
    }
}
