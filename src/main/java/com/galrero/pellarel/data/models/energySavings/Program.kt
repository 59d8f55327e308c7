/*
 * Gson model for one offered program: its names, description, banner, product types, terms, a
 * notification flag, and the devices already enrolled, each an EnrolledProgramMac with mac address
 * and serial number.
 */
package com.galrero.pellarel.data.models.energySavings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Program : Serializable
{
    @SerializedName("banner_details")
    @Expose
    val bannerDetails: BannerDetails? = null

    @SerializedName("description")
    @Expose
    val description: String? = null

    @SerializedName("display_name")
    @Expose
    val displayName: String? = null

    // Although the key is singular, enrolled_program is read as a JSON array.
    @SerializedName("enrolled_program")
    @Expose
    val enrolledProgram: List<EnrolledProgramMac>? = null

    @SerializedName("is_allow_notification")
    @Expose
    val isAllowNotification: Boolean? = null

    @SerializedName("name")
    @Expose
    val name: String? = null

    @SerializedName("product_types")
    @Expose
    val productTypes: List<String>? = null

    @SerializedName("program_id")
    @Expose
    val programId: String? = null

    @SerializedName("terms_condition")
    @Expose
    val termsCondition: TermsCondition? = null
}
