/*
 * Feeds a RecyclerView with one card per equipment entry. Each card uses a water-heater or HVAC
 * layout chosen from the entry's type string, and any type other than "HVAC" is treated as a water
 * heater. Both holders convert the entry to ProductDetails on every bind and reset each view they
 * may toggle, because RecyclerView reuses holders across positions. Click listeners are attached
 * once per holder and read bindingAdapterPosition at click time, so they stay tied to whichever
 * entry the holder shows at that moment. The equipment list is shared state: updateProductDetails
 * replaces its contents and updateItem edits OTA flags in place, and both then refresh every item.
 */
package com.galrero.pellarel.views.product

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.utilities.TemperatureUtils
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.HvacMode
import com.galrero.pellarel.data.models.WaterHeaterBoostCycle
import com.galrero.pellarel.data.models.WaterHeaterRunning
import com.galrero.pellarel.data.models.isModeOff
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.location.ProductDetails
import com.galrero.pellarel.data.models.location.getCoolingTemperature
import com.galrero.pellarel.data.models.location.getCurrentTemperature
import com.galrero.pellarel.data.models.location.getHeatingTemperature
import com.galrero.pellarel.data.models.location.toProductDetails
import com.galrero.pellarel.views.addDevice_new.DeviceUtils
import com.galrero.pellarel.views.alert.AlertActivity
import soup.neumorphism.NeumorphCardView

/**
 * equipmentList is the caller's ArrayList and is changed in place here, so the caller sees every
 * change. showDRFeature picks which of the two demand-response icons a card uses. onClick receives
 * the entry of the tapped card. sharedPreferenceUtils supplies per-type constraints and the
 * temperature display unit.
 */
