/*
 * Carries the same program fields as ProgramDetails plus an enrollment redirect URL, parsed by
 * Gson from JSON keys of the same names.
 */
package com.galrero.pellarel.data.models.energySavings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Results: Serializable {

    constructor()

    /**
     * Declared var, unlike the other fields, so callers can set or replace the enrollment URL
     * after parsing.
     */
    @SerializedName("enrollment_redirect_url")
    @Expose
    var enrollmentRedirectUrl: String? = null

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
