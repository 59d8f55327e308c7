/*
 * Shows an enrollment screen for one piece of equipment in an energy program and sends the opt-in
 * request for it. newInstance packs the device name, location, equipment and program into
 * arguments, and onCreate unpacks them. onViewCreated fills the screen and wires the consent
 * checkbox and continue button. It then subscribes to view model events. Continue either opens the
 * program's terms screen or sends the request straight away. The result event decides whether to
 * show a success dialog, which may launch a web enrollment, or to return to the first back stack
 * entry.
 */
package com.galrero.pellarel.views.energySavings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.utilities.ImageUtils
import com.galrero.pellarel.data.models.energySavings.OptEquipment
import com.galrero.pellarel.data.models.energySavings.OptRequestBody
import com.galrero.pellarel.data.models.energySavings.Redirection
import com.galrero.pellarel.data.models.energySavings.Results
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.data.models.location.toLocationDetails
import com.galrero.pellarel.databinding.FragmentSignupProgramBinding
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.views.base.BaseFragment
import com.galrero.pellarel.views.common.Event
import com.galrero.pellarel.views.faq.WebHTMLActivity

class SignUpProgramFragment : BaseFragment() {

    private var _binding: FragmentSignupProgramBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val energySavingsViewModel: EnergySavingsViewModel by viewModels()

    private lateinit var programResult: Results
    private lateinit var location: GetLocationsItem
    private lateinit var equipment: GetLocationEquipmentDetails
    private var equipmentName: String = ""

