/*
 * Shows the list of accounts shared with the user and lets them start sharing a new account or
 * edit an existing one. On view creation it loads the shared-account info from the view model and
 * then observes it: a share update refreshes the list and shows its message, and a non-null edit
 * item opens a bottom sheet. That sheet reports back through the "editAccount" fragment result,
 * whose bundle can ask to unshare an account or carry a message for a snackbar. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.galrero.pellarel.views.accountSharing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.galrero.pellarel.R
import com.galrero.pellarel.databinding.FragmentAccountSharingBinding
import com.galrero.pellarel.views.accountSharing.views.SharedAccountsList
import com.galrero.pellarel.views.base.BaseFragment

class AccountSharingFragment : BaseFragment() {
  /**
   * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold the view
   * hierarchy after its view is destroyed.
   */
  private var _binding: FragmentAccountSharingBinding? = null

  private val viewModel by viewModels<AccountSharingViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentAccountSharingBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setView()
    // The fetch can start before the observers exist because LiveData hands its latest value to
    // observers that register later.
    viewModel.getSharedAccountInfo()

    setupObservers()
  }

  override fun onDestroyView() {
    _binding = null
    super.onDestroyView()
  }

  private fun setView() {
    binding.accountSharedWithMeList.setContent {
      SharedAccountsList(viewModel)
    }

    binding.fabAddAccount.setOnClickListener {
      addNewAccount()
    }
  }

  private fun setupObservers() {
    viewModel.shareAccountUpdate.observe(viewLifecycleOwner) { response ->
      if (response.success) {
        // Only a successful update reloads the list, but the dialog below is shown whenever the
        // response carries a message, whether or not it succeeded.
        viewModel.getSharedAccountInfo()
      }

      response.results?.message?.let {
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
          .setTitle(R.string.account_sharing)
          .setMessage(it)
          .setCancelable(false)
          .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
          .show()
      }
    }

    // The listener is registered with the view, before any sheet is shown, so a result set by the
    // sheet under "editAccount" reaches this fragment, also from a sheet restored after the screen
    // was recreated; it stays active only while this fragment is at least started.
    parentFragmentManager.setFragmentResultListener("editAccount", this) { key, bundle ->
      when (key) {
        "editAccount" -> {
          // Handle the action the user took on the account
          bundle.getString("unshareRequest")?.let {
            // The bundle value is passed to unshareAccount as given, together with a context.
            viewModel.unshareAccount(requireContext(), it)
          }
          bundle.getString("editResult")?.let {
            Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show()
          }
          // Refresh account list
          viewModel.getSharedAccountInfo()
        }
      }
    }

    viewModel.openEditScreen.observe(viewLifecycleOwner) { item ->
      if (item != null) {
        val fragment = AccountSharingBottomSheetSettings.newInstance(item)
        fragment.show(parentFragmentManager, "AccountShare")
        // Clearing the value stops the sheet from opening again when the LiveData delivers its
        // current value to a new observer, such as after the view is recreated.
        viewModel.openEditScreen.value = null
      }
    }

  }

  private fun addNewAccount() {
    // String.format with no arguments returns the title string unchanged.
    MaterialAlertDialogBuilder(binding.fabAddAccount.context, R.style.AlertDialogStyle)
      .setTitle(String.format(getString(R.string.account_sharing)))
      .setMessage(R.string.share_dialog_description)
      .setPositiveButton(R.string.agree) { dialog, _ ->
        parentFragmentManager.beginTransaction()
          .replace(
            R.id.contentFrame,
            AccountSharingContactFragment.newInstance(),
            "AccountShare"
          )
          .addToBackStack("AccountShare")
          .commit()
        dialog.dismiss()
      }
      .setNegativeButton(R.string.cancel) { dialog, _ ->
        dialog.dismiss()
      }
      .show()
  }

  /**
   * Throws IllegalStateException if used outside the view's lifetime, such as from a callback that
   * fires after onDestroyView.
   */
  private val binding
    get() = checkNotNull(_binding)

  companion object {
    fun newInstance(): AccountSharingFragment {
      return AccountSharingFragment()
    }
  }
}
