/*
 * Shows zone rows in a RecyclerView list: one card per zone, with its name, icon, current
 * temperature and setpoints. updateZones swaps in a new list, reads the HVAC mode of the master
 * zone and redraws every row. onBindViewHolder uses that one shared mode for all rows to decide
 * which setpoints to show. It also hides details for disconnected zones and adds fan, mode and
 * humidity rows only on the master zone's card. Taps are passed back by row position through
 * ZoningClickCallback.
 */
package com.galrero.pellarel.views.zone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.invisible
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.data.models.HvacMode
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.location.getCoolingTemperature
import com.galrero.pellarel.data.models.location.getCurrentTemperature
import com.galrero.pellarel.data.models.location.getHeatingTemperature
import com.galrero.pellarel.data.models.location.toProductDetails
import com.galrero.pellarel.views.addDevice_new.DeviceUtils

class ZoneOverviewAdapter(
    private val onZoneClickListener: ZoningClickCallback
) : RecyclerView.Adapter<ZoneOverviewAdapter.MyViewHolder>() {
    /**
     * Replaced by reference in updateZones, so the adapter reads the caller's list object rather
     * than its own copy.
     */
    private var zoneList = ArrayList<GetLocationEquipmentDetails>()
    /**
     * This single mode drives the layout of every row, not only the master's. It stays AUTO until
     * a master zone with a non-null hvacMode is found, and keeps its previous value if a later
     * list has none.
     */
    private var masterZoneMode: String = HvacMode.AUTO.modeName

    /**
     * Looks up each child view once per inflated row, so rebinding a recycled row needs no further
     * findViewById calls.
     */
    class MyViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val zoneCard: CardView = itemView.findViewById(R.id.zoneCard)
        val zoneName: TextView = itemView.findViewById(R.id.zoneTitle)
        val zoneIcon: ImageView = itemView.findViewById(R.id.zoneIcon)
        val constraintDetails: ConstraintLayout = itemView.findViewById(R.id.constraintDetails)
        val zoneTemperature: TextView = itemView.findViewById(R.id.zoneCurrentTemperature)
        val zoneSetTo: TextView = itemView.findViewById(R.id.zoneSetTo)
        val zoneHeating: TextView = itemView.findViewById(R.id.zoneHeatTemp)
        val zoneCooling: TextView = itemView.findViewById(R.id.zoneCoolTemp)
        val zoneDisconnected: TextView = itemView.findViewById(R.id.zoneDisconnected)
        val zoneMaster: ConstraintLayout = itemView.findViewById(R.id.zoneMain)
        val zoneFanSpeed: TextView = itemView.findViewById(R.id.fanSpeed)
        val iconMode: ImageView = itemView.findViewById(R.id.modeIcon)
        val zoneMode: TextView = itemView.findViewById(R.id.modeHeating)
        val zoneHumidity: TextView = itemView.findViewById(R.id.humidityValue)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = MyViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_zone_overview, parent, false)
    )

    override fun getItemCount() = zoneList.size

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int
    ) {
        val zone = zoneList[position]
        val zoneDetails = zone.toProductDetails()
        val context = holder.zoneCard.context
        // Default set up
        holder.zoneHeating.visible()
        holder.zoneCooling.visible()
        holder.constraintDetails.visible()
        holder.constraintDetails.visible()
        holder.zoneDisconnected.gone()
        holder.zoneSetTo.visible()
        holder.zoneCooling.visible()
        holder.zoneHeating.visible()
        holder.zoneTemperature.setTextColor(ContextCompat.getColor(context, R.color.blueGray12_primary_text_color))

        // Populate the default data
        val image = DeviceUtils.getIconByName(zone.deviceIcon)
        holder.zoneIcon.setImageResource(image.drawable)
        holder.zoneName.text = zoneDetails.displayName
        holder.zoneTemperature.text = zoneDetails.getCurrentTemperature()
        holder.zoneHeating.text = zoneDetails.getHeatingTemperature()
        holder.zoneCooling.text = zoneDetails.getCoolingTemperature()

        // For example, if the master is in COOLING, every row hides its heating setpoint. AUTO and
        // unmatched modes keep both setpoints. FAN_ONLY uses invisible() rather than gone() and
        // greys the current temperature.
        if (masterZoneMode == HvacMode.COOLING.modeName) {
            holder.zoneHeating.gone()
        } else if (masterZoneMode == HvacMode.HEATING.modeName) {
            holder.zoneCooling.gone()
        } else if (masterZoneMode == HvacMode.OFF.modeName) {
            holder.constraintDetails.gone()
        } else if (masterZoneMode == HvacMode.FAN_ONLY.modeName) {
            holder.zoneSetTo.invisible()
            holder.zoneCooling.invisible()
            holder.zoneHeating.invisible()
            holder.zoneTemperature.setTextColor(ContextCompat.getColor(context, R.color.blueGray07))
        }

        // Handle if device disconnected
        if (!zoneDetails.isConnected) {
            holder.constraintDetails.gone()
            if (zoneList[position].isMasterZone) {
                holder.zoneDisconnected.text = context.getString(R.string.disconnected)
                holder.zoneDisconnected.visible()
            }
        }

        // Open the zone only when it is connected
        holder.zoneCard.setOnClickListener {
            // The connection state and position are captured at bind time, so a tap on an offline
            // zone does nothing.
            if (zoneDetails.isConnected) {
                onZoneClickListener.onZoneClick(position)
            }
        }

        // If that is Master Zone
        if (zoneList[position].isMasterZone) {
            // When the master is OFF, the label's text is replaced with the mode_off string, even
            // on a disconnected master. Otherwise the master-only fan, mode and humidity rows are
            // filled in, and the mode icon is set only if the mode name maps to an image.
            if (masterZoneMode == HvacMode.OFF.modeName) {
                holder.zoneDisconnected.text = context.getString(R.string.mode_off)
                holder.zoneDisconnected.visible()
            } else {
                holder.zoneMaster.visible()
                holder.zoneFanSpeed.text = zoneDetails.hvacFan
                holder.zoneMode.text = zoneDetails.hvacMode
                holder.zoneHumidity.text = zoneDetails.humidity
                HvacMode.getImageByModeName(zoneDetails.hvacMode)?.let {
                    holder.iconMode.setImageResource(it)
                }
            }
        } else {
            holder.zoneMaster.gone()
        }
    }

    /**
     * The master mode must be read before notifyDataSetChanged, so that every rebound row uses the
     * new mode.
     */
    fun updateZones(updatedList: ArrayList<GetLocationEquipmentDetails>) {
        zoneList = updatedList
        updateMasterZoneInfo()
        notifyDataSetChanged()
    }

    private fun updateMasterZoneInfo() {
        // find takes the first zone flagged as master. If there is none, or its details or mode
        // are null, masterZoneMode is left unchanged.
        val masterZone = zoneList.find { it.isMasterZone }
        masterZone?.let {
            val zoneDetails = it.toProductDetails()
            zoneDetails?.let { details ->
                details.hvacMode?.let { mode ->
                    masterZoneMode = mode
                }
            }
        }
    }

    /**
     * Receives the adapter position, which is an index into the list passed to updateZones.
     */
    interface ZoningClickCallback {
        fun onZoneClick(zoneIndex: Int)
    }
}
