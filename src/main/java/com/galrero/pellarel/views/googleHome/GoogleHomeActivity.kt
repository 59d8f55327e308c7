/*
 * Hosts a single fragment that sends the user to the Google Home app, inside a layout with a
 * shared toolbar. onCreate inflates the binding, sets up the toolbar's back button, skip control
 * and inset handling, then places the fragment in contentFrame. The binding is public so the
 * hosted fragment can retitle the toolbar. It is valid only between onCreate and onDestroy.
 */
package com.galrero.pellarel.views.googleHome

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
class GoogleHomeActivity : Hilt_GoogleHomeActivity() {

    private var _binding: ActivitySingleFragmentBinding? = null
    /**
     * Throws if read before onCreate or after onDestroy, because it force-unwraps _binding.
     */
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySingleFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        redirectToGoogleHome()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }


    private fun setupToolbar() {
        binding.singleToolbar.binding?.includeHeaderBack?.let {
            it.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        binding.singleToolbar.binding?.includeHeaderSkip?.let {
            // INVISIBLE hides the skip control but keeps its space in the toolbar.
            it.visibility = View.INVISIBLE
        }

        // Inset listeners are installed only on API 35 and up. On older versions the toolbar and
        // root keep their layout values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.singleToolbar) { v, insets ->
                val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom) // Avoid overlapping with top phone bar
                insets
            }
            // Sets the root's bottom margin to the system bar inset, so a 48px navigation bar
            // gives a 48px margin. Returning the insets unconsumed lets child views still receive
            // them.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val navInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = navInset.bottom
                v.layoutParams = params
                insets
            }
        }
    }

    private fun obtainViewFragment(): Fragment {
        // Reuses a fragment already in contentFrame, such as one restored after recreation, so a
        // second copy is not created.
        return supportFragmentManager.findFragmentById(R.id.contentFrame)
            ?: GoogleHomeFragment.newInstance().apply { arguments = Bundle() }
    }

    private fun redirectToGoogleHome() {
        replaceFragmentSafely(obtainViewFragment(), R.id.contentFrame)
    }
}
