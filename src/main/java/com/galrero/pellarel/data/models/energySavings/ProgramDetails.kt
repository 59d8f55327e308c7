/*
 * Holds one energy savings program parsed by Gson: names, description, ID, product types and
 * nested banner and terms objects, each left null when its JSON key is absent.
 */
package com.galrero.pellarel.data.models.energySavings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProgramDetails : Serializable {

    /**
     * Gives Gson a no-argument constructor, so the null initializers run before it fills the
     * fields from JSON.
     */
    constructor()

    @SerializedName("display_name")
    @Expose
    val displayName: String? = null

    @SerializedName("name")
    @Expose
    val name: String? = null

    @SerializedName("banner_details")
    @Expose
    val bannerDetails: BannerDetails? = null

    @SerializedName("description")
    @Expose
    val description: String? = null

    @SerializedName("program_id")
    @Expose
    val programId: String? = null

    @SerializedName("terms_condition")
    @Expose
    val termsCondition: TermsCondition? = null

    @SerializedName("product_types")
    @Expose
    val productTypes: List<String>? = null
}
