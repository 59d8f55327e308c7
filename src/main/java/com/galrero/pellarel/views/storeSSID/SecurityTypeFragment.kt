/*
 * Shows every WifiSecurityType title as a checkable list and pre-checks the index passed to
 * newInstance. When a row is tapped, it reports that index through a fragment result and then
 * navigates back. The list adapter takes this fragment as its CheckableListCallBack, so taps
 * arrive in onItemClick and the current checked index is read through getCheckedPosition. The
 * positionChecked field ties these together: newInstance sets it through the arguments, and
 * onItemClick updates it.
 */
package com.galrero.pellarel.views.storeSSID

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrero.pellarel.data.models.wifi.WifiSecurityType
import com.galrero.pellarel.databinding.SettingsCheckableListBinding
import com.galrero.pellarel.views.base.BaseFragment
import com.galrero.pellarel.views.custom.checkableList.CheckableListAdapter
import com.galrero.pellarel.views.custom.checkableList.CheckableListCallBack

/**
 * Fragment for selecting Wi-Fi security type
 */
class SecurityTypeFragment : BaseFragment(), CheckableListCallBack {

    private var _binding: SettingsCheckableListBinding? = null
    private val binding get() = _binding!!

    private var securityTypeAdapter: CheckableListAdapter? = null
    /**
     * Index of the checked row. It stays at -1 when the fragment has no arguments.
     */
    private var positionChecked = -1
    /**
     * Keeps the previously checked index so its row can be redrawn as unchecked.
     */
    private var oldPositionChecked = -1
    private val optionsList: ArrayList<String> = arrayListOf()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // When arguments exist but lack the key, Bundle.getInt returns 0, so the first option
            // is checked.
            positionChecked = it.getInt("STORED_POSITION")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SettingsCheckableListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Create options list
        WifiSecurityType.entries.forEach {
            // Entries come in enum declaration order, so a list index equals the enum ordinal, and
            // that index is what gets reported back.
            optionsList.add(it.title)
        }

        securityTypeAdapter = CheckableListAdapter(this)
        binding.checkableRecycleView.layoutManager = LinearLayoutManager(activity)
        binding.checkableRecycleView.adapter = securityTypeAdapter
        securityTypeAdapter?.updateData(optionsList)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onItemClick(position: Int) {
        // Example: with row 1 checked, tapping row 3 sets old to 1 and new to 3, and both rows are
        // refreshed.
        oldPositionChecked = positionChecked
        positionChecked = position
        securityTypeAdapter?.notifyItemChanged(position)
        
        // Skips the refresh when nothing was checked before, since -1 is not a valid row.
        if (oldPositionChecked >= 0) {
            securityTypeAdapter?.notifyItemChanged(oldPositionChecked)
        }
        
        // Pass the selected position back as a fragment result
        setFragmentResult("SELECTED_SECURITY_TYPE_REQUEST_KEY", bundleOf("SELECTED_SECURITY_TYPE" to position))
        
        // Return to the previous fragment
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun getCheckedPosition(): Int {
        return positionChecked
    }

    companion object {
        /**
         * The position is stored in arguments rather than a field, so onAttach can read it back.
         */
        fun newInstance(position: Int): SecurityTypeFragment {
            val fragment = SecurityTypeFragment()
            val args = Bundle()
            args.putInt("STORED_POSITION", position)
            fragment.arguments = args
            return fragment
        }
    }
}
