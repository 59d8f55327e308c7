/*
 * Hosts the location menu settings fragment under a toolbar with a fixed title and a back button
 * that finishes the activity. On API 35 and above, inset listeners pad the toolbar below the
 * status bar and lift the root above the system bars. Results delivered through the deprecated
 * onActivityResult path are passed on to every fragment the manager holds.
 */
package com.galrero.pellarel.views.locationSetting

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.galrero.pellarel.R
import com.galrero.pellarel.databinding.ActivitySingleFragmentBinding
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.views.base.BaseActivity

class LocationMenuSettingsActivity : BaseActivity() {

    private var _binding: ActivitySingleFragmentBinding? = null
    private val binding: ActivitySingleFragmentBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySingleFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs before the inset listeners are attached and before the fragment is added; if the
        // toolbar's nested binding is null, the whole toolbar setup is skipped.
        setupToolbar()

        // Edge to edge on API 35+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.singleToolbar) { v, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                v.setPadding(v.paddingLeft, systemBarsInsets.top, v.paddingRight, v.paddingBottom)
                insets
            }
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.layoutParams = (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    bottomMargin = systemBarsInsets.bottom
                }
                insets
            }
        }

        replaceFragmentSafely(obtainViewFragment(), R.id.contentFrame)
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    private fun setupToolbar() {
        binding.singleToolbar.binding?.apply {
            // INVISIBLE rather than GONE keeps the skip button's space in the toolbar layout.
            includeHeaderSkip.visibility = View.INVISIBLE
            includeHeaderTitle.text = resources.getString(R.string.location_product_title)
            includeHeaderBack.setOnClickListener {
                finish()
            }
        }
    }

    private fun obtainViewFragment(): Fragment {
        // Reuses the fragment already in contentFrame, for example after a configuration change,
        // so a second copy is not created.
        return supportFragmentManager.findFragmentById(R.id.contentFrame) ?: LocationMenuSettingsFragment.newInstance()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to every attached fragment regardless of requestCode, so each fragment
        // must ignore codes it did not start.
        supportFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }
}
