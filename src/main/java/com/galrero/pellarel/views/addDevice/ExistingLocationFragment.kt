/*
 * Shows the list of existing locations passed in through the fragment arguments and, when one is
 * picked, registers a device to that location over the network. newInstance puts the list into the
 * arguments, onCreate reads it back, and onViewCreated binds it to a RecyclerView whose adapter is
 * given this fragment as its ExistingLocation callback. redirectFromExistingLocation keeps the
 * chosen id and calls addDevice, which makes the request on an IO thread and handles the reply on
 * the main thread. On success the ids and key are saved in shared preferences and the host
 * AddDeviceActivity moves to the connection screen; otherwise a toast is shown.
 */
package com.galrero.pellarel.views.addDevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.data.remote.model.AddDeviceRequest
import com.galrero.pellarel.data.remote.model.AddDeviceResponse
import com.galrero.pellarel.databinding.FragmentExistingLocationBinding

import dagger.hilt.android.AndroidEntryPoint

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@AndroidEntryPoint
class ExistingLocationFragment : Hilt_ExistingLocationFragment(), ExistingLocation {
    /**
     * Set in onCreateView and cleared in onDestroy; the binding getter's !! throws if it is read
     * outside that window.
     */
    private var _binding: FragmentExistingLocationBinding? = null
    private val binding: FragmentExistingLocationBinding get() = _binding!!

    /**
     * Stays empty when the fragment has no arguments, and then setupRecyclerView attaches nothing.
     */
    var mGetLocationsItem: ArrayList<GetLocationsItem> = ArrayList()
    /**
     * Kept as a field so that onAddDevice, which only receives the response, can save the chosen
     * id.
     */
    var locationId: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Expects the list stored by newInstance under the same key.
        arguments?.let {
            mGetLocationsItem =
                it.getSerializable(ARG_PARAM_EXISTING_LOCATION_FRAGMENT_MODEL) as ArrayList<GetLocationsItem>

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExistingLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this fragment restores its title and hidden skip
        // button on the host activity's toolbar.
        setupToolbar()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }


    private fun setupRecyclerView() {
        // With an empty list the RecyclerView gets no layout manager or adapter, so nothing is
        // shown.
        if (mGetLocationsItem.size > 0) {
            val mLayoutManager =
                LinearLayoutManager(requireActivity().applicationContext)
            val adapter = ExistingLocationAdapter(this)
            adapter.updateLocationItems(mGetLocationsItem)
            binding.fragmentExistingLocationRecycler.apply {
                layoutManager = mLayoutManager
                itemAnimator = DefaultItemAnimator()
                this.adapter = adapter
            }
        }
    }

    private fun setupToolbar() {
        (activity as AddDeviceActivity).binding.addDeviceToolbar.apply {
            text = requireContext().getString(R.string.select_location)
            setSkipVisibility(View.GONE)
            setOnBackButtonClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    /**
     * Called with the picked location's id through the ExistingLocation interface given to the
     * adapter.
     */
    override fun redirectFromExistingLocation(locationId: String) {
        this.locationId = locationId
        addDevice(locationId)
    }

    //Api Section - Start

    private fun addDevice(locationId: String) {
        // When offline, the user is redirected and no progress or request is started.
        if (!isNetworkConnected) {
            RedirectUtils.redirectToNoInternetPage(activity)

            return
        }
        showBlockingProgress()
        val request = AddDeviceRequest(locationId)
        // observeOn delivers the result and any error on the main thread, and subscribeOn runs the
        // call on the IO scheduler wherever it sits in the chain.
        val observable = mLocationWebService.addDevice(
            mSharedPreferenceUtils.systemKey,
            request
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnTerminate {
                // Runs on both success and error, so the progress is always hidden once the call
                // ends.
                dismissBlockingProgress()
            }

        observable.subscribe(
            { addDeviceResponse -> onAddDevice(addDeviceResponse) },
            { error ->
                ErrorUtils.handleError(
                    activity,
                    error
                )
            }
        )
    }

    private fun onAddDevice(addDeviceResponse: AddDeviceResponse) {
        // Both checks must pass; a success flag with null results falls to the toast branch.
        if (addDeviceResponse.isSuccess && addDeviceResponse.results != null) {

            mSharedPreferenceUtils.locationID = locationId
            addDeviceResponse.results?.name?.let {
                mSharedPreferenceUtils.deviceID = it
            }
            addDeviceResponse.results?.activeKey?.let {
                mSharedPreferenceUtils.activeKey = it
            }

            // Preferences are saved in any case, but navigation happens only while the view exists
            // and the fragment is resumed.
            if (view != null && isResumed) {
                // onNext arrives before doOnTerminate fires, so the progress is hidden here before
                // navigating.
                dismissBlockingProgress()
                (requireActivity() as AddDeviceActivity).redirectToConnectionFragment()
            }
        } else {
            dismissBlockingProgress()
            // Shows the server's results.message if present, otherwise the default add-device
            // error string.
            activity?.showToast(
                addDeviceResponse.results?.message?.run {
                    this
                } ?: getString(R.string.add_device_default_error)
            )
        }
    }


    private fun onAddLocationError(throwable: Throwable) {
        throwable.message?.let { message -> activity?.showToast(message) }
    }


    //Api Section - End


    companion object {

        /**
         * Key shared by newInstance and onCreate.
         */
        private const val ARG_PARAM_EXISTING_LOCATION_FRAGMENT_MODEL = "ExistingLocationFragmentModel"


        /**
         * Puts the list in the arguments, which the framework restores when the fragment is
         * recreated.
         */
        fun newInstance(mGetLocationsItem: ArrayList<GetLocationsItem>) =
            ExistingLocationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        ARG_PARAM_EXISTING_LOCATION_FRAGMENT_MODEL,
                        mGetLocationsItem
                    )
                }
            }
    }
}
