/*
 * Builds the general settings screen shown inside AccountSettingActivity, with rows for
 * temperature unit, fingerprint login, stored PellaRel and router Wi-Fi lists, and dark mode.
 * onCreateView creates both bindings, onViewCreated fills the rows and attaches listeners, and
 * onDestroyView nulls the bindings, so the non-null getters work only between those calls.
 * Switching fingerprint on saves the preference only when stored encrypted credentials exist;
 * otherwise it offers a logout that calls the web service and passes the result to the activity.
 * Each resume reapplies the activity's toolbar and logs an analytics event.
 */
package com.galrero.pellarel.views.accountSetting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.core.enums.LogoutReason
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.databinding.FragmentGeneralSettingBinding
import com.galrero.pellarel.databinding.SettingsLabeledTextviewBinding
import com.galrero.pellarel.views.fingerPrint.FingerPrintManager
import com.galrero.pellarel.views.storeSSID.StoreSSIDActivity
import com.trello.rxlifecycle3.android.FragmentEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@AndroidEntryPoint
class GeneralSettingFragment : Hilt_GeneralSettingFragment() {

    /**
     * Both bindings are null outside the view lifecycle; the getters below throw through !! if
     * read after onDestroyView.
     */
    private var _binding: FragmentGeneralSettingBinding? = null
    private var _labeledTextViewBinding: SettingsLabeledTextviewBinding? = null

    private var mFingerPrintManager: FingerPrintManager? = null
    private val binding
        get() = _binding!!
    private val labeledTextViewBinding
        get() = _labeledTextViewBinding!!

    companion object {
        fun newInstance(): GeneralSettingFragment {
            return GeneralSettingFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGeneralSettingBinding.inflate(inflater, container, false)
        // The temperature row is an included layout, so its binding is reached through the main
        // binding and kept here only as a shortcut.
        _labeledTextViewBinding = binding.generalSettingTemperatureUnits
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
        firebaseAnalyticsManager.navMenuGeneralSettings()

    }

    override fun onDestroyView() {
        // Dropping both references stops the fragment from holding the destroyed view tree.
        _labeledTextViewBinding = null
        _binding = null
        super.onDestroyView()
    }

    private fun setupView() {
        labeledTextViewBinding.settingLayout.setOnClickListener {
            (activity as AccountSettingActivity).redirectToTemperatureUnits()
        }
        labeledTextViewBinding.settingLabel.setText(R.string.general_setting_temperature_unit)
        // Any stored value other than exactly "Celsius" shows Fahrenheit.
        if (mSharedPreferenceUtils.getTemperatureDisplayUnit() == "Celsius") {
            labeledTextViewBinding.settingValue.setText(R.string.temperature_unit_celsius_full)
        }else {
            labeledTextViewBinding.settingValue.setText(R.string.temperature_unit_fahrenheit_full)
        }
        // A new manager is made each time the view is created; when fingerprint is not possible
        // the row is hidden, but its listener is still attached below.
        mFingerPrintManager = FingerPrintManager(requireActivity())
        if (mFingerPrintManager!!.checkFingerPrintPossible()) {
            binding.generalSettingFingerPrint.visible()
            binding.generalSettingFingerPrint.settingsSwitchDescription.gone()
            // The saved state is applied before the listener is attached at the next step, so
            // restoring it neither writes the preference back nor runs the credential check.
            binding.generalSettingFingerPrint.setChecked(mSharedPreferenceUtils.isFingerPrintEnable())
        } else {
            binding.generalSettingFingerPrint.gone()
        }
        binding.generalSettingFingerPrint.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Fingerprint login needs stored encrypted credentials; otherwise offer to log out
                if (mSharedPreferenceUtils.keyStoreUserNameIV!!.isEmpty() ||
                    mSharedPreferenceUtils.keyStoreUserNameChiper!!.isEmpty() ||
                    mSharedPreferenceUtils.keyStorePasswordIV!!.isEmpty() ||
                    mSharedPreferenceUtils.keyStorePasswordChiper!!.isEmpty()
                ) {
                    // The switch is put back off first, so it is not left showing enabled while
                    // credentials are missing.
                    binding.generalSettingFingerPrint.setChecked(false)
                    MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
                        .setTitle(getString(R.string.fingerprint_logout_title))
                        .setCancelable(false)
                        .setMessage(getString(R.string.fingerprint_logout_message))
                        .setPositiveButton(R.string.fingerprint_logout_ok) { dialog, _ ->
                            dialog.dismiss()
                            // Logging out with ACCOUNT_UPDATE lets the activity clear the session
                            // for that reason.
                            logout(LogoutReason.ACCOUNT_UPDATE)
                        }
                        .setNegativeButton(
                            R.string.fingerprint_logout_cancel
                        ) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                } else {
                    // Reached only when all four stored IV and cipher values are non-empty; a null
                    // value among them would throw at the !! checks.
                    mSharedPreferenceUtils.setIsFingerPrintEnable(true)
                }
            } else {
                mSharedPreferenceUtils.setIsFingerPrintEnable(false)
            }
        }
        binding.generalSettingStoredPellarel.settingValue.setText(R.string.pellarel_wifi_connections)
        binding.generalSettingStoredPellarel.root.setOnClickListener {
            // Both rows open StoreSSIDActivity. IS_ROUTER_LIST picks the list: false for PellaRel
            // Wi-Fi, true for home routers.
            requireActivity().startActivity(
                Intent(activity, StoreSSIDActivity::class.java).putExtra(
                    "IS_ROUTER_LIST", false
                )
            )
        }
        // Same target as the row above, with the flag set to true to show the router list.
        binding.generalSettingStoredRouters.settingValue.setText(R.string.home_wifi_connections)
        binding.generalSettingStoredRouters.root.setOnClickListener {
            requireActivity().startActivity(
                Intent(activity, StoreSSIDActivity::class.java).putExtra(
                    "IS_ROUTER_LIST", true
                )
            )
        }
        binding.generalSettingDarkMode.settingLayout.setOnClickListener {
            (activity as AccountSettingActivity).redirectToDarkModeSettings()
        }

