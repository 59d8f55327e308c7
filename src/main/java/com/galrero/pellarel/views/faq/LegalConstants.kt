/*
 * Holds the fixed legal link lists that the region selection screen shows, one set for privacy
 * notices and one for terms. Each top-level list has a Global and a New Zealand entry with a
 * direct url, and an Australia entry with no url whose subRegion list holds one entry per company.
 * The screen opens that sublist when the tapped entry has no url. The Australia sublists are also
 * shown on their own when the screen starts in Australia-only mode.
 */
package com.galrero.pellarel.views.faq

import com.galrero.pellarel.R

internal object LegalConstants {

    /**
     * Declared before privacyAll because object properties are initialised in order, and
     * privacyAll reads this list while it is being built.
     */
    internal val privacyAustraliaSubregions: List<LegalRegionSelectionActivity.RegionItem> = listOf(
        LegalRegionSelectionActivity.RegionItem(
            titleResId = R.string.legal_company_galrero,
            url = "https://www.vendor-au.example/vendor/privacy",
            imageResId = R.drawable.privacy_logo_galrero
        ),
        LegalRegionSelectionActivity.RegionItem(
            titleResId = R.string.legal_company_solahart,
            url = "https://solar-brand.example/copyright-and-privacy",
            imageResId = R.drawable.privacy_logo_solahart
        )
    )

    internal val privacyAll: List<LegalRegionSelectionActivity.RegionItem> = listOf(
        LegalRegionSelectionActivity.RegionItem(
            titleResId = R.string.legal_region_global,
            url = "https://www.vendor.example/legal/#Privacy-Notice"
        ),
        LegalRegionSelectionActivity.RegionItem(
            titleResId = R.string.legal_region_australia,
            subRegion = privacyAustraliaSubregions
        ),
        LegalRegionSelectionActivity.RegionItem(
            titleResId = R.string.legal_region_new_zealand,
            url = "https://vendor-nz.example/privacy-policy"
        )
    )

    /**
     * Company entries carry an imageResId, so the adapter shows the logo in place of the title
     * text. Like the privacy sublist, this one must be declared before the list that embeds it.
     */
    internal val termsAustraliaSubregions: List<LegalRegionSelectionActivity.RegionItem> = listOf(
        LegalRegionSelectionActivity.RegionItem(
            titleResId = R.string.legal_company_galrero,
            url = "https://www.vendor-au.example/privacy#app-terms",
            imageResId = R.drawable.privacy_logo_galrero
        ),
        LegalRegionSelectionActivity.RegionItem(
            titleResId = R.string.legal_company_solahart,
            url = "https://solar-brand.example/copyright-and-privacy",
            imageResId = R.drawable.privacy_logo_solahart
        )
    )

    internal val termsAll: List<LegalRegionSelectionActivity.RegionItem> = listOf(
        LegalRegionSelectionActivity.RegionItem(
            titleResId = R.string.legal_region_global,
            url = "https://www.vendor.example/legal/#Website-Terms"
        ),
        LegalRegionSelectionActivity.RegionItem(
            titleResId = R.string.legal_region_australia,
            subRegion = termsAustraliaSubregions
        ),
        LegalRegionSelectionActivity.RegionItem(
            titleResId = R.string.legal_region_new_zealand,
            url = "https://vendor-nz.example/terms-of-use"
        )
    )
}
