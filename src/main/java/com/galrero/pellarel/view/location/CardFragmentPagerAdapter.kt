/*
 * Builds the pager of equipment cards for one location: one card per water heater or HVAC entry,
 * or a single add-equipment card when the equipment list is empty. The constructor stores the
 * location item and then has addList fill mFragmentsCard. getItem and getCount read that same
 * list, and getCardViewAt reaches into each fragment's inflated layout for its card.
 * updateFragmentData pushes fresh details into the existing cards, matched by device name and
 * serial number, without adding or removing any card.
 */
package com.galrero.pellarel.view.location

import android.util.Log
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.galrero.pellarel.R
import com.galrero.pellarel.model.location.getLocation.GetLocationEquiptmentDetails
import com.galrero.pellarel.model.location.getLocation.GetLocationsItem
import com.galrero.pellarel.utils.AppConstants

class CardFragmentPagerAdapter(fm: FragmentManager,
                               private var mBaseElevation: Float,
                               equiptmentDetails: ArrayList<GetLocationEquiptmentDetails>, mGetLocationsItem : GetLocationsItem?):
        FragmentStatePagerAdapter(fm), CardAdapter {

    /**
     * addList replaces this list with a new one, so any reference to the old list does not see the
     * new cards.
     */
    var mFragmentsCard: ArrayList<Fragment>
    var mGetLocationsItem : GetLocationsItem? = null

    init {
        // This must run before addList, because addList reads mGetLocationsItem for the HVAC and
        // add-equipment cards.
        this.mGetLocationsItem = mGetLocationsItem
        mFragmentsCard = arrayListOf()

        addList(equiptmentDetails)
    }

    override fun getBaseElevation(): Float {
        return mBaseElevation
    }

    /**
     * The fragment at this position must already have an inflated view that contains the id,
     * otherwise the !! throws.
     */
    override fun getCardViewAt(position: Int): CardView {
        Log.i("getCardViewAt", mFragmentsCard.size.toString())
        // Each card fragment type uses its own CardView id, and any other fragment falls back to
        // R.id.cardView.
        if (mFragmentsCard.get(position) is HvacCardFragment) {
            return (mFragmentsCard.get(position) as HvacCardFragment).view?.findViewById<CardView>(R.id.cardView)!!
        }else if (mFragmentsCard.get(position) is AddEquipmentCardFragment) {
            return (mFragmentsCard.get(position) as AddEquipmentCardFragment).view?.findViewById<CardView>(R.id.addEquipmentCardView)!!
        }else if (mFragmentsCard.get(position) is WHEquipmentCardFragment) {
            return (mFragmentsCard.get(position) as WHEquipmentCardFragment).view?.findViewById<CardView>(R.id.WHEquipmentCardView)!!
        }else{
            return mFragmentsCard.get(position).view?.findViewById<CardView>(R.id.cardView)!!
        }
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentsCard.get(position)
    }

    override fun getCount(): Int {
        Log.d("mFragmentsCard.size","mFragmentsCard.size" + mFragmentsCard.size.toString())
        return mFragmentsCard.size
    }



    fun addFragment(fragment: Fragment) {
        mFragmentsCard.add(fragment)
    }

    /**
     * Entries whose type matches neither constant get no card. For example, a water heater, an
     * HVAC unit and an unknown type give two cards, while a non-empty list of only unknown types
     * gives no cards and no add card. An HVAC entry throws if mGetLocationsItem is null.
     */
    fun addList(equiptmentDetails :  ArrayList<GetLocationEquiptmentDetails>){
        mFragmentsCard = arrayListOf()

        if (equiptmentDetails.size > 0) {
            for (equiptmentDetail in equiptmentDetails) {

                if(equiptmentDetail.type.equals(AppConstants.WATER_HEATER,true)) {
                    addFragment(
                        WHEquipmentCardFragment.newInstance(equiptmentDetail)
                    )
                } else if(equiptmentDetail.type.equals(AppConstants.HVAC,true)) {
                    addFragment(
                        HvacCardFragment.newInstance(equiptmentDetail,mGetLocationsItem!!.name)
                    )
                }
            }
        }

        // No equipment yet: show the card for adding one
        if (equiptmentDetails.isEmpty()) {
            val equipmentFragment = AddEquipmentCardFragment.newInstance(mGetLocationsItem)
            addFragment(equipmentFragment)
        }
    }

    fun updateFragmentData(equiptmentDetails: ArrayList<GetLocationEquiptmentDetails>) {
        // With no cards, 0..-1 is an empty range and nothing runs. Each card is checked against
        // every detail, so updateData runs once per matching entry, and add-equipment cards are
        // skipped.
        for (i in 0..mFragmentsCard.size.minus(1)) {
            if (mFragmentsCard.get(i) is WHEquipmentCardFragment) {
                for (j in 0..equiptmentDetails.size.minus(1)) {
                    if (equiptmentDetails.get(j).deviceName.equals((mFragmentsCard.get(i) as WHEquipmentCardFragment).data.deviceName) &&
                        equiptmentDetails.get(j).serialNumber.equals((mFragmentsCard.get(i) as WHEquipmentCardFragment).data.serialNumber)
                    ) {
                        (mFragmentsCard.get(i) as WHEquipmentCardFragment).updateData(equiptmentDetails.get(j))
                    }
                }
            } else if (mFragmentsCard.get(i) is HvacCardFragment) {
                for (j in 0..equiptmentDetails.size.minus(1)) {
                    if (equiptmentDetails.get(j).deviceName.equals((mFragmentsCard.get(i) as HvacCardFragment).data.deviceName) &&
                        equiptmentDetails.get(j).serialNumber.equals((mFragmentsCard.get(i) as HvacCardFragment).data.serialNumber)
                    ) {
                        (mFragmentsCard.get(i) as HvacCardFragment).updateData(equiptmentDetails.get(j))
                    }
                }
            }
        }
    }


}