        binding.generalSettingDarkMode.settingLabel.setText(R.string.dark_mode_settings)
        // The label comes from the labelResId of the saved dark mode setting.
        binding.generalSettingDarkMode.settingValue.setText(mSharedPreferenceUtils.getDarkModeSetting().labelResId)
    }

    private fun logout(logoutReason: LogoutReason) {
        showBlockingProgress()
        // The request runs on the io scheduler and delivers on the main thread; bindUntilEvent
        // disposes it when the fragment pauses, so a reply arriving after that reaches neither
        // callback.
        userWebServiceManager.getLogOut()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.PAUSE))
            .doOnTerminate {
                dismissBlockingProgress()
            }.subscribe(
                {
                    dismissBlockingProgress()
                    // The session is cleared only when the host is AccountSettingActivity;
                    // otherwise a successful logout changes nothing here.
                    if (activity is AccountSettingActivity) {
                        (activity as AccountSettingActivity).clearSessionData(logoutReason)
                    }
                },
                {
                    dismissBlockingProgress()
                    // Errors are handed to ErrorUtils with the current activity, which may be null
                    // if the fragment has detached.
                    ErrorUtils.handleError(activity, it)
                }
            )
    }

    /**
     * The toolbar belongs to the activity and is shared, so it is reset on every resume: skip
     * hidden, this screen's title, back enabled.
     */
    private fun setupToolbar() {
        (activity as AccountSettingActivity).binding.singleToolbar.setSkipVisibility(View.GONE)
        (activity as AccountSettingActivity).binding.singleToolbar.setText(getString(R.string.general_settings_title))
        (activity as AccountSettingActivity).binding.singleToolbar.setBackEnabled(true)
        (activity as AccountSettingActivity).binding.singleToolbar.setOnBackButtonClickListener {
            // Back goes through the dispatcher; the safe calls make it a no-op once the fragment
            // is detached.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

}
