/*
 * Hosts one energy savings fragment in contentFrame and controls what back navigation does.
 * onCreate inflates the binding, sets up the toolbar, places the fragment and then registers the
 * back callback. The toolbar's back button and system back both reach that callback, which either
 * clears the fragment back stack or leaves the screen. When the activity is the task root, leaving
 * starts the dashboard instead. A program ID arrives either as a launch extra copied into fragment
 * arguments or, through onNewIntent, as a direct update to the fragment already shown.
 */
package com.galrero.pellarel.views.energySavings

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.databinding.ActivitySingleFragmentBinding
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.views.dashboard.DashboardActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnergySavingsActivity : Hilt_EnergySavingsActivity() {
    private var _binding: ActivitySingleFragmentBinding? = null
    /**
     * Throws IllegalStateException if read before onCreate or after onDestroy, because _binding is
     * only set between them.
     */
    val binding get() = checkNotNull(_binding)

    /**
     * Constructed enabled, so it handles back from the moment it is registered in onCreate.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val currentFragment =
                supportFragmentManager.findFragmentById(R.id.contentFrame)
            val isProgramCompleteFragment =
                with(AppConstants) { currentFragment?.TAG } == "ProgramCompleteFragment"
            if (isProgramCompleteFragment) {
                if (supportFragmentManager.backStackEntryCount > 0) {
                    // Popping the first entry inclusively removes every entry above it too; with
                    // three entries, all three are popped.
                    val entry = supportFragmentManager.getBackStackEntryAt(0)
                    supportFragmentManager.popBackStack(
                        entry.id,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                } else {
                    // No back stack entries, start dashboard if this is the task root
                    isEnabled = false
                    if (this@EnergySavingsActivity.isTaskRoot) {
                        val intent = Intent(
                            applicationContext,
                            DashboardActivity::class.java
                        )
                        // Starting the dashboard before finishing means back from a root screen
                        // opens the dashboard rather than closing the app.
                        startActivity(intent)
                        finish()
                    } else {
                        // The callback is disabled first, so the dispatcher passes this press to
                        // the next handler instead of calling this method again.
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            } else {
                // The callback is turned off only while the default back handling runs, so later
                // back presses still reach this logic.
                isEnabled = false
                if (isTaskRoot) {
                    val intent = Intent(applicationContext, DashboardActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    // With this callback disabled, the dispatcher falls through to the activity's
                    // default back behaviour.
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
    }

    companion object {
        const val INTENT_EXTRA_PROGRAM_ID = "INTENT_EXTRA_PROGRAM_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySingleFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        replaceFragmentSafely(obtainEnergySavingsFragment(), R.id.contentFrame)
        // Tying the callback to this activity's lifecycle removes it automatically once the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Handle new intent when activity receives another intent
        if (intent.hasExtra(INTENT_EXTRA_PROGRAM_ID)) {
            // getStringExtra can still return null when the key holds no string, hence the null
            // check.
            val programId = intent.getStringExtra(INTENT_EXTRA_PROGRAM_ID)
            programId?.let { sendProgramIdUpdate(it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setupToolbar() {
        binding.singleToolbar.setOnBackButtonClickListener {
            // Routing through the dispatcher gives the toolbar button the same handling as system
            // back.
            onBackPressedDispatcher.onBackPressed()
        }
        binding.singleToolbar.setSkipVisibility(View.GONE)
        binding.singleToolbar.setText(getString(R.string.energy_savings))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Apply edge-to-edge insets
            ViewCompat.setOnApplyWindowInsetsListener(binding.singleToolbar) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                // Only the top padding follows the status bar inset; the other paddings are kept.
                v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, v.paddingBottom)
                insets
            }
            ViewCompat.setOnApplyWindowInsetsListener(binding.contentFrame) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // The bottom margin matches the system bar inset, and reassigning layoutParams
                    // makes the view lay out again.
                    bottomMargin = systemBars.bottom
                    v.layoutParams = this
                }
                // Insets are returned unconsumed so other listeners still receive them.
                insets
            }
        }
    }

    private fun obtainEnergySavingsFragment(): Fragment {
        val fragment = supportFragmentManager.findFragmentById(R.id.contentFrame)
        // After recreation the fragment manager has already restored the fragment, so it is reused
        // rather than duplicated.
        return if (fragment == null) {
            EnergySavingsFragment.newInstance().apply {
                val bundle = Bundle()
                if (intent.hasExtra(INTENT_EXTRA_PROGRAM_ID)) {
                    intent.getStringExtra(INTENT_EXTRA_PROGRAM_ID)?.let { programId ->
                        bundle.putString("PROGRAM_ID", programId)
                    }
                }
                // Arguments are set even when no ID was supplied, leaving an empty bundle.
                arguments = bundle
            }
        } else {
            fragment
        }
    }

    /**
     * Sends the program ID to the EnergySavingsFragment if it is currently active.
     *
     * @param programId The ID of the program to be displayed/updated.
     */
    private fun sendProgramIdUpdate(programId: String) {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.contentFrame)
        // If another fragment occupies contentFrame, the update is dropped without notice.
        if (currentFragment is EnergySavingsFragment) {
            currentFragment.updateProgramId(programId)
        }
    }
}
