/*
 * Shows the settings screen for one location whose id and address arrive as intent extras, and
 * hosts LocationSettingsFragment in contentFrame under a toolbar with back and trash buttons. The
 * trash button opens a confirmation dialog, and confirming it calls deleteLocation, which sends
 * the delete request to the web service. On success, deleteLocation clears the local data for the
 * location and hands off to updateLocationData. updateLocationData reloads all data, posts
 * event-bus events, sets the activity result and returns to LocationMenuSettingsActivity. A
 * blocking progress indicator stays up from the delete request until the reload finishes or fails.
 */
package com.galrero.pellarel.views.locationSetting

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.LocationAddress
import com.galrero.pellarel.data.models.eventBus.LocationHasBeenRemovedEvent
import com.galrero.pellarel.data.models.eventBus.SetUpDataForLocation
import com.galrero.pellarel.data.models.productSettings.DeleteLocation
import com.galrero.pellarel.databinding.ActivityLocationProductsBinding
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.views.base.BaseActivity
import kotlinx.coroutines.launch
import timber.log.Timber

class LocationSettingsActivity : BaseActivity() {
    private var _binding: ActivityLocationProductsBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so toolbar and insets code must run after
     * inflation.
     */
    private val binding get() = _binding!!
    /**
     * Stays empty unless both extras are present, and deleteLocation sends whatever value it
     * holds.
     */
    var locationId: String = ""
    var locationName: String = ""
    var locationAddress: LocationAddress? = null

