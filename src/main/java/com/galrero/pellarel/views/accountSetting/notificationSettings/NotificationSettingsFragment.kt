/*
 * Shows the notification settings screen: it inflates a view binding, hosts a Compose list driven
 * by the fragment's view model, and asks that view model to load user info once the view exists.
 * Observers turn view model events into a no-internet redirect or a short toast. The binding is
 * valid only between onCreateView and onDestroyView, so every step that touches it runs inside
 * that window.
 */
package com.galrero.pellarel.views.accountSetting.notificationSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.galrero.pellarel.R
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.databinding.FragmentNotifcationsSettingsBinding
import com.galrero.pellarel.views.accountSetting.AccountSettingActivity
import com.galrero.pellarel.views.accountSetting.notificationSettings.ui.NotificationsSettingsList
import com.galrero.pellarel.views.base.BaseFragment

class NotificationSettingsFragment : BaseFragment() {
    private var _binding: FragmentNotifcationsSettingsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so the Compose list and the observers share one instance.
     */
    private val viewModel: UserNotificationsSettingsViewModel by viewModels()
    companion object {
        fun newInstance() = NotificationSettingsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotifcationsSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the binding is already set when the Compose content is
        // attached.
        setView()
        getUserInfo()
        setupToolbar()
        setupObservers()
    }

    private fun setupObservers() {
        // Any emission redirects, whatever its value.
        viewModel.noInternet.observe(viewLifecycleOwner) {
            RedirectUtils.redirectToNoInternetPage(activity)
        }
        viewModel.toastMessage.observe(viewLifecycleOwner) { message ->
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun getUserInfo() {
        // When offline, it redirects and returns, so the view model is never asked to load.
        if (!NetworkUtils.isNetworkConnected(requireActivity())) {
            RedirectUtils.redirectToNoInternetPage(getActivity())
            return
        }
        viewModel.getUserInfo()
    }

    override fun onDestroyView() {
        // Cleared so the fragment stops holding the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    private fun setView() {
        binding.notificationSettings.setContent { NotificationsSettingsList(viewModel) }
    }


    // Only the account settings host provides the shared toolbar.
    private fun setupToolbar() {
        (activity as? AccountSettingActivity)?.binding?.singleToolbar?.apply {
            // If the host is another activity or its binding is null, the safe calls skip both
            // steps.
            setSkipVisibility(View.GONE)
            setText(getString(R.string.notification_settings_title))
        }
    }


}
