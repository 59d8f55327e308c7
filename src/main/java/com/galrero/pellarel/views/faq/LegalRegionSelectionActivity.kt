/*
 * Shows a two-level list of legal links for either privacy notices or terms, chosen by intent
 * extras read once in onCreate. Items come from LegalConstants through a RecyclerView adapter.
 * Tapping an item with a url opens it in WebHTMLActivity; tapping one without a url swaps the
 * adapter to its subRegion list and sets isSubRegion. The system back gesture and the app bar back
 * button both reach handleBackPressed, which uses isSubRegion to return to the top list before
 * finishing the screen.
 */
package com.galrero.pellarel.views.faq

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R
import com.galrero.pellarel.databinding.ActivityPrivacyNoticeRegionSelectionBinding
import com.galrero.pellarel.views.base.BaseActivity

class LegalRegionSelectionActivity : BaseActivity() {

    private lateinit var binding: ActivityPrivacyNoticeRegionSelectionBinding
    private lateinit var adapter: RegionListAdapter

    /**
     * When true, the top list is already the Australian company sublist, so no entry leads to a
     * sub page.
     */
    private var isAustraliaOnly = false
    /**
     * True only while a sublist is shown; handleBackPressed reads it to choose between going up a
     * level and finishing.
     */
    private var isSubRegion = false
    /**
     * Selects the terms lists and titles instead of the privacy ones for the whole screen.
     */
    private var isTermsAndConditions = false

    companion object {
        const val EXTRA_AUSTRALIA_ONLY = "EXTRA_AUSTRALIA_ONLY"
        const val EXTRA_TERMS_AND_CONDITIONS = "EXTRA_TERMS_AND_CONDITIONS"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isAustraliaOnly = intent.getBooleanExtra(EXTRA_AUSTRALIA_ONLY, false)
        isTermsAndConditions = intent.getBooleanExtra(EXTRA_TERMS_AND_CONDITIONS, false)
        binding = ActivityPrivacyNoticeRegionSelectionBinding.inflate(layoutInflater)
        // Sets up the title in action bar
        binding.appBar.binding?.includeHeaderTitle?.text = getString(
            if (isTermsAndConditions) R.string.terms_conditions
            else R.string.privacy_policy_title
        )
        setContentView(binding.root)
        // The app bar button below also goes through the dispatcher, so both back paths end in
        // handleBackPressed.
        onBackPressedDispatcher.addCallback(this) {
            handleBackPressed()
        }
        binding.appBar.setOnBackButtonClickListener {
            this.onBackPressedDispatcher.onBackPressed()
        }
        // Sets up the region selection recycler view
        binding.regionList.layoutManager = LinearLayoutManager(this)
        // An item with a null url is treated as a group. For example, the Australia entry opens
        // its two company entries, while Global opens its url directly.
        adapter = RegionListAdapter { regionItem ->
            val url = regionItem.url
            if (url == null) openSubPage(regionItem) else openLegalUrl(url)
        }
        binding.regionList.adapter = adapter
        openMainPage()
        // From API 35 the root margins are set to the system bar heights so the list is not drawn
        // under the status or navigation bar. Returning insets passes them on to child views.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Keeps the content clear of the system bars
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = systemBars.top
                    bottomMargin = systemBars.bottom
                }
                insets
            }
        }
    }

    /**
     * Only one level deep: back from a sublist rebuilds the top list, and back from the top list
     * closes the screen.
     */
    private fun handleBackPressed() {
        if (isSubRegion) {
            isSubRegion = false
            openMainPage()
        } else {
            finish()
        }
    }

    /**
     * Opens top level legal links (Global, Australia, New Zealand)
     */
    private fun openMainPage() {
        val title = getString(R.string.legal_region_selection_title)
        binding.regionSelectionTitle.text = title
        // Example: Australia-only with terms gives termsAustraliaSubregions, two logo rows; with
        // neither flag set it gives privacyAll, three titled rows.
        val list =
            when {
                isAustraliaOnly -> { if (isTermsAndConditions) LegalConstants.termsAustraliaSubregions else LegalConstants.privacyAustraliaSubregions }
                else -> { if (isTermsAndConditions) LegalConstants.termsAll else LegalConstants.privacyAll }
            }
        adapter.updateData(list)
    }

    /**
     * Opens second level legal links of the selected region
     */
    private fun openSubPage(regionItem: RegionItem) {
        // Set before the list changes so that the next back press returns to the top list.
        isSubRegion = true
        // The title becomes the base selection title, a spaced dash, then the tapped region's
        // title.
        val title = getString(R.string.legal_region_selection_title) +" - "+ getString(regionItem.titleResId)
        binding.regionSelectionTitle.text = title
        adapter.updateData(regionItem.subRegion)
    }

    /**
     * Opens the legal url in WebHTMLActivity
     */
    private fun openLegalUrl(url: String) {
        val title = if(isTermsAndConditions) getString(R.string.terms_conditions) else getString(R.string.privacy_policy_title)
        startActivity(
            Intent(this, WebHTMLActivity::class.java)
                .putExtra("REQUEST_WEBVIEW", url)
                .putExtra("REQUEST_TOOLBAR_TITLE", title)
        )
    }

    /**
     * An entry is either a link (url set) or a group (url null, subRegion filled). When imageResId
     * is set, it replaces the title text with a logo in the row.
     */
    internal data class RegionItem(
        val subRegion: List<RegionItem> = listOf(),
        val titleResId: Int,
        val url: String? = null,
        @DrawableRes val imageResId: Int? = null
    )

    private class RegionListAdapter(
        private val onClick: (RegionItem) -> Unit
    ) : RecyclerView.Adapter<RegionListAdapter.RegionViewHolder>() {

        private var items: List<RegionItem> = listOf()

        class RegionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val layout: ConstraintLayout = itemView.findViewById(R.id.rightArrowView)
            private val title: TextView = itemView.findViewById(R.id.settingValue)
            private val companyIcon: ImageView = itemView.findViewById(R.id.company_icon)

            // Rows are recycled, so each bind sets both visibility states and replaces the click
            // listener with one for the current item.
            fun bind(item: RegionItem, onClick: (RegionItem) -> Unit) {
                itemView.setOnClickListener { onClick(item) }
                if (item.imageResId == null) {
                    title.text = itemView.context.getString(item.titleResId)
                    layout.visibility = View.VISIBLE
                    companyIcon.visibility = View.GONE
                } else {
                    companyIcon.setImageResource(item.imageResId)
                    layout.visibility = View.GONE
                    companyIcon.visibility = View.VISIBLE
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.settings_textview_right_arrow_image, parent, false)
            return RegionViewHolder(view)
        }

        override fun onBindViewHolder(holder: RegionViewHolder, position: Int) {
            holder.bind(items[position], onClick)
        }

        override fun getItemCount(): Int = items.size

        /**
         * Replaces the whole list and redraws every row, since the two levels share no items.
         */
        fun updateData(newItems: List<RegionItem>) {
            items = newItems
            notifyDataSetChanged()
        }
    }
}
