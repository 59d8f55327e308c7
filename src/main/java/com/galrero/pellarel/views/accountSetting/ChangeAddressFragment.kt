/*
 * Shows five editable address fields prefilled from the view model and keeps the save button
 * enabled only while every field has text. On save it sends the values to the view model, whose
 * updateAddress results drive a blocking progress indicator and success or error dialogs. A
 * current-location button asks GoogleLocationRepository for an address, delivered on the main
 * thread, and overwrites the fields with it. The binding lives from onCreateView to onDestroyView,
 * where any pending location request is disposed before the binding is dropped. The launch
 * argument decides whether a successful save finishes the activity or dispatches a back press.
 */
package com.galrero.pellarel.views.accountSetting

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.galrero.pellarel.R
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.data.remote.NetworkStatus
import com.galrero.pellarel.data.repositories.GoogleLocationRepository
import com.galrero.pellarel.databinding.FragmentChangeAddressBinding
import com.galrero.pellarel.views.custom.UIKitDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Edits the user's address (country, street, city, state and postal code); the fields can also be
 * filled from the current location. Opened from the profile, or from the incomplete-address
 * reminder.
 */
@AndroidEntryPoint
class ChangeAddressFragment : Hilt_ChangeAddressFragment() {

    @Inject
    lateinit var googleLocationRepository: GoogleLocationRepository

    private var _binding: FragmentChangeAddressBinding? = null
    /**
     * Throws if read outside onCreateView to onDestroyView, since _binding is null there.
     */
    val binding get() = _binding!!
    val viewModel: ChangeAddressViewModel by viewModels()
    private var isIncompleteAddressReminder = false
    /**
     * Kept so onDestroyView can dispose a location lookup still running when the view goes away.
     */
    private var currentAddressRequest: Disposable? = null

    companion object {
        private const val ARG_INCOMPLETE_ADDRESS_REMINDER = "incomplete_address_reminder"

        fun newInstance(isIncompleteAddressReminder: Boolean = false) = ChangeAddressFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_INCOMPLETE_ADDRESS_REMINDER, isIncompleteAddressReminder)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments, such as a fragment built without newInstance, count as false.
        isIncompleteAddressReminder = arguments?.getBoolean(ARG_INCOMPLETE_ADDRESS_REMINDER) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChangeAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()

        // Tied to viewLifecycleOwner, so updates stop being delivered once the view is destroyed.
        viewModel.updateAddress.observe(viewLifecycleOwner) { event ->
            when (event.status) {
                NetworkStatus.LOADING -> showBlockingProgress()
                NetworkStatus.SUCCESS -> {
                    dismissBlockingProgress()
                    event.data?.let {
                        // A SUCCESS status can still carry a refused update. Only success true
                        // stores the address locally and shows the confirmation.
                        if (it.success) {
                            viewModel.saveLocally()
                            showSuccessDialog()
                        } else {
                            // A null message shows no dialog at all; see showErrorDialog.
                            showErrorDialog(it.results?.message)
                        }
                    }
                }
                NetworkStatus.ERROR -> {
                    dismissBlockingProgress()
                    Timber.e("NetworkError ${event.error}")
                    ErrorUtils.handleError(activity, event.error)
                }
                else -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the shared activity toolbar is retitled whenever this fragment
        // returns to the front.
        setupToolbar()
    }

    override fun onDestroyView() {
        // Disposing before _binding is cleared stops the subscriber from writing into the fields
        // afterwards. The repository is then asked to cancel its own lookup.
        currentAddressRequest?.dispose()
        googleLocationRepository.cancelGetCurrentAddress()
        _binding = null
        super.onDestroyView()
    }

    private val mWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        // Recomputed on every change in any of the five fields, so emptying one field disables the
        // button at once.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding.changeAddressButton.setIsEnabled(isFilled())
        }

