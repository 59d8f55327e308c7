/*
 * Hosts the contractor screens in one layout, starting with ContractorFragment in contentFrame,
 * and keeps the shared toolbar's title and two buttons in step with the screen shown. Each back
 * press, from the system or from the toolbar's back button, goes through one dispatcher callback.
 * That callback hides the keyboard, finds the current fragment in one of three containers, pops
 * the back stack, and shows or hides the toolbar buttons. A name passed in through passData
 * becomes the toolbar title the next time the buttons are shown.
 */
package com.galrero.pellarel.views.contractor

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.galrero.pellarel.R
import com.galrero.pellarel.databinding.ActivitySingleFragmentBinding
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.views.common.SoftKeyboardUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContractorActivity : Hilt_ContractorActivity(), ProvideData {
    @Inject
    lateinit var softKeyboardUtil: SoftKeyboardUtil

    private var _binding: ActivitySingleFragmentBinding? = null
    var nameContractor: String? = null
    /**
     * Registered in onCreate with the activity as lifecycle owner, so it only receives back
     * presses while the activity is started.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val currentFragmentInViewContractorFrame =
                supportFragmentManager.findFragmentById(R.id.fragmentViewContractor)
            val currentFragmentInContractorFrame =
                supportFragmentManager.findFragmentById(R.id.fragmentContractor)
            val currentFragmentContractor = supportFragmentManager.findFragmentById(R.id.contentFrame)
            // The first non-null lookup wins, so a fragment in fragmentViewContractor takes
            // priority over one in fragmentContractor or contentFrame.
            val fragment = currentFragmentInViewContractorFrame ?: currentFragmentInContractorFrame ?: currentFragmentContractor
            val rootView = window.decorView.rootView
            rootView?.windowToken?.let {
                softKeyboardUtil.hideSoftKeyboard(
                    it
                )
            }
            // Leaving the view or new screen restores the default title and hides both buttons.
            // Leaving the edit screen shows both buttons and the stored name.
            when (fragment) {
                is ViewContractorFragment, is NewContractorFragment -> {
                    hideToolbar()
                    supportFragmentManager.popBackStack()
                }

                is EditContractorFragment -> {
                    showToolbar()
                    supportFragmentManager.popBackStack()
                }

                is ContractorFragment -> {
                    // The callback disables itself before re-dispatching, so the press reaches the
                    // next handler or the default finish instead of looping back here. It stays
                    // disabled afterwards.
                    this.isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }

                else -> {
                    // setupToolbar restores the default title and icons and also attaches the
                    // toolbar listeners again.
                    supportFragmentManager.popBackStack()
                    setupToolbar()
                }
            }
        }
    }

    /**
     * Throws if read before onCreate inflates the layout or after onDestroy clears it.
     */
    val binding: ActivitySingleFragmentBinding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySingleFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        redirectToContractor()

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun redirectToContractor() {
        replaceFragmentSafely(
            ContractorFragment.newInstance(), R.id.contentFrame, false
        )

    }

    private fun setupToolbar() {
        with(binding.singleToolbar) {
            // The toolbar's back button goes through the dispatcher, so it follows the same
            // fragment logic as a system back press.
            setOnBackButtonClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            setSkipVisibility(View.INVISIBLE)
            setText(resources.getString(R.string.installation_service_contacts))
            setTitleMaxLinesAndTruncate(1)
            // Load the vector drawable
            AppCompatResources.getDrawable(this.context, R.drawable.ic_delete)?.also {
                setBackgroundFirstButton(it)
            }

            AppCompatResources.getDrawable(this.context, R.drawable.ic_edit_icon)?.also {
                setBackgroundSecondButton(it)
            }

        }

        // On API 35 and above, the toolbar's top padding is set to the status-bar inset. A 24px
        // status bar, for example, gives 24px of padding. The content frame's bottom margin is set
        // to the system-bar inset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.singleToolbar) { v, insets ->
                val status = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                v.updatePadding(top = status.top)
                insets
            }

            ViewCompat.setOnApplyWindowInsetsListener(binding.contentFrame) { v, insets ->
                val navigation = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = navigation.bottom
                v.layoutParams = params
                insets
            }
        }
    }

    private fun showToolbar() {
        binding.singleToolbar.also {
            // When no name has been passed, the current title is left unchanged.
            nameContractor?.let {
                binding.singleToolbar.setText(it)
            }
            it.setVisibilityFirstButton(View.VISIBLE)
            it.setVisibilitySecondButton(View.VISIBLE)
        }
    }

    private fun hideToolbar() {
        binding.singleToolbar.also {
            it.setText(resources.getString(R.string.installation_service_contacts))
            it.setVisibilityFirstButton(View.GONE)
            it.setVisibilitySecondButton(View.GONE)
        }
    }

    /**
     * This only stores the name; the toolbar shows it the next time showToolbar runs.
     */
    override fun passData(name: String) {
        nameContractor = name

    }

}
