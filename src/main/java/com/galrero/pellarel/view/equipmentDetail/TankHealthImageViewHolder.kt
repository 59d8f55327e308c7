/*
 * Renders one template item as a card with a title, a status label and a bar of 20 colored rows,
 * where each row stands for 5 percent. bind turns the item into JSON with Gson and reads the
 * title, the status and a nested value object holding the health number and red, orange and green
 * band widths. It then passes those numbers to calculateSegmentCountSameAsIos. That method clears
 * the bar, inflates 20 rows, colors them by band, and turns gray every row past the health level.
 * An item whose value is null hides the card.
 */
package com.galrero.pellarel.view.equipmentDetail

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.custom_views.segmentedprogressbar.SegmentedProgressBar
import com.galrero.pellarel.model.location.waterHeaterDynamicModel.WHDynamicTemplateItem
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.view.equipmentDetail.viewholders.WaterHeaterDynamicViewHolder

import kotlinx.android.synthetic.main.inflate_product_health_image.view.*

import org.json.JSONObject

/**
 * Inflates with attachToRoot false because the list's adapter, not the holder, adds itemView to
 * parent.
 */
class TankHealthImageViewHolder constructor(parent: ViewGroup, callback: DynamicUiCallback) : WaterHeaterDynamicViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.inflate_product_health_image, parent, false), callback){

    companion object{
        val TAG: String = TankHealthTitleViewHolder::class.java.simpleName
    }

    init {

        Log.d(TAG,"Initialized")

    }

