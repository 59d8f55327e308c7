/*
 * Shows a card that either adds a device to a known location or starts the add-device flow from
 * scratch. The location item comes from the fragment arguments. When it has an itemId, the card
 * reads "add product" and a click posts an AddDeviceRequest with the stored system key. On
 * success, the location, device name and active key are saved to shared preferences and
 * AddDeviceActivity opens in add-to-location mode; on failure, the response message is toasted.
 * Without an itemId, the card reads "add location" and a click opens AddDeviceActivity with no
 * extras.
 */
package com.galrero.pellarel.view.location

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import com.galrero.pellarel.R
import com.galrero.pellarel.api.request.AddDeviceRequest
import com.galrero.pellarel.api.response.AddDeviceResponse
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.model.location.getLocation.GetLocationsItem
import com.galrero.pellarel.utils.handleError
import com.galrero.pellarel.view.addDevice.AddDeviceActivity
import com.trello.rxlifecycle.FragmentEvent
import com.trello.rxlifecycle.RxLifecycle
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AddEquipmentCardFragment : BaseFragment() {

    private var addEquipmentCardView: CardView? = null
    private var addProductText: TextView? = null
    /**
     * Stays null when the argument is absent or of another type; it decides both the label and the
     * click path.
     */
    var mGetLocationsItem: GetLocationsItem? = null

    var TAG: String = AddEquipmentCardFragment::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle: Bundle? = arguments
        if (bundle != null) {
            try {
                // The type check before the cast leaves the field null for a missing or null
                // argument; any exception while reading is only printed.
                if (bundle.containsKey(AddEquipmentCardFragment.ARG_PARAM1) && bundle.getSerializable(AddEquipmentCardFragment.ARG_PARAM1) is GetLocationsItem)
                    mGetLocationsItem = bundle.getSerializable(AddEquipmentCardFragment.ARG_PARAM1) as GetLocationsItem
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_add_equipment_card, container, false)
        addEquipmentCardView = view.findViewById<View>(com.galrero.econetconsumerandroid.R.id.addEquipmentCardView) as CardView
        addProductText = view.findViewById<View>(R.id.addProductText) as TextView
        // Allows the card to rise to twice its resting elevation, e.g. 4 becomes a maximum of 8.
        addEquipmentCardView!!.maxCardElevation = addEquipmentCardView!!.cardElevation * CardAdapter.MAX_ELEVATION_FACTOR
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here, before the click listener that uses the web service is attached.
        PellaRelApplication.component!!.inject(this)

        addEquipmentCardView!!.setOnClickListener {
            navigateToAddLocation()
        }


        // A null item and an item without an id both give the "add location" label.
        if (mGetLocationsItem?.itemId != null)
            addProductText?.text = resources.getString(R.string.add_product)
        else addProductText?.text = resources.getString(R.string.add_location)
    }

    private fun navigateToAddLocation() {

        // An id present sends the add-device request; otherwise the flow starts with no location
        // attached.
        mGetLocationsItem?.itemId?.let {
            addDevice(it)
        } ?: run {
            startActivity(Intent(activity, AddDeviceActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }

    }

    private fun addDevice(locationId: String) {
        showBlockingProgress()
        val request = AddDeviceRequest(locationId)
        // systemKey!! throws if no system key is stored; the request is dropped if the fragment
        // pauses first.
        mLocationWebService.addDevice(mSharedPreferenceUtils.systemKey!!, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .doOnTerminate { dismissBlockingProgress() }
                .subscribe({
                    onAddDevice(it, locationId)
                }) { throwable: Throwable ->
                    dismissBlockingProgress()
                    activity.handleError(throwable)
                }
    }

    private fun onAddDevice(addDeviceResponse: AddDeviceResponse, locationId: String) {
        // On success the results, name and activeKey are all unwrapped with !!, so a missing one
        // throws here.
        if (addDeviceResponse.isSuccess) {
            mSharedPreferenceUtils.locationID = locationId
            mSharedPreferenceUtils.deviceID = addDeviceResponse.results!!.name!!
            mSharedPreferenceUtils.activeKey = addDeviceResponse.results!!.activeKey!!
            dismissBlockingProgress()
            startActivity(Intent(activity, AddDeviceActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra(AddDeviceActivity.EXTRA_IS_FROM_ADD_PRODUCT_TO_LOCATION, true)
                    .putExtra(AddDeviceActivity.EXTRA_LOCATION_ID, locationId))

        } else
        {
            dismissBlockingProgress()
            // The failure path also assumes results and message are present; the "" + prefix makes
            // the message a String for the toast.
            Toast.makeText(activity, "" + addDeviceResponse.results!!.message!!, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {

        private const val ARG_PARAM1 = "AddEquipmentCardFragmentModel"

        /**
         * A null item is stored as a null Serializable, which fails the type check in onCreate and
         * gives the "add location" path.
         */
        fun newInstance(mGetLocationsItem: GetLocationsItem?): AddEquipmentCardFragment {
            val fragment = AddEquipmentCardFragment()
            val args = Bundle()
            args.putSerializable(ARG_PARAM1, mGetLocationsItem)
            fragment.arguments = args
            return fragment
        }
    }
}
