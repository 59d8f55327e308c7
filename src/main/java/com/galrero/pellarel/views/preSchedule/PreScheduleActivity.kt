/*
 * Hosts the pre-schedule screens in one fragment container under a shared toolbar. onCreate
 * inflates the layout, wires the toolbar and, on API 35 and up, adjusts for the system bars. It
 * then shows either the fragment already in contentFrame or a new location list. Fragments call
 * the public redirect methods to move on to the config or event screens. The config screen
 * receives the chosen location's name and ID as arguments under the companion keys.
 */
package com.galrero.pellarel.views.preSchedule

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.galrero.pellarel.R
import com.galrero.pellarel.databinding.ActivitySingleFragmentBinding
import com.galrero.pellarel.utils.replaceFragmentSafely
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreScheduleActivity : Hilt_PreScheduleActivity() {
    private var _binding: ActivitySingleFragmentBinding? = null
    /**
     * Throws if read before onCreate inflates the layout or after onDestroy clears it.
     */
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySingleFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()

        // From API 35 apps are drawn edge to edge, so the two listeners below move the toolbar and
        // content out from under the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Keep the toolbar below the status bar
            ViewCompat.setOnApplyWindowInsetsListener(binding.singleToolbar) { v, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                v.updatePadding(top = systemBarsInsets.top)
                insets
            }

            // Keep the content above the system bars
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Only the bottom inset is applied to the root; the top is handled by the
                // toolbar's own padding.
                val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = bottomInset.bottom
                v.layoutParams = layoutParams
                // Returning the insets unchanged lets them still be dispatched to child views such
                // as the toolbar.
                insets
            }

        }

        redirectToScheduledFragment()
    }

    override fun onDestroy() {
        // Cleared before super so the binding does not outlive the destroyed view hierarchy; any
        // later read of binding throws.
        _binding = null
        super.onDestroy()
    }

    /**
     * After recreation, the fragment manager already holds the restored fragment, so it is reused
     * rather than replaced by a fresh location list.
     */
    private fun obtainViewFragment(): Fragment {

        val supportFragment =
            supportFragmentManager.findFragmentById(R.id.contentFrame)
        return supportFragment ?: PreScheduleLocationListFragment.newInstance()
    }

    private fun redirectToScheduledFragment() {
        val scheduledFragment = obtainViewFragment()
        replaceFragmentSafely(
            fragment = scheduledFragment,
            containerViewId = R.id.contentFrame
        )
    }

    /**
     * Each call creates a new config fragment and stores the name and ID in its arguments under
     * the companion keys, passing empty values through unchanged.
     */
    fun redirectToPreScheduleConfigFragment(locationName: String, locationID: String) {
        val fragment = PreScheduleConfigFragment.newInstance()
        val bundle = Bundle()
        bundle.putString(PRE_SCHEDULE_LOCATION_NAME,locationName)
        bundle.putString(PRE_SCHEDULE_LOCATION_ID,locationID)
        fragment.arguments = bundle
        replaceFragmentSafely(fragment, R.id.contentFrame, true)
    }

    fun redirectToPreScheduledEventFragment() {
        val fragment = PreScheduleEventFragment.newInstance()
        replaceFragmentSafely(fragment, R.id.contentFrame, true)
    }

    private fun setupToolbar() {
        binding.singleToolbar.binding?.let { toolbar ->
            toolbar.includeHeaderBack.setOnClickListener {
                // Goes through the dispatcher so that registered back callbacks, including the
                // fragment back stack, handle the press first.
                onBackPressedDispatcher.onBackPressed()
            }
            // The skip button is shown and relabelled as done; no click handler is set on it here.
            toolbar.includeHeaderSkip.visibility = View.VISIBLE
            toolbar.includeHeaderSkip.text = getString(R.string.done)
        }
    }
    companion object {
        const val PRE_SCHEDULE_LOCATION_NAME = "PRE_SCHEDULE_LOCATION_NAME"
        const val PRE_SCHEDULE_LOCATION_ID = "PRE_SCHEDULE_LOCATION_ID"
    }
}
