/*
 * Shows the locally stored locations in a vertical list so the user can pick the one a nest
 * location is bound to, then sends that choice to the server. newInstance packs the nest location
 * id and the currently bound location id into the arguments, and onCreate reads them back into
 * fields. The adapter starts from the same bound id and reports each tap through
 * onClickNestLocation, which overwrites bindedLocation. changeLocation, which the layout can reach
 * through the binding variable set in onCreateView, turns the latest selection into a bind or
 * unbind request.
 */
package com.galrero.pellarel.view.nest

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.databinding.FragmentNestLocationBinding
import com.galrero.pellarel.model.location.getLocation.GetLocationsItem
import com.galrero.pellarel.model.nest.BindUnbindNestLocation
import com.galrero.pellarel.utils.handleError
import com.trello.rxlifecycle.FragmentEvent
import java.util.ArrayList
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NestLocationsFragment : BaseFragment(), NestLocationAdapter.NestLocationListioner {
    /**
     * Stays 0 when no arguments were supplied.
     */
    var nestLocationId = 0
    /**
     * An empty string means no location is selected. onClickNestLocation replaces it on every tap.
     */
    var bindedLocation = ""
    private var binding: FragmentNestLocationBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.arguments?.let {
            nestLocationId = it.getInt(nestLocationIdString, 0)
            bindedLocation = it.getString(bindedLocationString, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nest_location, container, false)
        binding?.nestLocationFragment = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.nestLocationsRecyclerView?.layoutManager = LinearLayoutManager((activity as Context?))

        // The adapter gets bindedLocation so it can start from the current selection. The activity
        // must be a NestActivity, or this cast throws ClassCastException.
        val adapter = NestLocationAdapter(getLocationFromCatch(), activity as NestActivity, this, bindedLocation)
        binding?.nestLocationsRecyclerView?.adapter = adapter
    }

    override fun onClickNestLocation(bindedLocation: String) {
        this.bindedLocation = bindedLocation
    }

    /**
     * An empty selection goes out as a null pellarelLocationId, not an empty string. For example,
     * newInstance(7, "") followed by changeLocation sends nestLocationId 7 with a null location
     * id.
     */
    fun changeLocation() {
        showBlockingProgress()
        var location = BindUnbindNestLocation()
        if (bindedLocation.isEmpty())
            location.pellarelLocationId = null
        else
            location.pellarelLocationId = bindedLocation
        location.nestLocationId = nestLocationId
        userWebServiceManager.bindUnbindNestLocation(location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .doOnTerminate { dismissBlockingProgress() }
                .subscribe({ response ->
                    if (!response.success) {
                        // An unsuccessful response still arrives on the success path, so only its
                        // message is shown to the user. A missing message produces an empty toast.
                        Toast.makeText(activity, response.results?.message, Toast.LENGTH_LONG).show()
                    }
                    dismissBlockingProgress()
                }, { e ->
                    dismissBlockingProgress()
                    handleError(activity as Activity?, e, false)
                })
    }

    /**
     * Reads the whole cached location data from local storage and returns only its locations list.
     */
    private fun getLocationFromCatch(): ArrayList<GetLocationsItem> {
        var result = mFileLocalStorage.getLocationData().results
        return result.locations
    }

    companion object {
        @JvmStatic
        var nestLocationIdString = "nestLocationIdString"
        var bindedLocationString = "bindedLocation"

        /**
         * The values travel in the arguments bundle under the companion keys, so onCreate can
         * restore them.
         */
        fun newInstance(nestLocationId: Int, bindedLocation: String) =
                NestLocationsFragment().apply {
                    arguments = Bundle().apply {
                        putInt(nestLocationIdString, nestLocationId)
                        putString(bindedLocationString, bindedLocation)
                    }
                }
    }
}
