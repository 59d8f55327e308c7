/*
 * Combines a Robolectric shadow of WebSettingsCompat, which keeps the algorithmic-darkening flag
 * per WebSettings, with a test of the menu's FAQ, privacy and terms entries. The FAQ comes from a
 * page added to the cloud and is loaded into the web view as base64 data. The test checks that
 * page for its heading, the support number formatted for the user, and darkening being allowed.
 * The stored country decides how privacy and terms open. They either load a fixed address straight
 * into the web view, or open a region screen whose first row passes the address on in its intent.
 */
package com.galrero.pellarel.views.faq

import android.util.Base64
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.webkit.WebSettingsCompat
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.views.accountSharing.openMenuEntry
import com.galrero.pellarel.views.common.PreferenceHelper
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.product.Products
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.WeakHashMap

/**
 * The host's WebView for androidx.webkit: on a device the WebView package keeps the algorithmic-darkening setting that the
 * framework (API 33 and up) reports as supported; here it is kept per WebSettings.
 */
@Implements(WebSettingsCompat::class)
class HostWebViewSettings {
    /**
     * The methods are static on the shadowed class, so the state sits in the companion object.
     */
    companion object {
        /**
         * A weak map lets entries go with their WebSettings; a settings object never set reads as
         * false.
         */
        private val darkening = WeakHashMap<WebSettings, Boolean>()

        /**
         * Replaces the framework call and records the flag for this WebSettings.
         */
        @JvmStatic @Implementation
        fun setAlgorithmicDarkeningAllowed(settings: WebSettings, allow: Boolean) { darkening[settings] = allow }

        /**
         * Returns the recorded flag, or false when none was set.
         */
        @JvmStatic @Implementation
        fun isAlgorithmicDarkeningAllowed(settings: WebSettings): Boolean = darkening[settings] ?: false
    }
}

/** The FAQ page from the cloud's HTML template, and the privacy policy and terms of the user's region, from the dashboard's menu. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostWebViewSettings::class], instrumentedPackages = ["androidx.webkit"])
class LegalPagesTest {

    /**
     * The shared session for this test.
     */
    private val run = AppRun()

    /**
     * Each call opens the menu entry anew and returns the WebView of the WebHTMLActivity it
     * starts.
     */
    private fun page(dashboard: DashboardActivity, entry: Int) = run.show(openMenuEntry(run, dashboard, entry), WebHTMLActivity::class.java)
        .findViewById<WebView>(R.id.webViewHtml)

    /**
     * Waits until the shadow reports a URL loaded into this web view.
     */
    private fun loadedUrl(web: WebView) = run.waitFor("the page's address") { shadowOf(web).lastLoadedUrl }

    /** The region screen for [entry]: the address its first row opens. */
    private fun regionRow(dashboard: DashboardActivity, entry: Int): String {
        // For this country the entry opens a region list instead of a web page.
        val regions = run.show(openMenuEntry(run, dashboard, entry), LegalRegionSelectionActivity::class.java)
        val list = regions.findViewById<RecyclerView>(R.id.regionList)
        // Presses the first row of the region list.
        run.press(Products.rows(list).first())
        // The address travels in the started intent under REQUEST_WEBVIEW; !! fails if the extra
        // is absent.
        return run.nextScreen(regions).getStringExtra(WebHTMLActivity.REQUEST_WEBVIEW)!!
    }

    @Test
    fun faqFromTheTemplateAndLegalPagesPerRegion() {
        // The FAQ page template holds a heading and a phone link, both checked in the loaded HTML.
        run.cloud.state.addPage("FAQ_bright", "<h1>Questions</h1><a href=\"tel:1-800-555-0100\">Call 1-800-555-0100</a>")
        run.locationWithProduct(run.signedIn("legal@example.com"))
        // A signed-in user with a located product reaches the dashboard whose menu is used
        // throughout.
        val dashboard = run.dashboard()

        val faq = page(dashboard, R.string.FREQUENTLY_ASKED_QUESTIONS)
        // The page is loaded as data, and the shadow's last load is base64-decoded back into the
        // HTML text.
        val html = run.waitFor("the FAQ page") { shadowOf(faq).lastLoadData }.let { String(Base64.decode(it.data, Base64.DEFAULT)) }
        assertTrue(html, html.contains("<h1>Questions</h1>"))
        assertTrue(html, html.contains("Call " + PreferenceHelper.getSupportNumberFormatted(dashboard)))
        // The flag is read through the shadow, so the screen must have allowed darkening on this
        // web view's settings.
        assertTrue(WebSettingsCompat.isAlgorithmicDarkeningAllowed(faq.settings))

        // With no country stored, the privacy and terms entries each load a fixed address.
        assertEquals("https://www.vendor.example/legal/#Privacy-Notice", loadedUrl(page(dashboard, R.string.privacy_policy_title)))
        assertEquals("https://www.vendor.example/legal/#Website-Terms", loadedUrl(page(dashboard, R.string.tos_title)))
        // Storing a country changes the address the privacy entry loads.
        PreferenceHelper.setUserCountry(dashboard, "New Zealand")
        assertEquals("https://nz.vendor.example/privacy-policy", loadedUrl(page(dashboard, R.string.privacy_policy_title)))
        // For this country both entries open the region list, and the address is read from the
        // intent of its first row.
        PreferenceHelper.setUserCountry(dashboard, "Australia")
        assertEquals("https://www.vendor-au.example/vendor/privacy", regionRow(dashboard, R.string.privacy_policy_title))
        assertEquals("https://www.vendor-au.example/privacy#app-terms", regionRow(dashboard, R.string.tos_title))
    }
}
