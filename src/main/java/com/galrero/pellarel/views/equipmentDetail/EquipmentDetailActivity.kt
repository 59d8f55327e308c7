/*
 * Hosts the equipment detail screens in one fragment container and manages the shared toolbar
 * above them. On creation it reads the equipment details from the intent and picks the zone
 * overview, HVAC detail or water heater detail fragment. If a fragment already sits in the
 * container, it is reused instead of a new one being created. Hosted fragments call back into
 * setupToolBar, setupZoneToolbar, hideZoneToolbar and hvacFromZoningOverviewRedirection to adjust
 * the toolbar or switch to a zone's HVAC detail. setupToolBar records the serial number that the
 * rename launcher in setupZoneToolbar later passes on, so it must run first; until then an empty
 * serial number is sent.
 */
package com.galrero.pellarel.views.equipmentDetail

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.tryCatch
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.databinding.ActivityEquipmentDetailBinding
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.views.alert.AlertActivity
import com.galrero.pellarel.views.faq.WebHTMLActivity
import com.galrero.pellarel.views.zone.ZoneItemRenameActivity
import com.galrero.pellarel.views.zone.ZoneOverviewFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class EquipmentDetailActivity : Hilt_EquipmentDetailActivity() {
    private var _binding: ActivityEquipmentDetailBinding? = null
    /**
     * Throws once onDestroy has cleared _binding, so it must only be read while the activity is
     * alive.
     */
    val binding get() = _binding!!

    var locationEquipmentDetails = GetLocationEquipmentDetails()
    var locationName = ""
    var deviceSerialNumber = ""
    /**
     * Registered as a field initializer so the launcher exists before the activity is started, as
     * the Activity Result API requires. A successful rename with a non-blank name replaces the
     * toolbar title; a blank or missing name leaves the title unchanged.
     */
    private val zoneItemRenameScreen =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val newDeviceName =
                    it.data?.getStringExtra("EXTRA_ITEM_NEW_DEVICE_NAME")
                if (!newDeviceName.isNullOrBlank())
                    binding.toolbar.includeHeaderTitle.text = newDeviceName
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityEquipmentDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On API levels at or above VANILLA_ICE_CREAM, the toolbar gets top padding equal to the
        // status bar inset so its content sits below the status bar, and it keeps its other
        // padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM)
            ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar.root) { view, insets ->
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                view.updatePadding(
                    top = statusBarInsets.top,
                    left = view.paddingLeft,
                    right = view.paddingRight,
                    bottom = view.paddingBottom
                )
                insets
            }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM)
            // Gives the root a bottom margin equal to the system bar inset so content ends above
            // the navigation bar. The insets are returned unconsumed so child views still receive
            // them.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.layoutParams = view.layoutParams.apply {
                    (this as ViewGroup.MarginLayoutParams).bottomMargin = systemBars.bottom
                }
                insets
            }

        // Content is only loaded when the HVAC flag extra is present; without it the container
        // stays empty. With the flag, HVAC equipment that has zoning devices opens the zone
        // overview and also needs the location name extra. HVAC without zoning devices opens the
        // HVAC detail. A false flag opens the water heater detail.
        if (intent != null && intent.hasExtra(AppConstants.REQUEST_IS_HVAC)) {
            locationEquipmentDetails =
                intent.getSerializableExtra(AppConstants.REQUEST_WATER_HEATER_DETAIL) as GetLocationEquipmentDetails
            if (intent.getBooleanExtra(AppConstants.REQUEST_IS_HVAC, false)) {
                if (locationEquipmentDetails.zoningDevices.isNotEmpty()) {
                    locationName = intent.getStringExtra(AppConstants.ARGS_ZONING_LOCATION_NAME)!!
                    replaceFragmentSafely(zoningRedirection(), R.id.contentFrameHvacDetail)
                } else {
                    replaceFragmentSafely(hvacRedirection(), R.id.contentFrameHvacDetail)
                }
            } else {
                replaceFragmentSafely(waterHeaterRedirection(), R.id.contentFrameHvacDetail)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun hvacRedirection(): Fragment {
        // Returning the fragment already in the container reuses it when one is there, for example
        // one restored by the fragment manager, instead of stacking a fresh instance.
        return supportFragmentManager.findFragmentById(R.id.contentFrameHvacDetail)
            ?: HvacDetailFragment.newInstance(locationEquipmentDetails, false)
    }

    private fun zoningRedirection(): Fragment {
        return supportFragmentManager.findFragmentById(R.id.contentFrameHvacDetail)
            ?: ZoneOverviewFragment.newInstance(locationEquipmentDetails, locationName)
    }

    private fun waterHeaterRedirection(): Fragment {
        return supportFragmentManager.findFragmentById(R.id.contentFrameHvacDetail)
            ?: WaterHeaterDetailFragment.newInstance(locationEquipmentDetails)
    }

    /**
     * Opens the HVAC detail for the zone at zoneIndex and passes true to newInstance, unlike the
     * non-zoned path, which passes false. zoneIndex must be a valid index into arrayList.
     */
    fun hvacFromZoningOverviewRedirection(
        arrayList: ArrayList<GetLocationEquipmentDetails>,
        zoneIndex: Int, locationName: String
    ) {
        this.locationName = locationName
        replaceFragmentSafely(
            HvacDetailFragment.newInstance(arrayList[zoneIndex], true),
            R.id.contentFrameHvacDetail, true
        )
    }

    fun setupToolBar(getLocationEquipmentDetails: GetLocationEquipmentDetails) {
        deviceSerialNumber = getLocationEquipmentDetails.serialNumber
        // The title comes from the template's display-name entry only for non-zoned equipment. The
        // check uses the activity's own details, not the argument.
        if (this.locationEquipmentDetails.zoningDevices.isEmpty()) {
            //show the display name from the template as the title
            this.locationEquipmentDetails.detailedTemplateModel.find {
                it.objectName.equals(AppConstants.WATER_HEATER_JSON.displayName, true)
            }?.let {
                binding.toolbar.includeHeaderTitle.text = it.value.toString().trim()
            }
        }
        if (this.locationEquipmentDetails.isSustainable) {
            binding.toolbar.whSustainability.visibility = View.VISIBLE
            binding.toolbar.whSustainability.setOnClickListener {
                startActivity(
                    Intent(
                        this,
                        WebHTMLActivity::class.java
                    ).putExtra("REQUEST_WEBVIEW", "SUSTAINABILITY")
                )
            }
            // The tip popup only appears while the shared-preference helper reports that it should
            // still be shown.
            if (mSharedPreferenceUtils.shouldShowSustainabilityTip())
                presentSustainabilityTip(binding.toolbar.whSustainability)
        }
        //add listener here on bell icon
        val alertCount =
            getLocationEquipmentDetails.detailedTemplateModel.filter { templateModel -> templateModel.objectName == AppConstants.WATER_HEATER_JSON.ALERT_COUNT && templateModel.value is Number }
        alertCount.forEach { model ->
            tryCatch(AppConstants.getTAG(this), "Failed to process alert counts") {
                // A Double such as 3.0 becomes 3 and shows a badge of 3. Any other Number is cast
                // to Int, and a failed cast is caught by tryCatch under the given message. A count
                // of 0 or less hides the badge.
                val count = when (model.value) {
                    is Double -> (model.value as Double).toInt()
                    else -> model.value as Int
                }
                if (count > 0) {
                    binding.toolbar.includeHeaderBell.setCountVisible(View.VISIBLE)
                    binding.toolbar.includeHeaderBell.setCount(count)
                } else {
                    binding.toolbar.includeHeaderBell.setCountVisible(View.GONE)
                }
                binding.toolbar.includeHeaderBell.setOnIndicatorClickListener {
                    // Without a network connection, the bell opens the no-internet page instead of
                    // the alert list.
                    if (!NetworkUtils.isNetworkConnected(this)) {
                        RedirectUtils.redirectToNoInternetPage(this);return@setOnIndicatorClickListener
                    }
                    startActivity(
                        Intent(this, AlertActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .putExtra(
                                AlertActivity.EXTRA_EQUIPMENT_ALERT_LIST,
                                getLocationEquipmentDetails
                            )
                    )
                }
            }
        }
        //Navigate back to screen
        binding.toolbar.includeHeaderBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    fun setupZoneToolbar() {
        val view = binding.toolbar
        view.includeHeaderTop.visible()
        // The pencil icon and its rename action are only set up when the equipment has a serial
        // number; the top header is shown either way.
        if (locationEquipmentDetails.serialNumber.isEmpty()) {
            Timber.e("Serial number missing");return
        }
        view.includePencilIcon.visible()
        view.includePencilIcon.setOnClickListener {
            zoneItemRenameScreen.launch(
                Intent(
                    this,
                    ZoneItemRenameActivity::class.java
                ).putExtra(
                    "EXTRA_ZONE_ITEM",
                    deviceSerialNumber
                )
                    .putExtra("EXTRA_EDIT_FROM_HVAC_FRAGMENT", true)
            )
        }
    }

    fun hideZoneToolbar() {
        binding.toolbar.includePencilIcon.gone()
    }

    private fun presentSustainabilityTip(view: View) {
        // The popup fills the whole screen, so a tap on its content dismisses it. Its
        // outside-touchable flag and null background are set alongside.
        val popupWindow = PopupWindow(
            view, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(null)
        popupWindow.contentView =
            LayoutInflater.from(view.context).inflate(R.layout.dialog_sustainability, null)

        // The current status bar color is saved before it is tinted to match the tip, and the
        // dismiss listener puts it back.
        val originalStatusBarColor = window.statusBarColor
        window.statusBarColor =
            ContextCompat.getColor(this, R.color.sustainability_background)

        popupWindow.contentView.setOnClickListener {
            popupWindow.dismiss()
        }
        popupWindow.setOnDismissListener {
            //restore original status bar on dismiss
            window.statusBarColor = originalStatusBarColor
        }
        // Showing is posted to the view's queue so it runs after the current layout pass, once the
        // anchor view is attached to a window; showAtLocation needs a window token.
        view.post {
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0)
        }
    }
}
