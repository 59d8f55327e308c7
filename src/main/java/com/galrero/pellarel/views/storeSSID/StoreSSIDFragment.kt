/*
 * Shows the stored Wi-Fi SSIDs in a RecyclerView, using a view model scoped to the hosting
 * activity. An argument flag picks home Wi-Fi or Pellarel Wi-Fi entries; the same flag goes to
 * every view-model call and picks the toolbar title. On each resume it asks the view model to load
 * the list, collects the ssidList flow into the adapter, and sets the toolbar. Row clicks come
 * back through the adapter callback: edit and add-manually hand navigation to StoreSSIDActivity,
 * while delete asks for confirmation, removes the entry through the view model, and loads the list
 * again. The host activity must be StoreSSIDActivity, or the casts throw.
 */
package com.galrero.pellarel.views.storeSSID

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.setVisibility
import com.galrero.pellarel.data.repositories.KeystoreRepository
import com.galrero.pellarel.databinding.FragmentStoreSsidBinding
import com.galrero.pellarel.views.provisioning.SaveSSIDPassword
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class StoreSSIDFragment : Hilt_StoreSSIDFragment(), StoreSSIDAdapter.StoreSSIDCallback {

    private var _binding: FragmentStoreSsidBinding? = null
    /**
     * Valid only while _binding is set, from onCreateView onward; reading it after _binding is
     * cleared throws a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * activityViewModels gives the instance owned by the activity, so the list state outlives this
     * fragment's view and is shared with other fragments of the same activity.
     */
    val storeSSIDViewModel: StoreSSIDViewModel by activityViewModels()
    private var isRouterList = false
    private var mStoreSSIDAdapter: StoreSSIDAdapter? = null
    @Inject
    lateinit var keystoreRepository: KeystoreRepository

    companion object {
        fun newInstance(): StoreSSIDFragment {
            return StoreSSIDFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStoreSsidBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mStoreSSIDAdapter = StoreSSIDAdapter(this)
        binding.storedSSIDRecycleView.layoutManager = LinearLayoutManager(activity)
        binding.storedSSIDRecycleView.adapter = mStoreSSIDAdapter

        // A flag set to true if home wifi or false for Pellarel wifi
        isRouterList = (requireArguments().getBoolean("IS_ROUTER_LIST", false))

        binding.addSSIDManually.setOnClickListener {
            (activity as StoreSSIDActivity).redirectToAddSSID()
        }
    }

    override fun onResume() {
        super.onResume()
        observeSSIDList()
        setupToolbar()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Asks the view model to load the list for the current flag, then pushes each emitted list
     * into the adapter.
     */
    private fun observeSSIDList() {
        storeSSIDViewModel.getAllStoreSSID(isRouterList)
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            storeSSIDViewModel.ssidList.collect { ssidList ->
                mStoreSSIDAdapter?.updateData(ssidList.toMutableList())
            }
        }
        updateNoItemsTitle()
    }

    /**
     * The position comes from the row's bindingAdapterPosition, so the activity can open that
     * entry.
     */
    override fun onUpdateClick(updatedItem: SaveSSIDPassword, position: Int) {
        (activity as StoreSSIDActivity).redirectToEditSSID(position)

    }

    override fun onAddStoreSSIDClick(addedItem: SaveSSIDPassword) {

    }

    /**
     * Nothing is removed unless the user presses the positive button; cancel only logs.
     */
    override fun onStoreSSIDDeleteClick(deletedItem: SaveSSIDPassword) {
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
            .setTitle(R.string.are_you_sure)
            .setMessage(R.string.delete_stored_ssid_message)
            .setCancelable(true)
            .setNegativeButton(R.string.cancel) { _, _ ->
                Timber.i("Cancel pressed")
            }.setPositiveButton(R.string.yes) { _, _ ->
                deleteStoredSSID(deletedItem)
            }
            .show()
    }

    private fun deleteStoredSSID(deletedItem: SaveSSIDPassword) {
        Timber.i("ssid ${deletedItem.ssid}")
        // After removal the list is loaded again with the same flag, so the adapter shows the
        // shorter list.
        storeSSIDViewModel.removeAndUpdateList(deletedItem, isRouterList)
        observeSSIDList()
    }

    private fun updateNoItemsTitle() {
        // With no adapter, null == 0 is false, so the empty text is hidden.
        binding.settingsNoItemsText.setVisibility(mStoreSSIDAdapter?.itemCount == 0)
    }

    private fun setupToolbar() {
        // True means home Wi-Fi, so it gets the home title.
        val toolbarResId = if (isRouterList) {
            R.string.home_wifi_connections // home wifis
        } else {
            R.string.pellarel_wifi_connections // pellarel wifis
        }
        (activity as StoreSSIDActivity).binding.singleToolbar.setText(
            resources.getString(toolbarResId))
    }
}
