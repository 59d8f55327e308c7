/*
 * Hosts the zone item edit fragment in a single content frame and gives its toolbar a title and a
 * back action. The intent must carry EXTRA_ZONE_ITEM for any fragment to be placed. That value and
 * the HVAC flag are passed on to the fragment. Every call to finish returns RESULT_OK with the
 * current deviceModified and deviceName values, so callers read both from the result intent. On
 * API 35 and above, system bar insets pad the toolbar and set the root's bottom margin.
 */
package com.galrero.pellarel.views.zone

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.databinding.ActivitySingleFragmentBinding
import com.galrero.pellarel.utils.replaceFragmentSafely
import dagger.hilt.android.AndroidEntryPoint

/** Screen hosting the fragment for editing a zone item. */
@AndroidEntryPoint
class ZoneItemRenameActivity : Hilt_ZoneItemRenameActivity() {
    companion object {
        /**
         * Result and intent extra keys shared with callers. The key value for EXTRA_ITEM_NAME is
         * different from its constant's name.
         */
        const val EXTRA_ITEM_MODIFIED = "EXTRA_ITEM_MODIFIED"
        const val EXTRA_ITEM_NAME = "EXTRA_ITEM_NEW_DEVICE_NAME"
        const val EXTRA_ZONE_ITEM = "EXTRA_ZONE_ITEM"
        const val EXTRA_EDIT_FROM_HVAC_FRAGMENT = "EXTRA_EDIT_FROM_HVAC_FRAGMENT"
    }

    private var _binding: ActivitySingleFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Whatever these hold when finish runs is what the caller receives. With no change, the result
     * is an empty name and false.
     */
    var deviceName = ""
    var deviceModified = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySingleFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()

        // The toolbar is already set up at this point, so the screen still shows a title and back
        // button with an empty content frame.
        if (intent == null) {
            showToast(R.string.warning_serial_missing)
            return
        }
        if (intent.hasExtra(EXTRA_ZONE_ITEM)) {
            // A missing string extra becomes an empty string, so the fragment is always given a
            // non-null value.
            val address = intent.getStringExtra(EXTRA_ZONE_ITEM) ?: ""
            val editFromHvacFragment = intent.getBooleanExtra(EXTRA_EDIT_FROM_HVAC_FRAGMENT, false)
            replaceFragmentSafely(
                obtainViewFragment(address, editFromHvacFragment), R.id.contentFrame
            )
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {

            // The toolbar gets top padding equal to the status bar height. The insets are returned
            // so other listeners still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(binding.singleToolbar) { v, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                v.updatePadding(top = systemBarsInsets.top)
                insets
            }
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // This cast needs the root view's layout params to be MarginLayoutParams, or it
                // throws.
                val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = systemBarsInsets.bottom
                v.layoutParams = layoutParams
                insets
            }
        }

    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun finish() {
        // The result is always RESULT_OK, even when the user leaves with the back button and
        // nothing was changed.
        this.setResult(
            Activity.RESULT_OK,
            Intent().putExtra(EXTRA_ITEM_MODIFIED, deviceModified)
                .putExtra(EXTRA_ITEM_NAME, deviceName)
        )
        super.finish()
    }

    private fun setupToolbar() {
        binding.singleToolbar.binding?.apply {
            includeHeaderSkip.visibility = View.INVISIBLE
            includeHeaderTitle.text = getString(R.string.zone_edit)
            includeHeaderBack.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * An existing fragment in contentFrame, such as one the FragmentManager restored after
     * recreation, is reused, so the new extras do not replace it.
     */
    private fun obtainViewFragment(
        deviceSerialNumber: String, fromHvacFragment: Boolean
    ): Fragment = supportFragmentManager.findFragmentById(R.id.contentFrame)
        ?: ZoneItemRenameFragment.newInstance(deviceSerialNumber, fromHvacFragment)
}