class ProductsAdapter(
    private val showDRFeature: Boolean,
    private val equipmentList: ArrayList<GetLocationEquipmentDetails>,
    private val onClick: (GetLocationEquipmentDetails) -> Unit,
    private val sharedPreferenceUtils: SharedPreferenceUtils
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view-type codes are returned by getItemViewType and decoded by onCreateViewHolder and
     * onBindViewHolder, so all three must agree on them.
     */
    companion object {
        const val VIEW_TYPE_WH: Int = 0
        const val VIEW_TYPE_HVAC: Int = 1
    }

    /**
     * Any viewType other than the two constants throws. That cannot happen while getItemViewType
     * returns only those two values.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_WH ->
                ItemWaterHeaterHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_water_heater, parent, false)
                )

            VIEW_TYPE_HVAC ->
                ItemHvacHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_hvac, parent, false)
                )

            else -> throw IllegalStateException()
        }
    }

    override fun getItemCount(): Int {
        return equipmentList.count()
    }

    /**
     * The type-to-holder mapping mirrors getItemViewType, including the fallback to the
     * water-heater holder for unknown types. If the two disagreed, the cast would throw
     * ClassCastException. Example: type "GAS" gets VIEW_TYPE_WH there and ItemWaterHeaterHolder
     * here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val equipmentModel = equipmentList[position]
        when (equipmentModel.type) {
            "WH" -> (holder as ItemWaterHeaterHolder).bind(position)
            "HVAC" -> (holder as ItemHvacHolder).bind(position)
            else -> (holder as ItemWaterHeaterHolder).bind(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val equipment = equipmentList[position]
        return when (equipment.type) {
            "WH" -> VIEW_TYPE_WH
            "HVAC" -> VIEW_TYPE_HVAC
            else -> VIEW_TYPE_WH
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateProductDetails(productData: ArrayList<GetLocationEquipmentDetails>) {
        // The contents are swapped rather than the reference, because the holders and their
        // listeners read equipmentList directly. If productData is this same list instance,
        // clear() empties it before addAll, which leaves zero items.
        equipmentList.clear()
        equipmentList.addAll(productData)
        notifyDataSetChanged()
    }


    /**
     * Sets otaInProgress on every entry whose macAddress equals the argument, not just the first
     * one. With no match the list is unchanged, but the whole adapter still refreshes. The HVAC
     * holder reads this flag to show its OTA indicator.
     */
    fun updateItem(macAddress: String, inProgress: Boolean) {
        equipmentList.forEachIndexed { index, productDetails ->
            if (productDetails.macAddress == macAddress) {
                productDetails.otaInProgress = inProgress
                // This stores the same object that was already changed through productDetails, so
                // the element held at index does not change.
                equipmentList[index] = productDetails
            }
        }
        notifyDataSetChanged()
    }

    /**
     * The water-heater card is an inner class so that it can read the adapter's list, callback, DR
     * flag and preferences.
     */
    private inner class ItemWaterHeaterHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val cardView: NeumorphCardView = itemView.findViewById(R.id.whCardView)
        val titleView: TextView = itemView.findViewById(R.id.whDeviceTitle)
        val disconnectTextView: TextView = itemView.findViewById(R.id.whDisconnectText)
        val setPointTextView: TextView = itemView.findViewById(R.id.whSetPointText)
        val availableHotWater: TextView = itemView.findViewById(R.id.whAvailableWater)
        /**
         * energySavingsImage and whCardHomeDR both mark an active demand-response event. bind
         * shows the first only when showDRFeature is true and the second only when it is false.
         * Only the first opens the alert screen.
         */
        val energySavingsImage: ImageView = itemView.findViewById(R.id.whEnergySavings)
        val homeAwayImage: ImageView = itemView.findViewById(R.id.whCardHomeAwayImg)
        val notificationImage: ImageView = itemView.findViewById(R.id.whNotificationIcon)
        val whCardHomeDR: ImageView = itemView.findViewById(R.id.whCardHomeDR)
        val whSustainability: ImageView = itemView.findViewById(R.id.whSustainability)
        val infoLayout: LinearLayout = itemView.findViewById(R.id.whStatusLayout)
        val modeDesc: TextView = itemView.findViewById(R.id.whDescMode)
        val modeText: TextView = itemView.findViewById(R.id.whModeText)
        val stateDesc: TextView = itemView.findViewById(R.id.whDescState)
        val stateText: TextView = itemView.findViewById(R.id.whStateText)
        val statusDesc: TextView = itemView.findViewById(R.id.whDescStatus)
        val statusText: TextView = itemView.findViewById(R.id.whStatusText)
        val boostModeText: TextView = itemView.findViewById(R.id.whBoostText)

        /**
         * Listeners are attached once, when the holder is created, not in bind. Each one looks up
         * its entry when clicked, so a recycled holder acts on the entry it currently shows.
         */
        init {
            cardView.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while the item is being removed or right
                // after a data-set change, before layout. Indexing the list with it would read
                // index -1.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onClick(equipmentList[bindingAdapterPosition])
                }
            }
            notificationImage.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // The whole entry is passed as an extra, so GetLocationEquipmentDetails must
                    // be Parcelable or Serializable for this putExtra overload. SINGLE_TOP reuses
                    // an AlertActivity that is already at the top of the task instead of starting
                    // another.
                    val intent =
                        Intent(notificationImage.context, AlertActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .putExtra(
                                AlertActivity.EXTRA_EQUIPMENT_ALERT_LIST,
                                equipmentList[bindingAdapterPosition]
                            )
                    notificationImage.context.startActivity(intent)
                }
            }
            energySavingsImage.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // Unlike the notification path, this sends a fixed marker value and the
                    // localized event title, with the entry under a different key.
                    val intent =
                        Intent(energySavingsImage.context, AlertActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .putExtra(AlertActivity.EXTRA_ALERT_ENERGY_SAVINGS, "active-event")
                            .putExtra(
                                AlertActivity.EXTRA_EVENT_MESSAGE,
                                energySavingsImage.context.getString(R.string.active_event_title)
                            )
                            .putExtra(
                                AlertActivity.EXTRA_EQUIPMENT,
                                equipmentList[bindingAdapterPosition]
                            )
                    energySavingsImage.context.startActivity(intent)
                }
            }
        }

        /**
         * Binds using the adapter position passed in rather than bindingAdapterPosition. The
         * set-point rule is worked out before any branch, so both the set-point text and the boost
         * check use the same result.
         */
        fun bind(position: Int) {
            val productDetails = equipmentList[position].toProductDetails()
            val context = cardView.context
            var setPointTemperature: String? = null
            //Shows Title
            titleView.text = productDetails.displayName

            //Status Text
            disconnectTextView.text = productDetails.status

            // Hide set points if the current mode's constraints say so
            val isSetPointHidden = isSetPointHidden(productDetails)

            //If disconnected or not running
            if (!productDetails.isConnected || !productDetails.isRunning) {
                // Disconnection comes first: an unconnected heater always shows the disconnected
                // string. A connected heater that is not running shows a localized string for the
                // UNOCCUPIED or DISABLE status values and the raw status otherwise.
                disconnectTextView.text = if (!productDetails.isConnected) {
                    context.getString(R.string.disconnected)
                } else if (productDetails.status == AppConstants.WATER_HEATER_JSON.UNOCCUPIED) {
                    context.getString(R.string.unoccupied)
                } else if (productDetails.status == AppConstants.WATER_HEATER_JSON.DISABLE) {
                    context.getString(R.string.disabled)
                } else {
                    productDetails.status
                }
                // Every optional element is hidden, so a recycled holder that last showed a
                // running heater carries nothing over.
                disconnectTextView.visibility = View.VISIBLE
                setPointTextView.visibility = View.GONE
                energySavingsImage.visibility = View.GONE
                whCardHomeDR.visibility = View.GONE
                homeAwayImage.visibility = View.GONE
                notificationImage.visibility = View.GONE
                // INVISIBLE keeps the hot-water view's space in the layout, unlike GONE, so the
                // card keeps the same arrangement in both states.
                availableHotWater.visibility = View.INVISIBLE
                infoLayout.visibility = View.GONE
                boostModeText.visibility = View.GONE
            } else {
                setPointTextView.visibility = View.VISIBLE
                infoLayout.visibility = View.VISIBLE
                disconnectTextView.visibility = View.GONE
                //Set Available Description
                val modeDescription: String? = productDetails.whDetails.mode?.status
                val statusDescription: String? = productDetails.whDetails.equipmentStatus
                // When the running state has no name but is ENABLED, and the model supports mode
                // running, the state row repeats the mode status. Example: mode status "Eco",
                // running ENABLED with an empty modeName and supportModeRunning true gives the
                // state "Eco".
                var stateDescription: String? = productDetails.whDetails.running?.modeName
                if (stateDescription.isNullOrEmpty() &&
                    productDetails.whDetails.running == WaterHeaterRunning.ENABLED &&
                    productDetails.whDetails.supportModeRunning
                ) {
                    stateDescription = modeDescription
                }

                // Each info row is a label/value pair that is shown or hidden together. A null,
                // empty or whitespace-only value hides both views.
                if (modeDescription.isNullOrBlank()) {
                    modeText.visibility = View.GONE
                    modeDesc.visibility = View.GONE
                } else {
                    modeText.text = modeDescription
                    modeText.visibility = View.VISIBLE
                    modeDesc.visibility = View.VISIBLE
                }

                if (statusDescription.isNullOrBlank()) {
                    statusText.visibility = View.GONE
                    statusDesc.visibility = View.GONE
                } else {
                    statusText.text = statusDescription
                    statusText.visibility = View.VISIBLE
                    statusDesc.visibility = View.VISIBLE
                }

                if (stateDescription.isNullOrBlank()) {
                    stateText.visibility = View.GONE
                    stateDesc.visibility = View.GONE
                } else {
                    stateText.text = stateDescription
                    stateText.visibility = View.VISIBLE
                    stateDesc.visibility = View.VISIBLE
                }

                //Set Home Away Icon
                homeAwayImage.visibility =
                    if (productDetails.isAway) View.VISIBLE else View.GONE

                //Set Notification Icon
                notificationImage.visibility =
                    if (productDetails.alertCount > 0) View.VISIBLE else View.GONE

                //Set DR Event
                energySavingsImage.visibility =
                    if (showDRFeature && productDetails.drActive > 0) View.VISIBLE else View.GONE

                //Set DR Event
                whCardHomeDR.visibility =
                    if (!showDRFeature && productDetails.drActive > 0) View.VISIBLE else View.GONE

                //Set Sustainability Icon
                whSustainability.visibility =
                    if (productDetails.isSustainable) View.VISIBLE else View.GONE

                //Set Set-Point, or the mode when the set-point is hidden
                setPointTemperature =
                    isSetPointHidden.let { isHidden ->
                        if (!isHidden) {
                            productDetails.getCurrentTemperature()
                        } else {
                            // When the mode's constraints hide the set-point, the mode status
                            // takes its place in the large text. If the mode status is also null,
                            // that text ends up null.
                            modeDescription
                        }
                    }
                setPointTextView.text = setPointTemperature

                //Set Available Hot Water
                availableHotWater.visibility = View.INVISIBLE
                // The water-level icon appears only when the mode is absent or not off and a water
                // level exists. Its visibility is reset to INVISIBLE just above, so an icon from a
                // previous bind does not survive recycling.
                productDetails.whDetails.mode.let { mode ->
                    if (mode == null || !mode.isModeOff()) {
                        productDetails.whDetails.waterLevel?.let {
                            // The level's image becomes the start drawable, and the zeros clear
                            // the top, end and bottom drawables.
                            availableHotWater.setCompoundDrawablesWithIntrinsicBounds(
                                it.image, 0, 0, 0
                            )
                            availableHotWater.visibility = View.VISIBLE
                        }
                    }
                }

                //Boost On or Off
                if (productDetails.whDetails.boostCycle?.value == WaterHeaterBoostCycle.ON.value && !isSetPointHidden) {
                    // Boost needs the cycle to be ON and the set-point to be visible. Only three
                    // heater types map to constraints here; blueSifEndgameLite or any other type
                    // gives null. In that case the set-point text is unchanged, but the boost
                    // label still shows.
                    val equipmentPrefs = when (productDetails.whDetails.type) {
                        "nexiWaterHeater" -> sharedPreferenceUtils.nexiConstraints
                        "nashWaterHeater" -> sharedPreferenceUtils.nashConstraints

                        "smartbuckWaterHeater" -> sharedPreferenceUtils.smartbuckConstraints
                        else -> null
                    }

                    // The third element of the constraint pair is the boost temperature, which is
                    // stored in Fahrenheit and converted only when the display unit is exactly
                    // "Celsius". If the type has no constraints, boostTemperature stays null and
                    // the set-point text is left as it is.
                    var boostTemperature = equipmentPrefs?.third
                    if (equipmentPrefs != null && sharedPreferenceUtils.temperatureDisplayUnit == "Celsius") {
                        boostTemperature = TemperatureUtils.toCelsius(equipmentPrefs.third)
                    }
                    if (boostTemperature != null) setPointTextView.text = boostTemperature.toString() + "°"
                    boostModeText.visibility = View.VISIBLE
                } else {
                    boostModeText.visibility = View.GONE
                }
            }
        }

    }

    /**
     * The HVAC card uses the same listener scheme as the water-heater card. It adds views for the
     * zone count, the current temperature, the heat and cool set-points, an off state and an OTA
     * indicator.
     */
    private inner class ItemHvacHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardView: NeumorphCardView = itemView.findViewById(R.id.hvacCardView)
        val titleView: TextView = itemView.findViewById(R.id.hvacDeviceTitle)
        val zoneCount: TextView = itemView.findViewById(R.id.zoneDeviceNum)
        val hvacIcon: ImageView = itemView.findViewById(R.id.hvacTypeIcon)

        val disconnectTextView: TextView = itemView.findViewById(R.id.hvacDisconnectText)
        val offLayout: LinearLayout = itemView.findViewById(R.id.hvacOffLayout)
        val offTemperature: TextView = itemView.findViewById(R.id.hvacOffText)

        val setPointLayout: ConstraintLayout = itemView.findViewById(R.id.hvacSetPointLayout)
        val currentTempTextView: TextView = itemView.findViewById(R.id.hvacCurrentTemp)
        val setDescriptionTextView: TextView = itemView.findViewById(R.id.hvacSetDescription)
        val setPointHeat: TextView = itemView.findViewById(R.id.hvacHeatText)
        val setPointCool: TextView = itemView.findViewById(R.id.hvacCoolText)

        val homeAwayImage: ImageView = itemView.findViewById(R.id.hvacCardHomeAwayImg)
        val notificationImage: ImageView = itemView.findViewById(R.id.hvacNotificationIcon)
        val cardHomeDR: ImageView = itemView.findViewById(R.id.hvacCardHomeDR)
        val energySavingsImage: ImageView = itemView.findViewById(R.id.hvacEnergySavings)

        val infoLayout: LinearLayout = itemView.findViewById(R.id.hvacStatusLayout)

        val humidityDesc: TextView = itemView.findViewById(R.id.hvacHumidityDesc)
        val humidityText: TextView = itemView.findViewById(R.id.hvacHumidityText)
        val fanDesc: TextView = itemView.findViewById(R.id.hvacFanDesc)
        val fanText: TextView = itemView.findViewById(R.id.hvacFanText)
        val modeDesc: TextView = itemView.findViewById(R.id.hvacModeDesc)
        val modeText: TextView = itemView.findViewById(R.id.hvacModeText)

        /**
         * otaUpdate shows the otaInProgress flag that updateItem sets for a MAC address.
         */
        val otaUpdate: TextView = itemView.findViewById(R.id.otaUpdate)

        /**
         * These are the same guarded listeners as on the water-heater card: the card runs onClick,
         * and the bell and DR icons open AlertActivity with the current entry.
         */
        init {
            cardView.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onClick(equipmentList[bindingAdapterPosition])
                }
            }
            notificationImage.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val intent =
                        Intent(notificationImage.context, AlertActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .putExtra(
                                AlertActivity.EXTRA_EQUIPMENT_ALERT_LIST,
                                equipmentList[bindingAdapterPosition]
                            )
                    notificationImage.context.startActivity(intent)
                }
            }
            energySavingsImage.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val intent =
                        Intent(energySavingsImage.context, AlertActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .putExtra(AlertActivity.EXTRA_ALERT_ENERGY_SAVINGS, "active-event")
                            .putExtra(
                                AlertActivity.EXTRA_EVENT_MESSAGE,
                                energySavingsImage.context.getString(R.string.active_event_title)
                            )
                            .putExtra(
                                AlertActivity.EXTRA_EQUIPMENT,
                                equipmentList[bindingAdapterPosition]
                            )
                    energySavingsImage.context.startActivity(intent)
                }
            }
        }

        /**
         * Unlike the water heater, only the connection decides the disconnected state. Mode OFF
         * gets its own layout later. The zone count is read from the raw entry rather than from
         * ProductDetails.
         */
        fun bind(position: Int) {
            val productDetails = equipmentList[position].toProductDetails()
            val context = cardView.context

            //Shows Title
            titleView.text = productDetails.displayName

            //Shows Status Text
            disconnectTextView.text = productDetails.hvacStatus

            //Sets Zoning Count
            val zoneDeviceCount = equipmentList[position].zoningDevices.size
            // Example: two zoning devices show the zone_device_count string formatted with "2",
            // while zero hides the count entirely.
            if (zoneDeviceCount > 0) {
                zoneCount.text =
                    zoneCount.context.getString(R.string.zone_device_count, zoneDeviceCount.toString())
                zoneCount.visibility = View.VISIBLE
            } else {
                zoneCount.visibility = View.GONE
            }

            // Set device icon
            if (zoneDeviceCount > 0) {
                // With zones, the icon comes from DeviceUtils by the entry's icon name. Without
                // zones, it is always the thermostat drawable.
                val type = DeviceUtils.getIconByName(productDetails.deviceIcon)
                hvacIcon.setImageResource((type.drawable))
            } else {
                hvacIcon.setImageResource((R.drawable.ic_thermostat_air))
            }

            //Default Visibility Here
            offLayout.visibility = View.GONE

            //If Not Connected
            if (!productDetails.isConnected) {
                disconnectTextView.visibility = View.VISIBLE
                disconnectTextView.text = context.getString(R.string.disconnected)
                homeAwayImage.visibility = View.GONE
                notificationImage.visibility = View.GONE
                setPointLayout.visibility = View.GONE
                infoLayout.visibility = View.GONE
                energySavingsImage.visibility = View.GONE
                cardHomeDR.visibility = View.GONE
                otaUpdate.visibility =
                    if (equipmentList[position].otaInProgress) View.VISIBLE else View.GONE
                // The early return skips the OTA indicator at the end, so the OTA indicator and
                // energy icons are set just above.
                return

                //If Connected
            } else {

                // This sets the base layout for a connected unit. The mode switch below may hide
                // parts of it again, so these lines must run before that switch.
                infoLayout.visibility = View.VISIBLE
                setPointLayout.visibility = View.VISIBLE
                setDescriptionTextView.visibility = View.VISIBLE
                disconnectTextView.visibility = View.GONE
                // TextUtils.isEmpty treats null and "" as empty but not whitespace, unlike the
                // isNullOrBlank checks on the water-heater card.
                if (!TextUtils.isEmpty(productDetails.hvacMode)) {
                    modeText.text = productDetails.hvacMode
                    modeText.visibility = View.VISIBLE
                    modeDesc.visibility = View.VISIBLE
                } else {
                    modeText.visibility = View.GONE
                    modeDesc.visibility = View.GONE
                }

                if (!TextUtils.isEmpty(productDetails.hvacFan)) {
                    fanText.text = productDetails.hvacMode
                    fanText.visibility = View.VISIBLE
                    fanDesc.visibility = View.VISIBLE
                } else {
                    fanText.visibility = View.GONE
                    fanDesc.visibility = View.GONE
                }

                if (!TextUtils.isEmpty(productDetails.humidity)) {
                    humidityText.text = productDetails.hvacMode
                    humidityText.visibility = View.VISIBLE
                    humidityDesc.visibility = View.VISIBLE
                } else {
                    humidityText.visibility = View.GONE
                    humidityDesc.visibility = View.GONE
                }

                // These assignments run after the three row checks and set the final fan and
                // humidity text. A row hidden above stays hidden whatever text it holds.
                fanText.text = productDetails.hvacFan
                humidityText.text = productDetails.humidity

                //Home Away
                homeAwayImage.visibility =
                    if (productDetails.isAway) View.VISIBLE else View.GONE

                //Notification
                notificationImage.visibility =
                    if (productDetails.alertCount > 0) View.VISIBLE else View.GONE

                //Set DR Event
                energySavingsImage.visibility =
                    if (showDRFeature && productDetails.drActive > 0) View.VISIBLE else View.GONE

                //Set DR Event
                cardHomeDR.visibility =
                    if (!showDRFeature && productDetails.drActive > 0) View.VISIBLE else View.GONE

                //SET TEMPERATURE HERE
                val currentTemperature = productDetails.getCurrentTemperature()
                currentTempTextView.text = currentTemperature

                val heatingTemperature = productDetails.getHeatingTemperature()
                setPointHeat.text = heatingTemperature

                val coolingTemperature = productDetails.getCoolingTemperature()
                setPointCool.text = coolingTemperature

                // The set-point description shows when either the heat or the cool text is
                // non-empty. FAN_ONLY and unmatched modes hide it again below, so this check must
                // come before the mode switch.
                when {
                    setPointCool.text.isEmpty() && setPointHeat.text.isEmpty() -> setDescriptionTextView.visibility =
                        View.GONE

                    else -> setDescriptionTextView.visibility = View.VISIBLE
                }

                when {
                    // Mode names are compared with HvacMode names ignoring case. Each branch
                    // decides which set-points are shown and colours the mode text. Any mode
                    // matching none of them falls to the last branch.
                    productDetails.hvacMode.equals(
                        HvacMode.COOLING.modeName,
                        ignoreCase = true
                    ) -> {
                        modeText.setTextColor(context.getColor(R.color.cooling_temperature_color))
                        setPointHeat.visibility = View.GONE
                        setPointCool.visibility = View.VISIBLE
                    }

                    productDetails.hvacMode.equals(
                        HvacMode.HEATING.modeName,
                        ignoreCase = true
                    ) -> {
                        modeText.setTextColor(context.getColor(R.color.heating_temperature_color))
                        setPointHeat.visibility = View.VISIBLE
                        setPointCool.visibility = View.GONE
                    }

                    // AUTO shows both the heat and the cool set-point, coloured with the auto
                    // colour.
                    productDetails.hvacMode.equals(HvacMode.AUTO.modeName, ignoreCase = true) -> {
                        modeText.setTextColor(context.getColor(R.color.auto_mode_color))
                        setPointHeat.visibility = View.VISIBLE
                        setPointCool.visibility = View.VISIBLE
                    }

                    // FAN_ONLY keeps the set-point block for the current temperature alone, with
                    // both set-points and their description hidden.
                    productDetails.hvacMode.equals(
                        HvacMode.FAN_ONLY.modeName,
                        ignoreCase = true
                    ) -> {
                        setDescriptionTextView.visibility = View.GONE
                        setPointLayout.visibility = View.VISIBLE
                        setPointHeat.visibility = View.GONE
                        setPointCool.visibility = View.GONE
                        modeText.setTextColor(context.getColor(R.color.auto_mode_color))
                    }

                    // OFF reuses disconnectTextView for the off label and moves the current
                    // temperature into offLayout. It also hides the set-point and info blocks made
                    // visible above.
                    productDetails.hvacMode.equals(HvacMode.OFF.modeName, ignoreCase = true) -> {
                        disconnectTextView.text = context.getString(R.string.mode_off)
                        disconnectTextView.visibility = View.VISIBLE
                        setPointLayout.visibility = View.GONE
                        infoLayout.visibility = View.GONE
                        offLayout.visibility = View.VISIBLE
                        offTemperature.text = productDetails.getCurrentTemperature()
                    }

                    else -> {
                        // Unmatched modes keep the info rows but show no set-points and no
                        // description.
                        modeText.setTextColor(context.getColor(R.color.auto_mode_color))
                        setPointHeat.visibility = View.GONE
                        setPointCool.visibility = View.GONE
                        setDescriptionTextView.visibility = View.GONE
                    }
                }
            }
            // This is reached only for connected units. The disconnected branch sets this
            // indicator itself before it returns.
            val equipment = equipmentList[position]
            if (equipment.otaInProgress) {
                otaUpdate.visibility = View.VISIBLE
            } else {
                otaUpdate.visibility = View.GONE
            }
        }
    }

    /**
     * Picks the constraints for the heater type and finds the first entry whose name matches the
     * mode status, ignoring case. It then returns that entry's isSetpointHidden. Absent
     * constraints, no matching name or an unknown type all give false through the trailing elvis.
     * Example: a nashWaterHeater whose matching mode entry has isSetpointHidden true returns true.
     */
    private fun isSetPointHidden(productDetails: ProductDetails) = when (productDetails.whDetails.type) {
        "nexiWaterHeater" -> {
            // The first element of the constraints triple holds the per-mode entries searched
            // here, while the boost code in bind reads the third element.
            sharedPreferenceUtils.nexiConstraints?.first?.firstOrNull {
                it.name.equals(productDetails.whDetails.mode?.status, ignoreCase = true)
            }?.isSetpointHidden
        }

        "nashWaterHeater" -> {
            sharedPreferenceUtils.nashConstraints?.first?.firstOrNull {
                it.name.equals(productDetails.whDetails.mode?.status, ignoreCase = true)
            }?.isSetpointHidden
        }

        "smartbuckWaterHeater" -> {
            sharedPreferenceUtils.smartbuckConstraints?.first?.firstOrNull {
                it.name.equals(productDetails.whDetails.mode?.status, ignoreCase = true)
            }?.isSetpointHidden
        }

        "blueSifEndgameLite" -> {
            sharedPreferenceUtils.blueSifEndgameLiteConstraints?.first?.firstOrNull {
                it.name.equals(productDetails.whDetails.mode?.status, ignoreCase = true)
            }?.isSetpointHidden
        }

        else -> false
    } ?: false
}
