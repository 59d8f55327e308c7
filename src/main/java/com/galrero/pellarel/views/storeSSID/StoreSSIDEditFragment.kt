/*
 * Lets the user add or edit one stored Wi-Fi entry, either a router network or a network whose
 * name must start with "PellaRel-". onAttach reads the arguments and, when editing, loads the
 * stored entry from the activity-scoped StoreSSIDViewModel. Each onResume fills the fields and
 * attaches text watchers. Every text or security-type change runs validateSaveButton, which
 * enables Save only when the entry is valid and differs from its starting name or type. Save
 * builds a new SaveSSIDPassword from the fields, adds or updates it in the view model by position,
 * then navigates back.
 */
package com.galrero.pellarel.views.storeSSID

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.data.local.KeystoreManager
import com.galrero.pellarel.data.models.wifi.WifiSecurityType
import com.galrero.pellarel.databinding.FragmentEditSsidBinding
import com.galrero.pellarel.views.base.BaseFragment
import com.galrero.pellarel.views.provisioning.SaveSSIDPassword

/**
 * Edits or creates one stored Wi-Fi entry, either a router network or an "PellaRel-" device network,
 * and hands the result to the shared StoreSSIDViewModel before navigating back.
 */
class StoreSSIDEditFragment : BaseFragment() {
    private var _binding: FragmentEditSsidBinding? = null
    /**
     * Holds the entry being edited; it stays a blank instance for new entries and is replaced from
     * the view model when a position is given.
     */
    private var saveSSIDPassword = SaveSSIDPassword()
    private val binding get() = _binding!!
    /**
     * -1 marks a new entry; any value above -1 is an index into the view model's list for that
     * network kind.
     */
    private var position = -1
    private var isNewSSID = true
    /**
     * Baseline name for change detection; validateSaveButton compares the typed name against it,
     * and the setEdit views use it to avoid re-filling the name field on each resume.
     */
    private var previousSSIDName = ""
    private val storeSSIDViewModel: StoreSSIDViewModel by activityViewModels()
    /**
     * Set while handlePrefix rewrites the field, because that setText fires onTextChanged again.
     */
    private var isUserChangingText = false
    private var wifiSecurityType = WifiSecurityType.OPEN
    private var isRouter = true
    /**
     * Stays null for new entries, so the type comparison in validateSaveButton always counts as a
     * change for them.
     */
    private var previousWifiSecurityType: WifiSecurityType? = null
    private lateinit var mKeystoreManager: KeystoreManager

    companion object {
        const val PELLAREL_PREFIX = "PellaRel-"
        const val SELECTED_SECURITY_TYPE = "SELECTED_SECURITY_TYPE"
        const val STORED_SSID_POSITION: String = "STORED_SSID_POSITION"
        const val STORED_POSITION: String = "STORED_POSITION"
        const val SELECTED_SECURITY_TYPE_REQUEST_KEY = "SELECTED_SECURITY_TYPE_REQUEST_KEY"
        /**
         * Position defaults to -1, which onAttach treats as a new entry; isRouter picks between
         * the router and PellaRel layouts.
         */
        fun newInstance(
            position: Int = -1,
            isRouter: Boolean
        ) = StoreSSIDEditFragment().apply {
            arguments = bundleOf(
                STORED_SSID_POSITION to position,
                "IS_ROUTER_LIST" to isRouter
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let { bundle ->
            position = bundle.getInt(STORED_SSID_POSITION)
            // Only an existing entry is loaded here; its security type becomes the baseline for
            // detecting a type change.
            if (position > -1) {
                isNewSSID = false
                saveSSIDPassword = storeSSIDViewModel.getSSID(position)
                previousWifiSecurityType =
                    WifiSecurityType.fromSecurityType(saveSSIDPassword.securityType)
            }
        }
        arguments?.let {
            isRouter = it.getBoolean("IS_ROUTER_LIST")
        }

        // The security type picker reports the chosen list position under this key; it is mapped
        // to a type, stored on the entry, then the visible fields and the Save state are
        // refreshed.
        setFragmentResultListener(SELECTED_SECURITY_TYPE_REQUEST_KEY) { _, bundle ->
            val position = bundle.getInt(SELECTED_SECURITY_TYPE)
            val selectedValue = WifiSecurityType.fromPosition(position)
            wifiSecurityType = selectedValue
            saveSSIDPassword.securityType = wifiSecurityType.secType
            updateUIForSecurityType()
            validateSaveButton()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEditSsidBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mKeystoreManager = KeystoreManager(activity, mSharedPreferenceUtils)
        // Existing entries take their stored security type before setupView runs in onResume, so
        // the right fields are shown from the start.
        if (!isNewSSID) {
            wifiSecurityType = WifiSecurityType.fromSecurityType(saveSSIDPassword.securityType)
            updateUIForSecurityType()
        }
    }

    /**
     * setupView runs on every resume. The previousSSIDName and text comparisons in the setEdit
     * views keep edits typed before a pause from being overwritten.
     */
    override fun onResume() {
        super.onResume()
        setupToolbar()
        setupView()
    }

    private fun setupView() {
        if (isRouter) {
            setEditRouterView()
        } else {
            setEditPellaRelView()
        }
        // Save starts disabled and is then recomputed from the current fields.
        binding.editSSIDSave.setIsEnabled(false)
        binding.editSSIDSave.setOnButtonClickListener {
            onSaveClicked()
        }
        validateSaveButton()
    }

    private val ssidNameWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        // For PellaRel entries the prefix is restored before validation, so validation always sees
        // the prefixed text.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (!isRouter) {
                handlePrefix(s.toString())
            }
            validateSaveButton()
        }

        override fun afterTextChanged(s: Editable) {}
    }
    private val ssidUserNameWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            validateSaveButton()
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * If the user deletes any part of the "PellaRel-" prefix, the field is reset to just the prefix.
     * Any text typed after it is lost.
     */
    private fun handlePrefix(currentText: String) {
        // Add "PellaRel-" prefix if removed
        if (!isUserChangingText && !currentText.startsWith(PELLAREL_PREFIX)) {
            // Without the flag, the nested onTextChanged from setText would call back into this
            // method.
            isUserChangingText = true // Prevent recursive calls
            binding.ssidNameEdit.setText(PELLAREL_PREFIX)
            binding.ssidNameEdit.setSelection(PELLAREL_PREFIX.length) // Move cursor after prefix
            isUserChangingText = false
        }
    }

