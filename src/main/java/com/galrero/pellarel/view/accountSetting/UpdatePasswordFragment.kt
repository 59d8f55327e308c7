/*
 * Runs a change-password screen with three password fields whose text changes keep the save button
 * enabled only while all three are non-empty. Tapping save checks the input locally, then sends
 * the current and new passwords through the user web service on an IO thread and handles the reply
 * on the main thread. The request is tied to the fragment lifecycle, so its result is dropped once
 * the fragment pauses. On success the fingerprint setting is turned off and the host activity logs
 * out. The host must be an AccountSettingActivity, because several calls cast the activity to it.
 */
package com.galrero.pellarel.view.accountSetting

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.model.Models
import com.galrero.pellarel.utils.handleError
import com.trello.rxlifecycle.FragmentEvent
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import unnamed.Utils

class UpdatePasswordFragment : BaseFragment() {
    var TAG: String = javaClass.simpleName
    companion object {
        fun newInstance(): UpdatePasswordFragment {
            return UpdatePasswordFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_update_password, container, false)
        return rootView
    }

    /**
     * setView must run before isButtonEnable so the watcher is attached, and the first
     * isButtonEnable call starts the button disabled while the fields are empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        isButtonEnable()
    }

    /**
     * Runs on every resume, so the activity toolbar shows this screen's title each time the
     * fragment comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    private fun setView() {
        requireView().findViewById<TextInputEditText>(R.id.updatePasswordCurrentPasswordEdt)
            ?.addTextChangedListener(mWatcher)
        requireView().findViewById<TextInputEditText>(R.id.updatePasswordNewPasswordEdt)
            ?.addTextChangedListener(mWatcher)
        requireView().findViewById<TextInputEditText>(R.id.updatePasswordConfirmPasswordEdt)
            ?.addTextChangedListener(mWatcher)

        // Assigning filters replaces every filter already on the field, including any set in the
        // layout, leaving only the space filter.
        requireView().findViewById<TextInputEditText>(R.id.updatePasswordCurrentPasswordEdt)?.filters =
            arrayOf(Utils.spaceFilter)
        requireView().findViewById<TextInputEditText>(R.id.updatePasswordNewPasswordEdt)?.filters =
            arrayOf(Utils.spaceFilter)
        requireView().findViewById<TextInputEditText>(R.id.updatePasswordConfirmPasswordEdt)?.filters =
            arrayOf(Utils.spaceFilter)

        requireView().findViewById<TextView>(R.id.btnSaveChangePass)?.setOnClickListener {
            // Nothing is sent unless validateRequest passes, which also puts error messages on the
            // layouts.
            if (validateRequest()) {

                // The progress is shown before the request is built, and the unsubscribe hook
                // below hides it again however the request ends.
                showBlockingProgress()
                val changePasswordRequest: Models.ChangePasswordRequest =
                    Models.ChangePasswordRequest()
                val updatePasswordNewPasswordEdt =
                    requireView().findViewById<TextInputEditText>(R.id.updatePasswordNewPasswordEdt)

                // The new password and the old password are sent as typed, with no trimming.
                changePasswordRequest.setNewPassword(
                    updatePasswordNewPasswordEdt?.text.toString()
                )
                val updatePasswordCurrentPasswordEdt =
                    requireView().findViewById<TextInputEditText>(R.id.updatePasswordCurrentPasswordEdt)
                changePasswordRequest.setOldPasswor(
                    updatePasswordCurrentPasswordEdt?.text.toString()
                )
                // bindUntilEvent with PAUSE unsubscribes when the fragment pauses, so neither
                // callback runs after that, and the view and activity casts inside them run only
                // while the fragment is active.
                getUserWebServiceManager().changePassword(changePasswordRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this@UpdatePasswordFragment.bindUntilEvent<Models.genericResponse>(FragmentEvent.PAUSE))
                    .doOnUnsubscribe {
                        // doOnUnsubscribe hides the progress on success, on error, and when the
                        // result is dropped by the PAUSE binding; the subscriber callbacks hide it
                        // again, so the dismiss call must tolerate repeats.
                        dismissBlockingProgress()
                    }
                    .subscribe ({ respone ->
                        dismissBlockingProgress()
                        Log.d("response", respone.toString())

                        // The server's success flag picks the branch, and both branches toast the
                        // same server message.
                        if (respone.getSuccess()) {
                            Toast.makeText(
                                activity as AccountSettingActivity,
                                (respone?.getResults()?.getMessage()).toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                            // The fingerprint flag is cleared before logout, so fingerprint login
                            // stays off after the password changes.
                            getMSharedPreferenceUtils().setIsFingerPrintEnable(false)
                            (activity as AccountSettingActivity).logout()
                        } else {
                            Toast.makeText(
                                activity as AccountSettingActivity,
                                (respone?.getResults()?.getMessage()).toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    }, { error ->
                        dismissBlockingProgress()
                        // handleError receives the raw throwable, and the local log keeps its
                        // text.
                        handleError(activity, error)
                        Log.d("error", error.toString())
                    })
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one error shows at a
     * time. For example, a current password of "abc" fails the length check, and the new and
     * confirm fields are never examined. Every layout error is cleared first, so no earlier
     * message is left over.
     */
    fun validateRequest(): Boolean {
        requireView().findViewById<TextInputLayout>(R.id.updatePasswordCurrentPasswordLayout)?.error =
            null
        requireView().findViewById<TextInputLayout>(R.id.updatePasswordNewPasswordLayout)?.error =
            null
        requireView().findViewById<TextInputLayout>(R.id.updatePasswordConfirmPasswordLayout)?.error =
            null

        val updatePasswordCurrentPasswordEdt =
            requireView().findViewById<TextInputEditText>(R.id.updatePasswordCurrentPasswordEdt)
        val currentPassword: String = updatePasswordCurrentPasswordEdt?.text.toString()
        val updatePasswordNewPasswordEdt =
            requireView().findViewById<TextInputEditText>(R.id.updatePasswordNewPasswordEdt)
        val newPassword: String = updatePasswordNewPasswordEdt?.text.toString()
        val updatePasswordConfirmPasswordEdt =
            requireView().findViewById<TextInputEditText>(R.id.updatePasswordConfirmPasswordEdt)
        val confirmPassword: String = updatePasswordConfirmPasswordEdt?.text.toString()
        // An empty current field gets the same length message as a short one.
        if (TextUtils.isEmpty(currentPassword)) {
            requireView().findViewById<TextInputLayout>(R.id.updatePasswordCurrentPasswordLayout).error =
                getString(R.string.password_length_error)
            return false
        }
        // Passwords need at least 8 characters, so "abcdefg" with 7 characters fails and
        // "abcdefgh" passes.
        if (currentPassword.length < 8) {
            requireView().findViewById<TextInputLayout>(R.id.updatePasswordCurrentPasswordLayout)?.error =
                getString(R.string.password_length_error)
            return false
        }
        if (TextUtils.isEmpty(newPassword)) {
            requireView().findViewById<TextInputLayout>(R.id.updatePasswordNewPasswordLayout).error =
                getString(R.string.password_length_error)
            return false
        }
        if (newPassword.length < 8) {
            requireView().findViewById<TextInputLayout>(R.id.updatePasswordNewPasswordLayout)?.error =
                getString(R.string.password_length_error)
            return false
        }
        // The confirm field only needs to be non-empty and equal to the new password, because the
        // new password's length was already checked.
        if (TextUtils.isEmpty(confirmPassword)) {
            requireView().findViewById<TextInputLayout>(R.id.updatePasswordConfirmPasswordLayout).error =
                getString(R.string.confirm_password_validation)
            return false
        }
        // equals compares exactly, so "Password1" and "password1" count as different and the
        // confirm check fails.
        if (!updatePasswordNewPasswordEdt?.text.toString()
                .equals(updatePasswordConfirmPasswordEdt?.text.toString())
        ) {
            requireView().findViewById<TextInputLayout>(R.id.updatePasswordConfirmPasswordLayout).error =
                getString(R.string.confirm_password_validation)
            return false
        }

        // A new password equal to the current one is refused with a toast instead of a field
        // error, since it concerns two fields at once.
        if (updatePasswordCurrentPasswordEdt?.text.toString()
                .equals(updatePasswordNewPasswordEdt?.text.toString())
        ) {
            Toast.makeText(
                activity,
                getString(R.string.change_password_match_validation),
                Toast.LENGTH_LONG
            ).show()
            return false
        }

        requireView().findViewById<TextInputLayout>(R.id.updatePasswordCurrentPasswordLayout)?.error =
            null
        requireView().findViewById<TextInputLayout>(R.id.updatePasswordNewPasswordLayout)?.error =
            null
        requireView().findViewById<TextInputLayout>(R.id.updatePasswordConfirmPasswordLayout)?.error =
            null

        return true
    }

