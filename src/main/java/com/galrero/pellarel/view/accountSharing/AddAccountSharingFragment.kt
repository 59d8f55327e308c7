package com.galrero.pellarel.view.accountSharing

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputEditText
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.model.Models
import com.galrero.pellarel.utils.handleError
import com.trello.rxlifecycle.FragmentEvent
import com.trello.rxlifecycle.RxLifecycle

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import unnamed.Utils

/**
 * Screen for sharing the signed-in account with another user, identified by a phone number or an
 * email typed into one field.
 */
class AddAccountSharingFragment : BaseFragment() {

    var TAG: String = this.javaClass.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_add_account_sharing, container, false)

        view.findViewById<Button>(com.galrero.econetconsumerandroid.R.id.submitButton).setOnClickListener{

            // Read at click time from the current view rather than captured, so it always reflects
            // the latest text.
            val strSharedAccount = this@AddAccountSharingFragment.requireView().findViewById<TextInputEditText>(R.id.edtPhoneNumberSharingFrag).text.toString()

            if (!TextUtils.isEmpty(strSharedAccount)) {
                // The user may not share the account with themselves
                if (!mSharedPreferenceUtils.userEmail.equals(strSharedAccount, ignoreCase = false) && !mSharedPreferenceUtils.userPhoneNo.equals(strSharedAccount, ignoreCase = false)) {
                    apiAddShareAccount(strSharedAccount)
                } else {
                    showDialog(getString(R.string.self_share_alert_title), getString(R.string.self_share_alert_msg))
                }
            } else {
                // Unreachable in normal use while checkValidation keeps the button disabled on
                // empty input; kept as a guard.
                Toast.makeText(
                    activity,
                    resources.getString(R.string.please_add_mobile_no_or_email),
                    Toast.LENGTH_SHORT
                ).show()
            }


        }

        return view
    }


    private fun showDialog(title: String, message: String) {
        AlertDialog.Builder(activity as Context, R.style.AlertDialogStyle).setTitle(title)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(R.string.ok) { di, _ ->
                di.dismiss()
            }
            .show()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The watcher re-runs checkValidation on every edit so the submit button tracks whether
        // the field is empty.
        requireView().findViewById<TextInputEditText>(R.id.edtPhoneNumberSharingFrag).addTextChangedListener(mWatcher)

        // Runs once before any typing so the button starts disabled for an empty field.
        checkValidation()

        // Assigning filters replaces any filters the layout set, leaving only the emoji filter.
        requireView().findViewById<TextInputEditText>(R.id.edtPhoneNumberSharingFrag).filters =
            arrayOf(Utils.EMOJI_FILTER)
    }


    var mWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {

            checkValidation()
        }
    }

    /**
     * Enables and restyles the submit button; returns true only when the field has text.
     * Whitespace-only text counts as non-empty.
     */
    fun checkValidation(): Boolean {

        if (TextUtils.isEmpty(this@AddAccountSharingFragment.requireView().findViewById<TextInputEditText>(R.id.edtPhoneNumberSharingFrag).text.toString())) {
            this@AddAccountSharingFragment.requireView().findViewById<Button>(R.id.submitButton)
                .setEnabled(false)

            this@AddAccountSharingFragment.requireView().findViewById<Button>(R.id.submitButton)
                .background = ContextCompat.getDrawable(
                activity as AccountSharingActivity,
                R.drawable.background_disable_button
            )
            return false
        } else {
            this@AddAccountSharingFragment.requireView().findViewById<Button>(R.id.submitButton)
                .setEnabled(true)

            this@AddAccountSharingFragment.requireView().findViewById<Button>(R.id.submitButton)
                .background = ContextCompat.getDrawable(
                activity as AccountSharingActivity,
                R.drawable.welcome_create_account
            )
        }
        return true
    }

    /**
     * Shared toolbar is reset on each resume because other screens in the same activity change its
     * title and skip button.
     */
    override fun onResume() {
        super.onResume()

        (activity as AccountSharingActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderTitle).text=getString(R.string.account_sharing)

        (activity as AccountSharingActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.INVISIBLE
    }

    companion object {

        fun newInstance() = AddAccountSharingFragment()
    }

    private fun apiAddShareAccount(account: String) {
        showBlockingProgress()

        val shareAccountRequest = ShareAccountRequest(account)


        // Throws if no system key is stored, before any request is sent.
        userWebServiceManager.shareAccount(
            mSharedPreferenceUtils.systemKey!!,
            shareAccountRequest
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).compose(
                RxLifecycle.bindUntilEvent(
                    lifecycle(),
                    FragmentEvent.PAUSE
                )
            )
            .doOnTerminate {
                // Runs on both success and error; the explicit dismiss calls below repeat it, so
                // dismissBlockingProgress must tolerate being called twice.
                dismissBlockingProgress()
            }.subscribe({ response: Models.genericResponse? ->
                dismissBlockingProgress()
                // A null body shows nothing and leaves the user on this screen.
                if (response != null) {
                    if (response.success) {
                        Toast.makeText(activity, response.results?.message, Toast.LENGTH_SHORT)
                            .show()

                        (activity as AccountSharingActivity).onBackPressed()
                    } else {
                        Toast.makeText(activity, response.results?.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }) { e: Throwable ->
                dismissBlockingProgress()
                handleError(
                    activity as Activity?,
                    e
                )
            }
    }

}
