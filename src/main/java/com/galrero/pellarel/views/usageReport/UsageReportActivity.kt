/*
 * Hosts the usage report screen in a single-fragment layout. onCreate reads EquipmentSettingsData
 * from the intent extras, sets up the toolbar and places a UsageReportGraphFragment into
 * contentFrame, built from the equipment's name, serial number and type. Back presses pass through
 * a callback: outside portrait it asks the first fragment to switch to its common view and the
 * screen stays open. In portrait it steps aside so the default back handling runs. The binding is
 * valid only between inflation in onCreate and its clearing in onDestroy.
 */
package com.galrero.pellarel.views.usageReport

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.invisible
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.data.models.EquipmentSettingsData
import com.galrero.pellarel.databinding.ActivitySingleFragmentBinding
import com.galrero.pellarel.utils.replaceFragmentSafely
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UsageReportActivity : Hilt_UsageReportActivity() {
    private var _binding: ActivitySingleFragmentBinding? = null
    /**
     * Throws if read before onCreate inflates the layout or after onDestroy clears _binding.
     */
    val binding get() = _binding!!
    /**
     * Set only when the extras carry the parcel, and any read before that throws.
     */
    private lateinit var equipmentSettingsData: EquipmentSettingsData
    var checkBoxChecked = true

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
                doPortraitMode()
            } else {
                // Disabling first keeps the re-dispatched press from coming back into this
                // callback, so the next handler or the default finish runs.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySingleFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.extras != null) {
            // A missing extra leaves the toolbar unset and the content frame empty, because both
            // setup calls run only inside this let.
            intent.extras?.getParcelable<EquipmentSettingsData>("ARGS_EQUIPMENT_SETTINGS_DATA")?.let {
                equipmentSettingsData = it
                setupToolbar()
                redirectToUsageReportFragment()
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    private fun redirectToUsageReportFragment() {
        replaceFragmentSafely(
            UsageReportGraphFragment.newInstance(
                equipmentSettingsData.equipmentDetails.deviceName,
                equipmentSettingsData.equipmentDetails.serialNumber,
                equipmentSettingsData.equipmentDetails.type
            ),
            R.id.contentFrame, false
        )
    }

    private fun setupToolbar() {
        binding.singleToolbar.binding?.run {
            // Routes through the dispatcher so the toolbar back button gets the same orientation
            // handling as the system back key.
            includeHeaderBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            includeHeaderSkip.invisible()
            includeHeaderTitle.text =
                getString(equipmentSettingsData.equipmentAction.titleDetail)
            // From API 35 the insets are applied by hand: the toolbar is padded down by the status
            // bar height, and the content frame gets a bottom margin equal to the system bars.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                ViewCompat.setOnApplyWindowInsetsListener(binding.singleToolbar) { v, insets ->
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                    v.updatePadding(top = systemBars.top)
                    // Returned unconsumed so other views still receive the same insets.
                    insets
                }
                ViewCompat.setOnApplyWindowInsetsListener(binding.contentFrame) { v, insets ->
                    val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    val params = v.layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin = systemBarsInsets.bottom
                    v.layoutParams = params
                    insets
                }
            }
        }
    }

    /**
     * Hides the whole toolbar.
     */
    fun hideToolbar() {
        with(binding) {
            singleToolbar.gone()
        }
    }

    /**
     * Shows the toolbar with back and title and keeps skip hidden, keeping its space.
     */
    fun showToolbar() {
        with(binding) {
            singleToolbar.visible()
            singleToolbar.binding?.apply {
                root.visible()
                includeHeaderBack.visible()
                includeHeaderTitle.visible()
                includeHeaderSkip.invisible()
            }
        }
    }

    private fun doPortraitMode() {
        // Relies on the first fragment in the manager being the graph fragment added by
        // redirectToUsageReportFragment. The cast fails for any other type.
        val fragmentToHide = supportFragmentManager.fragments[0]
        fragmentToHide?.run {
            (this as UsageReportGraphFragment).switchToCommonView()
        }
    }
}
