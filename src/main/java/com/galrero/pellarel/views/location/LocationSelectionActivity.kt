/*
 * Hosts the location picker in a single-fragment screen. onCreate inflates the layout and puts a
 * LocationSelectionFragment in contentFrame, using the preselected index from the launching
 * intent. It then configures the shared toolbar. The chosen index goes back to the caller as an
 * activity result, which the fragment sets under EXTRA_LOCATION_RESULT.
 */
package com.galrero.pellarel.views.location

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment

import com.galrero.pellarel.R
import com.galrero.pellarel.databinding.ActivitySingleFragmentBinding
import com.galrero.pellarel.views.base.BaseActivity
import com.galrero.pellarel.utils.replaceFragmentSafely

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationSelectionActivity : Hilt_LocationSelectionActivity() {

    companion object {
        const val EXTRA_LOCATION_ITEMS = "EXTRA_LOCATION_ITEMS"
        const val EXTRA_PICKED_LOCATION = "EXTRA_LOCATION_SELECTED"
        const val EXTRA_LOCATION_RESULT = "EXTRA_LOCATION_RESULT"
    }

    private var _binding: ActivitySingleFragmentBinding? = null
    /**
     * This is valid only between onCreate and onDestroy; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySingleFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent != null) {
            // A missing extra defaults to 0, so the first row is shown as selected.
            replaceFragmentSafely(obtainViewFragment(
                intent.getIntExtra(EXTRA_PICKED_LOCATION,0)
            ), R.id.contentFrame)
        }
        setupToolbar()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    private fun setupToolbar() {
        binding.singleToolbar.binding?.run {
            includeHeaderSkip.isInvisible = true
            includeHeaderTitle.text = getString(R.string.location_label)
            includeHeaderBack.setOnClickListener { finish() }
            // Inset handling is applied only on API 35 and above; older versions keep the layout's
            // own padding and margins.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                ViewCompat.setOnApplyWindowInsetsListener(binding.singleToolbar) { toolbarView, insets ->
                    val statusInset = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                    toolbarView.setPadding(
                        toolbarView.paddingLeft,
                        statusInset.top, // push content below status bar
                        toolbarView.paddingRight,
                        toolbarView.paddingBottom
                    )
                    insets
                }

                ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                    val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    // This assumes the root's layout params are MarginLayoutParams; any other type
                    // makes this cast throw ClassCastException.
                    val params = view.layoutParams as ViewGroup.MarginLayoutParams
                    // The bottom margin equals the system-bar bottom inset, so a 48 px navigation
                    // bar gives a 48 px margin and keeps the content above it.
                    params.bottomMargin = systemInsets.bottom
                    view.layoutParams = params
                    insets
                }
            }
        }
    }

    private fun obtainViewFragment(selectedItem: Int) : Fragment{
        // After recreation the fragment manager has already restored the fragment in contentFrame,
        // so that fragment is reused instead of building a new one from the intent's index.
        val selectionFragment = supportFragmentManager.findFragmentById(R.id.contentFrame)
        return selectionFragment ?: run {
            LocationSelectionFragment.newInstance(selectedItem)
        }
    }
}
