/*
 * Lists saved locations in the add-device flow and registers a device under the one the user
 * picks. newInstance stores the list as a Serializable argument, onCreate reads it back, and it
 * feeds ExistingLocationAdapter, which gets this fragment as its ExistingLocation listener. A pick
 * goes through redirectFromExistingLocation, which records the id and posts an AddDeviceRequest
 * behind a blocking progress. On success the location id, returned name and active key go into
 * shared preferences and the host opens the connection screen; on failure the server message is
 * shown as a toast.
 */
package com.galrero.pellarel.view.addDevice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.galrero.pellarel.R
import com.galrero.pellarel.api.request.AddDeviceRequest
import com.galrero.pellarel.api.response.AddDeviceResponse
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.model.location.getLocation.GetLocationsItem
import com.galrero.pellarel.utils.handleError
import com.galrero.pellarel.utils.isNetworkAvailable

import kotlinx.android.synthetic.main.activity_add_device.*
import kotlinx.android.synthetic.main.fragment_existing_location.*

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ExistingLocationFragment : BaseFragment(), ExistingLocation {

    /**
     * Kept as a field so onAddDevice can save the same id when the asynchronous response arrives.
     */
    var locationId:String=""
    var mGetLocationsItem:ArrayList<GetLocationsItem> = arrayListOf()
    var addDeviceCallBack: AddDeviceCallBack? = null
    /**
     * Held so onDestroy can unsubscribe and stop a pending response from reaching a destroyed
     * fragment.
     */
    private var addDeviceSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val model=it.getSerializable(ExistingLocationFragment.ARG_PARAM1)
            // Casts the Serializable back to the list type that newInstance stored; with no
            // arguments the list stays empty.
            mGetLocationsItem = model as ArrayList<GetLocationsItem>
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_existing_location, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.addDeviceCallBack = castOrThrow(context, AddDeviceCallBack::class.java)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection runs here, before any pick can reach addDevice and its use of
        // mLocationWebService and mSharedPreferenceUtils.
        PellaRelApplication.component!!.inject(this)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
      // With an empty list no layout manager or adapter is set, so the recycler shows nothing.
      if (mGetLocationsItem!!.size > 0)
      {
        val layoutManager = LinearLayoutManager(activity!!.applicationContext)
        fragmentExistingLocationRecycler.layoutManager = layoutManager
        fragmentExistingLocationRecycler.itemAnimator = DefaultItemAnimator()
        fragmentExistingLocationRecycler.adapter =
            ExistingLocationAdapter(activity, mGetLocationsItem!!,this)
      }
    }

    companion object {
        private var ARG_PARAM1 = "ExistingLocationFragmentModel"
        fun newInstance(mGetLocationsItem:ArrayList<GetLocationsItem>): ExistingLocationFragment {
            val fragment = ExistingLocationFragment()
            val args = Bundle()
            args.putSerializable(ARG_PARAM1, mGetLocationsItem)
            fragment.arguments = args
            return fragment
        }
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).addDeviceTitle.text = "Select Location"
        (activity as AppCompatActivity).addDeviceSkip.visibility = View.GONE
        (activity as AppCompatActivity).addDeviceBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs again on every resume because the toolbar views belong to the activity, and other
        // add-device screens change them.
        setupToolbar()
    }

    override fun onDestroy() {
        addDeviceSubscription?.unsubscribe()
        super.onDestroy()
    }

    override fun redirectFromExistingLocation(locationId: String) {
        this.locationId = locationId
        addDevice(locationId)
    }

    private fun addDevice( locationId: String) {
        // When offline, a toast is shown and neither a request nor the progress dialog starts.
        if (!isNetworkAvailable(activity as AddDeviceActivity)) {
            Toast.makeText(activity, "" + resources.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            return
        }

        val addDeviceRequest = AddDeviceRequest(
            locationId,

        )

        showBlockingProgress()
        // The system key must be present in preferences, or !! throws before the call is made; the
        // work subscribes on the IO scheduler and results arrive on the main thread.
        addDeviceSubscription = mLocationWebService.addDevice(mSharedPreferenceUtils.getSystemKey()!!, addDeviceRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnTerminate {
                // Runs after both success and error, so the dialog closes whichever callback
                // follows.
                dismissBlockingProgress()
            }.subscribe(
                { addDevice -> onAddDevice(addDevice) },
                { error -> handleError(activity, error) }
            )
    }

    private fun onAddDevice(addDeviceResponse : AddDeviceResponse) {
        if (addDeviceResponse.isSuccess) {
            mSharedPreferenceUtils.setLocationID(locationId)
            mSharedPreferenceUtils.setDeviceID(addDeviceResponse.results!!.name!!)
            mSharedPreferenceUtils.setActiveKey(addDeviceResponse.results!!.activeKey!!)
            // A response that arrives after the user has left still saves the ids but does not
            // redirect.
            if (view != null && isResumed) {
                dismissBlockingProgress()
                addDeviceCallBack!!.redirectToConnectionFragment()
            }
        } else {
            dismissBlockingProgress()
            Toast.makeText(activity, ""+addDeviceResponse.results!!.message!!, Toast.LENGTH_SHORT).show()
        }
    }
    private fun  onAddLocationError(throwable: Throwable) {
        Toast.makeText(activity, ""+throwable.message, Toast.LENGTH_SHORT).show()
    }
}
