/*
 * Hosts the equipment detail screen and chooses one of three fragments for a single container from
 * the launch intent extras. An HVAC unit with zoning devices gets a zone overview, an HVAC unit
 * without them gets the HVAC detail, and a false HVAC flag gets the water heater detail. Hosted
 * fragments call the public methods to switch to a zone's HVAC detail or the zone pager on the
 * back stack, and to fill or reset the shared toolbar. In setupToolBar the badge and bell come
 * from the details passed in, while the title comes from the activity's own
 * locationEquiptmentDetails field. Before the normal back handling runs, a showing zone pager
 * removes its showcase view.
 */
package com.galrero.pellarel.view.equipmentDetail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseActivity
import com.galrero.pellarel.model.location.getLocation.GetLocationEquiptmentDetails
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.OverlayHelper
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.view.alert.AlertActivity
import com.galrero.pellarel.view.zone.ZoneOverviewFragment
import com.galrero.pellarel.view.zone.ZoningPagerFragment

import com.galrero.econetconsumerandroid.R as ConsumerR

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView

class EquipmentDetailActivity : BaseActivity() {
    /**
     * Starts as an empty model and is replaced by the intent's serialized details in onCreate;
     * setupToolBar later reads it for the title.
     */
    var locationEquiptmentDetails = GetLocationEquiptmentDetails()
    /**
     * Set only on the zoning path, from the location name extra, and passed on to the zone
     * overview fragment.
     */
    var locationName: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_equipment_detail)

        // Nothing is shown unless the REQUEST_IS_HVAC extra is present; its presence gates reading
        // the details, and its value then picks HVAC versus water heater.
        intent?.also {
            if (it.hasExtra(AppConstants.REQUEST_IS_HVAC)) {
                // The cast throws when the details extra is absent, since the target type is
                // non-null.
                locationEquiptmentDetails =
                    it.getSerializableExtra(AppConstants.REQUEST_WATER_HEATER_DETAIL) as GetLocationEquiptmentDetails

                if (it.getBooleanExtra(AppConstants.REQUEST_IS_HVAC, false)) {
                    // A non-null, non-empty zoning list routes to the zone overview; a null or
                    // empty list falls back to the single HVAC detail.
                    if(locationEquiptmentDetails.zoning_devices!=null && !locationEquiptmentDetails.zoning_devices.isEmpty()){
                        // The cast throws if the location name extra is absent.
                        locationName = it.getStringExtra(AppConstants.ARGS_PARAM_LOC_NAME) as String
                        replaceFragmentSafely(
                            zoningRedirection(),
                            ConsumerR.id.contentFrameHvacDetail
                        )
                    }else {
                        replaceFragmentSafely(
                            hvacRedirection(),
                            ConsumerR.id.contentFrameHvacDetail
                        )
                    }
                } else {
                    replaceFragmentSafely(
                        waterHeaterRedirection(),
                        ConsumerR.id.contentFrameHvacDetail
                    )
                }
            }
        }
    }

    /**
     * Reuses the fragment already in the container, otherwise creates a new HVAC detail fragment
     */
    private fun hvacRedirection(): Fragment {
        // After the activity is recreated the container may already hold a restored fragment,
        // which is returned as it is whatever its type.
        val fragment = supportFragmentManager.findFragmentById(ConsumerR.id.contentFrameHvacDetail)
            ?: HvacDetailFragment.newInstance(locationEquiptmentDetails)

        return fragment
    }
    /**
     * Reuses the fragment already in the container, otherwise creates a new zone overview fragment
     */
    private fun zoningRedirection(): Fragment {
        val fragment = supportFragmentManager.findFragmentById(ConsumerR.id.contentFrameHvacDetail)
            ?: ZoneOverviewFragment.newInstance(locationEquiptmentDetails, locationName)

        return fragment
    }

    /**
     * Reuses the fragment already in the container, otherwise creates a new water heater detail fragment
     */
    private fun waterHeaterRedirection(): Fragment {
        val fragment = supportFragmentManager.findFragmentById(ConsumerR.id.contentFrameHvacDetail)
            ?: WaterHeaterDetailFragment.newInstance(locationEquiptmentDetails)

        return fragment
    }

    /**
     * Shows the HVAC detail of the given zone and adds it to the back stack
     */
    fun hvacFromZoneRedirection(locationEquiptmentDetails: GetLocationEquiptmentDetails) {
        replaceFragmentSafely(
            HvacDetailFragment.newInstance(locationEquiptmentDetails),
            ConsumerR.id.contentFrameHvacDetail,
            true
        )
    }
    /**
     * Shows the zone pager at the given zone index and adds it to the back stack
     */
    fun hvacFromZonePagerRedirection(arrayList: ArrayList<GetLocationEquiptmentDetails>, zoneIndex: Int,locationName:String) {
        replaceFragmentSafely(
            ZoningPagerFragment.newInstance(arrayList, zoneIndex,locationName),
            ConsumerR.id.contentFrameHvacDetail,
            true
        )
    }

    /**
     * Shows the header, sets the title from the activity's own details, then sets the alert badge
     * and the bell click from the parameter's alert count.
     */
    fun setupToolBar(getLocationEquiptmentDetails: GetLocationEquiptmentDetails) {
        val toolbar = findViewById<View>(R.id.toolbar)
        val header = toolbar.findViewById<RelativeLayout>(R.id.includeHeaderTop)
        header.visibility = View.VISIBLE
        // Water Heater
        if(locationEquiptmentDetails!=null) {
            // The title changes only when the zoning list is non-null and empty; it takes the
            // first template entry whose name matches the water heater display name, ignoring
            // case.
            if(locationEquiptmentDetails.zoning_devices!=null && locationEquiptmentDetails.zoning_devices.isEmpty()) {
                for (templateModel in locationEquiptmentDetails.detailedTemplateModel) {
                    if (templateModel.objectName.equals(AppConstants.WATER_HEATER_JSON.displayName, true)) {
                        (findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderTitle)).text =
                            templateModel.value.toString().trim()
                        break
                    }
                }
            }
        }
        // Only ALERT_COUNT entries are handled and every other object name is ignored, so without
        // one the badge and bell keep their previous state.
        for (templateModel in getLocationEquiptmentDetails.detailedTemplateModel) {
            when (templateModel.objectName) {
                AppConstants.WATER_HEATER_JSON.ALERT_COUNT -> {
                    try {
                        // A non-numeric value skips both the badge and the bell listener.
                        if(templateModel.value is Number){
                            // Doubles are truncated, so 2.9 shows a badge of 2; any other Number
                            // is cast to Int, and if that cast throws, the catch below leaves the
                            // badge and bell as they were.
                            val numberValue : Int = when (templateModel.value) {
                                is Double -> (templateModel.value as Double).toInt()
                                else -> {
                                    templateModel.value as Int
                                }
                            }

                            // A count of zero or below hides the badge, so 0 gives GONE while 3
                            // shows "3".
                            if(numberValue > 0){
                                (findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.detailAlertBadge)).apply {
                                    visibility = View.VISIBLE
                                }
                                (findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.detailAlertBadge)).apply {
                                    text = numberValue.toString()
                                }
                            }else{
                                (findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.detailAlertBadge)).visibility =
                                    View.GONE
                            }

                            // The bell listener is set for any numeric value, even a zero count,
                            // and passes the whole details object to the alert screen.
                            findViewById<View>(R.id.toolbar).findViewById<FrameLayout>(R.id.includeHeaderBell).apply {
                                setOnClickListener {
                                    // FLAG_ACTIVITY_SINGLE_TOP reuses an alert activity that is
                                    // already on top instead of stacking a second copy.
                                    startActivity(
                                        Intent(this@EquipmentDetailActivity, AlertActivity::class.java).addFlags(
                                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                                        )
                                            .putExtra(
                                                AlertActivity.EXTRA_EQUIPMENT_ALERT_LIST,
                                                getLocationEquiptmentDetails
                                            )
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // The back arrow goes through onBackPressed, so the zone pager cleanup there still runs.
        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.includeHeaderBack)
            .setOnClickListener { onBackPressed() }
    }

    /**
     * Resets the toolbar for the zoning overview with a fixed title and back arrow, and hides the
     * bell with INVISIBLE so it keeps its layout space.
     */
    fun clearToolBar() {
        val toolbar = findViewById<View>(R.id.toolbar)
        val header = toolbar.findViewById<RelativeLayout>(R.id.includeHeaderTop)
        header.visibility = View.VISIBLE

        findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderTitle).text =
            getString(R.string.zoning_overview)
        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.includeHeaderBack)
            .setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.toolbar).findViewById<FrameLayout>(R.id.includeHeaderBell).visibility =
            View.INVISIBLE
    }

  /**
   * Ignores the sequence argument and returns a tooltip overlay anchored on the bell that shows
   * the HVAC alert message.
   */
  public  fun addSequence(sequence: MaterialShowcaseSequence) : MaterialShowcaseView{
      return OverlayHelper.getTootipOverlay(this, findViewById<View>(R.id.toolbar)
          .findViewById<FrameLayout>(R.id.includeHeaderBell), getString(R.string.alert_hvac_msg_show),false
      )
    }


    override fun onBackPressed() {
        // Only a ZoningPagerFragment in the container has its showcase view removed before the
        // normal back handling pops the back stack or finishes the activity.
        val fragment = supportFragmentManager.findFragmentById(ConsumerR.id.contentFrameHvacDetail)
        if(fragment != null && fragment is ZoningPagerFragment){
            fragment.removeSequenceView()
        }
        super.onBackPressed()
    }
}
