/*
 * Shows a swipeable pager of HVAC detail pages, one per zone, with a row of dot indicators below
 * it. newInstance packs the zone list, start index and location name into arguments, and onCreate
 * reads them back. onViewCreated builds an adapter whose getCount removes disconnected zones from
 * the shared list, selects zoneIndex, and draws the dots. Each page change redraws the dots and
 * updates the host toolbar through setToolbarAsPerCurrentFragment. The activity is cast to
 * EquipmentDetailActivity in several places, so the fragment throws if hosted elsewhere.
 */
package com.galrero.pellarel.view.zone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.model.location.getLocation.GetLocationEquiptmentDetails
import com.galrero.pellarel.model.mqtt.ShowSequenceForHvacZone
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.view.equipmentDetail.EquipmentDetailActivity
import com.galrero.pellarel.view.equipmentDetail.HvacDetailFragment
import com.galrero.pellarel.view.provisioning.PageSelectedListener

class ZoningPagerFragment : BaseFragment() {

    /**
     * Shared by getCount, which removes entries from it, and by getItem and the indicator code,
     * which index into it, so all positions refer to the pruned list.
     */
    private var zoning_devices: ArrayList<GetLocationEquiptmentDetails> = ArrayList();
    /**
     * Starting page, which getCount can move down as earlier zones are removed.
     */
    private var zoneIndex: Int = 0
    private var locationName:String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_zoning_pager, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The target type is non-null, so a missing list argument makes this cast throw.
            val serializableExtra =
                it.getSerializable(ZoningPagerFragment.ARG_PARAM1) as ArrayList<GetLocationEquiptmentDetails>

