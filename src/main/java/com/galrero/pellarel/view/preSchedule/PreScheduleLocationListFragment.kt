/*
 * Shows the locations held in local file storage as a vertical list, or a no-data message when
 * there are none. onViewCreated first sets the host activity's shared toolbar title and hides its
 * skip view, then loads the locations and picks one of two branches: showLocationData attaches an
 * adapter, and noDataFound swaps in the message. Tapping the event tab asks the host to switch to
 * the scheduled-events screen. The host must be a PreScheduleActivity, because the toolbar setup
 * and the tab listener both cast to it.
 */
package com.galrero.pellarel.view.preSchedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.model.homeAway.HomeAwayConfig
import com.galrero.pellarel.model.location.getLocation.GetLocationsItem

class PreScheduleLocationListFragment : BaseFragment() {
    companion object {
        fun newInstance(): PreScheduleLocationListFragment {
            return PreScheduleLocationListFragment()
        }
    }
    var TAG: String = javaClass.simpleName

    /**
     * Replaced in setUpLocation with the stored list, which is then handed to the adapter.
     */
    private var mGetLocationsItem: ArrayList<GetLocationsItem> = arrayListOf()
    private var mHomeAwayConfig: HomeAwayConfig = HomeAwayConfig()
    private var preSchduleLocationListAdapter: PreScheduleLocationListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pre_schedule_location, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setUpLocation()
        // The click handler casts the host on each tap, so any other activity type throws
        // ClassCastException here.
        this.view!!.findViewById<TextView>(R.id.preScheduleEventTab).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                (activity as PreScheduleActivity).redirectToPrescheduledEventFragment()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Screen analytics are sent on every resume, and are skipped when the helper is null.
        if (mFireBaseAnalyticsHelper != null) mFireBaseAnalyticsHelper!!.setScreenData(
            "Nav Schedule Vacation",
            "NAV_MENU_SCHEDULE_VACATION_AWAY"
        )

    }

    private fun setUpLocation() {
        // The null check below still guards against a null list coming back from storage, even
        // though the field is declared non-null.
        mGetLocationsItem = mFileLocalStorage.getLocationData().results.locations
        // A null or empty list hides the RecyclerView and shows the no-data text. A list of any
        // size above zero does the reverse.
        if (mGetLocationsItem == null || mGetLocationsItem.isEmpty()) {
            noDataFound()
        } else {
            view!!.findViewById<RecyclerView>(R.id.preScheduleLocationRV).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.preScheduleConfigNo_data_textView).visibility =
                View.GONE
            showLocationData()
        }
    }

    private fun showLocationData() {
        // A new adapter is built on each call; the adapter is given the same list held in the
        // field.
        preSchduleLocationListAdapter =
            PreScheduleLocationListAdapter(context!!, this.mGetLocationsItem)
        val manager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.preScheduleLocationRV).layoutManager = manager
        view!!.findViewById<RecyclerView>(R.id.preScheduleLocationRV).adapter =
            preSchduleLocationListAdapter
    }

    private fun noDataFound() {
        view!!.findViewById<RecyclerView>(R.id.preScheduleLocationRV).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.preScheduleConfigNo_data_textView).visibility =
            View.VISIBLE
    }

    /**
     * The toolbar belongs to the activity, so this fragment sets the title again each time it is
     * shown and hides the skip view.
     */
    private fun setupToolbar() {
        (activity as PreScheduleActivity).findViewById<View>(R.id.toolbar)
            .findViewById<TextView>(R.id.includeHeaderTitle).text =
            getString(R.string.pre_schedule_away_toolbar_text)
        (activity as PreScheduleActivity).findViewById<View>(R.id.toolbar)
            .findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.INVISIBLE
    }
}