    /**
     * This property is set when the fragment is constructed, before onViewCreated, so setView
     * always attaches an initialized watcher.
     */
    var mWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        // Each keystroke in any of the three fields recomputes the button state.
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            isButtonEnable()
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    /**
     * Only emptiness is checked here, not length or matching. Three one-letter entries, such as
     * "a", "b" and "c", enable the button, and validateRequest then rejects them on tap.
     */
    fun isButtonEnable(): Boolean {
        if (TextUtils.isEmpty(
                requireView().findViewById<TextInputEditText>(R.id.updatePasswordCurrentPasswordEdt)?.text.toString()
            ) || TextUtils.isEmpty(
                requireView().findViewById<TextInputEditText>(R.id.updatePasswordNewPasswordEdt)?.text.toString()
            ) || TextUtils.isEmpty(
                requireView().findViewById<TextInputEditText>(R.id.updatePasswordConfirmPasswordEdt)?.text.toString()
            )
        ) {
            // Disabling the button and swapping its background together keep its look in step with
            // whether it can be tapped.
            requireView().findViewById<TextView>(R.id.btnSaveChangePass).isEnabled = false
            requireView().findViewById<TextView>(R.id.btnSaveChangePass).background =
                ContextCompat.getDrawable(
                    activity as AccountSettingActivity,
                    R.drawable.background_disable_button
                )
            return false
        }
        requireView().findViewById<TextView>(R.id.btnSaveChangePass).isEnabled = true
        requireView().findViewById<TextView>(R.id.btnSaveChangePass).background =
            ContextCompat.getDrawable(
                activity as AccountSettingActivity,
                R.drawable.welcome_create_account
            )
        return true
    }

    /**
     * The two !! force a crash if the activity has no toolbar view. INVISIBLE hides the skip label
     * but keeps its space in the header layout.
     */
    private fun setupToolbar() {
        (activity as AccountSettingActivity).findViewById<View>(R.id.toolbar)!!
            .findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.INVISIBLE
        (activity as AccountSettingActivity).findViewById<View>(R.id.toolbar)!!
            .findViewById<TextView>(R.id.includeHeaderTitle).text =
            getString(R.string.change_password_title)
    }
}