    /**
     * Names and user names are trimmed only for checking; onSaveClicked stores the untrimmed text.
     */
    private fun validateSaveButton() {
        val ssid: String = binding.ssidNameEdit.text.toString().trim()
        val userName: String = binding.ssidUserNameEdit.text.toString().trim()
        var validSSID = true
        var validUserName = true

        if (isRouter) {
            // A blank name on a new router entry just disables Save; only an existing entry shows
            // the blank-name error.
            if (isNewSSID) {
                validSSID = !ssid.isBlank()
            } else {
                binding.ssidNameInputLayout.error = if (ssid.isBlank()) {
                    getString(R.string.message_wifi_name_blank)
                } else {
                    null
                }
                validSSID = ssid.isNotBlank()
            }

        } else {
            // For PellaRel names only the part after the prefix counts. For example, "PellaRel-" alone
            // is blank, while "PellaRel-A1" gives "A1".
            val ssidWithOutPrefix = ssid.removePrefix(PELLAREL_PREFIX)
            if (ssidWithOutPrefix.isBlank() && isNewSSID) { // equal to prefix
                validSSID = false
                binding.editSSIDSave.setIsEnabled(validSSID)
            } else {
                binding.ssidNameInputLayout.error = if (ssidWithOutPrefix.isBlank()) {
                    getString(R.string.message_wifi_name_blank)
                } else {
                    null
                }
                validSSID = ssidWithOutPrefix.isNotBlank()
            }
        }
        // Only WPA_ENTERPRISE needs a user name here. Every other type, WPA2_ENTERPRISE included,
        // clears the user name error. A blank user name shows an error only when editing.
        when (wifiSecurityType) {
            WifiSecurityType.WPA_ENTERPRISE -> {
                if (userName.isBlank() && !isNewSSID) {
                    validUserName = false
                    binding.ssidUserNameInputLayout.error =
                        getString(R.string.empty_enterprised_ssid_user_name)
                } else if (userName.isBlank() && isNewSSID) {
                    validUserName = false
                } else {
                    validUserName = true
                    binding.ssidUserNameInputLayout.error = null
                }
            }

            else -> {
                validUserName = true
                binding.ssidUserNameInputLayout.error = null
            }
        }

        // Save also requires a change from the baseline. For example, an entry stored as "Home"
        // with WPA2, retyped as "Home" with WPA2 still selected, leaves Save disabled. Edits to
        // only the user name or password do not count as a change.
        val isEnabled = when (wifiSecurityType) {
            WifiSecurityType.WPA_ENTERPRISE -> {
                validSSID && validUserName && (previousSSIDName != ssid || previousWifiSecurityType != wifiSecurityType)
            }

            else -> {
                validSSID && (previousSSIDName != ssid || previousWifiSecurityType != wifiSecurityType)
            }
        }
        binding.editSSIDSave.setIsEnabled(isEnabled)
    }