            zoning_devices = serializableExtra
            zoneIndex = it.getInt(ARG_ZoningPagerFragmentZoneIndex, 0)
            // Falls back to an empty title when no location name was passed.
            locationName = it.getString(AppConstants.ARGS_PARAM_LOC_NAME,"")
        }
    }

    /**
     * Runs on every resume, so returning to this fragment restores the bell and puts the location
     * name back in the title.
     */
    override fun onResume() {
        super.onResume()

        (activity as EquipmentDetailActivity).findViewById<View>(R.id.toolbar)
            .findViewById<FrameLayout>(R.id.includeHeaderBell).visibility = View.VISIBLE

        (activity as EquipmentDetailActivity).findViewById<View>(R.id.toolbar)
            .findViewById<TextView>(R.id.includeHeaderTitle).text = locationName

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // childFragmentManager keeps the page fragments nested inside this fragment rather than in
        // the activity.
        val adapter: FragmentStatePagerAdapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getCount(): Int {

                // Drop zones whose connected status is false before counting
                val zoning_devices1 = ArrayList<GetLocationEquiptmentDetails>()
                zoning_devices1.addAll(zoning_devices)
                for (devices in zoning_devices1) {
                    // Each zone's template entries are scanned for the connected-status name,
                    // compared case-insensitively.
                    for (templateModelArrayList in devices.templateModel) {
                        if (templateModelArrayList.objectName.equals(
                                AppConstants.HVAC_JSON.CONNECTED_STATUS,
                                true
                            )
                        ) {
                            try {
                                // Only a Boolean false removes a zone, so a non-Boolean or missing
                                // value keeps it.
                                if (templateModelArrayList.value is Boolean) {
                                    if (templateModelArrayList.value as Boolean == false) {
                                        // This removes items from the backing list itself, not
                                        // from the copy, so disconnected zones are gone for good.
                                        // The copy exists only so the loop is not iterating the
                                        // list it mutates. A zone removed before zoneIndex
                                        // moves zoneIndex back by one, so it keeps its zone.
                                        val removedIndex = zoning_devices.indexOf(devices)
                                        // With zones A, B, C, zoneIndex 2 and A disconnected,
                                        // index 0 lies in 0 until 2, so zoneIndex becomes 1 and
                                        // still points at C. Removing the zone at zoneIndex itself
                                        // leaves zoneIndex unchanged.
                                        if (removedIndex in 0 until zoneIndex) {
                                            zoneIndex--
                                        }
                                        zoning_devices.remove(devices)
                                        // Stops scanning the entries of a zone that is already
                                        // removed.
                                        break
                                    }
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }
                }

                // Every call rescans, so the count is always the size of the pruned list.
                return zoning_devices.size
            }

            override fun getItem(position: Int): Fragment {
                // Uses the same pruned list, so each position matches what getCount reported.
                return HvacDetailFragment.newInstance(zoning_devices[position])
            }
        }
        // ViewPager reads getCount when the adapter is set, so zoneIndex has already been adjusted
        // before currentItem is set below.
        requireView().findViewById<ViewPager>(R.id.viewpager).adapter = adapter

        //Prepare the viewPager and viewPagerIndicator
        requireView().findViewById<ViewPager>(R.id.viewpager).currentItem =
            zoneIndex

        if (requireView().findViewById<ViewPager>(R.id.viewpager).currentItem == 0) {
            // This flag lives in the companion and is shared by all instances. Here it is only
            // ever set true, when the pager opens on the first page.
            iscurrentMaster = true
        }

        requireView().findViewById<ViewPager>(R.id.viewpager)
            .addOnPageChangeListener(object : PageSelectedListener() {
                override fun onPageSelected(i: Int) {
                    updateViewPagerIndicator(
                        requireView().findViewById<ViewPager>(R.id.viewpager).adapter!!.count,
                        i
                    )
                    // Only landing on the first page posts this event, and only when an event bus
                    // is present.
                    if (i == 0 && eventBus != null) {
                        eventBus.post(ShowSequenceForHvacZone())
                    }
                }
            })


        // The listener was added after currentItem was set, so the first drawing of the dots and
        // toolbar happens here.
        updateViewPagerIndicator(
            requireView().findViewById<ViewPager>(R.id.viewpager).adapter!!.count,
            zoneIndex
        )
        // Setting the limit to the page count keeps every zone's page alive instead of recreating
        // pages on swipe.
        requireView().findViewById<ViewPager>(R.id.viewpager).offscreenPageLimit =
            requireView().findViewById<ViewPager>(R.id.viewpager).adapter!!.count

    }

    private fun updateViewPagerIndicator(size: Int, currentlySelectedPosition: Int)
    {
        // The toolbar is refreshed even when the dots end up hidden.
        setToolbarAsPerCurrentFragment()
        // A single zone hides the dots but keeps their space. With zero zones the loop below adds
        // no dots.
        if (size == 1) {
            requireView().findViewById<LinearLayout>(R.id.pagerIndicator).visibility =
                View.INVISIBLE
            return
        }
        requireView().findViewById<LinearLayout>(R.id.pagerIndicator).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.pagerIndicator).removeAllViews()

        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // These margins are in pixels, not dp.
        layoutParams.setMargins(4, 0, 4, 0)
        for (i in 0 until size) {
            val imageView = ImageView(activity)
            if (i == currentlySelectedPosition) {
                // Master zones get square dots and others round ones. For size 3, position 1 and
                // zone 0 master, the row is square unselected, round selected, round unselected.
                if (zoning_devices[i].isMasterZone) {
                    imageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity as AppCompatActivity,
                            R.drawable.selected_dot_square
                        )
                    )
                } else {
                    imageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity as AppCompatActivity,
                            R.drawable.selected_dot
                        )
                    )
                }
            } else {
                if (zoning_devices[i].isMasterZone) {
                    imageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity as AppCompatActivity,
                            R.drawable.unselected_dot_square
                        )
                    )
                } else {
                    imageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity as AppCompatActivity,
                            R.drawable.unselected_dot
                        )
                    )
                }
            }
            requireView().findViewById<LinearLayout>(R.id.pagerIndicator)
                .addView(imageView, layoutParams)
        }
    }

    fun setToolbarAsPerCurrentFragment(){
        val equipmentDetailActivity = activity as EquipmentDetailActivity
        // This is indexed by the pager's current item; with no zone left after filtering, the
        // toolbar is left as it is.
        val hvacDetailFragment : GetLocationEquiptmentDetails = zoning_devices.getOrNull(requireView().findViewById<ViewPager>(R.id.viewpager).currentItem) ?: return
        // Whichever zone is on screen decides what the host activity shows in its toolbar.
        equipmentDetailActivity.setupToolBar(hvacDetailFragment)

    }

    companion object {
        /**
         * Argument keys shared by newInstance and onCreate.
         */
        private val ARG_PARAM1 ="ZoningPagerFragmentModel"
        private val ARG_ZoningPagerFragmentZoneIndex ="ZoningPagerFragmentZoneIndex"
        var iscurrentMaster = false

        /**
         * The list is stored as a Serializable so onCreate can cast it back to the same ArrayList
         * type.
         */
        fun newInstance(zoning_devices: ArrayList<GetLocationEquiptmentDetails>,zoneIndex:Int,locationName:String) =
            ZoningPagerFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, zoning_devices)
                    putInt(ARG_ZoningPagerFragmentZoneIndex, zoneIndex)
                    putString(AppConstants.ARGS_PARAM_LOC_NAME,locationName)

                }
            }
    }

    /**
     * instantiateItem hands back the adapter's page for position 0, creating it if needed, so this
     * always acts on the first zone's page.
     */
    fun removeSequenceView(){
        (requireView().findViewById<ViewPager>(R.id.viewpager).adapter?.instantiateItem(
                requireView().findViewById<FrameLayout>(R.id.contentFrameHvacDetail), 0
            ) as HvacDetailFragment).removeSequenceViews()
    }
}
