/*
 * Gson model for one location's enrollments: its location_id and the EnrolledProgramItem records
 * kept there.
 */
package com.galrero.pellarel.data.models.energySavings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class EnrolledProgram : Serializable
{
    @SerializedName("location_id")
    @Expose
    val locationId: String? = null

    @SerializedName("programs")
    @Expose
    val programs: List<EnrolledProgramItem>? = null
}
