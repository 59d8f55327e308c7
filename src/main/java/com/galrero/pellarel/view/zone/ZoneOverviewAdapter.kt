/*
 * Adapts a list of GetLocationEquiptmentDetails into zone rows. Each row shows a name, a setpoint
 * temperature or a disconnected label, all read from its templateModel entries matched by
 * objectName. Tapping a row calls redirectToHVACDetails with its position unless the entry for
 * connected status is false. Binding row 0 may start a three-step showcase guide, gated by a
 * preference. The adapter keeps the passed ArrayList itself, so changes made elsewhere appear on
 * the next bind.
 */
package com.galrero.pellarel.view.zone

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R
import com.galrero.pellarel.model.location.getLocation.GetLocationEquiptmentDetails
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.OverlayHelper
import com.galrero.pellarel.utils.SharedPreferenceUtils
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig

/**
 * The fragment argument is stored as a ZoningNavigationCallBack, so the assignment on the next
 * line compiles only because ZoneOverviewFragment is one.
 */
class ZoneOverviewAdapter
 (
    private val activity: Activity,
    private val zoneList: ArrayList<GetLocationEquiptmentDetails>,
    onzoneClick: ZoneOverviewFragment, private val mSharedPreferenceUtils: SharedPreferenceUtils
) : RecyclerView.Adapter<ZoneOverviewAdapter.MyViewHolder>() {
     var onzoneClick: ZoningNavigationCallBack = onzoneClick


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_zone_overview, parent, false)
        return MyViewHolder(itemView)
    }

    override fun getItemViewType(position: Int): Int {
        val equipmentModel = zoneList.get(position)
        if (equipmentModel.isMasterZone) {
            return 0
        }
        return super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        return zoneList.size
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val equipmentModel = zoneList.get(position)
        // Visibility is reset on every bind because holders are recycled. A row last bound as
        // disconnected would otherwise keep its temperature hidden.
        holder.tvTemprature.visibility = View.VISIBLE
        holder.tvDisconnected.visibility = View.GONE
        // Reads the name from the entry matching WATER_HEATER_JSON.displayName and the setpoint
        // from HVAC_JSON.SETPOINT. An Int shows as is, and a Double is truncated, so 21.7 becomes
        // "21°". If several entries match, the last one wins.
        for (model in equipmentModel.templateModel) {
            if (model.objectName.equals(AppConstants.WATER_HEATER_JSON.displayName, ignoreCase = true)) {
                holder.tvZoneName.text = model.value.toString().trim()
            } else if (model.objectName.equals(AppConstants.HVAC_JSON.SETPOINT, ignoreCase = true)) {
                model.value.let {
                    if (model.value is Int) {
                        holder.tvTemprature.text = "${model.value}°"
                    } else if (model.value is Double) {
                        try {
                            holder.tvTemprature.text = "${(model.value as Double).toInt()}°"
                        } catch (e: java.lang.Exception) {
                            holder.tvTemprature.text = "${model.value}°"
                            e.printStackTrace()
                        }
                    }
                }

            }
        }


        // Only a Boolean false under WATER_HEATER_JSON.CONNECTED_STATUS swaps the temperature for
        // the disconnected label. A true or non-Boolean value keeps the defaults set above.
        for (model in equipmentModel.templateModel) {
            if (model.objectName.equals(AppConstants.WATER_HEATER_JSON.CONNECTED_STATUS, ignoreCase = true)) {
                try {
                    if (model.value is Boolean) {
                        if (!(model.value as Boolean)) {
                            holder.tvTemprature.visibility = View.GONE
                            holder.tvDisconnected.visibility = View.VISIBLE
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The tap check uses HVAC_JSON.CONNECTED_STATUS, not the key used for display. A false
        // value there ends the click without navigating. position is captured when the row is
        // bound.
        holder.lyZoneContainer.setOnClickListener {
            for (model in equipmentModel.templateModel!!) {
                if (model.objectName.equals(AppConstants.HVAC_JSON.CONNECTED_STATUS, ignoreCase = true)) {
                    try {
                        if (model.value is Boolean) {
                            if (!(model.value as Boolean)) {
                                return@setOnClickListener
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            onzoneClick.redirectToHVACDetails(position)
        }
        // Only the first row can offer the guide.
        if (position == 0) {
            // Show Overlay Zone Name, Temperature and Zone.
            holder.showShowcaseView(activity,mSharedPreferenceUtils)
        }
    }

    // Looks up the four views once per inflated row; onBindViewHolder reuses them.
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvTemprature: TextView = itemView.findViewById(R.id.tvTemperature)
        val tvZoneName: TextView = itemView.findViewById(R.id.tvZoneName)
        val lyZoneContainer: LinearLayout = itemView.findViewById(R.id.lyZoneContainer)
        val tvDisconnected: TextView = itemView.findViewById(R.id.tvDisconnected)

        fun showShowcaseView(
            activity: Activity,
            mSharedPreferenceUtils: SharedPreferenceUtils
        ) {

            // The guide is built only when isOverlayGuideShow returns true; otherwise this method
            // does nothing.
            if (mSharedPreferenceUtils.isOverlayGuideShow()) {
                val sequence: MaterialShowcaseSequence
                val config = ShowcaseConfig()
                config.delay = 100

                // The sequence id is the adapter's simple class name, so the guide is tied to this
                // class rather than to a specific zone.
                sequence = MaterialShowcaseSequence(
                    activity,
                    ZoneOverviewAdapter::class.java.simpleName
                )

                // Steps are added in display order: zone name first, then temperature, then the
                // whole row. Each tooltip is built by OverlayHelper with the flag set to true.
                sequence.addSequenceItem(
                    OverlayHelper.getTootipOverlay(
                        activity,
                        tvZoneName,
                        activity.getString(R.string.zone_name_msg_show),
                        true
                    )
                )



                sequence.addSequenceItem(
                    OverlayHelper.getTootipOverlay(
                        activity,
                        tvTemprature,
                        activity.getString(R.string.temp_in_zone_msg_show),
                        true
                    )
                )

                sequence.addSequenceItem(
                    OverlayHelper.getTootipOverlay(
                        activity,
                        lyZoneContainer,
                        activity.getString(R.string.select_zone_msg_show),
                        true
                    )
                )


                // Shows the three tooltips one after another, in the order they were added.
                sequence.start()
            }

        }

    }

}