        override fun afterTextChanged(s: Editable) = Unit
    }

    private fun setupView() = with(binding) {
        changeAddressCountryEdit.setText(viewModel.getUserCountry())
        changeAddressStreetEdit.setText(viewModel.getUserAddress())
        changeAddressCityEdit.setText(viewModel.getUserCity())
        changeAddressStateEdit.setText(viewModel.getUserState())
        changeAddressPostalCodeEdit.setText(viewModel.getUserPostalCode())
        // Listeners are added after prefilling, so the setText calls above do not reach the
        // watcher. The next line sets the initial button state instead.
        listOf(
            changeAddressCountryEdit, changeAddressStreetEdit, changeAddressCityEdit,
            changeAddressStateEdit, changeAddressPostalCodeEdit
        ).forEach { it.addTextChangedListener(mWatcher) }
        changeAddressButton.setIsEnabled(isFilled())

        changeAddressButton.setOnButtonClickListener {
            // Checked again at click time, so a click with any empty field sends nothing.
            if (isFilled()) {
                viewModel.updateUserAddress(
                    changeAddressCountryEdit.text.toString(),
                    changeAddressStreetEdit.text.toString(),
                    changeAddressCityEdit.text.toString(),
                    changeAddressStateEdit.text.toString(),
                    changeAddressPostalCodeEdit.text.toString()
                )
            }
        }

        changeAddressCurrentLocation.setOnClickListener { fillFromCurrentLocation() }
    }

    /**
     * Every field is required.
     */
    private fun isFilled() = with(binding) {
        // TextUtils.isEmpty rejects only zero-length text, so a field holding just spaces counts
        // as filled.
        listOf(
            changeAddressCountryEdit, changeAddressStreetEdit, changeAddressCityEdit,
            changeAddressStateEdit, changeAddressPostalCodeEdit
        ).none { TextUtils.isEmpty(it.text.toString()) }
    }

    private fun fillFromCurrentLocation() {
        // Shows the error dialog right away, with no progress indicator, when location services
        // are off.
        if (!googleLocationRepository.isLocationServiceEnabled()) {
            showErrorDialog(getString(R.string.location_determination_problem))
            return
        }
        showBlockingProgress()
        // The result is moved to the main thread because it sets view text.
        currentAddressRequest = googleLocationRepository.getCurrentAddress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ address ->
                dismissBlockingProgress()
                // Uses _binding rather than binding, so a result arriving after the view is gone
                // is ignored instead of throwing.
                _binding?.apply {
                    changeAddressCountryEdit.setText(address.countryName)
                    changeAddressStreetEdit.setText(address.address)
                    changeAddressCityEdit.setText(address.city)
                    changeAddressStateEdit.setText(address.state)
                    changeAddressPostalCodeEdit.setText(address.postalCode)
                }
            }, {
                dismissBlockingProgress()
                Timber.e(it)
                showErrorDialog(getString(R.string.location_determination_problem))
            })
    }

    private fun showSuccessDialog() {
        val dialog = UIKitDialog(
            resources.getString(R.string.success),
            resources.getString(R.string.address_updated_successfully)
        ) {
            // The dialog callback can run after the fragment is detached; isAdded guards
            // requireActivity, which would throw then.
            if (isAdded) {
                // Opened from the reminder, the whole activity finishes; otherwise a back press is
                // dispatched to the activity.
                if (isIncompleteAddressReminder) requireActivity().finish()
                else requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        dialog.show(childFragmentManager, "updateAddress")
    }

    private fun showErrorDialog(errorMessage: String?) {
        errorMessage?.let {
            // The empty callback means dismissing does nothing more. Both dialogs share the
            // updateAddress tag.
            UIKitDialog(resources.getString(R.string.error), errorMessage) {
            }.show(childFragmentManager, "updateAddress")
        }
    }

    /**
     * Assumes the host is AccountSettingActivity; any other host throws ClassCastException on
     * resume.
     */
    private fun setupToolbar() {
        (activity as AccountSettingActivity).binding.singleToolbar.apply {
            setSkipVisibility(View.GONE)
            setText(getString(R.string.change_address_title))
        }
    }
}
