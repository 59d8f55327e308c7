/*
 * Covers pieces several screens share: the UIKit custom views built from attribute sets, one-time
 * delivery of MutableEvent content, and the support number PreferenceHelper picks from the stored
 * country. All views here are created on a theme-wrapped application context.
 */
package com.galrero.pellarel.views

import android.graphics.Color
import android.view.View
import android.view.ContextThemeWrapper
import android.widget.ImageView
import android.widget.TextView
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.views.common.MutableEvent
import com.galrero.pellarel.views.common.PreferenceHelper
import com.galrero.pellarel.views.custom.UIKitDropdownTile
import com.galrero.pellarel.views.custom.UIKitOvalButton
import com.galrero.pellarel.views.custom.UIKitRectangleButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ScreensSharedPartsTest {

    /**
     * Wrapping the application in AppTheme gives the custom views a themed context in which to
     * inflate their layouts and resolve attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /** The UIKit views read their attributes by index, so each styleable must keep the order the code reads. */
    @Test
    fun uiKitViewsReadTheirAttributesInStyleableOrder() {
        // With these four attributes the header and the selected value fill the title and value
        // texts, the settings arrow is hidden and the divider is shown.
        val tile = UIKitDropdownTile(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.dropdownTitleVisible, "false")
            .addAttribute(R.attr.dropdownCompact, "true")
            .addAttribute(R.attr.dropdownHeader, "Mode")
            .addAttribute(R.attr.dropdownSelectedValue, "Heat")
            .build())
        assertEquals("Mode", tile.findViewById<TextView>(R.id.dropdownValueTitle).text.toString())
        assertEquals("Heat", tile.findViewById<TextView>(R.id.dropdownValue).text.toString())
        assertEquals(View.GONE, tile.findViewById<ImageView>(R.id.dropdownSettingsArrow).visibility)
        assertEquals(View.VISIBLE, tile.findViewById<View>(R.id.dropdownSettingsDivider).visibility)

        // #FF00FF00 is opaque green in ARGB, which equals Color.GREEN.
        val oval = UIKitOvalButton(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.ovalButtonTextColor, "#FF00FF00")
            .addAttribute(R.attr.ovalButtonText, "Resume")
            .build())
        assertEquals("Resume", oval.buttonText.text.toString())
        assertEquals(Color.GREEN, oval.buttonText.currentTextColor)
        // Without attributes the text colour falls back to red.
        assertEquals(Color.RED, UIKitOvalButton(context).buttonText.currentTextColor)

        // The text attribute ends up on the inner view whose id is uikit_rectangle_button.
        val rectangle = UIKitRectangleButton(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.rectangleButtonText, "Next").build())
        assertEquals("Next", rectangle.findViewById<TextView>(R.id.uikit_rectangle_button).text.toString())
    }

    /** A screen event is delivered once; firing it again makes it pending once more. */
    @Test
    fun eventIsHandledOnceUntilFiredAgain() {
        val event = MutableEvent<String>()
        // A new event has no content.
        assertNull(event.getContentIfNotHandled())
        event.fireEvent("show")
        assertEquals("show", event.getContentIfNotHandled())
        // Once read, the same content is not returned again.
        assertNull(event.getContentIfNotHandled())
        event.postEvent("dismiss")
        // postEvent takes effect only after the main looper runs, whereas fireEvent takes effect
        // at once.
        ShadowLooper.idleMainLooper()
        assertEquals("dismiss", event.getContentIfNotHandled())
        assertNull(event.getContentIfNotHandled())
    }

    /** The support number and the ANZ features follow the country stored for the user. */
    @Test
    fun supportNumberFollowsTheUserCountry() {
        val app = RuntimeEnvironment.getApplication()
        // An empty country falls back to the default formatted number.
        PreferenceHelper.setUserCountry(app, "")
        assertEquals(AppConstants.SUPPORT_NUMBER_FORMATED, PreferenceHelper.getSupportNumberFormatted(app))
        // New Zealand counts as ANZ and gets its own number; United Kingdom is not ANZ and gets
        // the UK number.
        PreferenceHelper.setUserCountry(app, "New Zealand")
        assertTrue(PreferenceHelper.isCountryANZ(app))
        assertEquals(AppConstants.NEW_ZEALAND_SUPPORT_NUMBER_FORMATED, PreferenceHelper.getSupportNumberFormatted(app))
        PreferenceHelper.setUserCountry(app, "United Kingdom")
        assertFalse(PreferenceHelper.isCountryANZ(app))
        assertEquals(AppConstants.UK_SUPPORT_NUMBER_FORMATED, PreferenceHelper.getSupportNumberFormatted(app))
        // A null context answers false.
        assertFalse(PreferenceHelper.isCountryANZ(null))
    }
}
