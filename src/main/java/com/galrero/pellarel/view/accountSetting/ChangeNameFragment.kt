/*
 * Lets the user edit their first and last name, starting from the values kept in
 * mSharedPreferenceUtils. setView fills the fields, installs the text watcher and input filters,
 * and wires the save button. The watcher keeps the button's enabled state and background in step
 * with whether both fields hold text. A click runs checkValidation, sends updateNames on an io
 * thread and handles the reply on the main thread. Only on success does it store the new names
 * locally and call onBackPressed. Each resume resets the host activity's toolbar title and hides
 * its skip view.
 */
package com.galrero.pellarel.view.accountSetting

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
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
import com.galrero.pellarel.utils.handleError
import com.trello.rxlifecycle.FragmentEvent

import kotlinx.android.synthetic.main.fragment_change_name.*

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import unnamed.Utils

class ChangeNameFragment : BaseFragment() {
    var TAG: String = this.javaClass.simpleName
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_change_name, container, false)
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
        changeCurrentFirstNameEdit.setText(mSharedPreferenceUtils.userFirstName)
        changeCurrentLastNameEdit.setText(mSharedPreferenceUtils.userLastName)
        // The watchers are added after the prefill, so setText does not trigger them and this call
        // sets the initial button state instead.
        isButtonEnable()

        changeCurrentFirstNameEdit.addTextChangedListener(mWatcher)
        changeCurrentLastNameEdit.addTextChangedListener(mWatcher)

        // Assigning filters replaces any set in the layout; each name is capped at 32 characters
        // and passed through Utils.EMOJI_FILTER, and this applies to edits made after the prefill.
        changeCurrentFirstNameEdit.filters = arrayOf(Utils.EMOJI_FILTER, InputFilter.LengthFilter(32))
        changeCurrentLastNameEdit.filters = arrayOf(Utils.EMOJI_FILTER, InputFilter.LengthFilter(32))

        save_name.setOnClickListener {
            if (checkValidation()) {
                showBlockingProgress()
                val updateNamesRequest = Models.UpdateNamesRequest().apply {
                    first_name = changeCurrentFirstNameEdit.text.toString()
                    last_name = changeCurrentLastNameEdit.text.toString()
                }

                // bindUntilEvent(PAUSE) drops the subscription when the fragment pauses, so a
                // reply arriving after that neither updates the stored names nor closes the
                // screen.
                userWebServiceManager.updateNames(updateNamesRequest)
                        .subscribeOn(Schedulers.io())
                        .doOnTerminate { dismissBlockingProgress() }
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilEvent(FragmentEvent.PAUSE))
                        .subscribe({
                            dismissBlockingProgress()
                            if (it.success) {
                                // The stored names come from the sent request rather than the
                                // response, so they match exactly what was typed.
                                mSharedPreferenceUtils.userFirstName = updateNamesRequest.first_name
                                mSharedPreferenceUtils.userLastName = updateNamesRequest.last_name

                                Toast.makeText(activity, resources.getString(R.string.namesUpdated), Toast.LENGTH_SHORT).show()
                                //send firebase analytics data
                                if (mFireBaseAnalyticsHelper != null)
                                    mFireBaseAnalyticsHelper.sendItemData("USER", "NAV_MENU_YOUR_PROFILE_CHANGE_NAME", "Nav Profile Change Name")
                                activity!!.onBackPressed()
                            } else {
                                // When the reply has success false, the screen stays open and
                                // shows the message carried in results.
                                Toast.makeText(activity, it.results?.message, Toast.LENGTH_SHORT).show()
                            }
                        }, {
                            // Errors raised by the request stream land here, and handleError
                            // receives the activity to report them.
                            Log.d("error", it.toString())
                            dismissBlockingProgress()
                            handleError(activity, it)
                        })


            }
        }
    }

    /**
     * Only onTextChanged acts, re-evaluating the save button on every change in either field.
     */
    var mWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            isButtonEnable()
        }

        override fun afterTextChanged(s: Editable) {
        }

    }

    /**
     * Catches input that the button check lets through: "  " is non-empty, so isButtonEnable
     * enables saving, but trimmed it is blank and the first-name layout shows an error. Errors are
     * cleared first so a corrected field loses its old message, and only the first failing field
     * is flagged.
     */
    private fun checkValidation(): Boolean {
        changeCurrentFirstNameEditTextInputLayout.error = null
        changeCurrentLastNameEditTextInputLayout.error = null

        val firstName = changeCurrentFirstNameEdit.text.toString()
        if (firstName.trim().isBlank()) {
            changeCurrentFirstNameEditTextInputLayout.error = resources.getString(R.string.PleaseEnterFirstName)
            return false
        }
        val lastName = changeCurrentLastNameEdit.text.toString()
        if (lastName.trim().isBlank()) {
            changeCurrentLastNameEditTextInputLayout.error = resources.getString(R.string.PleaseEnterlastName)
            return false
        }
        return true
    }

    /**
     * Tests plain emptiness without trimming and returns the state it applies. The cast means the
     * fragment must be hosted by AccountSettingActivity, otherwise it throws ClassCastException.
     */
    fun isButtonEnable(): Boolean {
        if (!TextUtils.isEmpty(changeCurrentFirstNameEdit.text.toString()) &&
                !TextUtils.isEmpty(changeCurrentLastNameEdit.text.toString())) {
            save_name.isEnabled = true
            save_name.background = ContextCompat.getDrawable(activity as AccountSettingActivity, R.drawable.welcome_create_account)
            return true
        } else {
            save_name.isEnabled = false
            save_name.background = ContextCompat.getDrawable(activity as AccountSettingActivity, R.drawable.background_disable_button)
            return false
        }
    }

    /**
     * The toolbar views belong to the host activity, so they are reset on every resume rather than
     * once at creation.
     */
    private fun setupToolbar() {
        (activity as AccountSettingActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.INVISIBLE
        (activity as AccountSettingActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderTitle).text = getString(R.string.Change_Name_title)
    }

    companion object {
        fun newInstance() = ChangeNameFragment()
    }
}