    /**
     * Runs on every bind of a recycled holder, so both branches set the layout visibility
     * explicitly; otherwise a hidden card would stay hidden for the next item.
     */
    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem) {
        if(mWHDynamicTemplateItem.value!=null){
            itemView.tv_health_layout.visibility =  View.VISIBLE

                var string =""
                var percentLabel =""
                if(mWHDynamicTemplateItem.value!= null){

                    // Round trip through Gson so fields can be probed by JSON key whatever their
                    // Kotlin types. Keys follow Gson's serialized names, and Gson leaves out null
                    // fields by default, so has() is false for them.
                    string = Gson().toJson(mWHDynamicTemplateItem)
                    var mainObject = JSONObject(string)

                    // An absent title shows as an empty string.
                    val title = if(mainObject.has(AppConstants.TITLE)){
                        mainObject.get(AppConstants.TITLE).toString()
                    }else{""}

                    // The top-level status is the default label; a non-empty nested status
                    // replaces it below.
                    if(mainObject.has(AppConstants.STATUS)){
                        percentLabel = mainObject.get(AppConstants.STATUS).toString()
                    }

                    var unitTag = ""
                    if(mainObject.has(AppConstants.UNITS)){
                        unitTag = mainObject.get(AppConstants.UNITS).toString()
                    }

                    var green = 0
                    var orange = 0
                    var red = 0
                    var percentage = 0
                    if(mainObject.has(AppConstants.VALUE) && mainObject.get(AppConstants.VALUE)!=null){
                        // Only a nested object is read. For a plain number or string all four
                        // values stay 0, and calculateSegmentCountSameAsIos then draws all 20 rows
                        // gray.
                        if(mainObject.get(AppConstants.VALUE) is JSONObject){

                            val valueObject = mainObject.get(AppConstants.VALUE) as JSONObject
                            if(valueObject.has(AppConstants.CONSTRAINTS) && valueObject.get(AppConstants.CONSTRAINTS)!=null){
                                try {
                                    var constraintObject = valueObject.get(AppConstants.CONSTRAINTS) as JSONObject
                                    // Each band width is used only when it is a number, then
                                    // truncated, so 32.7 becomes 32; a non-number gives 0. An
                                    // exception keeps widths already read and leaves the rest at
                                    // 0.
                                    green = if(constraintObject.get("green") is Number) (constraintObject.get("green") as Double).toInt() else 0
                                    red = if(constraintObject.get("red") is Number) (constraintObject.get("red") as Double).toInt() else 0
                                    orange = if(constraintObject.get("orange") is Number) (constraintObject.get("orange") as Double).toInt() else 0
                                }catch (ex: Exception){
                                    ex.printStackTrace()
                                }
                            }
                            // The health level comes from the nested object's own value key,
                            // truncated like the band widths.
                            percentage = if(valueObject.get(AppConstants.VALUE) is Number) (valueObject.get(AppConstants.VALUE) as Double).toInt() else 0

                            // For example, a top-level status of "Good" with a nested status of ""
                            // still shows "Good".
                            if(valueObject.has(AppConstants.STATUS) && valueObject.get(AppConstants.STATUS) is String){
                                var status = (valueObject.get(AppConstants.STATUS) as String).length >0
                                if(status) {
                                    percentLabel = (valueObject.get(AppConstants.STATUS) as String).toString()
                                }
                            }
                        }
                    }

                    itemView.tv_health_title.text = title
                    itemView.tv_health_status.text = percentLabel

                    // The title and status texts are set before the bar, so a failure while
                    // painting rows still leaves the texts shown.
                    calculateSegmentCountSameAsIos(itemView.segmentedProgressbar,red,orange,green,percentage)
                }
            }
        else{
            // The layout is hidden rather than cleared, so old rows and texts stay in it until the
            // next non-null bind.
            itemView.tv_health_layout.visibility =  View.GONE
        }
    }




    /**
     * Appends rows band by band, each capped by both its width and what is left of tankHealth,
     * with 5 percent per row. For red 20, orange 30, green 50 and health 55: 4 red, 6 orange and 1
     * green row, 11 in total.
     */
    private fun calculateSegmentCount(segmentedProgressBar: SegmentedProgressBar, redPercent: Int,orangePercent: Int, greenPercent: Int,tankHealth: Int) {
        try{
            // Clears rows from the previous bind so repeated binds do not keep appending.
            itemView.segmentedProgressbarLayout.removeAllViews()
            var redCount = 0
            var orangeCount = 0
            var greenCount = 0
            // Fills red first, then orange from what health remains, then green. Health below the
            // red width yields only red rows.
            if(tankHealth < redPercent){
                redCount = (tankHealth)/5
            }
            else {
                redCount = (redPercent)/5
                if(tankHealth-redPercent < orangePercent){
                    orangeCount = (tankHealth-redPercent)/5
                }
                else {
                    orangeCount = (orangePercent)/5
                   if(tankHealth-(redPercent+orangePercent)<greenPercent) greenCount = (tankHealth-(redPercent+orangePercent))/5
                   else greenCount = (greenPercent)/5
                }
            }
            if(redCount>0){
                for(count in 0 until redCount){
                    // Each row is inflated on its own so every row is a separate child that can be
                    // colored independently.
                    val inflater = itemView.segmentedProgressbarLayout.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    // With a null root the XML's own layout attributes are dropped, which is why
                    // explicit layout params are set right after.
                    val inflatedLayout = inflater.inflate(R.layout.inflate_tank_health_row, null)
                    val inflateTankHealthRow = inflatedLayout?.findViewById<TextView>(R.id.inflateTankHealthRow) as TextView
                    // Full width, 60 px tall, weight 1, with 5 px side margins.
                    val childLayoutParameters = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,60, 1.0f)
                    childLayoutParameters.setMargins(5, 0, 5, 0)
                    inflatedLayout.layoutParams = childLayoutParameters
                    inflateTankHealthRow?.let {
                        inflateTankHealthRow.setBackgroundColor(ContextCompat.getColor(itemView.segmentedProgressbarLayout.context, R.color.tank_health_red))
                        itemView.segmentedProgressbarLayout.addView(inflatedLayout)
                    }

                }
            }

            if(orangeCount>0){
                for(count in 0 until orangeCount){
                    val inflater = itemView.segmentedProgressbarLayout.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val inflatedLayout = inflater.inflate(R.layout.inflate_tank_health_row, null)
                    val inflateTankHealthRow = inflatedLayout?.findViewById<TextView>(R.id.inflateTankHealthRow) as TextView
                    val childLayoutParameters = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,60, 1.0f)
                    inflatedLayout.layoutParams = childLayoutParameters
                    childLayoutParameters.setMargins(5, 0, 5, 0)
                    inflateTankHealthRow?.let {
                        inflateTankHealthRow.setBackgroundColor(ContextCompat.getColor(itemView.segmentedProgressbarLayout.context, R.color.tank_health_yellow))
                        itemView.segmentedProgressbarLayout.addView(inflatedLayout)
                    }

                }
            }

            if(greenCount>0){
                for(count in 0 until greenCount){
                    val inflater = itemView.segmentedProgressbarLayout.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val inflatedLayout = inflater.inflate(R.layout.inflate_tank_health_row, null)
                    val inflateTankHealthRow = inflatedLayout?.findViewById<TextView>(R.id.inflateTankHealthRow) as TextView
                    val childLayoutParameters = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,60, 1.0f)
                    childLayoutParameters.setMargins(5, 0, 5, 0)
                    inflatedLayout.layoutParams = childLayoutParameters
                    inflateTankHealthRow?.let {
                        inflateTankHealthRow.setBackgroundColor(ContextCompat.getColor(itemView.segmentedProgressbarLayout.context, R.color.tank_health_green))
                        itemView.segmentedProgressbarLayout.addView(inflatedLayout)
                    }

                }
            }

            // Gray rows are added only when the three counts sum to more than 20, one row per
            // extra. The 11-row example above adds none.
            val remaining = ((redCount+orangeCount+greenCount)-20)
            if(remaining > 0){
                for(count in 0 until remaining){
                    val inflater = itemView.segmentedProgressbarLayout.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val inflatedLayout = inflater.inflate(R.layout.inflate_tank_health_row, null)
                    val inflateTankHealthRow = inflatedLayout?.findViewById<TextView>(R.id.inflateTankHealthRow) as TextView
                    val childLayoutParameters = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,60, 1.0f)
                    childLayoutParameters.setMargins(5, 0, 5, 0)
                    inflatedLayout.layoutParams = childLayoutParameters
                    inflateTankHealthRow?.let {
                        inflateTankHealthRow.setBackgroundColor(ContextCompat.getColor(itemView.segmentedProgressbarLayout.context, R.color.tank_health_gray))
                        itemView.segmentedProgressbarLayout.addView(inflatedLayout)
                    }

                }
            }

        }catch(ex: Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Builds exactly 20 gray rows, then recolors them in place by index. Rows painted later
     * overwrite earlier colors, so the gray pass decides where the filled part ends.
     */
    private fun calculateSegmentCountSameAsIos(segmentedProgressBar: SegmentedProgressBar, redPercent: Int,orangePercent: Int, greenPercent: Int,tankHealth: Int) {
        try{
            itemView.segmentedProgressbarLayout.removeAllViews()
            // All 20 rows must exist before the loops below, because those loops address them with
            // getChildAt.
            for(count in 0 until 20){
                val inflater = itemView.segmentedProgressbarLayout.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val inflatedLayout = inflater.inflate(R.layout.inflate_tank_health_row, null)
                val inflateTankHealthRow = inflatedLayout?.findViewById<TextView>(R.id.inflateTankHealthRow) as TextView
                val childLayoutParameters = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,60, 1.0f)
                childLayoutParameters.setMargins(5, 0, 5, 0)
                inflatedLayout.layoutParams = childLayoutParameters
                inflateTankHealthRow?.let {
                    inflateTankHealthRow.setBackgroundColor(ContextCompat.getColor(itemView.segmentedProgressbarLayout.context, R.color.tank_health_gray))
                    itemView.segmentedProgressbarLayout.addView(inflatedLayout)
                }

            }


            // Each band width becomes a row count at 0.2 rows per percent, truncated, so 20 gives
            // 4 and 37 gives 7.
            var redCount =(redPercent*.20 ).toInt()
            var orangeCount = ((orangePercent*.20 )).toInt()
            var greenCount =(((redCount+orangeCount)-20) )
            // For example, a health of 55 gives 11, so rows 11 to 19 end up gray.
            var greyCount =(tankHealth*.20 ).toInt()

            //RED
            for(count in 0 until redCount){
                // An index of 20 or more gets a null child. The cast then throws, and the catch
                // stops painting with the remaining rows as they were.
                val childView = itemView.segmentedProgressbarLayout.getChildAt(count)
                val textView = childView?.findViewById<TextView>(R.id.inflateTankHealthRow) as TextView
                val childLayoutParameters = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,60, 1.0f)
                childLayoutParameters.setMargins(5, 0, 5, 0)
                childView.layoutParams = childLayoutParameters
                textView?.let {
                    textView.setBackgroundColor(ContextCompat.getColor(itemView.segmentedProgressbarLayout.context, R.color.tank_health_red))
                }
            }

            //ORANGE
            for(count in redCount until redCount+orangeCount ){
                // Orange takes the rows directly after red. With red 20 and orange 30 these are
                // rows 4 to 9.
                val childView = itemView.segmentedProgressbarLayout.getChildAt(count)
                val textView = childView?.findViewById<TextView>(R.id.inflateTankHealthRow) as TextView
                val childLayoutParameters = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,60, 1.0f)
                childLayoutParameters.setMargins(5, 0, 5, 0)
                childView.layoutParams = childLayoutParameters
                textView?.let {
                    textView.setBackgroundColor(ContextCompat.getColor(itemView.segmentedProgressbarLayout.context, R.color.tank_health_yellow))
                }
            }

            //GREEN
            for(count in redCount+orangeCount  until 20 ){
                // Green fills every row from the end of orange to row 19, whatever the green width
                // is.
                val childView = itemView.segmentedProgressbarLayout.getChildAt(count)
                val textView = childView?.findViewById<TextView>(R.id.inflateTankHealthRow) as TextView
                val childLayoutParameters = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,60, 1.0f)
                childLayoutParameters.setMargins(5, 0, 5, 0)
                childView.layoutParams = childLayoutParameters
                textView?.let {
                    textView.setBackgroundColor(ContextCompat.getColor(itemView.segmentedProgressbarLayout.context, R.color.tank_health_green))
                }
            }

            //GRAY
            for(count in greyCount   until 20 ){
                // Runs last, so rows at or past the health level become gray even inside the red
                // or orange range. A health of 30 with red 20 and orange 30 leaves 4 red rows, 2
                // orange rows and 14 gray rows.
                val childView = itemView.segmentedProgressbarLayout.getChildAt(count)
                val textView = childView?.findViewById<TextView>(R.id.inflateTankHealthRow) as TextView
                val childLayoutParameters = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,60, 1.0f)
                childLayoutParameters.setMargins(5, 0, 5, 0)
                childView.layoutParams = childLayoutParameters
                textView?.let {
                    textView.setBackgroundColor(ContextCompat.getColor(itemView.segmentedProgressbarLayout.context, R.color.tank_health_gray))
                }
            }

            // Logs the computed counts under the tag "Count" for each bind.
            Log.i("Count","redCount $redCount orangeCount $orangeCount greenCount $greenCount greyCount $greyCount")


        }catch(ex: Exception){
            // Any failure is printed and swallowed, so bind returns with the bar partly colored.
            ex.printStackTrace()
        }
    }

    /**
     * Returns a fixed string that does not depend on the bound item.
     */
    override fun descriptor(): String {
        return "Rescan"
    }

    /**
     * Nothing to restore here, because bind sets visibility in both branches and rebuilds all rows
     * on each call.
     */
    override fun resetView() {

    }

    override fun onRecycle() {

    }

}
