/*
 * Bottom sheet for editing the email and text-message product alert choices of one shared account,
 * or for asking to unshare it. The account arrives through the fragment arguments and is unpacked
 * in onViewCreated, which must run before any other method because it sets sharedAccount and the
 * saved baseline in defaultNotificationSettings. Each toggle change compares the switches against
 * that baseline to enable or disable Save. Saving goes through the view model, and its reply is
 * passed to the parent as a fragment result. Unsharing skips the view model and hands the
 * account's userId straight to the parent.
 */
package com.galrero.pellarel.views.accountSharing

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.SpannableString
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.util.set
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels

import com.galrero.pellarel.R
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.accountSharing.SharedAccount
import com.galrero.pellarel.databinding.AccountShareNotificationSettingsBinding

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint
class AccountSharingBottomSheetSettings : Hilt_AccountSharingBottomSheetSettings() {
    private var _binding: AccountShareNotificationSettingsBinding? = null
    private val binding get() = _binding!!
    private val viewModel: NotificationSettingsViewModel by viewModels()
    /**
     * Set only from the arguments in onViewCreated; every other method depends on that assignment.
     */
    private lateinit var sharedAccount: SharedAccount
    @Inject
    lateinit var mSharedPreferenceUtils: SharedPreferenceUtils
    // Last saved alert settings, keyed by ALERT_EMAIL / ALERT_SMS
    private val defaultNotificationSettings = SparseBooleanArray()
    /**
     * REQUEST_KEY carries both outcomes, so a listener tells them apart by whether the bundle
     * holds EDIT_RESULT or UNSHARE_REQUEST. ALERT_EMAIL and ALERT_SMS are only slot keys into
     * defaultNotificationSettings.
     */
    companion object{
        private const val ACCOUNT_SETTINGS ="ACCOUNT_SETTINGS"
        const val REQUEST_KEY = "editAccount"
        const val UNSHARE_REQUEST = "unshareRequest"
        const val EDIT_RESULT = "editResult"
        const val ALERT_EMAIL = 1
        const val ALERT_SMS = 2

        // Stores the account under ACCOUNT_SETTINGS, which onViewCreated reads back with
        // BundleCompat.
        fun newInstance(sharedAccount:SharedAccount): AccountSharingBottomSheetSettings {
            val fragment = AccountSharingBottomSheetSettings()
            val args = Bundle()
            args.putParcelable(ACCOUNT_SETTINGS, sharedAccount)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AccountShareNotificationSettingsBinding.inflate(
            LayoutInflater.from(context), container, true
        )
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BundleCompat.getParcelable(requireArguments(), ACCOUNT_SETTINGS, SharedAccount::class.java)?.let { account ->
            sharedAccount = account
        }

        // The baseline starts as the server-side values, so Save stays disabled until a switch
        // differs from them.
        defaultNotificationSettings[ALERT_EMAIL] = sharedAccount.allowProductAlertEmails
        defaultNotificationSettings[ALERT_SMS] = sharedAccount.allowProductAlertTextMsg

        binding.sharedAccountSave.setIsEnabled(false)
        binding.sharedAccountUserName.text =  resources.getString(R.string.notification_first_last_name, sharedAccount.firstName, sharedAccount.lastName)
        // The stored number is formatted for the device locale's country; a blank number leaves an
        // empty slot in the label.
        val phoneNumber =
            if (mSharedPreferenceUtils.userPhoneNo.isNotBlank())
                PhoneNumberUtils.formatNumber(
                    mSharedPreferenceUtils.userPhoneNo,
                    Locale.getDefault().country
                )
            else
                ""
        val stringText = resources.getString(R.string.notification_setting_product_receive_text_message_phone, phoneNumber )
        binding.sharedAccountAlertText.setText(SpannableString.valueOf(stringText))
        binding.sharedAccountAlertEmails.setChecked(sharedAccount.allowProductAlertEmails)
        binding.sharedAccountAlertText.setChecked(sharedAccount.allowProductAlertTextMsg)
        binding.sharedAccountAlertEmails.setOnCheckedChangeListener { _, _ ->
            updateSaveButtonEnabled()
        }
        binding.sharedAccountAlertText.setOnCheckedChangeListener { _, _ ->
            updateSaveButtonEnabled()
        }
        binding.sharedAccountSave.setOnButtonClickListener {
            editSettings()
        }
        binding.sharedAccountTrashIcon.setOnClickListener { unshareAccount() }
        // When an edit reply arrives, its message goes to the parent under EDIT_RESULT and the
        // sheet closes.
        viewModel.editAccountResult.observe(viewLifecycleOwner){
            setFragmentResult(REQUEST_KEY, bundleOf(EDIT_RESULT to it.results!!.message))
            dismiss()
        }
    }
    /**
     * Example: with a baseline of email on and SMS off, turning SMS on makes false differ from
     * true, which enables Save. Turning it off again makes both pairs match, which disables Save.
     */
    private fun updateSaveButtonEnabled() {
        val isChanged = (defaultNotificationSettings[ALERT_EMAIL] != binding.sharedAccountAlertEmails.isChecked)
                || (defaultNotificationSettings[ALERT_SMS] != binding.sharedAccountAlertText.isChecked)
        binding.sharedAccountSave.setIsEnabled(isChanged)
    }
    private fun editSettings(){
        val notificationSettings = Models.NotificationSettingsRequest()
        notificationSettings.allowProductAlertEmails = binding.sharedAccountAlertEmails.isChecked
        notificationSettings.allowProductAlertTextMsg = binding.sharedAccountAlertText.isChecked
        // The phone number is sent only when one is stored, so the request otherwise keeps the
        // model's default.
        if (mSharedPreferenceUtils.userPhoneNo.isNotBlank()){
            notificationSettings.phoneNumber = mSharedPreferenceUtils.userPhoneNo
        }
        notificationSettings.accountId = sharedAccount.accountId
        viewModel.editSettingsSharedAccount(notificationSettings)
        // The baseline moves to the submitted values before any reply arrives, so Save disables at
        // once and a second tap cannot resend the same settings.
        defaultNotificationSettings[ALERT_EMAIL] = binding.sharedAccountAlertEmails.isChecked
        defaultNotificationSettings[ALERT_SMS] = binding.sharedAccountAlertText.isChecked
        updateSaveButtonEnabled()
    }
    private fun unshareAccount(){
        setFragmentResult(REQUEST_KEY, bundleOf(UNSHARE_REQUEST to sharedAccount.userId))
        dismiss()
    }
}
