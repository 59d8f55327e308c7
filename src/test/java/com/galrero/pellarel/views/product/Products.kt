/*
 * Helpers shared by the product-area tests. They set the cloud's product templates, create
 * locations and products through run.code and return the ids from the reply, and find and press
 * rows in RecyclerViews. The create helpers read the reply's "results" object, so a reply without
 * it or without the id field throws. Row lookups see only views a list has laid out, except
 * rowWhere, which scrolls each position into view first.
 */
package com.galrero.pellarel.views.product

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonParser

/** Locations and products as the cloud holds them for the area's jobs: the screens' templates, and products that report their state. */
object Products {
    fun templates(run: AppRun) = run.cloud.state.setProductTemplates(
        JsonParser.parseString(Products::class.java.getResource("templates.json")!!.readText()).asJsonObject)

    /**
     * The city is derived from the name; for example, "Home" gives "Home Town".
     */
    fun AppRun.location(token: String, name: String): String =
        code("createLocation", token, """{"name":"$name","street":"1 Main St","zipcode":"12345","city":"$name Town"}""")
            .getAsJsonObject("results")["location_id"].asString

    /** A product of [category] (WH or HVAC) at [locationId] that comes on line reporting [state] (its "@" values); returns its serial number. */
    fun AppRun.product(token: String, locationId: String, category: String, state: String = ""): String =
        code("createNewDevice", token, """{"location_id":"$locationId","device_type":"$category"${if (state.isEmpty()) "" else ",$state"}}""")
            .getAsJsonObject("results")["serial_number"].asString

    /** The rows a list shows now, as the screen's own layout placed them. */
    fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /** The first row of [list] that [match] takes, the list scrolled down to it as far as needed (the host's screen is short). */
    fun AppRun.rowWhere(list: RecyclerView, match: (View) -> Boolean): View? = (0 until (list.adapter?.itemCount ?: 0)).asSequence()
        .map { position -> waitFor("row $position") { list.scrollToPosition(position); list.findViewHolderForAdapterPosition(position)?.itemView } }
        .firstOrNull(match)

    /**
     * Searches the view and all its descendants depth first for a TextView whose whole text equals
     * text; a partial match gives false.
     */
    fun View.hasText(text: String): Boolean =
        this is TextView && this.text.toString() == text || this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) }

    /** Presses the row that shows [text] in the list of the bottom sheet open over [screen]. */
    fun AppRun.choose(screen: FragmentActivity, text: String) = waitFor("\"$text\" in a sheet") {
        // Looks through every open BottomSheetDialogFragment's list, and the press happens only
        // after the wait has returned a row.
        screen.supportFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragment>()
            .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.fragmentModeRecycler) }.flatMap { rows(it) }.firstOrNull { it.hasText(text) }
    }.let { press(it) }
}
