/*
 * Lets the user ask for a password-reset code for the phone number typed into the phone field. A
 * text watcher re-runs checkValidation on every edit, so the submit button is enabled, with its
 * enabled background, only while that field has text. Submit opens a dialog to pick email or
 * mobile delivery, with mobile as the default. OK sends a ForgotPasswordRequest in the background
 * behind a blocking progress indicator. On success it asks the host, through the callback set in
 * onAttach, to open the OTP screen; otherwise the message is shown as a toast or passed to
 * handleError.
 */
package com.galrero.pellarel.view.login

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputEditText
import com.galrero.pellarel.R
import com.galrero.pellarel.api.request.ForgotPasswordRequest
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.handleError
import com.trello.rxlifecycle.FragmentEvent

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import unnamed.Utils

class ForgotPasswordFragment : BaseFragment() {

    /**
     * Assigned in onAttach from the host context; the only later use is the redirect to the OTP
     * screen after a successful request.
     */
    private var navigationcallback: LoginRegisterNavigationCallBack? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must act as a LoginRegisterNavigationCallBack; the !! turns a null result into
        // a NullPointerException at attach time.
        navigationcallback = context.castOrThrow(LoginRegisterNavigationCallBack::class.java)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_forgot_password, container, false)
        val mToolbar = rootView.findViewById<Toolbar>(R.id.toolbarForgotPasswor)
        // The fragment's own toolbar becomes the support action bar, with an empty title and no up
        // arrow. Back is handled by the separate image, which calls the activity's onBackPressed
        // so LoginActivity's back logic applies.
        val activity = activity as AppCompatActivity?
        activity!!.setSupportActionBar(mToolbar)

        val ab = activity.supportActionBar
        ab!!.setDisplayHomeAsUpEnabled(false)
        activity.supportActionBar!!.title = ""
        (rootView.findViewById(R.id.backButtonForgotPass) as ImageView).setOnClickListener { activity.onBackPressed() }
        rootView.findViewById<Button>(com.galrero.econetconsumerandroid.R.id.submitButton).setOnClickListener {
            showAlertForOtp()
        }

        return rootView
    }

    private fun showAlertForOtp() {
        val builder =  AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.otp_dialog, null)
        builder.setView(dialogLayout)
        // Captured and mutated by the listener lambdas below. Pressing OK without touching the
        // radio group sends mobile; picking email and then mobile again also ends as mobile.
        var typeSelected: String = AppConstants.GET_OTP_OVER_MOBILE
        val rgVerificationType = dialogLayout.findViewById<RadioGroup>(R.id.verificationType)
        // Each check change overwrites the choice; an id matching neither button leaves the
        // previous value in place.
        rgVerificationType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.emailOtpRb -> {
                    typeSelected = AppConstants.GET_OTP_OVER_EMAIL
                }
                R.id.mobileOtpRb -> {
                    typeSelected = AppConstants.GET_OTP_OVER_MOBILE
                }
            }
        }
        // Reads typeSelected when OK is pressed, so it sends the latest selection rather than the
        // one at dialog creation.
        builder.setPositiveButton(R.string.ok) { _, _ ->
            Log.i("Selected type", typeSelected)
            sendOtpRequest(typeSelected)
        }

        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }

        val dialog = builder.create()
        dialog.show()
    }

    private fun sendOtpRequest(typeSelected: String) {
        // Shown before the empty check, so both branches below must dismiss it.
        showBlockingProgress()

        val mobileNo = view?.findViewById<TextInputEditText>(R.id.edtPhoneNumber)?.text.toString()
        if (!TextUtils.isEmpty(mobileNo)) {
            val forgotPasswordRequest = ForgotPasswordRequest(
                mobileNo, typeSelected
            )
            // Requires a stored system key, because the !! throws otherwise. The call runs on the
            // io scheduler and results arrive on the main thread. bindUntilEvent(PAUSE)
            // unsubscribes once the fragment pauses.
            userWebServiceManager.forgotPassword(mSharedPreferenceUtils.getSystemKey()!!, forgotPasswordRequest).subscribeOn(
                Schedulers.io()
            ).doOnTerminate {
                dismissBlockingProgress()
            }.observeOn(AndroidSchedulers.mainThread()).compose(
                bindUntilEvent(
                    FragmentEvent.PAUSE
                )
            ).subscribe({ forgotPasswordResponse ->
                dismissBlockingProgress()
                // The response must carry a result even on failure, since its message is used for
                // the toast below.
                val result = forgotPasswordResponse.result!!
                Log.d("response of forgot", result.message.toString())
                if (forgotPasswordResponse.success) {
                    // Passes the typed number on and flags the forgot-password flow, so the OTP
                    // screen knows which flow it serves.
                    navigationcallback?.redirectToOtp(mobileNo, isFromForgotPassword = true, isFromChangePhoneNo = false)

                } else {
                    Toast.makeText(activity, forgotPasswordResponse.result.message, Toast.LENGTH_SHORT).show()
                }

            }, { error ->
                dismissBlockingProgress()
                handleError(activity, error)
            })
        }else{
            dismissBlockingProgress()
            Toast.makeText(activity, resources.getString(R.string.please_add_mobile_no), Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * The watcher is attached only once the view exists, and the initial checkValidation call
     * makes an empty field start with a disabled button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextInputEditText>(R.id.edtPhoneNumber).addTextChangedListener(mWatcher)
        // Assigning the array replaces any input filters set in the layout, leaving only
        // Utils.EMOJI_FILTER.
        requireView().findViewById<TextInputEditText>(R.id.edtPhoneNumber).filters = arrayOf(Utils.EMOJI_FILTER)
        checkValidation()
    }

    /**
     * Returns true when the phone field is non-empty, and also sets the submit button's enabled
     * state and background to match. It needs a live view and a LoginActivity host, because the
     * cast throws for any other activity.
     */
    fun checkValidation(): Boolean {
        val email: String = requireView().findViewById<TextInputEditText>(R.id.edtPhoneNumber).text.toString()

        if (TextUtils.isEmpty(email)) {
            requireView().findViewById<Button>(R.id.submitButton).isEnabled = false
            requireView().findViewById<Button>(R.id.submitButton).background =
                ContextCompat.getDrawable(activity as LoginActivity, R.drawable.background_disable_button)
            return false
        } else {
            requireView().findViewById<Button>(R.id.submitButton).isEnabled = true
            requireView().findViewById<Button>(R.id.submitButton).background =
                ContextCompat.getDrawable(activity as LoginActivity, R.drawable.welcome_create_account)
            return true
        }
    }

    /**
     * Only onTextChanged reacts, so validation runs after every insertion or deletion.
     */
    var mWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            checkValidation()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {}
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            ForgotPasswordFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
