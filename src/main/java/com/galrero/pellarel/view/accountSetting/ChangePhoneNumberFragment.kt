/*
 * Lets the user replace their stored phone number by typing the new one twice, with both fields
 * prefilled with the dial code for the user's country. A shared text watcher enables or disables
 * the save button as the fields change. On click, validatePhoneNo fills phoneNo and confirmNumber,
 * and only then is an update request built, holding phoneNo, the old number and the user id from
 * shared preferences. A successful response hands phoneNo to the host's OTP redirect, and a failed
 * one shows the server message in a toast. The host must be AccountSettingActivity, since the
 * click result handler, isButtonEnable and setupToolbar cast the activity to it.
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
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.model.Models
import com.galrero.pellarel.utils.PhoneNumberValidator
import com.galrero.pellarel.utils.handleError
import com.trello.rxlifecycle.FragmentEvent
import kotlinx.android.synthetic.main.fragment_change_phone_number.*
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ChangePhoneNumberFragment : BaseFragment() {
    var TAG: String = javaClass.simpleName
    /**
     * Written by validatePhoneNo on every click, then read by the click handler for the request
     * and the OTP redirect; it stays empty until the first click.
     */
    var phoneNo: String = ""
    var confirmNumber: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_change_phone_number,
            container,
            false
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    private fun setView() {
        // When no country code is found, both fields stay empty. The prefill runs before the
        // watchers are attached, so it does not change the button state.
        PhoneNumberValidator().getUserCountryPhoneCode(context!!)?.let {
            changePhoneNewPhoneNumberEdt.setText("${it.dial_code}")
            changePhoneConfirmNewPhoneNumberEdt.setText("${it.dial_code}")
        }
        // One watcher is shared by both fields, so an edit in either one re-evaluates the button
        // using the text of both.
        changePhoneNewPhoneNumberEdt.addTextChangedListener(mWatcher)
        changePhoneConfirmNewPhoneNumberEdt.addTextChangedListener(mWatcher)
        savePhoneNo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (validatePhoneNo()) {
                    showBlockingProgress()
                    val request = Models.UpdateOldPhoneNoRequest()
                    request.newPhoneNo = phoneNo
                    request.oldPhoneNo = mSharedPreferenceUtils.getUserPhoneNo().toString()
                    request.userId = mSharedPreferenceUtils.getUserID()!!
                    // The subscription is bound to the PAUSE event. A response that arrives after
                    // the fragment pauses is not handled, and no redirect or toast follows.
                    userWebServiceManager.updateOldPhoneNo(request).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilEvent(FragmentEvent.PAUSE))
                        .doOnTerminate {
                            dismissBlockingProgress()
                        }
                        .subscribe({ response ->
                            dismissBlockingProgress()
                            // The two boolean flags are passed as they stand. Their meaning lives
                            // in AccountSettingActivity.
                            if (response.success) {
                                (activity as AccountSettingActivity).redirectToOtp(
                                    phoneNo,
                                    false,
                                    true
                                )
                            } else
                                Toast.makeText(
                                    activity,
                                    response.results?.message,
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                        }) { e ->
                            Log.d("error", e.toString())
                            dismissBlockingProgress()
                            handleError(activity, e)
                        }
                }
            }
        })

    }

    /**
     * Checks run in a fixed order, and the first failure puts an error on one field and returns
     * false. For example, "+12345" fails the length check because it has 6 characters, and
     * "1234567" fails the "+" check. The "+" may appear anywhere in the text. The confirm field
     * gets no length or "+" check of its own, because the final equality test requires it to match
     * the new number.
     */
    fun validatePhoneNo(): Boolean {
        phoneNo = changePhoneNewPhoneNumberEdt.text.toString()
        confirmNumber = changePhoneConfirmNewPhoneNumberEdt.text.toString()
        if (TextUtils.isEmpty(phoneNo)) {
            changePhoneNewPhoneNumberEdt.setError(resources.getString(R.string.phone_length_validation))
            return false
        }
        if (TextUtils.isEmpty(confirmNumber)) {
            changePhoneConfirmNewPhoneNumberEdt.setError(resources.getString(R.string.confirm_no_validation))
            return false
        }
        if (phoneNo.length < 7) {
            changePhoneNewPhoneNumberEdt.setError(resources.getString(R.string.phone_length_validation))
            return false
        }
        if (!phoneNo.contains("+")) {
            changePhoneNewPhoneNumberEdt.setError(resources.getString(R.string.phone_country_code_validation))
            return false
        }
        if (phoneNo != confirmNumber) {
            changePhoneConfirmNewPhoneNumberEdt.setError(resources.getString(R.string.confirm_no_validation))
            return false
        }

        return true
    }

    /**
     * The watcher ignores the return value, so only the side effect on the button matters. The
     * only test is that both fields are non-empty, so "+1" in each field enables the button even
     * though validatePhoneNo will then reject it.
     */
    fun isButtonEnable(): Boolean {
        if (
            !TextUtils.isEmpty(changePhoneNewPhoneNumberEdt.text.toString()) &&
            !TextUtils.isEmpty(changePhoneConfirmNewPhoneNumberEdt.text.toString())
        ) {
            savePhoneNo.setEnabled(true)
            savePhoneNo.background = ContextCompat.getDrawable(
                activity as AccountSettingActivity,
                R.drawable.welcome_create_account
            )
            return true
        }

        savePhoneNo.setEnabled(false)
        savePhoneNo.background = ContextCompat.getDrawable(
            activity as AccountSettingActivity,
            R.drawable.background_disable_button
        )
        return false
    }

    /**
     * Only onTextChanged does anything, and it re-checks the button on every keystroke.
     */
    var mWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int
        ) {
            isButtonEnable()
        }

        override fun beforeTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    /**
     * Runs from onResume, so the shared toolbar is set again each time this fragment comes back
     * into view. The skip view is hidden and the header title is set.
     */
    private fun setupToolbar() {
        (activity as AccountSettingActivity).findViewById<View>(R.id.toolbar)
            .findViewById<TextView>(R.id.includeHeaderSkip).visibility =
            View.INVISIBLE
        (activity as AccountSettingActivity).findViewById<View>(R.id.toolbar)
            .findViewById<TextView>(R.id.includeHeaderTitle).text =
            this.getString(R.string.Change_Phone_Number_title)
    }

    companion object {
        fun newInstance(): ChangePhoneNumberFragment {
            return ChangePhoneNumberFragment()
        }
    }
}
