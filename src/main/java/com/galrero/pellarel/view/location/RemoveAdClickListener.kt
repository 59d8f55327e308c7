/*
 * Removes the visible carousel ad when the remove button is pressed. It deletes the item from the
 * list shared with AdvertiseRunnable, refreshes the pager, moves to a valid page and has the
 * fragment clear that message. Because the runnable advances the shared index right after showing
 * an ad, the visible ad usually sits at index minus one.
 */
package com.galrero.pellarel.view.location

import android.view.View
import android.widget.ImageButton
import com.galrero.pellarel.R
import com.galrero.pellarel.custom_views.NonSwipableViewPager

internal class RemoveAdClickListener(private val runnable: AdvertiseRunnable) : View.OnClickListener {
    override fun onClick(view: View?) {
        when {
            // An empty list changes nothing. So does an index above the list size, which matches
            // no branch.
            runnable.marketingItems != null && runnable.marketingItems.size > 0 -> { //ads available,need to delete
                when {
                    // Removing the last remaining ad empties the carousel. The index returns to 0,
                    // the button is hidden, and every pending callback on the fragment's handler
                    // is dropped, which stops the rotation.
                    runnable.marketingItems.size == 1 -> { //if only ad exist, remove and idle on view
                        val messageId = runnable.marketingItems[0].messageId
                        runnable.marketingItems.removeAt(0)
                        // The adapter is told right after the removal so that the pager's page
                        // count matches the list.
                        runnable.fragment.requireView().findViewById<NonSwipableViewPager>(R.id.marketingViewPager).adapter!!.notifyDataSetChanged()
                        runnable.fragment.clearMarketingMessage(messageId)
                        runnable.currentAdIndex.element = 0
                        runnable.fragment.requireView().findViewById<ImageButton>(R.id.removeAdBtn).visibility = View.GONE
                        runnable.fragment.handler.removeCallbacksAndMessages(null)
                    }
                    // Here the visible ad is the last one. For example, 3 ads at index 3 remove
                    // item 2, leaving 2 ads, and the pager returns to the first.
                    runnable.currentAdIndex.element == runnable.marketingItems.size -> { //if last ad is that required to delete, delete and reset current ad
                        val messageId = runnable.marketingItems[runnable.currentAdIndex.element - 1].messageId
                        runnable.marketingItems.removeAt(runnable.currentAdIndex.element - 1)
                        runnable.fragment.requireView().findViewById<NonSwipableViewPager>(R.id.marketingViewPager).adapter!!.notifyDataSetChanged()
                        runnable.currentAdIndex.element = 0 //reset to show from first
                        runnable.fragment.requireView().findViewById<NonSwipableViewPager>(R.id.marketingViewPager).setCurrentItem(runnable.currentAdIndex.element, true)
                        runnable.fragment.clearMarketingMessage(messageId!!)
                    }
                    runnable.currentAdIndex.element < runnable.marketingItems.size -> {
                        // Index 0 only follows a reset, when the pager already shows item 0. So
                        // item 0 itself is removed, and page 0 then shows the item that moved up.
                        if (runnable.currentAdIndex.element == 0) { //if deleting first
                            val messageId = runnable.marketingItems[runnable.currentAdIndex.element].messageId
                            runnable.marketingItems.removeAt(runnable.currentAdIndex.element)
                            runnable.fragment.requireView().findViewById<NonSwipableViewPager>(R.id.marketingViewPager).adapter!!.notifyDataSetChanged()
                            runnable.fragment.requireView().findViewById<NonSwipableViewPager>(R.id.marketingViewPager).setCurrentItem(runnable.currentAdIndex.element, true)
                            runnable.fragment.clearMarketingMessage(messageId!!)
                        } else {                            //if deleting index other than first and last
                            // Here the visible ad is at index minus one. For example, 4 ads at
                            // index 2 remove item 1, and the pager shows position 1, now holding
                            // the former item 2.
                            val messageId = runnable.marketingItems[runnable.currentAdIndex.element - 1].messageId
                            runnable.marketingItems.removeAt(runnable.currentAdIndex.element - 1)
                            runnable.fragment.requireView().findViewById<NonSwipableViewPager>(R.id.marketingViewPager).adapter!!.notifyDataSetChanged()
                            // With a single ad left, index and page both go to 0, so rotation
                            // restarts from it.
                            if (runnable.marketingItems.size == 1) {
                                runnable.currentAdIndex.element = 0
                                runnable.fragment.requireView().findViewById<NonSwipableViewPager>(R.id.marketingViewPager).setCurrentItem(runnable.currentAdIndex.element, true)
                            } else
                                runnable.fragment.requireView().findViewById<NonSwipableViewPager>(R.id.marketingViewPager).setCurrentItem(runnable.currentAdIndex.element - 1, true)
                            runnable.fragment.clearMarketingMessage(messageId!!)
                        }
                    }
                }
            }
        }
    }
}