    companion object {
        const val EXTRA_LOCATION_ADDRESS = "EXTRA_LOCATION_ADDRESS"
        const val EXTRA_LOCATION_MODIFIED= "EXTRA_LOCATION_MODIFIED"
        const val EXTRA_LOCATION_ID = "EXTRA_LOCATION_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityLocationProductsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Retrieve location information from intent
        if (intent != null && intent.hasExtra(EXTRA_LOCATION_ID) && intent.hasExtra(EXTRA_LOCATION_ADDRESS)) {
            // The casts assume both extras hold non-null values of the expected types; hasExtra
            // only checks that the keys exist.
            locationId = intent.getStringExtra(EXTRA_LOCATION_ID) as String
            locationAddress = intent.getParcelableExtra<LocationAddress>(EXTRA_LOCATION_ADDRESS) as LocationAddress
            setupToolbar()
            // A fragment already in contentFrame, for example after the activity is recreated, is
            // reused so a second one is not added.
            val fragment: Fragment? = obtainViewFragment()
            if (fragment != null) {
                replaceFragmentSafely(fragment, R.id.contentFrame)
            }
        }else {
            // Handle case when either location ID or address is missing
            Timber.e("Failed to retrieve location name or ID")
        }

        // The insets listeners are only installed on API 35 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar.root) { view, insets ->
                // Pad the toolbar by the status bar height
                val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                // Only the top padding changes, set to the status-bar height, so repeated inset
                // passes do not add up.
                view.setPadding(view.paddingLeft, statusBarHeight, view.paddingRight, view.paddingBottom)
                insets
            }
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                // This cast requires the root's layout params to support margins.
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = systemInsets.bottom
                view.layoutParams = layoutParams
                // The insets are returned unconsumed so the toolbar's listener still receives them
                // after the root has used the bottom value.
                insets
            }
        }

    }

    private fun setupToolbar() {
        binding.toolbar.root.visibility = View.VISIBLE
        // Set toolbar title
        binding.toolbar.includeHeaderTitle.text = getString(R.string.location_settings_title)

        // Back button
        binding.toolbar.includeHeaderBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // On this screen the trash icon is the only action, so the pencil icon is hidden.
        binding.toolbar.includePencilIcon.visibility = View.GONE
        binding.toolbar.includeTrashIcon.visibility = View.VISIBLE
        binding.toolbar.includeTrashIcon.setOnClickListener {
            removeLocationDialog()
        }
    }


    private fun obtainViewFragment(): Fragment? {

        var fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.contentFrame)
        if (fragment == null && locationAddress!=null) {
            fragment = LocationSettingsFragment.newInstance(locationId, locationAddress!!)
        }
        return fragment
    }
    
	/**
	 * The progress indicator is shown before the request and stays up on success, because
	 * updateLocationData dismisses it later; only the error branch here dismisses it.
	 */
	private fun deleteLocation() = lifecycle.coroutineScope.launch {
        showBlockingProgress()
        val systemKey = mSharedPreferenceUtils.systemKey
        val loc = DeleteLocation()
        loc.location_id = locationId
        val response = userWebServiceManager.deleteLocation(systemKey, loc)
        lifecycle.coroutineScope.launch {
            // Results are only collected while the activity is resumed, so a result that arrives
            // in the background is handled after the user returns.
            lifecycle.whenResumed {
                response.collect() { result ->
                    when (result) {
                        is Result.Success -> {
                            // The local copy is removed before the server data is reloaded, so the
                            // reload does not run against stale cached data for this location.
                            mFileLocalStorage.removeLocationData(locationId)
                            updateLocationData()
                        }

                        is Result.Error -> {
                            dismissBlockingProgress()
                            ErrorUtils.handleError(this@LocationSettingsActivity,result.exception)
                        }
                    }
                }
            }
        }
    }
    

    private fun removeLocationDialog() {
        val builder = MaterialAlertDialogBuilder(this, R.style.AlertDialogStyle)
        val msg = getString(R.string.var_remove_equipment)
        // The placeholder in the title string is filled with the location's name from the address.
        val finalMessage = String.format(msg, locationAddress?.locationName)
        builder.setTitle(finalMessage)
            .setMessage(R.string.remove_location_prompt)
            .setPositiveButton(R.string.delete) { _, _ ->
                deleteLocation()
            }
          
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    fun updateLocationData() {

        // When offline, the user is sent to the no-internet page and the progress shown by the
        // removal is closed.
        if (!NetworkUtils.isNetworkConnected(this@LocationSettingsActivity)) {
            dismissBlockingProgress()
            RedirectUtils.redirectToNoInternetPage(this@LocationSettingsActivity)
            return
        }
        // Shown again because this method can also be called on its own, outside the delete flow.
        showBlockingProgress()
        lifecycleScope.launch {
            // With suspendUntilProcessed set to true, the call waits until the fetched data has
            // been processed before this branch runs.
            when (val result = userWebServiceManager.getAllData(
                locationOnly = false,
                suspendUntilProcessed = true
            )) {
                is Result.Success -> {
                    val responseData = result.data
                    if (responseData.isSuccess) {
                        // SetUpDataForLocation is posted before LocationHasBeenRemovedEvent, so
                        // subscribers rebuild their data before reacting to the removal.
                        eventBus.post(SetUpDataForLocation())
                        dismissBlockingProgress()


                        firebaseAnalyticsManager.navMenuLocationNameDelete()
                        eventBus.post(LocationHasBeenRemovedEvent(locationId))
                        // Finish the current activity
                        setResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_ITEM_REMOVED", locationId))
                        onBackPressedDispatcher.onBackPressed()

                        // Start the previous activity again
                        val intent = Intent(this@LocationSettingsActivity, LocationMenuSettingsActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        // With FLAG_ACTIVITY_CLEAR_TOP, an existing LocationMenuSettingsActivity
                        // in the task is brought to the front and the activities above it are
                        // cleared, instead of a duplicate being started.
                        startActivity(intent)

                    } else {
                        // Handle failure
                        if (responseData.results.message.isNotEmpty()) {
                            // A failed response with an empty message gives the user no feedback;
                            // only the progress indicator is dismissed.
                            showToast(responseData.results.message)
                        }
                    }
                }

                is Result.Error -> {
                    // Handle error
                    ErrorUtils.handleError(this@LocationSettingsActivity,result.exception)
                }
            }
        }.invokeOnCompletion {
            // Runs on success, error or cancellation, so the progress indicator is never left on
            // screen after the reload ends.
            dismissBlockingProgress()
        }

    }

}
