/*
 * Lists locations in an expandable list, where a location's single child row holds editable names
 * for its zoned equipment. getChildrenCount gives a location one child when any of its equipment
 * has zoning devices. getChildView rebuilds that row on every bind, with a header for each such
 * equipment and an editable row for each zone device. Edit mode is the per-location
 * isHeaderEnabled flag: the edit icon sets it and calls notifyDataSetChanged, which rebuilds the
 * rows. Typed text is written back into the model through RxTextView subscriptions kept per group,
 * and the continue button hands the location to the callback.
 */
package com.galrero.pellarel.view.zone

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent
import com.galrero.pellarel.R
import com.galrero.pellarel.model.location.getLocation.GetLocationEquiptmentDetails
import com.galrero.pellarel.model.location.getLocation.GetLocationsItem
import com.galrero.pellarel.utils.AppConstants
import rx.subscriptions.CompositeSubscription
import unnamed.Utils

class ZoneRenameAdapter(
    private val context: Context,
    private var listDataHeader: ArrayList<GetLocationsItem>,
    private var callBack: ZoneRenameSettingCallback
) : BaseExpandableListAdapter() {

    /**
     * Parent set that holds each group's current child subscription set.
     */
    private val subscriptions: CompositeSubscription = CompositeSubscription()

    /**
     * Maps a group position to its latest subscription set, so a rebind can find the earlier set
     * and drop it.
     */
    private val groupSubscriptions = HashMap<Int, CompositeSubscription>()


    /**
     * onContinueClick receives the location whose rows are being edited; keyboardDown is requested
     * when the edit icon is tapped while that location is already in edit mode.
     */
    interface ZoneRenameSettingCallback {

        fun onContinueClick(listDataHeader: GetLocationsItem)

        fun keyboardDown()

    }

    override fun getGroup(groupPosition: Int): GetLocationsItem {
        return this.listDataHeader[groupPosition]
    }

    override fun getGroupCount(): Int {
        return this.listDataHeader.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val headerTitle = getGroup(groupPosition).name
        val view: View
        if (convertView == null) {
            val getLan = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            view = (getLan as LayoutInflater).inflate(
                R.layout.raw_home_away_header,
                null
            )
        } else {
            view = convertView
        }

        val lblListHeader = view.findViewById(R.id.rawHomeAwayLocationName) as TextView
        lblListHeader.setText(headerTitle)



        // Sets the same drawable once for each template entry, so a location with an empty
        // templateModel gets no accordion icon.
        listDataHeader[groupPosition].templateModel.forEach { _ ->
            lblListHeader.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                if (isExpanded) R.drawable.ic_accordion_expanded
                else R.drawable.ic_accordion_collasped, 0
            )
        }

        return view
    }


    /**
     * Returns only 0 or 1, because one child row holds all of a location's zoned equipment; three
     * equipments where one has two zone devices give 1, while a null or zone-less list gives 0.
     */
    override fun getChildrenCount(groupPosition: Int): Int {

        if (listDataHeader[groupPosition].equiptmentDetails == null)
            return 0
        var isSubContentAvailable = false

        for (locationEquipmentDetail in listDataHeader[groupPosition].equiptmentDetails) {
            if (locationEquipmentDetail.zoning_devices != null &&
                locationEquipmentDetail.zoning_devices.isNotEmpty()
            ) {
                isSubContentAvailable = true
            }
        }
        return if (isSubContentAvailable) 1 else 0
    }

    /**
     * Child count is at most 1, so only position 0 is requested here, and it returns the
     * location's first equipment entry.
     */
    override fun getChild(groupPosition: Int, childPosititon: Int): GetLocationEquiptmentDetails {
        return listDataHeader[groupPosition].equiptmentDetails[childPosititon]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }


    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {

        val getLocName = listDataHeader[groupPosition]

        val childSubscriptions = CompositeSubscription()
        // put returns the set this group had before; removing it from a CompositeSubscription also
        // unsubscribes it, so the old EditTexts stop writing to the model.
        groupSubscriptions.put(groupPosition, childSubscriptions)?.let { subscriptions.remove(it) }
        subscriptions.add(childSubscriptions)

        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Always inflated fresh, with convertView ignored, so every bind rebuilds every zone view
        // for the group.
        val containerView = inflater.inflate(R.layout.inflate_zone_container, null)
        val zoneContainer = containerView.findViewById(R.id.lyZones) as LinearLayout
        val continueTxtView = containerView.findViewById(R.id.save_button) as TextView

        for (getLocEquipDetails in getLocName.equiptmentDetails) {

            if (getLocEquipDetails.zoning_devices != null && !getLocEquipDetails.zoning_devices.isEmpty()) {

                val infService = Context.LAYOUT_INFLATER_SERVICE
                val li = context.getSystemService(infService) as LayoutInflater
                val view = li.inflate(R.layout.inflate_zone_header, null)

                val zone = view.findViewById<LinearLayout>(R.id.lyEquipment)
                zone.removeAllViews()

                // The first template entry whose objectName matches displayName, ignoring case,
                // names the header and is copied into equipmentName.
                for (modelTemplate in getLocEquipDetails.templateModel) {
                    if (modelTemplate.objectName.equals(
                            AppConstants.WATER_HEATER_JSON.displayName,
                            true
                        )
                    ) {
                        getLocEquipDetails.equipmentName = modelTemplate.value.toString().trim()
                        view.findViewById<EditText>(R.id.editHeader)
                            .setText(modelTemplate.value.toString().trim())
                        break
                    }
                }

                // The header field is never touch-focusable, whether or not the location is in
                // edit mode.
                view.findViewById<EditText>(R.id.editHeader).isFocusableInTouchMode = false

                // Char : Restrict
                view.findViewById<EditText>(R.id.editHeader).filters =
                    arrayOf(Utils.EMOJI_FILTER)

                val imgBtnEdit = view.findViewById<ImageView>(R.id.imgEdit)

                imgBtnEdit.setOnClickListener {
                    // Hides the keyboard only when this location was already in edit mode.
                    if (getLocName.isHeaderEnabled) callBack.keyboardDown()

                    // The loop clears this location's flag too, so the toggle below always sets it
                    // to true, and after any tap this location is the only one in edit mode.
                    listDataHeader.forEach {
                        it.isHeaderEnabled = false
                        it.isExpanded = false
                    }

                    getLocName.isHeaderEnabled = !getLocName.isHeaderEnabled
                    notifyDataSetChanged()
                }

                // Numbers the rows from 1, giving labels "Zone 1", "Zone 2", and so on; a zoneName
                // template entry replaces the label.
                var sno = 0
                for (moduleZoneList in getLocEquipDetails.zoning_devices) {

                    sno++
                    val zoneLayout =
                        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                            R.layout.zone_item_sub_editable, null
                        )

                    val etZoneNames = zoneLayout.findViewById(R.id.editItem) as EditText
                    val imgBtnRemove = zoneLayout.findViewById(R.id.imgRemove) as ImageView
                    val txtZoneCount = zoneLayout.findViewById(R.id.tvZoneItem) as TextView
                    txtZoneCount.text = "Zone $sno"

                    // There is no break here, so when several entries match, the last one sets the
                    // name or label.
                    moduleZoneList.templateModel.forEach { modelTemplate ->

                        when {
                            modelTemplate.objectName.equals(
                                AppConstants.WATER_HEATER_JSON.displayName,
                                true
                            ) -> {
                                moduleZoneList.equipmentName = modelTemplate.value.toString().trim()
                                etZoneNames.setText(modelTemplate.value.toString().trim())
                                etZoneNames.filters = arrayOf(Utils.EMOJI_FILTER)
                            }

                            modelTemplate.objectName.equals(
                                AppConstants.WATER_HEATER_JSON.zoneName,
                                true
                            ) -> {

                                txtZoneCount.text = modelTemplate.value.toString().trim()
                            }
                        }
                    }

                    // Only in edit mode are the names touch-editable with the cursor at the end
                    // and the continue button shown; every row of the group sets the same
                    // visibility.
                    if (getLocName.isHeaderEnabled) {
                        etZoneNames.isFocusableInTouchMode = true
                        etZoneNames.setSelection(etZoneNames.text.length)
                        continueTxtView.visibility = View.VISIBLE
                    } else {
                        etZoneNames.isFocusableInTouchMode = false
                        continueTxtView.visibility = View.GONE
                    }

                    zone.addView(
                        zoneLayout,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )

                    // Each rebind replaces this group's earlier subscriptions with ones for the
                    // new EditTexts.
                    // Typing writes the text straight into the model's displayName entry, so edits
                    // survive the frequent rebuilds triggered by notifyDataSetChanged.
                    childSubscriptions.add(
                        RxTextView.textChangeEvents(etZoneNames)
                            .subscribe { editTextValue: TextViewTextChangeEvent ->

                                moduleZoneList.equipmentName = editTextValue.text().toString()

                                // Only the first displayName entry takes the typed text, while
                                // equipmentName is always updated.
                                for (modelTemplate in moduleZoneList.templateModel) {
                                    when {
                                        modelTemplate.objectName.equals(
                                            AppConstants.WATER_HEATER_JSON.displayName,
                                            true
                                        ) -> {
                                            modelTemplate.value =
                                                editTextValue.text().toString()
                                            break
                                        }
                                    }
                                }
                            }
                    )

                    imgBtnRemove.setOnClickListener {
                        // Clearing the text fires a change event, so the subscription empties the
                        // model's name before the rebuild.
                        etZoneNames.text.clear()
                        notifyDataSetChanged()
                    }
                }

                // Inserting at index 0 puts each header above the earlier ones, so equipments A
                // then B appear as B above A.
                zoneContainer.addView(
                    view, 0,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
                // Reassigned for each zoned equipment, with the same location each time.
                continueTxtView.setOnClickListener {
                    callBack.onContinueClick(getLocName)
                }
            }
        }

        return containerView!!
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun hasStableIds(): Boolean {
        // Ids are plain positions, so they are not stable across data changes.
        return false
    }

    fun resetAdapter(listDataHeader: ArrayList<GetLocationsItem>) {
        // Copies the new items into the list the adapter already holds instead of replacing that
        // reference, then rebuilds the views.
        this.listDataHeader.clear()
        this.listDataHeader.addAll(listDataHeader)
        notifyDataSetChanged()
    }
}
