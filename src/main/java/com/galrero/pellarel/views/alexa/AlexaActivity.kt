/*
 * Hosts one fragment in contentFrame under a shared toolbar. onCreate inflates the binding and
 * wires the toolbar and window insets. It then puts the existing or a new AlexaFragment into
 * contentFrame. The fragment later reaches back through binding to set the toolbar text and skip
 * visibility.
 */
package com.galrero.pellarel.views.alexa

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

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlexaActivity : Hilt_AlexaActivity() {

    private var _binding: ActivitySingleFragmentBinding? = null

    /**
     * Throws if read before onCreate or after onDestroy, since _binding is only set between them.
     */
    val binding: ActivitySingleFragmentBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySingleFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        redirectToAlexa()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    private fun setupToolbar() {
        // Set up the header back
        binding.singleToolbar.binding?.includeHeaderBack?.setOnClickListener {
            this.onBackPressedDispatcher.onBackPressed()
        }
        binding.singleToolbar.binding?.includeHeaderSkip?.visibility = View.INVISIBLE

        // Only on Android 15 and later, the status bar height becomes the toolbar's top padding,
        // so its content sits below the bar; a 24 px bar gives 24 px of padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.singleToolbar) { view, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
                view.setPadding(view.paddingLeft, insets.top, view.paddingRight, view.paddingBottom)
                // Insets are returned unconsumed so child views still receive them.
                windowInsets
            }

            ViewCompat.setOnApplyWindowInsetsListener(binding.contentFrame) { view, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

                // Apply padding or margin dynamically
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                // The bottom system bar inset becomes the content's bottom margin; the cast
                // assumes the parent gives margin-capable layout params.
                layoutParams.bottomMargin = insets.bottom
                view.layoutParams = layoutParams

                windowInsets
            }
        }
    }

    private fun obtainViewFragment(): Fragment {
        // Reuses a fragment already in contentFrame, such as one restored after recreation,
        // instead of creating a fresh one with an empty arguments bundle.
        var fragment =
            supportFragmentManager.findFragmentById(R.id.contentFrame)
        if (fragment == null) {
            // Create the fragment
            fragment = AlexaFragment.newInstance()
            fragment.arguments = Bundle()
        }
        return fragment
    }

    private fun redirectToAlexa() {
        replaceFragmentSafely(
            obtainViewFragment(),
            R.id.contentFrame
        )
    }
}
