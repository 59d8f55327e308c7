/*
 * Gson model for one enrollment record tying a user, location, program and Equipment together,
 * with the actor and time of the last action and the enrollment state.
 */
package com.galrero.pellarel.data.models.energySavings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class EnrolledProgramItem : Serializable
{
    @SerializedName("action_taken_on")
    @Expose
    val actionTakenOn: String? = null

    @SerializedName("actor")
    @Expose
    val actor: String? = null

    @SerializedName("actor_id")
    @Expose
    val actorId: String? = null

    // This is the only var in the class, so enrollState can be reassigned after parsing while
    // every other field stays fixed.
    @SerializedName("enroll_state")
    @Expose
    var enrollState: String? = null

    @SerializedName("equipment")
    @Expose
    val equipment: Equipment? = null

    @SerializedName("_id")
    @Expose
    val id: String? = null

    @SerializedName("location_id")
    @Expose
    val locationId: String? = null

    @SerializedName("program_details")
    @Expose
    val programDetails: ProgramDetails? = null

    @SerializedName("program_id")
    @Expose
    val programId: String? = null

    // Read as a number here, whereas Program maps the same terms_condition key to a TermsCondition
    // object.
    @SerializedName("terms_condition")
    @Expose
    val termsCondition: Int? = null

    @SerializedName("user_id")
    @Expose
    val userId: String? = null
}
