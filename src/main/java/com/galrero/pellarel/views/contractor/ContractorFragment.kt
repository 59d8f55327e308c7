/*
 * Shows the contractor list in a RecyclerView, loads it from the web service each time the view is
 * created, and keeps it in step with child screens through fragment result listeners.
 * onViewCreated builds the adapter first, then the UI. It then registers the delete, edit and add
 * listeners, starts the fetch and wires the clicks. The listeners and the fetch all write into the
 * adapter, so setupAdapter has to run before them. The fetched list is also kept in contractors
 * and handed to NewContractorFragment when adding, and the toolbar is reset on resume and after
 * each deletion.
 */
package com.galrero.pellarel.views.contractor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrero.pellarel.R
import com.galrero.pellarel.core.utilities.CallUtils
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.contractor.ContractorsItem
import com.galrero.pellarel.databinding.FragmentContractorBinding
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.views.base.BaseFragment
import com.galrero.pellarel.views.common.PreferenceHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ContractorFragment : BaseFragment(), ContractorAdapter.ContractorCallback {
    private var _binding: FragmentContractorBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null outside that window.
     */
    val binding: FragmentContractorBinding get() = _binding!!

    /**
     * Stays empty until a fetch succeeds, so an add started before then receives an empty list.
     */
    private var contractors: ArrayList<ContractorsItem> = arrayListOf()

    private var mContractorAdapter: ContractorAdapter? = null

    /**
     * Each *_KEY names a fragment result request, and the listener for it reads its payload with
     * the matching param or item constant.
     */
    companion object {
        const val ARG_CONTRACTORS_LIST_HAS_UPDATED_DELETED_KEY: String =
            "CONTRACTORS_LIST_HAS_UPDATED_DELETED_KEY"

        const val ARG_CONTRACTORS_LIST_HAS_UPDATED_EDITED_KEY: String =
            "CONTRACTORS_LIST_HAS_UPDATED_EDITED_KEY"

        const val ARG_CONTRACTORS_LIST_HAS_UPDATED_ADDED_KEY: String =
            "CONTRACTORS_LIST_HAS_UPDATED_ADDED_KEY"

        const val ARG_CONTRACTOR_HAS_DELETED_PARAM: String =
            "CONTRACTOR_HAS_DELETED"

        const val ARG_CONTRACTOR_HAS_UPDATED_PARAM: String =
            "CONTRACTOR_HAS_UPDATED"

        const val SAVE_CONTRACTOR_ITEM: String = "SAVE_CONTRACTOR_ITEM"

        const val ADDED_CONTRACTOR_ITEM: String = "UPDATED_CONTRACTOR_ITEM"

        const val ARG_CONTRACTOR_HAS_SAVED_KEY: String = "CONTRACTOR_HAS_SAVED_KEY"

        fun newInstance() = ContractorFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentContractorBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()

        setupUI()

        notifyDeleteContractor()

        notifyEditContractor()

        notifyAddContractor()

        getAllContractor()

        setupClickListeners()
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsManager.navToContractor()
        setupToolbar()
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped here to avoid holding the
        // destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    private fun setupAdapter() {
        // The host is cast to AppCompatActivity, so a different host would throw a
        // ClassCastException here.
        mContractorAdapter = ContractorAdapter(activity as AppCompatActivity)
        binding.contractorRecycleView.layoutManager = LinearLayoutManager(activity)
        binding.contractorRecycleView.adapter = mContractorAdapter
    }

    private fun setupUI() {
        // Manage contractor access
        binding.manageAccess.settingValue.text = getString(R.string.manage_contractors_access)
        // The access screen replaces this one inside fragmentContractor and is added to the back
        // stack, so Back returns to this list.
        binding.manageAccess.settingValue.setOnClickListener {
            (activity as AppCompatActivity).replaceFragmentSafely(
                ManageContractorsAccessFragment.newInstance(),
                R.id.fragmentContractor,
                allowBackStack = true,
            )
        }

        // Set the bottom section information
        binding.numberPhone.text = PreferenceHelper.getSupportNumberFormatted(context)
    }

    private fun setupClickListeners() {
        binding.itemAddContractor.setOnClickListener { onAddContractorClick() }
        binding.numberPhone.setOnClickListener {
            context?.let {
                CallUtils.dialSupportNumber(it)
            }
        }
    }

    // contractor deleted
    private fun notifyDeleteContractor() {
        // Results arrive only while this fragment is at least STARTED. getInt returns 0 when the
        // key is absent, so a result with no position removes the first row.
        setFragmentResultListener(ARG_CONTRACTORS_LIST_HAS_UPDATED_DELETED_KEY) { _, bundle ->
            val position = bundle.getInt(ARG_CONTRACTOR_HAS_DELETED_PARAM)
            mContractorAdapter?.deleteItem(position)
            setupToolbar()
        }
    }

    // contractor edited
    private fun notifyEditContractor() {
        setFragmentResultListener(ARG_CONTRACTORS_LIST_HAS_UPDATED_EDITED_KEY) { _, bundle ->
            val position = bundle.getInt(ARG_CONTRACTOR_HAS_UPDATED_PARAM)
            // A result without an item is ignored, while a missing position still defaults to 0.
            val updatedItem = bundle.getParcelable<ContractorsItem>(SAVE_CONTRACTOR_ITEM)
            updatedItem?.let {
                // The adapter is never null here, because setupAdapter runs before this listener
                // is registered.
                mContractorAdapter!!.updateItem(position, updatedItem)
            }
        }
    }

    private fun notifyAddContractor() {
        setFragmentResultListener(ARG_CONTRACTORS_LIST_HAS_UPDATED_ADDED_KEY) { _, bundle ->
            val addedItem = bundle.getParcelable<ContractorsItem>(ADDED_CONTRACTOR_ITEM)
            addedItem?.let {
                mContractorAdapter!!.addItem(addedItem)
            }
        }
    }

    // Get Data From Service
    private fun getAllContractor() {
        // The progress shown here is dismissed in onCompletion, which runs whether the flow ends
        // normally, fails or is cancelled.
        showBlockingProgress()

        // The flow is collected on Dispatchers.IO, so every adapter or UI call is relaunched on
        // lifecycle.coroutineScope, which runs on the main thread.
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            userWebServiceManager.getListOfContractor()
                .onCompletion {
                    dismissBlockingProgress()
                }
                .collect { result ->
                    when (result) {
                        is Result.Success -> {
                            // When the response reports failure, the list is left unchanged and no
                            // error is shown.
                            if (result.data.isSuccess) {
                                // The cast expects the parsed contractors to already be an
                                // ArrayList.
                                contractors = result.data.results?.contractors as ArrayList<ContractorsItem>
                                lifecycle.coroutineScope.launch {
                                    mContractorAdapter?.updateData(contractors)
                                }
                            }
                        }

                        is Result.Error -> {
                            lifecycle.coroutineScope.launch {
                                // activity may be null here if the fragment has been detached by
                                // the time the error arrives.
                                ErrorUtils.handleError(activity, result.exception)
                            }
                        }
                    }
                }
        }
    }

    private fun setupToolbar() {
        // The host is cast to ContractorActivity, so this runs only under that activity. It sets
        // the title and hides both toolbar buttons.
        with((activity as ContractorActivity).binding.singleToolbar) {
            setText(resources.getString(R.string.installation_service_contacts))
            setVisibilityFirstButton(View.GONE)
            setVisibilitySecondButton(View.GONE)
        }
    }

    /**
     * Passes the list from the last successful fetch, or the empty list if no fetch has succeeded
     * yet.
     */
    override fun onAddContractorClick() {
        (activity as AppCompatActivity).replaceFragmentSafely(
            NewContractorFragment.newInstance(contractors),
            R.id.fragmentContractor,
            allowBackStack = true,
        )
    }


    /**
     * A callback that receives a mode index together with an optional contractor item.
     */
    interface ContractorListListener {
        fun updateListContractors(
            modeIndex: Int,
            modeItem: ContractorsItem?,
        )
    }
}
