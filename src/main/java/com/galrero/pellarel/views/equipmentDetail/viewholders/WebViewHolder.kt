/*
 * Renders one dynamic template item as a button inside a card, and opens WebHTMLActivity with the
 * item's link when the button is tapped. The constructor inflates inflate_web_button_view and
 * passes it, with the callback, to WaterHeaterDynamicViewHolder. bind reads the item by
 * serializing it with Gson and parsing the result into a JSONObject, so it finds fields by their
 * serialized names. A nested value object supplies the url, and an optional constraints object
 * supplies the icon, background color and text color. Parsing errors are logged with Timber
 * instead of being thrown.
 */
package com.galrero.pellarel.views.equipmentDetail.viewholders

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.utilities.ImageUtils
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.databinding.InflateWebButtonViewBinding
import com.galrero.pellarel.views.equipmentDetail.DynamicUiCallback
import com.galrero.pellarel.views.faq.WebHTMLActivity
import org.json.JSONObject
import timber.log.Timber

class WebViewHolder(
    parent: ViewGroup,
    callback: DynamicUiCallback
) :
    WaterHeaterDynamicViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.inflate_web_button_view, parent, false),
        callback
    ) {
    companion object {
        val TAG: String = WebViewHolder::class.java.simpleName
    }

    /**
     * View binding over the itemView inflated in the constructor; it gives access to the card and
     * the button.
     */
    private val inflateWebViewLayout = InflateWebButtonViewBinding.bind(itemView)

    override fun bind(
        mWHDynamicTemplateItem: WHDynamicTemplateItem,
        position: Int
    ) {
        // Stays empty unless a String url is read below; the click listener reads it only when
        // tapped, after bind has finished.
        var url = ""
        inflateWebViewLayout.inflateWebButtonView.text = mWHDynamicTemplateItem.label

        try {
            // Gson omits null fields by default, so a null value produces no "value" key and the
            // card is hidden in the else branch.
            val dynamicTemplateStr = (Gson().toJson(mWHDynamicTemplateItem))
            val obj = JSONObject(dynamicTemplateStr)

            if (obj.has("value")) {
                // Reset to visible because an earlier bind of this view may have set the card to
                // GONE.
                inflateWebViewLayout.inflateWebCardView.visibility = View.VISIBLE

                // check if value field is there
                if (obj.has("value")) {
                    // If value is not an object, nothing below runs: the card stays visible and
                    // url stays empty.
                    if (obj.get("value") is JSONObject) {

                        val valueObj = obj.get("value") as JSONObject
                        // hide the card when there is no url; the click listener is not set then
                        try {
                            // This is true only for an empty String. If the inner key is missing,
                            // get throws a JSONException that is logged here; the same get then
                            // throws again at the url step and lands in the outer catch.
                            if (valueObj.get("value") == "") {
                                inflateWebViewLayout.inflateWebCardView.visibility = View.GONE
                                return
                            } else {
                                inflateWebViewLayout.inflateWebCardView.visibility = View.VISIBLE
                            }
                        } catch (e: Exception) {
                            Timber.e(e.message.toString())
                        }

                        // A value that is not a String, such as a number, gives an empty url
                        // instead of its text.
                        url = if (valueObj.get("value") is String)
                            valueObj.getString("value")
                        else
                            ""

                        if (valueObj.has("constraints")) {
                            // A constraints value that is not an object throws ClassCastException,
                            // which the outer catch handles. No icon or color is applied, but the
                            // listener is still set.
                            val contraintObj = valueObj.get("constraints") as JSONObject
                            //validate for icon
                            if (contraintObj.has(AppConstants.WATER_HEATER_JSON.ICON)) {
                                // getString turns any value into text, so only an empty icon
                                // string skips the fetch.
                                if (contraintObj.getString(AppConstants.WATER_HEATER_JSON.ICON) != "") {
                                    ImageUtils.fetchImageInTextView(
                                        contraintObj.getString(AppConstants.WATER_HEATER_JSON.ICON),
                                        inflateWebViewLayout.inflateWebButtonView.context,
                                        inflateWebViewLayout.inflateWebButtonView,
                                        true
                                    )
                                }
                            }

                            //validate background color
                            try {
                                // The comparison uses the raw value, so a non-String value passes
                                // the check and is parsed from its text form.
                                if (contraintObj.has(AppConstants.WATER_HEATER_JSON.BGCOLOR) &&
                                    contraintObj.get(AppConstants.WATER_HEATER_JSON.BGCOLOR) != ""
                                ) {
                                    inflateWebViewLayout.inflateWebButtonView.setBackgroundColor(
                                        Color.parseColor(
                                            contraintObj.getString(
                                                AppConstants.WATER_HEATER_JSON.BGCOLOR
                                            )
                                        )
                                    )
                                } else {
                                    inflateWebViewLayout.inflateWebButtonView.setBackgroundColor(
                                        Color.parseColor(
                                            "#ffffff"
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                // Color.parseColor throws IllegalArgumentException on a malformed
                                // string, for example "blue1", and the background then stays as it
                                // was.
                                Timber.e(e.message.toString())
                            }

                            //validate font color
                            try {
                                if (contraintObj.has(AppConstants.WATER_HEATER_JSON.FONTCOLOR) &&
                                    contraintObj.get(AppConstants.WATER_HEATER_JSON.FONTCOLOR) != ""
                                ) {
                                    inflateWebViewLayout.inflateWebButtonView.setTextColor(
                                        Color.parseColor(
                                            contraintObj.getString(AppConstants.WATER_HEATER_JSON.FONTCOLOR)
                                        )
                                    )
                                } else {
                                    // A missing or empty font color falls back to the black color
                                    // resource.
                                    inflateWebViewLayout.inflateWebButtonView.setTextColor(
                                        ContextCompat.getColor(
                                            inflateWebViewLayout.inflateWebButtonView.context,
                                            R.color.black
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                Timber.e(e.message.toString())
                            }
                        }
                    }
                }
            } else {
                // With no value key, the card is hidden and bind returns before the listener is
                // set.
                inflateWebViewLayout.inflateWebCardView.visibility = View.GONE
                return
            }
        } catch (exception: Exception) {
            // Only logged; execution continues and sets the listener with whatever url was read,
            // which may be empty.
            Timber.e(exception.message.toString())
        }

        // This replaces any earlier listener on the button. A tap sends the url as REQUEST_WEBVIEW
        // and the item's title as REQUEST_TOOLBAR_TITLE.
        inflateWebViewLayout.inflateWebButtonView.setOnClickListener(View.OnClickListener
        {
            inflateWebViewLayout.inflateWebButtonView.context.startActivity(
                Intent(
                    inflateWebViewLayout.inflateWebButtonView.context,
                    WebHTMLActivity::class.java
                ).putExtra(
                    "REQUEST_WEBVIEW",
                    url
                ).putExtra("REQUEST_TOOLBAR_TITLE", mWHDynamicTemplateItem.title)
            )
        })
    }

    /**
     * No cleanup is done here or in resetView; bind sets the card's visibility itself.
     */
    override fun onRecycle() {
    }

    override fun resetView() {
    }

    override fun descriptor(): String {
        return TAG
    }
}
