/*
 * Fragment that lists stored locations so the user can choose one to set up pre-scheduled away.
 * When the view is created it sets the toolbar title and calendar button, then fills the list
 * through the adapter or shows the empty-state view when no locations exist. Row taps and the
 * toolbar button both hand navigation to the host PreScheduleActivity, which the fragment casts
 * to, so it must be hosted by that activity. The view binding is usable only between onCreateView
 * and onDestroyView.
 */
package com.galrero.pellarel.views.preSchedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrero.pellarel.views.base.BaseFragment
import com.galrero.pellarel.R
import com.galrero.pellarel.databinding.FragmentPreScheduleLocationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreScheduleLocationListFragment : BaseFragment() {

    private var _binding: FragmentPreScheduleLocationBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    val viewModel: PreScheduleLocationListViewModel by viewModels()
    private var preScheduleLocationListAdapter: PreScheduleLocationListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPreScheduleLocationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setUpLocation()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from other screens, not only on first display.
        firebaseAnalyticsManager.navMenuScheduleVacationAway()
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view hierarchy is not held by the fragment; later binding
        // access throws.
        _binding = null
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): PreScheduleLocationListFragment {
            return PreScheduleLocationListFragment()
        }
    }

    private fun setUpLocation() {
        // locationData goes to storage on each access, so this check and showLocationData make two
        // separate calls.
        if (viewModel.locationData.isNotEmpty()) {
            binding.preScheduleLocationList.isVisible = true
            binding.preScheduleConfigNoData.isVisible = false
            showLocationData()
        } else {
            noDataFound()
        }
    }

    private fun showLocationData() {
        preScheduleLocationListAdapter = PreScheduleLocationListAdapter(object :
            PreScheduleLocationListAdapter.PreScheduleLocationListener {
            override fun redirectToPreScheduleConfigFragment(
                locationName: String,
                locationID: String
            ) {
                (requireActivity() as PreScheduleActivity).redirectToPreScheduleConfigFragment(
                    locationName,
                    locationID
                )
            }
        }).apply {
            // Assigning through the setter notifies the adapter even before it is attached to the
            // RecyclerView.
            locationList = viewModel.locationData
        }
        val linearLayoutManager = LinearLayoutManager(context)
        binding.preScheduleLocationList.apply {
            layoutManager = linearLayoutManager
            adapter = preScheduleLocationListAdapter
        }
    }

    private fun noDataFound() {
        binding.preScheduleLocationList.isVisible = false
        binding.preScheduleConfigNoData.isVisible = true
    }

    private fun setupToolbar() {
        (activity as PreScheduleActivity).apply {
            // Inside apply the activity is the innermost receiver, so getString is qualified to
            // call the fragment's version.
            binding.singleToolbar.binding?.includeHeaderTitle?.text =
                this@PreScheduleLocationListFragment.getString(R.string.pre_schedule_away_toolbar_text)
            binding.singleToolbar.replaceSkipOnDrawableImage(R.drawable.ic_calendar_badge_with_items)
            // The toolbar's skip button is repurposed to open the list of already scheduled
            // events.
            binding.singleToolbar.setOnSkipButtonClickListener {
                (activity as PreScheduleActivity).redirectToPreScheduledEventFragment()
            }
        }
    }

}
