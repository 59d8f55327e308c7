/*
 * Shows whether the Nest link is active and lists Nest locations beside the locations kept in
 * local storage. onCreate loads the stored locations and starts getNestLocatoin, whose result sets
 * nestStatus and drives manageUiForStatus and showNestLocationList. The connect button either
 * disconnects or asks the host, through NestCallback, to open the Nest login. postUpdatedNestCode
 * sends a new code and reloads the list on success. Each request shows a blocking progress, runs
 * on the io scheduler, delivers on the main thread and is dropped when the fragment pauses.
 */
package com.galrero.pellarel.view.nest

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.databinding.FragmentConnectToNestBinding
import com.galrero.pellarel.model.location.getLocation.GetLocationsItem
import com.galrero.pellarel.model.nest.ResultsItem
import com.galrero.pellarel.model.nest.UpdateNestCode
import com.galrero.pellarel.utils.handleError
import com.trello.rxlifecycle.FragmentEvent

import java.util.ArrayList

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ConnectToNestFragment : BaseFragment(), NestFragmentCallback {
    /**
     * Set true by a successful getNestLocatoin response and false by a failed response, a request
     * error or a successful disconnect; connectNestClick branches on it.
     */
    var nestStatus = false
    lateinit var binding: FragmentConnectToNestBinding
    /**
     * Taken from the host context in onAttach and used for redirects to the Nest login and Nest
     * locations screens.
     */
    private var navigationcallback: NestCallback? = null
    /**
     * Nest locations from the last successful response; replaced only when that response has a
     * non-null results list.
     */
    var mGetNestLocation : List<ResultsItem> = ArrayList()
    /**
     * Local locations read in onCreate and passed to the list adapter together with the Nest
     * locations.
     */
    var getLocationData = ArrayList<GetLocationsItem>()

    companion object {
        fun newInstance(): ConnectToNestFragment {
            return ConnectToNestFragment()
        }

        // Readable from outside, assignable only inside this class.
        var EXTRA_OAUTH_CODE = "EXTRA_OAUTH_CODE"
            private set
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view returned by onCreateView and replaces the binding field with that
        // binding.
        binding = DataBindingUtil.bind(view)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PellaRelApplication.component!!.inject(this)
        // Stored locations are loaded before the Nest request, so they are present when the
        // adapter is built from its response.
        val locations = mFileLocalStorage.getLocationData().results
        getLocationData = locations.locations
        getNestLocatoin()
    }

    fun getNestLocatoin() {
        showBlockingProgress()

        // bindUntilEvent(PAUSE) unsubscribes when the fragment pauses, so later results never
        // reach these callbacks; doOnTerminate also dismisses the progress when the stream ends or
        // fails.
        getUserWebServiceManager().getNestLocation()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.PAUSE))
            .doOnTerminate {
                dismissBlockingProgress()
            }
            .subscribe({ response ->
                dismissBlockingProgress()
                // A successful response marks the link active even without results; in that case
                // the current list is left as it is.
                if (response.isSuccess) {
                    nestStatus = true
                    manageUiForStatus()
                    if (response.locations.results != null) {

                        mGetNestLocation = response.locations.results!!

                        showNestLocationList()
                    }
                } else {
                    dismissBlockingProgress()
                    nestStatus = false
                    manageUiForStatus()
                }
            }, { error ->
                dismissBlockingProgress()
                nestStatus = false
                // Unlike the failure branch, an error resets the flag but does not refresh the
                // status views.
                handleError(activity!!, error, false)
            })
    }

    private fun showNestLocationList() {

        // An empty list shows the no-locations label and hides the headers and the RecyclerView.
        if (!mGetNestLocation.isNullOrEmpty()) {

            requireView().findViewById<TextView>(R.id.no_nest_location_label).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.nest_location_headers).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.nestPairingLocationsRecycler).visibility = View.VISIBLE

            // Rows are separated with the divider_line drawable rather than the default divider.
            val dividerItemDecoration =  DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
            val dividerDrawable = ContextCompat.getDrawable(activity?.baseContext!!, R.drawable.divider_line)!!
            dividerItemDecoration.setDrawable(dividerDrawable)
            requireView().findViewById<RecyclerView>(R.id.nestPairingLocationsRecycler).addItemDecoration(dividerItemDecoration)


            // The adapter gets this fragment as its NestFragmentCallback, so a row action returns
            // through showOtherFragment.
            val mAdapter = NestLocationListAdapter(mGetNestLocation,getLocationData,activity?.baseContext!!,this@ConnectToNestFragment
            )
            requireView().findViewById<RecyclerView>(R.id.nestPairingLocationsRecycler).layoutManager = LinearLayoutManager(activity)
            requireView().findViewById<RecyclerView>(R.id.nestPairingLocationsRecycler).adapter = mAdapter
            // A frozen layout stops the RecyclerView from laying out again or scrolling once the
            // adapter is set.
            requireView().findViewById<RecyclerView>(R.id.nestPairingLocationsRecycler).isLayoutFrozen =true

        } else {

            requireView().findViewById<TextView>(R.id.no_nest_location_label).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.nest_location_headers).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.nestPairingLocationsRecycler).visibility = View.GONE

        }

    }

    /**
     * The binding is inflated only once and this fragment is handed to the layout's binding
     * variable. When the view is built again, the same root is returned and the Nest locations are
     * fetched again. The base class result is ignored.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).let {
            if (!::binding.isInitialized) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_connect_to_nest, container, false)
                binding.connectToNestFragment = this
            } else {
                // Reused view: refresh the Nest locations
                getNestLocatoin()
            }
            return binding.root
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationcallback = castOrThrow(context, NestCallback::class.java)!!
    }

    /**
     * With an active link the button disconnects; otherwise the host is asked to open the Nest
     * login screen.
     */
    fun connectNestClick() {
        if (nestStatus) {
            disconnectNest()
        } else {
            navigationcallback?.redirectToNestLoginFragment();
        }
    }

    private fun disconnectNest() {
        showBlockingProgress()

        getUserWebServiceManager().disconnectNest()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.PAUSE))
            .doOnTerminate {
                dismissBlockingProgress()
            }
            .subscribe({ response ->
                dismissBlockingProgress()
                // On success the link is marked inactive and the status views switch; a failed
                // response leaves the state as it was.
                if (response.success) {
                    nestStatus = false
                    manageUiForStatus()
                } else {
                    dismissBlockingProgress()
                }
            }, { error ->
                dismissBlockingProgress()
                handleError(activity, error, false)
            })
    }

    fun changeNestLocation(nestLocationId: Int,bindedLocation:String) {
        navigationcallback?.redirectToNestLocationsFragmnet(nestLocationId, bindedLocation);
    }

    /**
     * Sends the code as nestToken. On success the whole location list is reloaded; otherwise the
     * response results are shown in a long toast.
     */
    fun postUpdatedNestCode(nestCode: String) {
        showBlockingProgress()
        var body = UpdateNestCode()
        body.nestToken = nestCode
        getUserWebServiceManager().updateNestLocation( body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.PAUSE))
            .doOnTerminate {
                dismissBlockingProgress()
            }
            .subscribe({ response ->
                dismissBlockingProgress()
                if (response.success) {
                    getNestLocatoin()
                } else {
                    Toast.makeText(activity, response.results.toString() , Toast.LENGTH_LONG).show()
                }
            }, { error ->
                dismissBlockingProgress()
                handleError(activity, error, false)
            })

    }

    /**
     * Uses requireView, so it may only run while the fragment has a view. The list container is
     * hidden whenever the link is inactive.
     */
    fun manageUiForStatus() {
        if (nestStatus) {
            requireView().findViewById<TextView>(R.id.nest_status).text = getString(R.string.nest_active)
            requireView().findViewById<TextView>(R.id.connectNest).text = getString(R.string.DisconnectNest)
            requireView().findViewById<LinearLayout>(R.id.nest_list_container).visibility = View.VISIBLE

        } else {
            requireView().findViewById<TextView>(R.id.nest_status).text = getString(R.string.nest_inactive)
            requireView().findViewById<TextView>(R.id.connectNest).text = getString(R.string.ConnectNest)
            requireView().findViewById<LinearLayout>(R.id.nest_list_container).visibility = View.GONE
        }
    }

    /**
     * Called by the list adapter; forwards the chosen Nest location id and its bound local
     * location to the host.
     */
    override fun showOtherFragment(nestLocationId: Int,bindedLocation:String) {
        changeNestLocation(nestLocationId,bindedLocation)
    }


}
