package com.galrero.pellarel.views.usageReport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galrero.pellarel.R
import com.galrero.pellarel.core.utilities.JsonUtils
import com.galrero.pellarel.data.models.energyGoal.EnergySavingsTips
import com.galrero.pellarel.databinding.FragmentSavingsTipsBinding
import com.galrero.pellarel.views.base.BaseFragment

class SavingsTipsFragment : BaseFragment() {

    // ViewBinding instance for accessing views safely
    private var _binding: FragmentSavingsTipsBinding? = null
    private val binding get() = _binding!!

    // RecyclerView Adapter to show savings tips
    private var savingsTipsAdapter: SavingsTipsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSavingsTipsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()
    }

    /**
     * Sets up the RecyclerView with the adapter and updates toolbar title.
     */
    private fun setupAdapter() {
        // Update the toolbar title
        (activity as UsageReportActivity).binding.singleToolbar.setText(getString(R.string.savings_tips))

        // Initialize adapter
        savingsTipsAdapter = SavingsTipsAdapter().apply {
            // Randomize tips and take only the first 3
            items = getEnergySavingTips().shuffled().take(3)
        }

        // Set layout manager and adapter to RecyclerView
        binding.rvSavingsTips.layoutManager = LinearLayoutManager(context)
        binding.rvSavingsTips.adapter = savingsTipsAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Avoid memory leaks by nullifying binding
        _binding = null
    }

    private fun getEnergySavingTips(): List<EnergySavingsTips.EnergySavingsTipItem> {
        // Tips are read from a bundled JSON asset rather than fetched.
        val jsonData =
            JsonUtils.getLocalDataFromJson(activity as UsageReportActivity, "energySavingsTips.json")
        val listType = object : TypeToken<List<EnergySavingsTips.EnergySavingsTipItem>>() {}.type
        // The file is expected to be a top-level JSON array of tip items.
        return Gson().fromJson(jsonData, listType)
    }

    companion object {
        /**
         * Factory method to create a new instance of the fragment.
         */
        fun newInstance(): SavingsTipsFragment = SavingsTipsFragment()
    }
}
