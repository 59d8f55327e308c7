/*
 * Renders one dynamic template item as a 20-segment health bar coloured red, orange, green and
 * gray. bind serialises the item with Gson and reads name, title, status and a nested value object
 * through JSONObject. It then picks one of two calculators to turn the health number into
 * per-colour segment counts. Both calculators pass their counts to drawHealthBar, which rebuilds
 * the bar's child rows from scratch on every bind. An item whose value is null hides the whole
 * layout instead.
 */
package com.galrero.pellarel.views.equipmentDetail.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.tryCatch
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.databinding.ItemDynamicHealthSegmentedProgressBinding
import com.galrero.pellarel.views.equipmentDetail.DynamicUiCallback
import kotlin.math.roundToInt
import org.json.JSONObject
import timber.log.Timber

class TankHealthImageViewHolder(
    parent: ViewGroup,
    callback: DynamicUiCallback,
    var dType: String
) : WaterHeaterDynamicViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.item_dynamic_health_segmented_progress, parent, false), callback
) {

    /**
     * View binding over the inflated item view, kept for the holder's lifetime and reused on every
     * bind.
     */
    private val binding = ItemDynamicHealthSegmentedProgressBinding.bind(itemView)

    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem, position: Int) {

        mWHDynamicTemplateItem.value?.let {

            binding.tvHealthLayout.visibility = View.VISIBLE

            // Round-trips the typed item through JSON so its fields can be probed by key. A key
            // absent from the Gson output, such as a null field that Gson leaves out by default,
            // keeps the local default below.
            var gsonString = Gson().toJson(mWHDynamicTemplateItem)

            val health = JSONObject(gsonString)
            var name = ""
            var title = ""
            var status = ""
            var value = 0.0
            // Colour widths start at the percentages 55, 25 and 20, which sum to 100, and are
            // replaced only by numeric entries found under value.constraints.
            var red = RED_DEFAULT_VALUE
            var orange = ORANGE_DEFAULT_VALUE
            var green = GREEN_DEFAULT_VALUE

            if (health.has("name")) {
                name = health.get("name").toString()
            }

            if (health.has("title")) {
                title = health.get("title").toString()
            }

            if (health.has("status")) {
                status = health.get("status").toString()
            }

            // Only an object-shaped value is read; a value of any other JSON type leaves value at
            // 0.0 and the colour widths at their defaults.
            if (health.has("value") && health.get("value") != null) {
                val valueJson = health.get("value")

                if (valueJson is JSONObject) {

                    if (valueJson.has("constraints") && valueJson.get("constraints") != null) {
                        tryCatch(TAG, "Failed to process constraints") {
                            // Reads green, red and orange in that order; a non-numeric entry is
                            // skipped and leaves that colour at its default.
                            val constrainst = (valueJson.get("constraints") as JSONObject)

                            val greenValue = constrainst.get("green")
                            if (greenValue is Number) {
                                green = constrainst.get("green") as Double
                            }
                            val redValue = constrainst.get("red")
                            if (redValue is Number) {
                                red = constrainst.get("red") as Double
                            }
                            val orangeValue = constrainst.get("orange")
                            if (orangeValue is Number) {
                                orange = constrainst.get("orange") as Double
                            }
                        }
                    }

                    if (valueJson.has("value")) {
                        val nestedValue = valueJson.get("value")
                        if (nestedValue is Number) {
                            value = valueJson.get("value") as Double

                        }
                    }
                    // A non-empty status string inside the nested value object overrides the
                    // top-level status read earlier.
                    if (valueJson.has("status")) {
                        val nestedStatus = valueJson.get("status")
                        if (nestedStatus is String && nestedStatus.isNotEmpty())
                            status = valueJson.get("status") as String
                    }
                }
            }


            binding.tvHealthTitle.text = title


            binding.tvHealthStatus.text = status

            // The name is matched ignoring case. When dType is exactly blueSifEndgameLite, even a
            // combustion item falls back to the percentage-based segments used for every other
            // name.
            if ((name.equals("@COMBUSTION", true)) && (dType == "blueSifEndgameLite").not()) {
                calculateCombustionConstraints(binding, value)
            } else {
                calculateSegmentConstraints(binding, red, orange, green, value)
            }

        } ?: kotlin.run {
            binding.tvHealthLayout.visibility = View.GONE
        }
    }

    /**
     * Counts how many fixed lower limits the health value reaches and colours them by band.
     * Example: health 60 reaches the 11 limits from 0 to 50, all under 55.6, giving red 11, plus
     * 55.6 and 60, giving orange 2, so gray is 7. Health 85 also reaches 79.1 and 84.4, and each
     * green hit makes green fill the rest, 20 - 11 - 5 = 4, leaving no gray. A negative health
     * reaches no limit, so the bar is all gray.
     */
    private fun calculateCombustionConstraints(
        binding: ItemDynamicHealthSegmentedProgressBinding,
        health: Double
    ) {

        var red: Int = 0
        var orange: Int = 0
        var green: Int = 0
        var gray: Int = 0

        COMBUSTION_MIN_LIMITS.forEach {
            // Skips limits that are higher than the health value
            if (it > health) return@forEach

            // return@forEach skips only this limit, acting like continue; because the limits
            // ascend, every later limit is skipped too.
            if (it < COMBUSTION_ORANGE_THRESHOLD) {
                red++
            } else if (it < COMBUSTION_GREEN_THRESHOLD) {
                orange++
            } else {
                // Assigns rather than increments, so reaching any green limit makes green cover
                // all segments not already red or orange.
                green = TOTAL_SEGMENTS - red - orange
            }
        }

        gray = TOTAL_SEGMENTS - green - orange - red

        Timber.tag("Combustion Health").d("Combustion health: $health")
        Timber.tag("Combustion Health").d("Red/Orange/Green/Grey: $red - $orange - $green - $gray")

        drawHealthBar(binding, red, orange, green, gray)
    }

    /**
     * Fills the bar in red, orange, green order, with each colour capped at its own width and fed
     * only by the health left after the earlier colours. Example with the defaults and health 90:
     * red takes 55 for 11 segments. The remaining 35 exceeds 25, so orange gets 5. The remaining
     * 10 is under 20, so green gets 2 and gray is 2. Health 40 is under 55, so red is 8 and the
     * other 12 are gray.
     */
    private fun calculateSegmentConstraints(
        binding: ItemDynamicHealthSegmentedProgressBinding,
        redPercentValue: Double,
        orangePercentValue: Double,
        greenPercentValue: Double,
        healthPercent: Double
    ) {

        var red: Int
        var orange: Int
        var green: Int
        var gray: Int

        if (healthPercent < redPercentValue) {
            red = segmentsCount(healthPercent)
            orange = 0
            green = 0
        } else {

            red = segmentsCount(redPercentValue)

            val remainingValue = healthPercent - redPercentValue
            if (remainingValue < orangePercentValue) {
                orange = segmentsCount(remainingValue)
                green = 0
            } else {
                orange = segmentsCount(orangePercentValue)

                // Shadows the outer remainingValue with the health left after orange.
                val remainingValue = (remainingValue - orangePercentValue)
                if (remainingValue < greenPercentValue) {
                    green = segmentsCount(remainingValue)
                } else {
                    green = segmentsCount(greenPercentValue)
                }
            }

        }

        // gray goes negative when the rounded counts exceed 20, for example with widths summing
        // past 100. drawHealthBar colours rows only by the red, orange and green totals, so gray
        // shows up only in the logs.
        gray = TOTAL_SEGMENTS - red - orange - green

        Timber.tag("Tank Health").d("Tank health: $healthPercent")
        Timber.tag("Tank Health")
            .d("Percentage: $redPercentValue - $orangePercentValue - $greenPercentValue")
        Timber.tag("Tank Health").d("Red/Orange/Green/Grey: $red - $orange - $green - $gray")

        drawHealthBar(binding, red, orange, green, gray)
    }

    /**
     * Converts a percentage to a whole number of the 20 segments, rounding to nearest with halves
     * going up: 55 gives 11, and 12.5 gives 2.5, which becomes 3.
     */
    private fun segmentsCount(percentage: Double) =
        ((percentage / 100) * TOTAL_SEGMENTS).roundToInt()

    /**
     * Colours row i by comparing i with running totals: red below redCount, orange below red plus
     * orange, green below all three, and gray otherwise. greyCount is only logged.
     */
    private fun drawHealthBar(
        binding: ItemDynamicHealthSegmentedProgressBinding,
        redCount: Int,
        orangeCount: Int,
        greenCount: Int,
        greyCount: Int
    ) {
        tryCatch(TAG, "Failed to calculate segment count same as ios") {
            // Clearing first stops rows from piling up when the holder is rebound to another item.
            binding.segmentedProgressbarLayout.removeAllViews()
            for (count in 0 until TOTAL_SEGMENTS) {
                val inflater = binding.segmentedProgressbarLayout.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val rowView = inflater.inflate(R.layout.inflate_tank_health_row, null)
                val view = rowView.findViewById(R.id.inflateTankHealthRow) as TextView
                // Every row has weight 1, so the rows share the bar's length evenly. The height of
                // 100 and the margins of 5 are raw pixels, not dp.
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    100,
                    1.0f
                )
                layoutParams.setMargins(5, 0, 5, 0)
                rowView.layoutParams = layoutParams
                //Drawing Red rectangle
                if (count < redCount) {
                    view.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.segmentedProgressbarLayout.context,
                            R.color.segment_red
                        )
                    )
                } else {
                    //Drawing Orange rectangle
                    if (count < redCount + orangeCount) {
                        // The orange band is drawn with the segment_yellow colour.
                        view.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.segmentedProgressbarLayout.context,
                                R.color.segment_yellow
                            )
                        )
                    } else {
                        //Drawing Green rectangle
                        if (count < redCount + orangeCount + greenCount) {
                            view.setBackgroundColor(
                                ContextCompat.getColor(
                                    binding.segmentedProgressbarLayout.context,
                                    R.color.segment_green
                                )
                            )
                        } else {
                            //Drawing Grey rectangle
                            view.setBackgroundColor(
                                ContextCompat.getColor(
                                    binding.segmentedProgressbarLayout.context,
                                    R.color.segment_gray
                                )
                            )
                        }
                    }
                }
                binding.segmentedProgressbarLayout.addView(rowView)
            }

            Timber.tag("Count")
                .i("redCount " + redCount + " orangeCount " + orangeCount + " greenCount " + greenCount + " greyCount " + greyCount)
        }
    }


    override fun descriptor(): String {
        return "TankHealthImageViewHolder"
    }

    override fun resetView() {

    }

    override fun onRecycle() {

    }
}
