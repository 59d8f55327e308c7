/*
 * Hosts the local-mode screens in contentFrame, starting with the instruction fragment. Toolbar
 * back and system back both go through onBackPressedDispatcher. There, a callback registered for
 * this activity's lifecycle performs the default back action and then applies a slide-out
 * animation.
 */
package com.galrero.pellarel.views.localMode

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.galrero.pellarel.R
import com.galrero.pellarel.databinding.ActivityDiagnosticsBinding
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.views.base.BaseActivity

class LocalModeActivity : BaseActivity() {

    private var _binding: ActivityDiagnosticsBinding? = null
    private val binding get() = checkNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityDiagnosticsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        redirectToContractor()
        binding.toolbar.apply {
            // Sends toolbar back through the dispatcher, so it follows the same path as system
            // back.
            setOnBackButtonClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun redirectToContractor() {
        replaceFragmentSafely(LocalModeInstructionFragment.newInstance(), R.id.contentFrame,false)
    }

    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                //Disabling this callback so that back button will work normally
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                // The callback stays disabled afterwards, so later back presses get no custom
                // animation.
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
            }
        }
}
