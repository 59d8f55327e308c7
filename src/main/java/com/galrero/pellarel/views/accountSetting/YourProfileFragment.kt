/*
 * Shows the user's profile values as rows and lets the user delete the account after confirming.
 * onViewCreated fills the rows from the view model's current user info, calls
 * getUserInfoAfterUnitChange, and then observes two LiveData streams. userInfo hides the layout
 * while loading, redraws the rows when a result arrives, and can move on to the address page when
 * the fragment argument asks for it. deleteInfo shows the deletion result, and its OK button
 * clears the session. While either request is loading, the screen shows a blocking progress. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.galrero.pellarel.views.accountSetting

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.enums.LogoutReason
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.data.remote.NetworkStatus
import com.galrero.pellarel.databinding.FragmentYourProfileBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class YourProfileFragment : Hilt_YourProfileFragment() {

    private val yourProfileViewModel: YourProfileViewModel by viewModels()
    private var _binding: FragmentYourProfileBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView, so only
     * touch it while the view exists.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance() = YourProfileFragment()

        /**
         * Boolean argument read by getNavigateToAddressFragment; newInstance sets no arguments, so
         * whoever creates the fragment must attach a bundle for requireArguments to succeed.
         */
        const val ARGS_NAVIGATE_TO_PROFILE_ADDRESS_PAGE = "args_navigate_to_profile_address_page"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentYourProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows are drawn from the data already held before the request starts, so the screen is
        // not blank while the new value arrives.
        setView()
        yourProfileViewModel.getUserInfoAfterUnitChange()
        setupObservers()
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding views after they are
        // destroyed; the binding getter then throws until the next onCreateView.
        _binding = null
        super.onDestroyView()
    }

    private fun setupObservers() {
        yourProfileViewModel.userInfo.observe(viewLifecycleOwner) { eventData ->
            when (eventData.status) {
                NetworkStatus.LOADING -> {
                    // The layout stays hidden until SUCCESS or ERROR calls setView, which makes it
                    // visible again; onPause also restores it.
                    binding.yourProfileLayout.visibility = View.GONE
                    showBlockingProgress()
                }
                NetworkStatus.SUCCESS -> {
                    eventData.data?.let {
                        setView()
                        // A SUCCESS status with isSuccess false still redraws the rows, then warns
                        // with a toast.
                        if (!it.isSuccess) {
                            activity?.showToast(resources.getString(R.string.error_in_fetching_user_details), Toast.LENGTH_LONG)
                        }
                    }
                    // Runs even when data is null, so the progress is always closed and the
                    // address redirect is still checked.
                    dismissBlockingProgress()
                    // if the navigate to profile address page arg is set, go on to the profile address page
                    if (getNavigateToAddressFragment() && activity is AccountSettingActivity) {
                        (activity as AccountSettingActivity).redirectToChangeAddress(true)
                    }
                }
                NetworkStatus.ERROR -> {
                    // An error still redraws the rows from the data held by the view model before
                    // the error is handled.
                    setView()
                    dismissBlockingProgress()
                    ErrorUtils.handleError(activity, eventData.error)
                }
                else -> {
                    Timber.e(AppConstants.getTAG(this), "Unsupported userInfo response")
                }
            }
        }

        yourProfileViewModel.deleteInfo.observe(viewLifecycleOwner) { eventData ->
            when (eventData.status) {
                NetworkStatus.LOADING -> showBlockingProgress()
                NetworkStatus.SUCCESS -> {
                    eventData.data?.let {
                        if (it.success) {
                            // The dialog cannot be cancelled, so OK is the only way out; the
                            // session is cleared with REMOVE_ACCOUNT only when the host is
                            // AccountSettingActivity.
                            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
                                    .setTitle(R.string.delete_success)
                                    .setMessage(R.string.delete_success_msg)
                                    .setCancelable(false)
                                    .setPositiveButton(
                                            android.R.string.ok,
                                            DialogInterface.OnClickListener
                                            { dialogInterface, _ ->
                                                // clear the session if hosted by AccountSettingActivity
                                                if(activity is AccountSettingActivity){
                                                    (activity as AccountSettingActivity).clearSessionData(LogoutReason.REMOVE_ACCOUNT)
                                                }
                                                dialogInterface.dismiss()
                                            })
                                    .show()
                        } else {
                            activity?.showToast(R.string.delete_fail, Toast.LENGTH_LONG)
                        }
                        dismissBlockingProgress()
                    }
                }
                NetworkStatus.ERROR -> {
                    dismissBlockingProgress()
                    Timber.e("Error: ${eventData.error}")
                    ErrorUtils.handleError(activity, eventData.error, false)
                }
                else -> {
                    Timber.e(AppConstants.getTAG(this), "Unsupported response")
                }
            }
        }
    }

    override fun onPause() {
        binding.yourProfileLayout.visibility = View.VISIBLE
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
        yourProfileViewModel.firebaseSentMenuYourProfile()
    }

    /**
     * Falls back to false when the key is missing from the bundle.
     */
    private fun getNavigateToAddressFragment() = requireArguments().getBoolean(ARGS_NAVIGATE_TO_PROFILE_ADDRESS_PAGE, false)

    /**
     * Runs again on each userInfo result; each call sets new click listeners, replacing the
     * earlier ones.
     */
    private fun setView() {
        binding.yourProfileLayout.visibility = View.VISIBLE
        with(binding.yourProfileFirst) {
            // The click casts the host to AccountSettingActivity, so any other host throws
            // ClassCastException on tap.
            setDropdownValue(yourProfileViewModel.getUserInfo().userName)
            setOnClickListener {
                (requireActivity() as AccountSettingActivity).redirectToChangeName()
            }
        }
        with(binding.yourProfileEmail) {
            setDropdownValue(yourProfileViewModel.getUserInfo().email)
            setOnClickListener {
            }
        }

        with(binding.yourProfilePhone) {
            setDropdownValue(yourProfileViewModel.getUserInfo().phoneNumber)
            // Without phone support the row shows its value but gets no click listener and hides
            // its arrow.
            if (hasPhoneSupport()) {
                setOnClickListener {
                    (requireActivity() as AccountSettingActivity).redirectToChangePhoneNumber()
                }
            } else {
                showArrow(false)
            }
        }

        with(binding.yourProfilePassword) {
            // This row shows whatever getPasswordSnowflakes returns, not a field of the user info.
            setDropdownValue(yourProfileViewModel.getPasswordSnowflakes())
            setOnClickListener {
                (requireActivity() as AccountSettingActivity).redirectToUpdatePassword()
            }
        }

        with(binding.yourProfileAddress) {
            val address = yourProfileViewModel.getUserInfo().userAddress
            // An empty address is shown as the "none" string; for example, "" becomes
            // getString(R.string.none), while any other text is shown as it is.
            setDropdownValue(if (yourProfileViewModel.getUserInfo().userAddress.isEmpty()) getString(R.string.none) else address)
            setOnClickListener {
                (requireActivity() as AccountSettingActivity).redirectToChangeAddress()
            }
        }

        binding.deleteProfile.setOnClickListener {
            deleteUserFromMobile()
        }
    }

    private fun deleteUserFromMobile() {
        // Account removal starts only from the positive button; its loading state and result come
        // back through the deleteInfo observer.
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
            .setTitle(getString(R.string.delete_account))
            .setMessage(getString(R.string.delete_account_confirm))
            .setPositiveButton(R.string.delete_confirm) { dialog, _ ->
                dialog.dismiss()
                yourProfileViewModel.removeUserAccount()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun setupToolbar() {
        // Called from onResume, so the shared toolbar's title and skip button are set again every
        // time this page becomes active.
        with((activity as AccountSettingActivity).binding.singleToolbar) {
            setSkipVisibility(View.GONE)
            setText(getString(R.string.your_account_title))
        }
    }
}
