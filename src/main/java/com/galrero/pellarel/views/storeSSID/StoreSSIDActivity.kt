/*
 * Hosts the stored-SSID screens one at a time in the contentFrame container. It reads the
 * IS_ROUTER_LIST intent extra once in onCreate and passes that flag to both the list fragment and
 * the edit fragment. The list fragment opens first with false as the last replaceFragmentSafely
 * argument. Add, edit and security-type navigation pass true instead.
 */
package com.galrero.pellarel.views.storeSSID

import android.os.Bundle
import android.view.View
import com.galrero.pellarel.R
import com.galrero.pellarel.databinding.ActivitySingleFragmentBinding
import com.galrero.pellarel.utils.replaceFragmentSafely
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreSSIDActivity : Hilt_StoreSSIDActivity() {

    private var _binding: ActivitySingleFragmentBinding? = null
    val binding get() = _binding!!
    
    /**
     * Set in onCreate before any fragment is created. The redirect methods read this field rather
     * than the intent.
     */
    private var isRouterList: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Check whether the router list is shown
        isRouterList = isRouterList()
        
        _binding = ActivitySingleFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        redirectToSSIDList()
    }

    private fun redirectToSSIDList() {
        replaceFragmentSafely(StoreSSIDFragment.newInstance().apply {
            arguments = Bundle().apply {
                putBoolean(IS_ROUTER_LIST, isRouterList)
            }
        }, R.id.contentFrame, false)
    }

    fun redirectToAddSSID() {
        replaceFragmentSafely(
            StoreSSIDEditFragment.newInstance(
                isRouter = isRouterList
            ), R.id.contentFrame, true
        )
    }

    fun redirectToEditSSID(position: Int) {
        // The position is passed to the edit fragment together with the router flag.
        replaceFragmentSafely(
            StoreSSIDEditFragment.newInstance(
                position = position,
                isRouter = isRouterList
            ), R.id.contentFrame, true
        )
    }

    fun redirectToSecurityType(position: Int) {
        // Sets the toolbar title before showing the security-type list.
        binding.singleToolbar.setText(getString(R.string.choose_security_type))
        replaceFragmentSafely(
            SecurityTypeFragment.newInstance(
                position = position
            ), R.id.contentFrame, true
        )
    }

    private fun setupToolbar() {
        binding.singleToolbar.setOnBackButtonClickListener {
            this.onBackPressedDispatcher.onBackPressed()
        }

        // INVISIBLE hides the skip control but keeps its layout space, unlike GONE.
        binding.singleToolbar.setSkipVisibility(View.INVISIBLE)
    }

    private fun isRouterList(): Boolean {
        // Defaults to the router list when no extra is given
        return if (intent != null) {
            // When the extra is missing, the value falls back to true, the same default used for a
            // null intent.
            intent.getBooleanExtra(IS_ROUTER_LIST, true)
        } else {
            true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {
        const val IS_ROUTER_LIST = "IS_ROUTER_LIST"
    }
}
