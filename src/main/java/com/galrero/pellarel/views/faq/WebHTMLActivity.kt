/*
 * Shows one WebHTMLFragment, chosen from the REQUEST_WEBVIEW extra, inside a layout that has a
 * toolbar and a content frame. onCreate inflates the binding, sets up the toolbar, and then
 * checkIntent routes the extra. A string that is not a valid URL is matched against keywords to
 * pick a title and a fragment. A valid URL is passed through as is, with an optional title from
 * the caller. Program enrollment requests get a Done button with a confirm dialog, and both that
 * dialog and back finish with RESULT_OK.
 */
package com.galrero.pellarel.views.faq

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.energySavings.Redirection
import com.galrero.pellarel.databinding.ActivitySingleFragmentBinding
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.views.base.BaseActivity
import com.galrero.pellarel.views.dashboard.DashboardActivity

class WebHTMLActivity : BaseActivity() {
  private var _binding: ActivitySingleFragmentBinding? = null
  /**
   * Only valid after onCreate assigns _binding; reading it earlier throws through the !! operator.
   */
  val binding get() = _binding!!

  /**
   * Set only on the program enrollment path, from the REDIRECTION_KEY serializable extra.
   */
  private var redirection: Redirection? = null

  companion object {
    /**
     * The extra holds either a full URL or a keyword; checkIntent tells them apart with
     * URLUtil.isValidUrl.
     */
    const val REQUEST_WEBVIEW: String = "REQUEST_WEBVIEW"
    const val REQUEST_TOOLBAR_TITLE: String = "REQUEST_TOOLBAR_TITLE"
    const val TermsOfService: String = "TOS"
    const val FAQ: String = "FAQ_bright"
    const val TOS: String = "TOS"
    const val PROGRAM_ENROLLMENT: String = "PROGRAM_ENROLLMENT"
    const val PRIVACY_POLICY: String = "PP"
    const val SUSTAINABILITY: String = "SUSTAINABILITY"
    const val POST: String = "POST"
    const val REDIRECTION_KEY: String = "REDIRECTION_METHOD"

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    _binding = ActivitySingleFragmentBinding.inflate(layoutInflater)
    val view = binding.root
    setContentView(view)
    setupToolbar()
    // Both calls run after setContentView because they write into views of the inflated binding.
    checkIntent()

    onBackPressedDispatcher.addCallback(
      this, onBackPressedCallback
    )

    // Inset handling is installed only from API level VANILLA_ICE_CREAM upward.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      ViewCompat.setOnApplyWindowInsetsListener(binding.singleToolbar) { v, insets ->
        val sysBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        // Only the top padding changes, so the toolbar keeps its own side and bottom padding while
        // clearing the status bar.
        v.setPadding(v.paddingLeft, sysBars.top, v.paddingRight, v.paddingBottom)
        insets
      }

      ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
        val sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        val lp = v.layoutParams as ViewGroup.MarginLayoutParams
        // The root's bottom margin equals the system bar bottom inset, which keeps the content
        // above the navigation bar.
        lp.bottomMargin = sysBars.bottom
        v.layoutParams = lp

