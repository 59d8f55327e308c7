/*
 * Screen where a user sets a new password after a forgotten-password code has been verified. The
 * verified request and response arrive as serialized fragment arguments and are read once in
 * onCreate. While the user types, two watchers show inline length errors and turn the save button
 * on or off. On save, validate and an exact match check run first. Then a change request is built
 * from the stored phone number, security code and user id and sent through userWebServiceManager,
 * which comes from the Hilt_ChangePasswordFragment base like the preference and analytics helpers.
 * Success sends LoginActivity back to login.
 */
package com.galrero.pellarel.views.login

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
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.core.utilities.TextEditUtils
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Bundle keys shared by newInstance, which writes both values, and onCreate, which reads them back
 * under the same names.
 */
private const val ARG_PARAM1 = "verified_phone_passcode"
private const val ARG_PARAM2 = "verified_user_id"

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {
    /**
     * The default instances are kept only when there are no arguments; onCreate otherwise replaces
     * both before the view exists.
     */
    internal var verifiedPassRequest = Models.VerifyForgotPasswordRequest()
    var verifiedPassResponse = Models.VerifyForgotPasswordResponse()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Casting to a non-null type throws if a key is missing, so the fragment needs both
            // arguments whenever any arguments are set.
            verifiedPassRequest = it.getSerializable(ARG_PARAM1) as Models.VerifyForgotPasswordRequest
            verifiedPassResponse = it.getSerializable(ARG_PARAM2) as Models.VerifyForgotPasswordResponse
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_change_password, container, false)

        view.findViewById<Button>(R.id.saveButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (!validate()) {
                    return
                }
                // This check is case-sensitive, while validate ignores case. "Abc12345" and
                // "abc12345" pass validate but land in the else branch and get the mismatch error.
                if (requireView().findViewById<TextInputEditText>(R.id.edtChangePassword).text.toString().equals(requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword).text.toString())) {
                    // Without a result object in the verify response, nothing is sent and the user
                    // gets no feedback.
                    if (verifiedPassRequest != null && verifiedPassResponse?.result != null) {
                        val changeForgotPassRequest = Models.ChangeForgotPasswordRequest()
                        // The !! operators throw if the verify request lacks a phone number or
                        // security code.
                        changeForgotPassRequest.phoneNo = verifiedPassRequest.phoneNo!!
                        changeForgotPassRequest.securityCode = verifiedPassRequest.securityCode!!
                        changeForgotPassRequest.userId = verifiedPassResponse.result!!.userId
                        changeForgotPassRequest.newPassword = requireView().findViewById<TextInputEditText>(R.id.edtChangePassword).text.toString()

                        // Blocks input until the call ends; the catch and both results dismiss
                        // it.
                        showBlockingProgress()
                        lifecycleScope.launch {
                            // The system key from preferences must be non-null or this throws
                            // inside the coroutine before the request starts. The launch is tied
                            // to the fragment lifecycle, so collection stops when the fragment is
                            // destroyed.
                            userWebServiceManager.changeForgotPassword(mSharedPreferenceUtils.getSystemKey()!!, changeForgotPassRequest!!)
                                .catch { dismissBlockingProgress() }
                                .collect { result ->
                                    dismissBlockingProgress()
                                    // Result.Success carries the parsed response; Result.Error
                                    // goes to the shared error handler with the activity, which
                                    // may be null once detached.
                                    when (result) {
                                        is Result.Success -> {
                                            val response = result.data
                                            Log.d("response of forgot", response.success.toString())
                                            if (response.success) {
                                                // Fingerprint login is turned off after the password
                                                // changes, so the user has to sign in with the new
                                                // password before it can be set up again.
                                                mSharedPreferenceUtils.setIsFingerPrintEnable(false)
                                                if(mFireBaseAnalyticsHelper != null) {
                                                    mFireBaseAnalyticsHelper.sendItemData("USER", "NAV_MENU_YOUR_PROFILE_CHANGE_PASSWORD", "Nav Profile Change Password")
                                                }
                                                (activity as? LoginActivity)?.redirectToLogin()
                                            }else {
                                                // A failure response is expected to carry
                                                // result.message; a null result here throws.
                                                Toast.makeText(this@ChangePasswordFragment.activity, response.result!!.message, Toast.LENGTH_SHORT).show()
                                            }
                                        }
                                        is Result.Error -> ErrorUtils.handleError(activity, result.exception)
                                    }
                                }
                        }
                    }
                } else {
                    // Shown only when both fields passed validate but differ by case, because
                    // validate already rejects other mismatches.
                    requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword).error = "Password does not match."
                }

            }
        })
        // The back arrow delegates to the activity's back handling rather than popping this
        // fragment directly.
        view.findViewById<ImageView>(R.id.backButtonChangePassword).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                activity?.onBackPressed()
            }
        })

        // Assigning filters replaces every filter already on the field, including any length limit
        // set in the layout.
        view.findViewById<TextInputEditText>(R.id.edtChangePassword).filters = arrayOf(TextEditUtils.spaceFilter)
        view.findViewById<TextInputEditText>(R.id.edtConfirmPassword).filters = arrayOf(TextEditUtils.spaceFilter)
        view.findViewById<TextInputEditText>(R.id.edtChangePassword).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {


            }

            // Each keystroke first refreshes the save button, then updates this field's inline
            // error.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                isButtonEnable();
                try {
                    // An empty field clears the error instead of showing it. With a minimum of 8,
                    // a 3-character entry shows the error, and both 0 and 8 characters clear it.
                    if (p0.toString().length > 0 && p0.toString().length < AppConstants.ACCOUNT_PASSWORD_MIN_LENGTH) {
                        requireView().findViewById<TextInputLayout>(R.id.inputLayoutChangePassword).error = resources.getString(R.string.password_must_be_at_least_)
                    } else {
                        requireView().findViewById<TextInputLayout>(R.id.inputLayoutChangePassword).error = null

                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }
        })
        view.findViewById<TextInputEditText>(R.id.edtConfirmPassword).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {


            }

            // Same rule as the new-password field, but it updates the confirmation layout with its
            // own message.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                isButtonEnable();
                try {
                    if (p0.toString().length > 0 && p0.toString().length < AppConstants.ACCOUNT_PASSWORD_MIN_LENGTH) {
                        requireView().findViewById<TextInputLayout>(R.id.inputLayoutConfirmPassword).error = resources.getString(R.string.confirmation_password_must_be_at_least)
                    } else {
                        requireView().findViewById<TextInputLayout>(R.id.inputLayoutConfirmPassword).error = null

                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }
        })


        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists because isButtonEnable uses requireView. With both fields
        // empty, the button starts disabled.
        isButtonEnable()

    }

    /**
     * Only the first failing check shows a toast. If both fields are too short, only the
     * new-password message appears. The match check ignores letter case.
     */
    internal fun validate(): Boolean {
        var valid = true

        if (requireView().findViewById<TextInputEditText>(R.id.edtChangePassword).text!!.length < AppConstants.ACCOUNT_PASSWORD_MIN_LENGTH) {
            Toast.makeText(context, resources.getString(R.string.password_must_be_at_least_), Toast.LENGTH_LONG).show()
            valid = false

        } else if (requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword).text!!.length < AppConstants.ACCOUNT_PASSWORD_MIN_LENGTH) {
            Toast.makeText(context, resources.getString(R.string.confirmation_password_must_be_at_least), Toast.LENGTH_LONG).show()
            valid = false

        } else if (!requireView().findViewById<TextInputEditText>(R.id.edtChangePassword).text.toString().equals(requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword).text!!.toString(), true)) {
            Toast.makeText(context, resources.getString(R.string.confirmation_password_does_not_match), Toast.LENGTH_LONG).show()
            valid = false

        }
        return valid
    }

    /**
     * Enables the button when both fields are non-empty, regardless of length, so short passwords
     * can still be submitted and are caught by validate. The cast to LoginActivity throws if the
     * fragment is hosted by any other activity. Callers here ignore the returned flag.
     */
    private fun isButtonEnable(): Boolean {

        var isEnable = false
        if (!TextUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.edtChangePassword).text!!.toString())
            && !TextUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword).text!!.toString())
        ) {
            isEnable = true
        }

        if (isEnable) {
            requireView().findViewById<Button>(R.id.saveButton).isEnabled = true
            // The background is swapped together with isEnabled so the button's look matches
            // whether it can be pressed.
            requireView().findViewById<Button>(R.id.saveButton).background = ContextCompat.getDrawable(activity as LoginActivity, R.drawable.welcome_create_account)
        } else {
            requireView().findViewById<Button>(R.id.saveButton).isEnabled = false
            requireView().findViewById<Button>(R.id.saveButton).background = ContextCompat.getDrawable(activity as LoginActivity, R.drawable.background_disable_button)

        }
        return isEnable
    }


    /**
     * Callers should create the fragment through newInstance so that onCreate finds both argument
     * keys.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         */
        @JvmStatic
        fun newInstance(verifyForgotPassword: Models.VerifyForgotPasswordRequest, response: Models.VerifyForgotPasswordResponse) =
            ChangePasswordFragment().apply {
                // Both models are stored as Serializable, so they must stay serializable for the
                // bundle to survive recreation.
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, verifyForgotPassword)
                    putSerializable(ARG_PARAM2, response)
                }
            }
    }
}
