/*
 * Hosts the account-sharing screens in a single content frame. onCreate wires the toolbar back
 * button and shows AccountSharingFragment. redirectToAddSharedFragment swaps in the add-share
 * screen on the back stack. redirectToNotificationFragment opens AccountSettingActivity with the
 * chosen user's id and name.
 */
package com.galrero.pellarel.view.accountSharing

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseActivity
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.view.accountSetting.AccountSettingActivity

class AccountSharingActivity : BaseActivity(), AccountSharingCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_fragment)
        setupToolbar()
        redirectToAccountSharingFragment()
    }

    private fun setupToolbar()
    {
        val includeHeaderBack= findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.includeHeaderBack)
        // onBackPressed pops the add-share screen off the back stack before it finishes the
        // activity.
        includeHeaderBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun obtainViewFragmentForAccountSharing(): Fragment {
        // Reuses a fragment already in the frame, such as one restored after recreation, instead
        // of creating a second one.
        var fragment = supportFragmentManager.findFragmentById(R.id.contentFrame)
        if (null == fragment) {
            // Create fragment
            fragment = AccountSharingFragment.newInstance().apply {
                arguments = Bundle()
            }
        }
        return fragment
    }


    private fun redirectToAccountSharingFragment() {
        replaceFragmentSafely(
            obtainViewFragmentForAccountSharing(),
            containerId = R.id.contentFrame
        )
    }

    override fun redirectToAddShare() {
    }

    fun redirectToAddSharedFragment(){
        // Added to the back stack so that pressing back returns to the sharing list.
        replaceFragmentSafely(
            AddAccountSharingFragment.newInstance(),
            containerId = R.id.contentFrame,
            addToBackStack = true
        )
    }

    fun redirectToNotificationFragment(userId: String?,fullName:String){
        val intent = Intent(this, AccountSettingActivity::class.java).also{
            // These extra keys must match what AccountSettingActivity reads; NOTIFICATION_SETTING
            // selects which of its screens opens.
            it.putExtra(REQUEST_ACCOUNT_NAVIGATION, AccountSettingActivity.NOTIFICATION_SETTING)
            it.putExtra("USER_ACC_ID",userId)
            it.putExtra("USER_NAME",fullName)
        }
        this.startActivity(intent)
    }

    companion object{
        const val REQUEST_ACCOUNT_NAVIGATION ="REQUEST_ACCOUNT_NAVIGATION"
        const val PENDING_USER_LIST ="PENDING_USER_LIST"
    }
}
