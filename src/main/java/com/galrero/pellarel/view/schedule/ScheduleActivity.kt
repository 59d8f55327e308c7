/*
 * Hosts the schedule screens of one equipment item in a single fragment container. onCreate reads
 * the header title, device name, serial number, action and equipment details from the launching
 * intent into the fields. It then sets up the toolbar and shows ScheduleFragment. As a
 * ScheduleRedirectionCallback, it swaps in CopyScheduleDayFragment when a schedule is to be
 * copied. It also builds a tooltip anchored on the toolbar's skip view.
 */
package com.galrero.pellarel.view.schedule

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseActivity
import com.galrero.pellarel.model.location.getLocation.GetLocationEquiptmentDetails
import com.galrero.pellarel.model.schedule.ScheduleResult
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.OverlayHelper

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView

class ScheduleActivity : BaseActivity(), ScheduleRedirectionCallback{
    var mHeaderTitle: String = ""
    var mDeviceName: String = ""
    var mSerialNumber: String = ""
    var mAction: String = ""
    var mGetLocationEquiptmentDetails: GetLocationEquiptmentDetails? = null

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_fragment)
        try {
            // Setup runs only when an action extra is present; otherwise the container stays
            // empty.
            if (intent.extras != null && intent.hasExtra("ARGS_EXTRA_ACTION")) {
                // toString() on a missing (null) extra yields the text "null", not an empty
                // string.
                mHeaderTitle = (intent?.extras?.getString("ARGS_EXTRA_HEADER_TITLE")).toString()
                mDeviceName = (intent?.extras?.getString("ARGS_EXTRA_DEVICE_NAME")).toString()
                mSerialNumber = (intent?.extras?.getString("ARGS_EXTRA_SERIAL_NUMBER")).toString()
                mAction = (intent.extras?.getString("ARGS_EXTRA_ACTION") ?: null).toString()
                // An absent extra gives null; an extra of another type throws ClassCastException,
                // which the catch below swallows.
                mGetLocationEquiptmentDetails = intent.getSerializableExtra("REQUEST_WATER_HEATER_DETAIL") as GetLocationEquiptmentDetails?
                setupToolbar()
                redirectToScheduleFragment()
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    private fun setupToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar)
        toolbar.findViewById<ImageView>(R.id.includeHeaderBack).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                onBackPressed()
            }
        })

        // INVISIBLE hides the skip view but keeps its layout space; addCopyBtnSequence later uses
        // this view as its tooltip anchor.
        toolbar.findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.INVISIBLE

        toolbar.findViewById<TextView>(R.id.includeHeaderTitle).visibility = View.VISIBLE
        toolbar.findViewById<TextView>(R.id.includeHeaderTitle).text = mHeaderTitle

    }

    fun redirectToScheduleFragment() {
        // This fragment is not put on the back stack, so it acts as the base screen beneath the
        // copy screen.
        replaceFragmentSafely(
                fragment =  ScheduleFragment.newInstance(key1 = mGetLocationEquiptmentDetails, key2 = mDeviceName, key3 = mSerialNumber,key5 = mAction,key6 = mHeaderTitle),
                containerViewId = R.id.contentFrame,
                addToBackStack = false
        )
    }

    /* ----------------------------------Copy Schedule------------------------------------------*/
    override fun directToCopySchedule(position:Int,schedule: ScheduleResult) {
        // The !! assertions throw if no equipment details were supplied. Each template matching
        // the water-heater name overwrites equipmentName and pushes another copy screen.
        for (template in mGetLocationEquiptmentDetails!!.templateModel)
        {
            if (template.objectName.equals(AppConstants.WATER_HEATER_JSON.displayName, ignoreCase = true)) {
                mGetLocationEquiptmentDetails!!.equipmentName = template.value.toString().trim()

                // Added to the back stack, so back returns to the schedule list.
                replaceFragmentSafely(
                        fragment = CopyScheduleDayFragment.newInstance(
                                key1 = position,
                                key2 = schedule,
                                key3 = mGetLocationEquiptmentDetails!!.equipmentName,
                                key4 = mGetLocationEquiptmentDetails!!.type
                        ),
                        containerViewId = R.id.contentFrame,
                        addToBackStack = true
                )
            }
        }
    }

    fun addCopyBtnSequence():MaterialShowcaseView{
        val copyView = findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip)
        return OverlayHelper.getTootipOverlay(this, copyView, getString(R.string.copy_schedule_msg_show),false)
    }
}
