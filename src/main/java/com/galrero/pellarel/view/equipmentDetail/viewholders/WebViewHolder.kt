/*
 * Renders one dynamic template item as a tappable web button inside a card, and wires the tap to
 * open WebHTMLActivity. bind turns the item into a JSONObject with Gson so that optional fields
 * can be checked by key. It hides the card when the value is missing or empty, reads the URL from
 * the nested value, then styles the button from the nested constraints object: icon, background
 * colour and text colour. The URL and the item title are passed as intent extras whose keys match
 * the constants WebHTMLActivity reads.
 */
package com.galrero.pellarel.view.equipmentDetail.viewholders

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.model.location.waterHeaterDynamicModel.WHDynamicTemplateItem
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.view.equipmentDetail.DynamicUiCallback
import com.galrero.pellarel.view.faq.WebHTMLActivity

import org.json.JSONObject

import unnamed.Utils

/**
 * Inflates inflate_web_button_view with attachToRoot false, because the parent container adds the
 * returned view itself; the callback goes straight to the base holder.
 */
class WebViewHolder(parent: ViewGroup, callback: DynamicUiCallback) :
    WaterHeaterDynamicViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.inflate_web_button_view, parent, false), callback
    ) {
    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem) {
        var url = ""
        // The label is written only when present, so a null label leaves whatever text the view
        // already shows.
        if (mWHDynamicTemplateItem.label != null) {
            itemView.findViewById<TextView>(R.id.inflateWeb_button_view).text = mWHDynamicTemplateItem.label
        }
        try {
            // Gson leaves null fields out by default, so an item with a null value produces a JSON
            // object with no VALUE key, and the card is hidden below.
            val json: String = Gson().toJson(mWHDynamicTemplateItem)
            val jsonObject = JSONObject(json)

            if (jsonObject.has(AppConstants.VALUE)) {
                itemView.findViewById<CardView>(R.id.inflateWeb_cardView).visibility = View.VISIBLE
            } else {
                itemView.findViewById<CardView>(R.id.inflateWeb_cardView).visibility = View.GONE
                // Returning here skips the styling and the click listener entirely.
                return
            }
            // Styling and the URL need value to be a JSON object with its own inner VALUE entry;
            // any other shape keeps the card visible with an empty URL.
            if (jsonObject.has(AppConstants.VALUE) && jsonObject[AppConstants.VALUE] != null
                && jsonObject[AppConstants.VALUE] is JSONObject
            ) {
                val valueJSON = jsonObject[AppConstants.VALUE] as JSONObject
                try {
                    // An inner value of "" hides the card. A missing inner key makes get throw
                    // JSONException, which is caught, so the card stays visible.
                    if (valueJSON[AppConstants.VALUE] == "") {
                        itemView.findViewById<CardView>(R.id.inflateWeb_cardView).visibility =
                            View.GONE
                        return
                    } else {
                        itemView.findViewById<CardView>(R.id.inflateWeb_cardView).visibility =
                            View.VISIBLE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // A non-string inner value, such as a number, gives an empty URL. Tapping then
                // sends "" to WebHTMLActivity, which fails isValidUrl and falls back to the FAQ
                // page.
                url = if (valueJSON[AppConstants.VALUE] is String) {
                    valueJSON.getString(AppConstants.VALUE)
                } else {
                    ""
                }
                // If constraints is not a JSONObject, the cast throws and control jumps to the
                // outer catch. The click listener is still attached afterwards with the URL found
                // so far.
                if (valueJSON.has(AppConstants.CONSTRAINTS) && valueJSON[AppConstants.CONSTRAINTS] != null) {
                    val contraints = valueJSON[AppConstants.CONSTRAINTS] as JSONObject
                    if (contraints.has(AppConstants.WATER_HEATER_JSON.ICON) && contraints.has(
                            AppConstants.WATER_HEATER_JSON.ICON
                        ) && !contraints.getString(AppConstants.WATER_HEATER_JSON.ICON).equals("")
                    ) {
                        // The icon is loaded into the button's text view only when the icon string
                        // is non-empty.
                        Utils.fetchImageInTextView(
                            contraints.getString(AppConstants.WATER_HEATER_JSON.ICON),
                            itemView.findViewById<TextView>(R.id.inflateWeb_button_view).context,
                            itemView.findViewById(R.id.inflateWeb_button_view),
                            true
                        )
                    }
                    // Each colour has its own try, so an unparsable colour string, on which
                    // Color.parseColor throws IllegalArgumentException, skips only that colour and
                    // not the rest.
                    try {
                        if (contraints.has(AppConstants.WATER_HEATER_JSON.BGCOLOR) && !contraints[AppConstants.WATER_HEATER_JSON.BGCOLOR].equals(
                                ""
                            )
                        ) {
                            itemView.findViewById<TextView>(R.id.inflateWeb_button_view)
                                .setBackgroundColor(
                                    Color.parseColor(
                                        contraints.getString(
                                            AppConstants.WATER_HEATER_JSON.BGCOLOR
                                        )
                                    )
                                )
                        } else {
                            // A missing or empty background colour sets white, so a view that is
                            // bound again does not keep an earlier item's background.
                            itemView.findViewById<TextView>(R.id.inflateWeb_button_view)
                                .setBackgroundColor(Color.parseColor("#ffffff"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    try {
                        if (contraints.has(AppConstants.WATER_HEATER_JSON.FONTCOLOR) && !contraints[AppConstants.WATER_HEATER_JSON.FONTCOLOR].equals(
                                ""
                            )
                        ) {
                            itemView.findViewById<TextView>(R.id.inflateWeb_button_view)
                                .setTextColor(
                                    Color.parseColor(
                                        contraints.getString(
                                            AppConstants.WATER_HEATER_JSON.FONTCOLOR
                                        )
                                    )
                                )
                        } else {
                            // A missing or empty text colour falls back to black from resources,
                            // for the same reason.
                            itemView.findViewById<TextView>(R.id.inflateWeb_button_view)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        itemView.findViewById<TextView>(R.id.inflateWeb_button_view).context,
                                        R.color.black
                                    )
                                )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The var is copied into a val so that the lambda captures the URL as it stood after
        // parsing.
        val finalUrl = url
        // Setting the listener on each bind replaces any earlier one. The extra keys are the
        // literal strings REQUEST_WEBVIEW and REQUEST_TOOLBAR_TITLE that WebHTMLActivity checks.
        itemView.findViewById<TextView>(R.id.inflateWeb_button_view).setOnClickListener {
            itemView.findViewById<TextView>(R.id.inflateWeb_button_view).context.startActivity(
                Intent(
                    itemView.findViewById<TextView>(R.id.inflateWeb_button_view).context,
                    WebHTMLActivity::class.java
                ).putExtra(
                    "REQUEST_WEBVIEW",
                    finalUrl
                ).putExtra("REQUEST_TOOLBAR_TITLE", mWHDynamicTemplateItem.title)
            )
        }

    }

    override fun descriptor(): String = "Rescan"

    override fun onRecycle() {

    }

    override fun resetView() {


    }

    companion object {
        val TAG = WebViewHolder::class.java.simpleName
    }
}
