/*
 * Lists the user's pre-scheduled away events from the web service, but only when locally stored
 * locations exist, because the adapter is built from both. The flow is: onViewCreated injects
 * dependencies, sets the toolbar and calls checkForLocationData, which either shows the no-data
 * text or calls getPreScheduledAwayData. That request runs on the IO scheduler, delivers on the
 * main thread and is bound to end at PAUSE; setupDataForPreSchedule then attaches the adapter or
 * falls back to the no-data text. deletePreScheduleConfig is public and reloads the list after a
 * successful delete, while a blocking progress covers each request.
 */
package com.galrero.pellarel.view.preSchedule

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.model.Models
import com.galrero.pellarel.model.location.getLocation.GetLocationsItem
import com.galrero.pellarel.model.presScheduleAway.DeletePreScheduleConfigRequest
import com.galrero.pellarel.model.presScheduleAway.PreScheduleEventItems
import com.galrero.pellarel.utils.handleError
import com.trello.rxlifecycle.FragmentEvent

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.functions.Action1
import rx.schedulers.Schedulers

class PreScheduledEventFragment : BaseFragment() {
    companion object {
        fun newInstance(): PreScheduledEventFragment {
            return PreScheduledEventFragment()
        }
    }

    var TAG: String = javaClass.simpleName
    private var mGetLocationsItems: ArrayList<GetLocationsItem> = arrayListOf()
    private var preScheduleEventAdapter: PreScheduleEventAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pre_schedule_event, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any data loading; a null component throws here.
        PellaRelApplication.getComponent()!!.inject(this)
        setupToolbar()
        checkForLocationData()
    }

    private fun checkForLocationData() {
        // Kept in the field so the adapter built later receives these locations alongside the
        // event response.
        mGetLocationsItems = mFileLocalStorage.getLocationData().results.locations
        if (mGetLocationsItems == null || mGetLocationsItems.isEmpty()) {
            noDataFound()

        } else {
            view!!.findViewById<RecyclerView>(R.id.preScheduleEventRV).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.pre_schedule_event_no_data_tv).visibility = View.GONE
            getPreScheduledAwayData()
        }

    }

    /**
     * Besides swapping the list for the message, this also hides the toolbar skip view.
     */
    private fun noDataFound() {
        (activity as PreScheduleActivity).findViewById<View>(R.id.toolbar)
            .findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.INVISIBLE
        view!!.findViewById<RecyclerView>(R.id.preScheduleEventRV).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.pre_schedule_event_no_data_tv).visibility = View.VISIBLE
    }

    private fun setupToolbar() {
        (activity as PreScheduleActivity).findViewById<View>(R.id.toolbar)
            .findViewById<TextView>(R.id.includeHeaderTitle).text =
            getString(R.string.pre_scheduled_events_toolbar_text)
        (activity as PreScheduleActivity).findViewById<View>(R.id.toolbar)
            .findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.INVISIBLE
    }

    private fun getPreScheduledAwayData() {
        // This progress can be dismissed several times for one request: in doOnTerminate, in both
        // callbacks and in onPause.
        showBlockingProgress()
        userWebServiceManager.preScheduledAway
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.PAUSE))
            .doOnTerminate(object : Action0 {
                override fun call() {
                    dismissBlockingProgress()
                }
            })
            .subscribe(object : Action1<PreScheduleEventItems> {
                override fun call(response: PreScheduleEventItems?) {
                    dismissBlockingProgress()
                    response?.let {
                        setupDataForPreSchedule(response)
                    }
                }
            }, object : Action1<Throwable> {
                override fun call(e: Throwable) {
                    dismissBlockingProgress()
                    Log.e("Error", e.toString())
                    handleError(activity, e, false)
                }
            })
    }

    private fun setupDataForPreSchedule(response: PreScheduleEventItems?) {
        // Only a non-null results with a non-null preScheduledAway list goes further. For example,
        // a list of size 0 calls noDataFound, while a null results leaves the RecyclerView visible
        // with no adapter set.
        when {
            response?.results != null -> when {
                response.results?.preScheduledAway != null -> when {
                    response.results?.preScheduledAway?.size!! > 0 -> {
                        // The adapter receives this fragment, the whole response and the stored
                        // locations.
                        preScheduleEventAdapter = PreScheduleEventAdapter(this, response, mGetLocationsItems)
                        view!!.findViewById<RecyclerView>(R.id.preScheduleEventRV).adapter = preScheduleEventAdapter
                    }

                    else -> noDataFound()
                }
            }
        }
    }

    fun deletePreScheduleConfig(preScheduledAwayId: String?) {
        showBlockingProgress()
        // The id is passed as is, and may be null.
        val deletePreScheduleConfigRequest = DeletePreScheduleConfigRequest(
            preScheduledAwayId
        )

        userWebServiceManager.deletePreScheduleConfig(deletePreScheduleConfigRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.PAUSE))
            .subscribe(object : Action1<Models.genericResponse> {
                override fun call(response: Models.genericResponse) {
                    // Either way the server message is toasted; only success triggers the reload
                    // and the analytics event.
                    if (response.success) {
                        Toast.makeText(context, response.results?.message, Toast.LENGTH_SHORT)
                            .show()

                        if (mFireBaseAnalyticsHelper != null) mFireBaseAnalyticsHelper!!.sendItemData(
                            "USER",
                            "NAV_MENU_SCHEDULE_VACATION_UPDATE",
                            "Nav Schedule Vacation Update"
                        )

                        // Reload the list; the progress stays up until the reload ends
                        getPreScheduledAwayData()
                    } else {
                        // Failure dismisses here because no reload follows to do it.
                        dismissBlockingProgress()

                        Toast.makeText(context, response.results?.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }, object : Action1<Throwable> {
                override fun call(e: Throwable) {
                    dismissBlockingProgress()
                    Log.e("Error", e.toString())
                    handleError(activity, e, false)
                }
            })
    }

    override fun onPause() {
        super.onPause()
        // Clears any progress left up when leaving, since callbacks bound to PAUSE no longer run
        // to dismiss it.
        dismissBlockingProgress()
    }
}
