/*
 * Lets the user pick a temperature display unit from a checkable list, then saves the choice on
 * the server and refreshes the stored profile. setupView fills the list from TemperatureUnit and
 * checks the saved unit. A tap in onItemClick moves the check mark and starts a coroutine request
 * through apiCallForGeneralSetting. If that request succeeds, getUserInfoAfterUnitChange fetches
 * the user with RxJava, writes the fields to shared preferences, posts an event and goes back.
 * While a request runs, the back button in the activity's shared toolbar is disabled, and the
 * failure branches turn it back on.
 */
package com.galrero.pellarel.views.accountSetting

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.whenResumed
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.showSnackbar
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.TemperatureUnit
import com.galrero.pellarel.data.models.eventBus.TemperatureUnitSwitchingEvent
import com.galrero.pellarel.databinding.SettingsCheckableListBinding
import com.galrero.pellarel.views.base.BaseFragment
import com.galrero.pellarel.views.custom.checkableList.CheckableListAdapter
import com.galrero.pellarel.views.custom.checkableList.CheckableListCallBack
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * The adapter calls getCheckedPosition to learn which row to draw as checked, and it reports taps
 * through onItemClick.
 */
class TemperatureUnitsFragment : BaseFragment(), CheckableListCallBack {

    private var _binding: SettingsCheckableListBinding? = null
    /**
     * This is only valid between onCreateView and onDestroy, which clears _binding; reading it at
     * any other time makes the !! throw a NullPointerException.
     */
    internal val binding: SettingsCheckableListBinding get() = _binding!!
    private var temperatureUnitsAdapter: CheckableListAdapter? = null
    /**
     * Entries are indexed by TemperatureUnit.position, so a row index maps straight back to a
     * unit.
     */
    private var optionsList: ArrayList<String> = ArrayList()
    private var isCelsius = true
    /**
     * A value of -1 means no row is checked yet; onItemClick skips refreshing the old row when it
     * is negative.
     */
    private var positionChecked = -1
    private var oldPositionChecked = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = SettingsCheckableListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }


    private fun setupView() {

        for (unit in TemperatureUnit.values())
            // add(index, …) inserts at unit.position, so each unit's position must be no larger
            // than the list size when that unit is reached, or add throws
            // IndexOutOfBoundsException.
            optionsList.add(unit.position, resources.getString(unit.longTitle)) /*fetching options from TemperatureUnit*/

        // Only the exact string "Celsius" counts as Celsius; any other stored value, null
        // included, checks Fahrenheit.
        isCelsius = mSharedPreferenceUtils.getTemperatureDisplayUnit() == "Celsius"
        positionChecked = if (isCelsius) TemperatureUnit.CELSIUS.position
        else TemperatureUnit.FAHRENHEIT.position /*checking the saved unit on start*/

        // positionChecked is set above before the adapter gets its data, because the adapter reads
        // it through getCheckedPosition while binding rows.
        temperatureUnitsAdapter = CheckableListAdapter(this)
        binding.checkableRecycleView.layoutManager = LinearLayoutManager(activity)
        binding.checkableRecycleView.adapter = temperatureUnitsAdapter
        temperatureUnitsAdapter?.updateData(optionsList)
    }

    override fun onResume() {
        super.onResume()
        // The toolbar belongs to the activity and is shared, so this screen sets its title and
        // back behaviour again on every resume.
        setupToolbar()
    }

    private fun setupToolbar() {
        (activity as AccountSettingActivity).binding.singleToolbar.apply {
            setSkipVisibility(View.GONE)
            setText(getString(R.string.general_setting_temperature_unit))
            setBackEnabled(true)
            setOnBackButtonClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setTemperatureUnit(isCelsiusSetting: Boolean) {
        isCelsius = isCelsiusSetting
        // These strings are the same values that setupView compares against when the screen is
        // reopened.
        apiCallForGeneralSetting(if (isCelsius) "Celsius" else "Fahrenheit")
    }

    override fun onItemClick(position: Int) {
        // For example, if row 0 is checked and row 1 is tapped, old becomes 0 and new becomes 1,
        // and both rows rebind. Tapping the row that is already checked still sends the request.
        oldPositionChecked = positionChecked   // track old position before changing
        positionChecked = position
        temperatureUnitsAdapter?.notifyItemChanged(position)  // update new
        if (oldPositionChecked >= 0)
            temperatureUnitsAdapter?.notifyItemChanged(oldPositionChecked) // update old
        setTemperatureUnit(position == TemperatureUnit.CELSIUS.position)

    }

    override fun getCheckedPosition(): Int {
        return positionChecked
    }


    private fun apiCallForGeneralSetting(displayUnit: String) {
        // Back is disabled so the user cannot leave mid-save; the Error branch, the success=false
        // branch and the Rx error handler re-enable it.
        showBlockingProgress()
        (activity as AccountSettingActivity).binding.singleToolbar.setBackEnabled(false)
        lifecycle.coroutineScope.launch {
            val request = Models.GeneralSettingRequest()
            request.temperatureDispalyUnit = displayUnit
            request.userId = mSharedPreferenceUtils.getUserID()
            // onCompletion dismisses the progress indicator when the flow ends, whether it fails
            // or not; the success branch shows it again for the follow-up call.
            val generalSettingFlow = userWebServiceManager.generalSetting(request)
                .onCompletion { dismissBlockingProgress() }
            // Collecting inside whenResumed on the view's lifecycle suspends collection while the
            // view is not resumed.
            val owner = viewLifecycleOwner
            // collect the result only while the view is resumed
            owner.lifecycle.coroutineScope.launch {
                owner.lifecycle.whenResumed {
                    generalSettingFlow.collect { result ->
                        when (result) {
                            is Result.Success -> {
                                // The server can answer with success=false. The snackbar only
                                // appears if it also sends a non-null message.
                                if (result.data.success) {
                                    showBlockingProgress()
                                    getUserInfoAfterUnitChange()
                                } else {
                                    (activity as AccountSettingActivity).binding.singleToolbar.setBackEnabled(true)
                                    result.data.results?.message?.let {
                                        binding.root.showSnackbar(it, Snackbar.LENGTH_LONG)
                                    }
                                }
                            }
                            is Result.Error -> {
                                dismissBlockingProgress()
                                (activity as AccountSettingActivity).binding.singleToolbar.setBackEnabled(true)
                                ErrorUtils.handleError(activity, result.exception)
                            }
                        }
                    }
                }
            }
        }
    }


    @SuppressLint("CheckResult")
    internal fun getUserInfoAfterUnitChange() {
        // The network call runs on the io scheduler and results arrive on the main thread.
        // doOnTerminate hides the progress indicator on success or error. bindUntilEvent(PAUSE)
        // ends the subscription when the fragment pauses, so no later callback runs.
        userWebServiceManager.getUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { dismissBlockingProgress() }
            .compose(bindUntilEvent(FragmentEvent.PAUSE))
            .subscribe(
                { result ->
                    if (result.isSuccess) {
                        // If results or temperatureDisplayUnit is null, nothing below runs: no
                        // preferences are saved, no event is posted and the screen does not close.
                        showBlockingProgress()
                        result.results?.run {
                            temperatureDisplayUnit?.let { temperatureDisplayUnit ->
                                mSharedPreferenceUtils.apply {
                                    setUserFirstName(firstName)
                                    setUserLastName(lastName)
                                    setAccountID(accountId.toString())
                                    setEmailNotification(isAllowEmailNotifications)
                                    setAlertEmail(isAllowProductAlertEmail)
                                    setAlertTextMsg(isAllowProductAlertTextMessage)
                                    setPushNotifications(isAllowPushNotifications)
                                    setOfferEmail(isAllowSpecialOfferEmails)
                                    setOfferTextMsg(isAllowSpecialOfferTextMessage)
                                    setTextNotification(isAllowTextNotifications)
                                    setConnected(isConnected)
                                    setUserEmail(email ?: "")
                                    setIsUserPhoneAuthenticate(isPhoneVerified)
                                    setUserPhoneNo(phoneNumber ?: "")
                                    setReceiveMarketingMsg(isReceiveMarketingMessages)
                                    setReportState(isReportState)
                                    // The unit is taken from the server's reply rather than from
                                    // the local choice, and it is the value setupView reads next
                                    // time.
                                    setTemperatureDisplayUnit(temperatureDisplayUnit.toString())

                                    // save complete User Info API data
                                    setUserID(userId.toString())
                                }

                                // Subscribers on the event bus are told the unit changed, so they
                                // can redraw temperatures.
                                eventBus.post(TemperatureUnitSwitchingEvent())
                                firebaseAnalyticsManager.navMenuChangeTempUnit(
                                    "NAV_MENU_CHANGE_TEMP_UNIT", temperatureDisplayUnit.toString()
                                )

                                dismissBlockingProgress()
                                // Leaves the screen once the save is done; requireActivity throws
                                // if the fragment is already detached.
                                requireActivity().onBackPressedDispatcher.onBackPressed()
                            }
                        }
                    } else {
                        (activity as AccountSettingActivity).binding.singleToolbar.setBackEnabled(true)
                        // A reply with isSuccess false only shows a snackbar; the progress
                        // indicator is already handled by doOnTerminate.
                        Snackbar.make(binding.root, R.string.error_in_fetching_user_details, Snackbar.LENGTH_LONG).show()
                    }
                }
            ) { error ->
                (activity as AccountSettingActivity).binding.singleToolbar.setBackEnabled(true)
                dismissBlockingProgress()
                ErrorUtils.handleError(activity, error)
            }
    }
}