    private fun setEditPellaRelView() {
        // The stored name is written only when it differs from the baseline, so on the first
        // resume the baseline becomes the stored name and later resumes leave the field alone.
        if (!isNewSSID) {
            if (previousSSIDName != saveSSIDPassword.ssid) {
                previousSSIDName = saveSSIDPassword.ssid
                binding.ssidNameEdit.setText(saveSSIDPassword.ssid)
            }
        } else {
            // New PellaRel entries start as the bare prefix, which counts as unchanged, so Save
            // stays off until a suffix is typed.
            if (previousSSIDName != PELLAREL_PREFIX) {
                previousSSIDName = PELLAREL_PREFIX
                binding.ssidNameEdit.setText(PELLAREL_PREFIX)
                binding.ssidNameEdit.setSelection(PELLAREL_PREFIX.length) // Move cursor after prefix
            }
        }
        binding.ssidNameEdit.addTextChangedListener(ssidNameWatcher)
        // PellaRel entries have no security row, user name or password, so onSaveClicked reads
        // these hidden fields as they are.
        binding.ssidSecurityType.settingLayout.gone()
        binding.ssidUserNameInputLayout.gone()
        binding.ssidPasswordInputLayout.gone()

    }

    private fun setEditRouterView() {
        binding.ssidSecurityType.settingLabel.setText(R.string.security_type)
        binding.ssidSecurityType.settingValue.setText(wifiSecurityType.title)
        // The picker is opened through the hosting activity with the current type, and its choice
        // comes back through the result listener set in onAttach.
        binding.ssidSecurityType.settingLayout.setOnClickListener {
            (activity as? StoreSSIDActivity)?.redirectToSecurityType(saveSSIDPassword.securityType)
        }
        if (!isNewSSID) {
            if (previousSSIDName != saveSSIDPassword.ssid) {
                previousSSIDName = saveSSIDPassword.ssid
                binding.ssidNameEdit.setText(saveSSIDPassword.ssid)
            }
            // User name and password are compared before setText so an unchanged value does not
            // trigger the watchers again.
            if (binding.ssidUserNameEdit.text.toString() != saveSSIDPassword.userName) {
                binding.ssidUserNameEdit.setText(saveSSIDPassword.userName)
            }
            if (binding.ssidPasswordEdit.text.toString() != saveSSIDPassword.password) {
                binding.ssidPasswordEdit.setText(saveSSIDPassword.password)
            }
        }
        binding.ssidNameEdit.addTextChangedListener(ssidNameWatcher)
        binding.ssidUserNameEdit.addTextChangedListener(ssidUserNameWatcher)
        updateUIForSecurityType()
    }

    private fun updateUIForSecurityType() {
        // Enterprise types show both user name and password, OPEN shows neither, and the other
        // listed types show only the password. The when must cover every WifiSecurityType used
        // here.
        when (wifiSecurityType) {
            WifiSecurityType.WPA_ENTERPRISE, WifiSecurityType.WPA2_ENTERPRISE -> {
                binding.ssidUserNameInputLayout.visible()
                binding.ssidPasswordInputLayout.visible()
            }

            WifiSecurityType.OPEN -> {
                binding.ssidUserNameInputLayout.gone()
                binding.ssidPasswordInputLayout.gone()
            }

            WifiSecurityType.WEP, WifiSecurityType.WPA, WifiSecurityType.WPA2, WifiSecurityType.WPA3 -> {
                binding.ssidUserNameInputLayout.gone()
                binding.ssidPasswordInputLayout.visible()
            }
        }
        validateSaveButton()
    }

    private fun setupToolbar() {
        // A new entry gets the add title, and an existing one shows its stored name. The cast
        // below requires the host to be StoreSSIDActivity.
        val toolbarText = when (isNewSSID) {
            true -> resources.getString(R.string.add_wifi_connection)
            false -> saveSSIDPassword.ssid
        }
        (activity as StoreSSIDActivity).binding.singleToolbar.setText(toolbarText)
    }

    private fun addStoredSSID(saveSSIDPassword: SaveSSIDPassword) {
        storeSSIDViewModel.saveSSIDChanges(isRouter, saveSSIDPassword)
    }

    private fun updateStoredSSID(saveSSIDPassword: SaveSSIDPassword) {
        storeSSIDViewModel.updateSSIDChanges(isRouter, position, saveSSIDPassword)
    }

    /**
     * A fresh SaveSSIDPassword is built from the current fields and the selected type, so nothing
     * carries over from the loaded entry except what the fields hold.
     */
    private fun onSaveClicked() {
        val ssid = binding.ssidNameEdit.text.toString()
        val securityType = wifiSecurityType.secType
        val password = binding.ssidPasswordEdit.text.toString()
        val userName = binding.ssidUserNameEdit.text.toString()
        val updatedSavedSSIDPassword = SaveSSIDPassword(
            ssid = ssid, password = password, userName = userName, securityType = securityType
        )
        // New entries are appended by kind, while existing ones replace the item at position; the
        // fragment then closes itself through the back dispatcher.
        if (isNewSSID) {
            addStoredSSID(updatedSavedSSIDPassword)
        } else {
            updateStoredSSID(updatedSavedSSIDPassword)
        }
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding makes any later binding access throw instead of touching a
        // destroyed view.
        _binding = null
    }
}
