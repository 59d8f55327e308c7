/*
 * Hosts ZoneRenameFragment in a single-fragment layout with a header toolbar. Back presses from
 * the system or from the header's back button go through one callback. That callback lets the
 * fragment either leave details mode or finish, then restores the default title. The fragment sets
 * the title to a location name through setLocationToolbarTitle.
 */
package com.galrero.pellarel.views.zone

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import com.galrero.pellarel.R
import com.galrero.pellarel.databinding.ActivitySingleFragmentBinding
import com.galrero.pellarel.utils.replaceFragmentSafely

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ZoneRenameSettingsActivity : Hilt_ZoneRenameSettingsActivity() {
    private var _binding: ActivitySingleFragmentBinding? = null
    private val binding get() = _binding!!

    private val zoneRenameFragment = ZoneRenameFragment.newInstance()

    /**
     * Enabled from creation, so it handles every back press and the fragment alone decides whether
     * the activity finishes.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            zoneRenameFragment.onBackPressed()
            // Reset after every press, which replaces the location title when leaving details
            // mode.
            binding.singleToolbar.binding?.includeHeaderTitle?.text = getString(R.string.zone_settings_title)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySingleFragmentBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setupToolbar()
        // Insets are applied only on Android 15 and later. The toolbar is padded down by the
        // status bar height, and the root gets a bottom margin equal to the system bar inset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM){
            ViewCompat.setOnApplyWindowInsetsListener(binding.singleToolbar) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                v.updatePadding(top = systemBars.top)
                insets
            }
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Requires the root's parent to supply margin layout params, otherwise this cast
                // throws.
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = systemBars.bottom
                v.layoutParams = params
                insets
            }
        }
        this.replaceFragmentSafely(zoneRenameFragment, R.id.contentFrame)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    private fun setupToolbar() {
        binding.singleToolbar.binding?.apply {
            includeHeaderSkip.visibility = View.INVISIBLE
            includeHeaderTitle.text = getString(R.string.zone_settings_title)
            includeHeaderBack.setOnClickListener {
                // Routing through the dispatcher makes the header arrow run the same callback as
                // the system back.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    fun setLocationToolbarTitle(title: String){
        binding.singleToolbar.binding?.includeHeaderTitle?.text = title
    }
}
