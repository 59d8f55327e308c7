package com.galrero.pellarel.views.accountSharing

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

import com.galrero.pellarel.databinding.ActivitySingleFragmentBinding
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.views.base.BaseActivity

/**
 * Host activity for [AccountSharingFragment].
 *
 * Provides the toolbar configuration and edge-to-edge inset handling.
 */
class AccountSharingActivity : BaseActivity() {

    /**
     * Backing field for the view binding; set in onCreate, so reading binding before that throws.
     */
    private var _binding: ActivitySingleFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySingleFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        // Reusing a fragment already in contentFrame keeps its state after recreation instead of
        // stacking a second instance.
        val fragment = obtainViewFragment()
        replaceFragmentSafely(fragment, com.galrero.pellarel.R.id.contentFrame)
    }

    /**
     * Configures the top toolbar with the account sharing title and a
     * back-navigation button.  Also applies edge-to-edge window insets for
     * SDK 35+ devices so that content is not obscured by system bars.
     */
    private fun setupToolbar() {
        binding.singleToolbar.apply {
            setText(getString(com.galrero.pellarel.R.string.account_sharing))
            setOnBackButtonClickListener {
                // Routing through the dispatcher lets registered back callbacks run before the
                // activity finishes.
                onBackPressedDispatcher.onBackPressed()
            }
            setSkipVisibility(View.GONE)
        }
        // Insets are handled here only from SDK 35, where edge-to-edge drawing applies; older
        // devices keep the default layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.singleToolbar) { v, insets ->
                val statusBar = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                // Only top padding changes, so the toolbar sits below the status bar while its
                // side and bottom padding stay as laid out.
                v.setPadding(v.paddingLeft, statusBar, v.paddingRight, v.paddingBottom)
                insets
            }
            ViewCompat.setOnApplyWindowInsetsListener(binding.contentFrame) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The cast assumes the parent layout gives contentFrame margin layout params;
                // other params would throw here.
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                // A bottom margin equal to the system bar height keeps fragment content above the
                // navigation bar.
                params.bottomMargin = systemBars.bottom
                v.layoutParams = params
                insets
            }
        }
    }

    /**
     * Returns the [AccountSharingFragment] instance, reusing an
     * existing one if the activity is recreated (e.g. on rotation).
     */
    private fun obtainViewFragment(): Fragment =
        supportFragmentManager.findFragmentById(com.galrero.pellarel.R.id.contentFrame)
            ?: AccountSharingFragment.newInstance()
}
