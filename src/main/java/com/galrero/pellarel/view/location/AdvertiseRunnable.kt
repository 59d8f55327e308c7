/*
 * Drives the ad carousel. Each run shows the ad at the shared index, binds the remove button to a
 * listener sharing this list and index, advances the index, then reposts itself after timeout
 * seconds.
 */
package com.galrero.pellarel.view.location

import android.util.Log
import android.widget.ImageButton
import com.galrero.pellarel.R
import com.galrero.pellarel.custom_views.NonSwipableViewPager
import com.galrero.pellarel.model.marketingmessage.MarketingItem
import kotlin.jvm.internal.Ref

class AdvertiseRunnable internal constructor(val fragment: LocationFragment, val currentAdIndex: Ref.IntRef, val marketingItems: java.util.ArrayList<MarketingItem>, val marketingViewPagerAdapter: MarketingViewpagerAdapter, private val timeout: Int?) : Runnable {
    override fun run() {
        when {
            // Wraps to the first ad once the index passes the end. For example, 3 items and index
            // 3 give index 0.
            currentAdIndex.element == marketingItems.size -> {
                currentAdIndex.element = 0
            }
        }
        Log.v("currentAdIndex", "currentAd=${currentAdIndex.element}")
        fragment.requireView().findViewById<NonSwipableViewPager>(R.id.marketingViewPager).setCurrentItem(currentAdIndex.element, true)
        marketingViewPagerAdapter.notifyDataSetChanged()
        fragment.requireView().findViewById<ImageButton>(R.id.removeAdBtn).setOnClickListener(RemoveAdClickListener(this))
        // The index is advanced after showing, so between runs it points one past the visible ad.
        // RemoveAdClickListener depends on this.
        currentAdIndex.element++
        fragment.handler.postDelayed(this, timeout!! * 1000L)
    }
}