        insets
      }
    }

  }

  private fun setupToolbar() {
    binding.singleToolbar.binding?.includeHeaderBack?.setOnClickListener {
      onBackPressedDispatcher.onBackPressed()
    }
    binding.singleToolbar.binding?.includeHeaderSkip?.isInvisible = true

    val requestUrl = intent.getStringExtra(REQUEST_WEBVIEW)
    // The match is case-insensitive and can hit anywhere in the string, so an extra carrying extra
    // text after the keyword still gets the Done button.
    if (requestUrl?.contains(PROGRAM_ENROLLMENT, true) == true) {
      binding.singleToolbar.binding?.includeHeaderSkip?.isVisible = true
      binding.singleToolbar.binding?.includeHeaderSkip?.text = getString(R.string.done)
      binding.singleToolbar.binding?.includeHeaderSkip?.setOnClickListener {
        showAlert()
      }
    }

  }

  private fun checkIntent() {
    if (intent != null && intent.hasExtra(REQUEST_WEBVIEW)) {
      if (!URLUtil.isValidUrl(intent.getStringExtra(REQUEST_WEBVIEW))) {
        // FAQ and TOS must match the whole string (ignoring case), while enrollment and
        // sustainability only need to appear in it. Anything unmatched falls back to the FAQ title
        // and fragment.
        if (intent.getStringExtra(REQUEST_WEBVIEW).equals(FAQ, ignoreCase = true)) {
          binding.singleToolbar.binding?.includeHeaderTitle?.text = getString(R.string.faq_title)
          redirectToFAQ()
        } else if (intent.getStringExtra(REQUEST_WEBVIEW).equals(TOS, ignoreCase = true)) {
          binding.singleToolbar.binding?.includeHeaderTitle?.text = getString(R.string.tos_title)
          redirectToTermsOfService()
        } else if (intent.getStringExtra(REQUEST_WEBVIEW)
            ?.contains(PROGRAM_ENROLLMENT, true) == true
        ) {
          binding.singleToolbar.binding?.includeHeaderTitle?.text =
            getString(R.string.program_enrollment)

          redirectToProgramEnrollment()
        } else if (intent.getStringExtra(REQUEST_WEBVIEW)
            ?.contains(SUSTAINABILITY, true) == true
        ) {
          binding.singleToolbar.binding?.includeHeaderTitle?.text =
            getString(R.string.sustainability)

          redirectToSustainability()
        } else {
          binding.singleToolbar.binding?.includeHeaderTitle?.text = getString(R.string.faq_title)
          redirectToFAQ()
        }
      } else {
        // For a real URL, the title is set only if the caller supplied one; otherwise the layout's
        // title stays.
        if (intent != null && intent.hasExtra(REQUEST_TOOLBAR_TITLE)) {
          //set toolbar
          binding.singleToolbar.binding?.includeHeaderTitle?.text =
            intent.getStringExtra(REQUEST_TOOLBAR_TITLE)
        }
        redirectToURL()
      }
    }
  }

  private fun redirectToFAQ() {
    // Every replacement here adds to the back stack and disallows state loss.
    replaceFragmentSafely(
      fragment = WebHTMLFragment.newInstance(FAQ),
      containerViewId = binding.contentFrame.id,
      allowStateLoss = false,
      allowBackStack = true,
    )
  }

  private fun redirectToTermsOfService() {
    replaceFragmentSafely(
      fragment = WebHTMLFragment.newInstance(TOS),
      containerViewId = binding.contentFrame.id,
      allowStateLoss = false,
      allowBackStack = true,
    )
  }

  private fun redirectToProgramEnrollment() {
    redirection = intent.getSerializableExtra(REDIRECTION_KEY) as Redirection
    if (redirection != null) {
      // The whole extra string is passed, not just the keyword, together with the Redirection.
      intent.getStringExtra(REQUEST_WEBVIEW)?.let {
        replaceFragmentSafely(
          fragment = WebHTMLFragment.newInstance(it, redirection!!),
          containerViewId = binding.contentFrame.id,
          allowStateLoss = false,
          allowBackStack = true,
        )
      }
    }
  }

  private fun redirectToSustainability() {
    replaceFragmentSafely(
      fragment = WebHTMLFragment.newInstance(SUSTAINABILITY),
      containerViewId = binding.contentFrame.id,
      allowStateLoss = false,
      allowBackStack = true,
    )
  }

  private fun redirectToURL() {
    intent.getStringExtra(REQUEST_WEBVIEW)?.let {
      replaceFragmentSafely(
        fragment = WebHTMLFragment.newInstance(it),
        containerViewId = binding.contentFrame.id,
        allowStateLoss = false,
        allowBackStack = true,
      )
    }
  }

  /**
   * Registered in onCreate as enabled, so it replaces default back handling, including for the
   * header back button, which dispatches through the same dispatcher.
   */
  private val onBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      val requestUrl = intent.getStringExtra(REQUEST_WEBVIEW)
      // The enrollment back press skips the dialog and returns RESULT_OK directly.
      if (requestUrl?.contains(PROGRAM_ENROLLMENT, ignoreCase = true) == true) {
        setResult(RESULT_OK)
        finish()
        return
      }

      // The callback disables itself before the activity closes, so any further dispatcher call
      // goes to the default handling instead of looping back here.
      isEnabled = false
      // When this activity is the task root, finishing alone would leave no screen, so
      // DashboardActivity is started first.
      if (isTaskRoot) {
        startActivity(Intent(applicationContext, DashboardActivity::class.java))
        finish()
      } else {
        finish()
      }
    }
  }

  private fun showAlert() {
    val url = intent.getStringExtra(REQUEST_WEBVIEW)
    val programName = url?.removePrefix(PROGRAM_ENROLLMENT)?.substringBefore("http")
    mFireBaseAnalyticshelper.sendDRData("Exit ${programName} Login")
    // Not cancelable, so the user must pick a button. The negative button only dismisses the
    // dialog and leaves the user on the page. The positive button logs the exit, sets RESULT_OK
    // and finishes.
    MaterialAlertDialogBuilder(this, R.style.AlertDialogStyle).setCancelable(false)
      .setTitle(resources.getString(R.string.important))
      .setMessage(resources.getString(R.string.done_alert_message, programName))
      .setNegativeButton(resources.getString(R.string.complete_enrollment)) { dialog, _ ->
        dialog.dismiss()
      }.setPositiveButton(resources.getString(R.string.im_done)) { dialog, _ ->
        mFireBaseAnalyticshelper.sendDRData("I'm Done, Go Back")
        dialog.dismiss()
        setResult(RESULT_OK)
        finish()
      }.show()
  }
}
