/*
 * Hosts the pre-schedule screens in a single container, `contentFrame`, and swaps which fragment
 * fills it. `onCreate` injects dependencies, sets the layout and toolbar, and then shows the
 * location list. Adapters and fragments then call the public redirect methods to move to the
 * config or event screen. The redirect methods pass `true` to `replaceFragmentSafely`, but the
 * first load does not.
 */
package com.galrero.pellarel.view.preSchedule

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseActivity
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.utils.replaceFragmentSafely

class PreScheduleActivity : BaseActivity() {

    companion object {
        /**
         * Argument keys for the location name and id that `redirectToPreSchduleConfigFragment`
         * places in the config fragment's bundle.
         */
        const val PRE_SCHEDULE_LOCATION_NAME = "PRE_SCHEDULE_LOCATION_NAME"
        const val PRE_SCHEDULE_LOCATION_ID = "PRE_SCHEDULE_LOCATION_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the application component has not been built before this activity is created.
        PellaRelApplication.component!!.inject(this)
        setContentView(R.layout.activity_single_fragment)
        setupToolbar()
        // Runs after `setContentView` because the fragment is placed in `contentFrame`, which
        // exists only once the layout is inflated.
        redirectToScheduledFragment()
    }

    private fun setupToolbar() {
        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.includeHeaderBack).setOnClickListener {
            onBackPressed()
        }
        // The header's skip view is shown and relabelled as "done". No click listener is attached
        // to it here.
        findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.VISIBLE
        findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip).text = getString(R.string.done)
    }

    private fun obtainViewFragment(): Fragment {
        val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.contentFrame)
        // Reuses a fragment already in the container, such as one restored after recreation, and
        // creates a new location list only when the container is empty.
        return fragment ?: run {
            val locationfragment = PreScheduleLocationListFragment.newInstance()
            locationfragment.arguments = Bundle()
            return@run locationfragment
        }
    }

    private fun redirectToScheduledFragment() {
        replaceFragmentSafely(
                obtainViewFragment(), R.id.contentFrame
        )

    }

    /**
     * Called by `PreScheduleLocationListAdapter` when a location row is tapped, with that
     * location's non-null name and id.
     */
    fun redirectToPreSchduleConfigFragment(locationName: String, locationID: String) {
        val fragment = PreSchduleConfigFragment.newInstance()
        val bundle = Bundle()
        bundle.putString(PRE_SCHEDULE_LOCATION_NAME, locationName)
        bundle.putString(PRE_SCHEDULE_LOCATION_ID, locationID)
        fragment.arguments = bundle
        replaceFragmentSafely(
                fragment, R.id.contentFrame, true
        )
    }

    /**
     * Opens the scheduled-event list with no arguments.
     */
    fun redirectToPrescheduledEventFragment() {
        replaceFragmentSafely(
                PreScheduledEventFragment.newInstance(), R.id.contentFrame, true
        )
    }

}
