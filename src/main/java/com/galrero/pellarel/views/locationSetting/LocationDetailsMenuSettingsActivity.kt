/*
 * Hosts the details screen for one location: the launching intent must carry a location ID and a
 * LocationAddress, which set the toolbar title and seed the content fragment. The pencil icon
 * opens LocationSettingsActivity through a result launcher, and an OK result carrying a modified
 * address replaces locationAddress and refreshes the title. The binding exists only from inflation
 * in onCreate until onDestroy clears it, so every toolbar access depends on that window.
 */
package com.galrero.pellarel.views.locationSetting

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.LocationAddress
import com.galrero.pellarel.databinding.ActivityLocationProductsBinding
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.views.base.BaseActivity
import timber.log.Timber

class LocationDetailsMenuSettingsActivity : BaseActivity() {

    /**
     * Nullable backing field so onDestroy can drop the view hierarchy; the binding getter throws
     * if read before onCreate or after onDestroy.
     */
    private var _binding: ActivityLocationProductsBinding? = null
    private val binding: ActivityLocationProductsBinding
        get() = _binding!!

    /**
     * Starts null and is replaced from the intent in onCreate or by an edited address returned
     * from the settings screen.
     */
    var locationAddress: LocationAddress? = null
    var locationId: String = ""

    companion object {
        const val EXTRA_LOCATION_ID = "EXTRA_LOCATION_ID"
        const val EXTRA_LOCATION_ADDRESS = "EXTRA_LOCATION_ADDRESS"
        const val EXTRA_ITEM_REMOVED = "EXTRA_ITEM_REMOVED"
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts,
     * which the Activity Result API requires.
     */
    private val locationSettingsScreen =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A cancelled result, missing data or absent extra leaves the current address and
                // title unchanged.
                result.data?.let{data->
                    data.getParcelableExtra<LocationAddress?>("EXTRA_LOCATION_MODIFIED")?.let {
                        locationAddress = it
                        binding.toolbar.includeHeaderTitle.text = locationAddress?.locationName
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityLocationProductsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Edge to edge on API 35+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Only the top padding changes, to the status bar height, so the toolbar content sits
            // below the status bar while side and bottom padding are kept.
            ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar.root) { v, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                v.setPadding(v.paddingLeft, systemBarsInsets.top, v.paddingRight, v.paddingBottom)
                insets
            }
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The cast assumes the root's layout params support margins; the bottom margin
                // keeps content above the navigation bar.
                v.layoutParams = (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    bottomMargin = systemBarsInsets.bottom
                }
                insets
            }
        }

        // Both extras are required; if either is missing the toolbar is not configured and no
        // fragment is added, only an error is logged.
        if (intent != null && intent.hasExtra(EXTRA_LOCATION_ID) && intent.hasExtra(EXTRA_LOCATION_ADDRESS)) {
            // The not-null assertion throws if the key exists but holds null.
            locationId = intent.getStringExtra((EXTRA_LOCATION_ID))!!
            locationAddress = intent.getParcelableExtra<LocationAddress>(EXTRA_LOCATION_ADDRESS)!!
            setupToolbar()
            // After recreation the fragment already in contentFrame is reused instead of a new one
            // being created.
            replaceFragmentSafely(obtainViewFragment(), R.id.contentFrame)
        } else {
            Timber.e("Failed to retrieve location name or ID")
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    private fun setupToolbar() {
        binding.toolbar.root.visibility = View.VISIBLE
        binding.toolbar.includeHeaderTitle.text = locationAddress?.locationName

        binding.toolbar.includeTrashIcon.visibility = View.GONE
        binding.toolbar.includeHeaderBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Sends the current address, which may already include an earlier edit returned through
        // the launcher.
        binding.toolbar.includePencilIcon.setOnClickListener {
            val intent = Intent(this, LocationSettingsActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(EXTRA_LOCATION_ID, locationId)
                .putExtra(EXTRA_LOCATION_ADDRESS, locationAddress)
            locationSettingsScreen.launch(intent)
        }
    }

    private fun obtainViewFragment(): Fragment {
        // The new fragment receives only the location ID, not the address.
        return supportFragmentManager.findFragmentById(R.id.contentFrame)?: LocationDetailsMenuSettingsFragment.newInstance(locationId)
    }
}
