/*
 * Builds a checkable list from the long title of each DistanceUnit and checks the row given in the
 * arguments. A tap moves the check mark, sends the tapped index as a fragment result and pops the
 * activity's back stack. It uses the same list layout, adapter and callback flow as the location
 * picker, but has no view model and no map step.
 */
package com.galrero.pellarel.views.awaySettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.DistanceUnit
import com.galrero.pellarel.databinding.SettingsCheckableListBinding
import com.galrero.pellarel.views.base.BaseFragment
import com.galrero.pellarel.views.custom.checkableList.CheckableListAdapter
import com.galrero.pellarel.views.custom.checkableList.CheckableListCallBack

class DistanceUnitsFragment : BaseFragment(), CheckableListCallBack {
    private var _binding: SettingsCheckableListBinding? = null
    private val binding get() = _binding!!
    private var optionsList: ArrayList<String> = arrayListOf()
    private var distanceUnitsAdapter: CheckableListAdapter? = null
    /**
     * Index of the checked row; NO_POSITION (-1) means no row is checked.
     */
    private var positionChecked = RecyclerView.NO_POSITION
    private var oldPositionChecked = RecyclerView.NO_POSITION

    companion object {
        const val HOME_AWAY_LOCATIONS_DISTANCE_UNIT = "HOME_AWAY_LOCATIONS_DISTANCE_UNIT"
        const val HOME_AWAY_LOCATIONS_DISTANCE_UNIT_RESULT =
            "HOME_AWAY_LOCATIONS_DISTANCE_UNIT_RESULT"
        const val HOME_AWAY_LOCATIONS_DISTANCE_UNIT_REQUEST_KEY =
            "HOME_AWAY_LOCATIONS_DISTANCE_UNIT_REQUEST_KEY"

        fun newInstance(selectedPosition: Int): DistanceUnitsFragment {
            return DistanceUnitsFragment().apply {
                arguments = Bundle().apply {
                    putInt(HOME_AWAY_LOCATIONS_DISTANCE_UNIT, selectedPosition)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = SettingsCheckableListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Bundle.getInt returns 0 for a missing key, so the first unit is checked when no
            // position was passed.
            positionChecked = it.getInt(HOME_AWAY_LOCATIONS_DISTANCE_UNIT)
        }

        for (distanceUnit in DistanceUnit.values()) {
            // Inserting at distanceUnit.position requires each position to be no larger than the
            // current list size, so positions must run 0..n-1 when reached in values() order; a gap
            // throws IndexOutOfBounds. The list is not cleared, so a second onViewCreated on the same
            // instance duplicates the entries.
            optionsList.add(distanceUnit.position, resources.getString(distanceUnit.longTitle))
        }

        // The adapter receives this fragment as its callback, which routes clicks to onItemClick
        // and exposes getCheckedPosition.
        distanceUnitsAdapter = CheckableListAdapter(this)
        binding.checkableRecycleView.layoutManager = LinearLayoutManager(activity)
        binding.checkableRecycleView.adapter = distanceUnitsAdapter
        distanceUnitsAdapter?.updateData(optionsList)
    }

    override fun onResume() {
        super.onResume()
        // The activity-owned toolbar is restyled on each resume, because another fragment may have
        // changed it.
        setupToolbar()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Example: with row 1 checked, tapping row 0 sets old to 1 and checked to 0, then refreshes
     * rows 0 and 1. The old row is skipped while it is still -1.
     */
    override fun onItemClick(position: Int) {
        oldPositionChecked = positionChecked
        positionChecked = position
        distanceUnitsAdapter?.notifyItemChanged(position)

        if (oldPositionChecked >= 0)
            distanceUnitsAdapter?.notifyItemChanged(oldPositionChecked)

        // Because rows are inserted at each unit's position, the index sent here equals the chosen
        // DistanceUnit's position.
        setFragmentResult(
            HOME_AWAY_LOCATIONS_DISTANCE_UNIT_REQUEST_KEY,
            bundleOf(HOME_AWAY_LOCATIONS_DISTANCE_UNIT_RESULT to position)
        )
        // This pops the activity's fragment manager directly instead of going through the back
        // dispatcher, as the toolbar back button does.
        requireActivity().supportFragmentManager.popBackStack()
    }

    override fun getCheckedPosition(): Int = positionChecked

    private fun setupToolbar() {
        (activity as AwaySettingsActivity).binding.run {
            singleToolbar.setSkipVisibility(View.GONE)
            // Unlike the location picker, the title here never changes.
            singleToolbar.setText(getString(R.string.distance_unit))

            singleToolbar.setOnBackButtonClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        }
    }
}
