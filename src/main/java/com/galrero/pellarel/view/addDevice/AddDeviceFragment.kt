/*
 * Drives the add-location step of the add-device flow: the user types a zip code or fills it from
 * the device location, and Next sends it to the location web service. A text watcher keeps Next
 * enabled only while the field has text, and a GPS event from the host activity fills the field. A
 * successful create saves the device id and active key to preferences, then the host callback
 * moves on to the connection screen. The host, taken in onAttach, must implement
 * AddDeviceCallBack.
 */
package com.galrero.pellarel.view.addDevice

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.galrero.pellarel.R
import com.galrero.pellarel.api.response.AddDeviceResponse
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.model.location.CreateLocation
import com.galrero.pellarel.model.location.getLocation.GetLocationsItem
import com.galrero.pellarel.model.mqtt.EventLoadLocations
import com.galrero.pellarel.utils.GPSUtils.GPSResponseEvent
import com.galrero.pellarel.utils.TooltipHelper
import com.galrero.pellarel.utils.handleError
import com.trello.rxlifecycle.FragmentEvent
import com.trello.rxlifecycle.RxLifecycle

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import unnamed.Utils

class AddDeviceFragment : BaseFragment() {
    /**
     * Host taken in onAttach; forward navigation out of this screen goes through it.
     */
    var addDeviceCallBack: AddDeviceCallBack? = null
    /**
     * Saved locations read from local storage by hideExistingLocation; stays null when storage has
     * no results or no location list.
     */
    var mGetLocationsItem: ArrayList<GetLocationsItem>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_add_location, container, false)
    }

    var mWatcher: TextWatcher = object : TextWatcher {

        override fun afterTextChanged(s: Editable) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        // Runs on every edit. Clearing a value that starts with a space, e.g. " 9", fires this
        // listener again with empty text, which disables Next.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            checkValidation()
            if (view!!.findViewById<EditText>(R.id.addLocationZipCodeEdit).text.toString().startsWith(" ")) {
                view!!.findViewById<EditText>(R.id.addLocationZipCodeEdit).setText("")
            }
        }
    }

    /**
     * Enables Next with the active drawable when the field has any text, spaces included,
     * otherwise disables it with the disabled drawable; returns that state.
     */
    fun checkValidation(): Boolean {
        if (TextUtils.isEmpty(view!!.findViewById<EditText>(R.id.addLocationZipCodeEdit).text.toString())) {
            view!!.findViewById<TextView>(R.id.addLocationNextTxt).isEnabled = false
            view!!.findViewById<TextView>(R.id.addLocationNextTxt)
                .setBackground(ContextCompat.getDrawable(activity!!, R.drawable.background_disable_button))
            return false
        } else {
            view!!.findViewById<TextView>(R.id.addLocationNextTxt).isEnabled = true
            view!!.findViewById<TextView>(R.id.addLocationNextTxt).setBackground(
                ContextCompat.getDrawable(
                    activity!!,
                    R.drawable.welcome_create_account
                )
            )
            return true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context has to implement AddDeviceCallBack; the result is forced non-null, so a
        // null result throws here.
        addDeviceCallBack = context.castOrThrow<AddDeviceCallBack>(AddDeviceCallBack::class.java)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PellaRelApplication.getComponent()!!.inject(this)

        setupIndicator()


        view!!.findViewById<TextView>(R.id.addLocationNextTxt).setOnClickListener {
            onNextClick()
        }
        // The activity resolves the zip from the device location; the answer arrives later as a
        // GPSResponseEvent.
        view!!.findViewById<TextView>(R.id.addLocationCurrentLocationText).setOnClickListener {
            (activity as AddDeviceActivity).checkPermissionAndFetchLocationZip()
        }
        view!!.findViewById<TextView>(R.id.addLocationExistingLoc).setOnClickListener {
            onClickExistingLocation()
        }
        view!!.findViewById<EditText>(R.id.addLocationZipCodeEdit)
            .setOnEditorActionListener(TextView.OnEditorActionListener { v, id, event ->
                //Edit Action Go or Done
                if (id == EditorInfo.IME_ACTION_GO || id == EditorInfo.IME_ACTION_DONE) {
                    onNextClick()
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs after onNextClick.
                return@OnEditorActionListener false
            })

        hideExistingLocation()

        view!!.findViewById<ImageView>(R.id.img_tooltip).setOnClickListener {
            TooltipHelper.getTooltipBuilder(
                activity as AddDeviceActivity,
                view!!.findViewById<ImageView>(R.id.img_tooltip), R.string.add_location_tooltip
            )
                .show()
        }
        // Attached only now, so checkValidation first runs on the first edit and Next keeps its
        // layout state until then.
        view!!.findViewById<EditText>(R.id.addLocationZipCodeEdit).addTextChangedListener(mWatcher)
        mSharedPreferenceUtils.clearProvisionParams()
        // setFilters replaces any input filters from the layout with the emoji filter alone.
        view!!.findViewById<EditText>(R.id.addLocationZipCodeEdit).setFilters(arrayOf<InputFilter>(Utils.EMOJI_FILTER))

    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).findViewById<TextView>(R.id.addDeviceTitle).text =
            ""
        (activity as AppCompatActivity).findViewById<TextView>(R.id.addDeviceSkip).visibility = View.GONE

        (activity as AppCompatActivity).findViewById<ImageView>(R.id.addDeviceBack).setOnClickListener {
            activity?.onBackPressed()
        }

    }

    override fun onResume() {
        super.onResume()
        // The toolbar belongs to the activity, so its blank title, hidden skip and back handler
        // are reapplied each time this screen resumes.
        setupToolbar()
    }


    /**
     * Does nothing when no saved locations were loaded or the list is empty.
     */
    private fun onClickExistingLocation() {
        if (mGetLocationsItem != null) {
            if (mGetLocationsItem!!.size > 0) {
                addDeviceCallBack!!.redirectToExistingLocation(mGetLocationsItem!!)
            }
        }
    }

    /**
     * Hides the existing-location link when storage has no results, no location list or an empty
     * one; otherwise the link stays and the list is kept for onClickExistingLocation.
     */
    private fun hideExistingLocation() {
        if (mFileLocalStorage!!.getLocationData().results != null) {
            if (mFileLocalStorage!!.getLocationData().results.locations != null) {
                mGetLocationsItem = mFileLocalStorage!!.getLocationData().results.locations
                if (mGetLocationsItem != null) {
                    if (mGetLocationsItem!!.isEmpty()) {
                        view!!.findViewById<TextView>(R.id.addLocationExistingLoc).visibility = View.GONE
                    }
                }
            } else {
                view!!.findViewById<TextView>(R.id.addLocationExistingLoc).visibility = View.GONE
            }
        } else {
            view!!.findViewById<TextView>(R.id.addLocationExistingLoc).visibility = View.GONE
        }
    }

    /**
     * Marks the location step as current: its label at full opacity with the unfilled icon,
     * connection and personalization at 0.6 with the empty icon.
     */
    private fun setupIndicator() {
        view!!.findViewById<View>(R.id.addLocationIndicator).findViewById<View>(R.id.indicatorViewFirst).alpha = 0.6f
        view!!.findViewById<View>(R.id.addLocationIndicator).findViewById<View>(R.id.indicatorViewFirst)
            .setBackgroundColor(ContextCompat.getColor(activity as AddDeviceActivity, R.color.white))
        view!!.findViewById<View>(R.id.addLocationIndicator).findViewById<TextView>(R.id.indicatorLocationText).alpha =
            1.0f
        view!!.findViewById<View>(R.id.addLocationIndicator).findViewById<ImageView>(R.id.indicatorLocationImg)
            .setImageResource(R.drawable.ic_page_indicator_unfilled)
        view!!.findViewById<View>(R.id.addLocationIndicator).findViewById<TextView>(R.id.indicatorConnectionText).alpha =
            0.6f
        view!!.findViewById<View>(R.id.addLocationIndicator).findViewById<ImageView>(R.id.indicatorConnectionImg)
            .setImageResource(R.drawable.ic_page_indicator_empty)

        view!!.findViewById<View>(R.id.addLocationIndicator).findViewById<TextView>(R.id.indicatorPersonalizationText).alpha =
            0.6f
        view!!.findViewById<View>(R.id.addLocationIndicator).findViewById<ImageView>(R.id.indicatorPersonalizationImg)
            .setImageResource(R.drawable.ic_page_indicator_empty)
        view!!.findViewById<View>(R.id.addLocationIndicator).findViewById<TextView>(R.id.indicatorViewTitle)
            .setText(R.string.add_location_title)

    }

    private fun onNextClick() {
        val zipCode = view!!.findViewById<EditText>(R.id.addLocationZipCodeEdit).text.toString()
        // Trimming drops leading and trailing chars up to ' ', so "  12345 " is sent as "12345";
        // all-blank input shows an error and sends nothing.
        if (zipCode.trim { it <= ' ' }.isEmpty()) {
            view!!.findViewById<EditText>(R.id.addLocationZipCodeEdit).setError("Please add Zip code.")
            return
        }

        showBlockingProgress()
        val location = CreateLocation()
        location.zipcode = view!!.findViewById<EditText>(R.id.addLocationZipCodeEdit).text.toString().trim { it <= ' ' }
        location.timezonegmtoffset = location.timeZone

        // Runs on the IO scheduler and answers on the main thread; it is unsubscribed on PAUSE, so
        // a response after the fragment pauses is dropped. doOnTerminate hides the progress on
        // both success and error.
        mLocationWebService.addLocation(mSharedPreferenceUtils.systemKey!!, location)!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
            .doOnTerminate { dismissBlockingProgress() }
            .subscribe({ this.onAddDevice(it) }) {
                // Error path hides the progress, then onAddLocationError and handleError report
                // the throwable.
                dismissBlockingProgress()
                onAddLocationError(it)
                handleError(activity, it)
            }
    }

    private fun onAddDevice(addDeviceResponse: AddDeviceResponse) {
        if (addDeviceResponse.isSuccess) {
            // Saved before the view check, so both values persist even when navigation is skipped.
            mSharedPreferenceUtils.deviceID = addDeviceResponse.results!!.name!!
            mSharedPreferenceUtils.activeKey = addDeviceResponse.results!!.activeKey!!
            // The locations reload event and navigation happen only while the view exists and the
            // fragment is resumed.
            if (view != null && isResumed) {
                eventBus.post(EventLoadLocations())
                dismissBlockingProgress()
                navigationToConnection()
            }
        } else {
            dismissBlockingProgress()
            // On failure the server message is shown; results and its message are forced non-null.
            Toast.makeText(activity, "" + addDeviceResponse.results!!.message!!, Toast.LENGTH_SHORT).show()
        }
    }

    private fun navigationToConnection() {
        addDeviceCallBack!!.redirectToConnectionFragment()
    }

    private fun onAddLocationError(throwable: Throwable) {
        dismissBlockingProgress()
        handleError(activity, throwable)
    }


    /**
     * No thread mode is given, so the bus calls this on the posting thread. A null zip only hides
     * the progress; otherwise any earlier field error is cleared and the zip filled in, which
     * fires the watcher.
     */
    @Subscribe
    fun onEventMainThread(event: GPSResponseEvent) {
        dismissBlockingProgress()
        if (event.zipCode != null) {
            view!!.findViewById<EditText>(R.id.addLocationZipCodeEdit).error = null
            view!!.findViewById<EditText>(R.id.addLocationZipCodeEdit).setText(event.zipCode)
        }

    }

    companion object {
        fun newInstance(): AddDeviceFragment {
            val addDeviceFragment = AddDeviceFragment()
            return addDeviceFragment
        }
    }


}