    /**
     * Registered as a field so it exists before the fragment is created. Only RESULT_OK from the
     * web enrollment pops back to the energy savings screen; any other result leaves this screen
     * showing.
     */
    private val partnerEnrollment = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            moveToEnergySavingsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignupProgramBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        setupObservers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be built with newInstance: if arguments is null, these lateinit fields
        // stay unset and setUpListeners throws on first access.
        arguments?.apply {
            equipmentName = getString(EXTRA_DEVICE_NAME).toString()
            // Each key must match newInstance's pairing as written: location is stored under
            // EXTRA_SERIAL_NUMBER and equipment under EXTRA_LOCATION_NAME.
            location = getSerializable(EXTRA_SERIAL_NUMBER) as GetLocationsItem
            equipment = getSerializable(EXTRA_LOCATION_NAME) as GetLocationEquipmentDetails
            programResult = getSerializable(EXTRA_PROGRAM) as Results
        }
    }

    companion object {
        private const val EXTRA_SERIAL_NUMBER = "EXTRA_SERIAL_NUMBER"
        private const val EXTRA_DEVICE_NAME = "EXTRA_DEVICE_NAME"
        private const val EXTRA_LOCATION_NAME = "EXTRA_LOCATION_NAME"
        private const val EXTRA_PROGRAM = "EXTRA_PROGRAM"

        fun newInstance(
            deviceName: String,
            location: GetLocationsItem,
            equipmentItem: GetLocationEquipmentDetails,
            programResult: Results,
        ) =
            SignUpProgramFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_DEVICE_NAME, deviceName)
                    putSerializable(EXTRA_SERIAL_NUMBER, location)
                    putSerializable(EXTRA_LOCATION_NAME, equipmentItem)
                    putSerializable(EXTRA_PROGRAM, programResult)
                }
            }
    }

    private fun setUpListeners() {
        programResult.bannerDetails?.title?.original?.let {
            ImageUtils.fetchImage(
                it,
                requireContext(),
                binding.programLogo,
                true
            )
        }
        // Continue starts disabled, and only the consent checkbox below turns it on or off.
        binding.btnContinue.setIsEnabled(false)
        binding.tvProductNameValue.text = equipmentName
        binding.tvLocationValue.text = location.toLocationDetails().locationName
        binding.tvSerialValue.text = equipment.serialNumber
        // First and last name are joined with two spaces.
        binding.tvCustomerName.text =
            "${mSharedPreferenceUtils.userFirstName}  ${mSharedPreferenceUtils.userLastName}"
        binding.tvCustomerAddress.text = mSharedPreferenceUtils.userAddress
        binding.tvCustomerPhone.text = mSharedPreferenceUtils.userPhoneNo
        binding.tvCustomerEmail.text = mSharedPreferenceUtils.userEmail
        binding.cbAllow.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.btnContinue.setIsEnabled(true)
            } else {
                binding.btnContinue.setIsEnabled(false)
            }
        }
        binding.btnContinue.setOnButtonClickListener {
            continueClick()
        }
        binding.cbDescAllow.text = resources.getString(
            R.string.allow_message, programResult.displayName, equipmentName
        )
    }

    /**
     * Builds the opt-in request; shows the terms and conditions first when the program has them,
     * otherwise sends the request directly.
     */
    private fun continueClick() {
        mFireBaseAnalyticsHelper.sendDRData("Red Continue Button")
        val optEquipment = OptEquipment()

        optEquipment.deviceName = equipmentName
        optEquipment.serialNumber = equipment.serialNumber
        optEquipment.macAddress = equipment.macAddress
        optEquipment.userConsent = true
        optEquipment.address =
            mSharedPreferenceUtils.userAddress
        optEquipment.phoneNumber = mSharedPreferenceUtils.userPhoneNo

        // If either the location id or the program id is null or empty, nothing is sent and no
        // message is shown; the click only records the analytics event.
        if (!location.itemId.isNullOrEmpty() && !programResult.programId.isNullOrEmpty()) {
            val optRequestBody = OptRequestBody()
            optRequestBody.locationId = location.itemId
            optRequestBody.programId = programResult.programId
            // Stays 0 unless the terms branch below replaces it with the digits of the terms
            // version.
            optRequestBody.version = 0
            optRequestBody.optEquipments = listOf(optEquipment)

            // Terms need both a non-empty detail and a version. In that case the request is handed
            // to TermsAndConditionsFragment on the back stack and is not sent from here.
            if (!programResult.termsCondition?.detail.isNullOrEmpty() &&
                programResult.termsCondition?.version != null
            ) {
                // only the digits of the terms version are sent
                programResult.termsCondition?.version?.let {
                    // Keeps only the digit characters of the terms version, so "v2.1" becomes 21.
                    // A version with no digits, or more digits than fit in an Int, leaves the
                    // version at zero.
                    it.filter { char -> char.isDigit() }.toIntOrNull()?.let { digits ->
                        optRequestBody.version = digits
                    }
                }

                (activity as AppCompatActivity).replaceFragmentSafely(
                    TermsAndConditionsFragment.newInstance(
                        optRequestBody, programResult
                    ), R.id.contentFrame, true
                )

            } else {
                // The blocking progress is dismissed in each of the three opt result branches of
                // the observer.
                showBlockingProgress()
                energySavingsViewModel.partnerOptRequest(optRequestBody)
            }
        }
    }

    private fun setupObservers() {
        Event.observeEvents(this, energySavingsViewModel.energySavingsEvent) { energySavingsEvent ->
            when (energySavingsEvent) {
                is EnergySavingsEvent.PartnerOptRequestSuccessfully -> {
                    dismissBlockingProgress()
                    // Only the first item of the response data is read, both for its status and,
                    // below, for its redirection and message.
                    val status =
                        energySavingsEvent.optResult.data?.firstOrNull()?.status
                    // A response with no data, or with no redirection on its first item, shows the
                    // generic error whatever its status. A redirection with a status other than
                    // "success" shows the server message, if any, and then leaves.
                    if (!energySavingsEvent.optResult.data.isNullOrEmpty() &&
                        energySavingsEvent.optResult.data.first().redirection != null
                    ) {
                        energySavingsEvent.optResult.data.first().redirection?.let {
                            if (status == "success") {
                                showSuccessDialog(it)
                            } else {
                                energySavingsEvent.optResult.data.first().message?.let {
                                    activity?.showToast(it)
                                }
                                moveToEnergySavingsFragment()
                            }
                        }
                    } else {
                        activity?.showToast(resources.getString(R.string.error))
                        moveToEnergySavingsFragment()
                    }
                }
                is EnergySavingsEvent.PartnerOptRequestUnsuccessfully -> {
                    // Unsuccessful and failed results show no message here; they only dismiss
                    // progress and leave the screen.
                    dismissBlockingProgress()
                    moveToEnergySavingsFragment()
                }
                is EnergySavingsEvent.PartnerOptFailed -> {
                    dismissBlockingProgress()
                    moveToEnergySavingsFragment()
                }
                else -> {}
            }
        }
    }

    private fun showSuccessDialog(redirection: Redirection) {
        // The dialog cannot be cancelled, so the user can only leave it through the continue
        // button.
        MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogStyle)
            .setTitle(resources.getString(R.string.congratulations))
            .setCancelable(false)
            .setMessage(getDialogMessage(redirection.url))
            .setPositiveButton(resources.getString(R.string.continue_capital)) { dialog, _ ->
                dialog.dismiss()
                // Uses the Redirection overload, not the request-building continueClick above.
                continueClick(redirection)
            }
            .show()
    }

    private fun getDialogMessage(redirectionUrl: String?): String {
        // Uses the same URL test as continueClick(redirection), so the dialog mentions a link only
        // when continuing will actually open one.
        return if (!redirectionUrl.isNullOrEmpty() && URLUtil.isValidUrl(redirectionUrl)) {
            resources.getString(
                R.string.program_success_url_dialog,
                programResult.displayName
            )
        } else {
            resources.getString(
                R.string.program_success_dialog,
                programResult.displayName
            )
        }
    }

    private fun continueClick(redirection: Redirection) {
        // A null, empty or invalid URL skips the web enrollment and returns straight to the energy
        // savings screen.
        if (!redirection.url.isNullOrEmpty() && URLUtil.isValidUrl(redirection.url)) {
            mFireBaseAnalyticsHelper.sendDRData(
                "Continue to ${programResult.displayName} Enrollment"
            )
            moveToPartnerEnrollment(redirection.url, redirection)
        } else {
            moveToEnergySavingsFragment()
        }
    }

    private fun moveToPartnerEnrollment(programPartnerURL: String, redirection: Redirection) {
        val intent = Intent(activity, WebHTMLActivity::class.java)
        partnerEnrollment.launch(
            intent
                .putExtra(
                    "REQUEST_WEBVIEW",
                    "PROGRAM_ENROLLMENT${programResult.displayName}$programPartnerURL"
                )
                .putExtra("REDIRECTION_METHOD", redirection)
        )
    }

    // pops everything back to the first back stack entry, inclusive
    private fun moveToEnergySavingsFragment() {
        // The guard avoids asking for entry 0 of an empty back stack. For example, with three
        // entries, popping the first one inclusively removes all three; with none, nothing
        // happens.
        if (requireActivity().supportFragmentManager.backStackEntryCount > 0) {
            val firstFragmentStackEntry =
                requireActivity().supportFragmentManager.getBackStackEntryAt(
                    0
                )
            requireActivity().supportFragmentManager.popBackStack(
                firstFragmentStackEntry.id,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding the destroyed view hierarchy
        // while it sits on the back stack.
        _binding = null
    }
}
