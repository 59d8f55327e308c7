package com.galrero.pellarel.views.accountSetting

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.core.enums.DarkMode
import com.galrero.pellarel.views.accountSetting.notificationSettings.ALLOW_OFFERS_TEXT_MSG
import com.galrero.pellarel.views.accountSetting.notificationSettings.ALLOW_PRODUCT_EMAILS
import com.galrero.pellarel.views.accountSetting.notificationSettings.NotificationSettingsFragment
import com.galrero.pellarel.views.accountSetting.notificationSettings.UserNotificationsSettingsViewModel
import com.galrero.pellarel.views.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val run = AppRun()

    private fun View.hasText(text: String): Boolean =
        this is TextView && this.text.toString() == text || this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) }

    private fun RecyclerView.row(match: (View) -> Boolean): View {
        measure(0, 0); layout(0, 0, 1000, 4000)
        return (0 until childCount).map { getChildAt(it) }.first(match)
    }

    /** Notification switches (product alerts and offers, by e-mail and text) reach the cloud; temperature units reach the cloud and dark mode is kept, each shown on the general settings. */
    @Test
    fun notificationAndGeneralSettings() {
        val token = run.signedIn("settings@example.com")
        run.locationWithProduct(token)
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        while (shadowOf(dashboard).nextStartedActivity != null) continue
        fun menu(title: Int): AccountSettingActivity {
            dashboard.findViewById<RecyclerView>(R.id.menuRecyclerView).row { it.hasText(dashboard.getString(title)) }.performClick()
            return run.show(run.nextScreen(dashboard), AccountSettingActivity::class.java)
        }
        fun <T : Fragment> AccountSettingActivity.open(type: Class<T>) = run.waitFor(type.simpleName) {
            supportFragmentManager.findFragmentById(R.id.contentFrame)?.takeIf { type.isInstance(it) && it.isResumed }?.let(type::cast) }
        fun user() = run.code("getUserInfo", token).getAsJsonObject("results")

        var screen = menu(R.string.NOTIFICATION_SETTINGS)
        val settings = ViewModelProvider(screen.open(NotificationSettingsFragment::class.java))[UserNotificationsSettingsViewModel::class.java]
        for (key in listOf(ALLOW_PRODUCT_EMAILS, ALLOW_OFFERS_TEXT_MSG)) {
            settings.updateNotificationSettingItem(settings.notificationSettingsList.value.first { it.key == key }, true)
            run.waitFor(key) { user().takeIf { it[key]?.asBoolean == true } }
        }
        assertEquals(listOf(true, false, false, true), settings.notificationSettingsList.value.map { it.value })
        assertEquals(false, user()["allow_special_offers_emails"].asBoolean)
        screen.finish()

        screen = menu(R.string.GENERAL_SETTINGS)
        var general = screen.open(GeneralSettingFragment::class.java).requireView()
        general.findViewById<View>(R.id.generalSettingTemperatureUnits).findViewById<View>(R.id.settingLayout).performClick()
        screen.open(TemperatureUnitsFragment::class.java).requireView().findViewById<RecyclerView>(R.id.checkableRecycleView)
            .row { it.hasText(screen.getString(R.string.temperature_unit_celsius_full)) }.performClick()
        run.waitFor("Celsius") { user().takeIf { it["temperature_display_unit"]?.asString == "Celsius" } }
        general = screen.open(GeneralSettingFragment::class.java).requireView()
        assertEquals(true, general.findViewById<View>(R.id.generalSettingTemperatureUnits).hasText(screen.getString(R.string.temperature_unit_celsius_full)))

        general.findViewById<View>(R.id.generalSettingDarkMode).findViewById<View>(R.id.settingLayout).performClick()
        screen.open(DarkModeSettingsFragment::class.java).requireView().findViewById<RecyclerView>(R.id.checkableRecycleView)
            .row { it.hasText(screen.getString(R.string.dark_mode_settings)) }.performClick()
        general = screen.open(GeneralSettingFragment::class.java).requireView()
        assertEquals(DarkMode.DARK_MODE, run.prefs.getDarkModeSetting())
        assertEquals(screen.getString(R.string.dark_mode_settings), general.findViewById<View>(R.id.generalSettingDarkMode).findViewById<TextView>(R.id.settingValue).text.toString())
    }
}
