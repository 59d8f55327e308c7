/*
 * Gson model grouping two lists: all_programs, one AllProgram per location, and enrolled_programs,
 * one EnrolledProgram per location holding its enrollment records.
 */
package com.galrero.pellarel.data.models.energySavings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DRPrograms : Serializable
{
    @SerializedName("all_programs")
    @Expose
    val allPrograms: List<AllProgram>? = null

    @SerializedName("enrolled_programs")
    @Expose
    val enrolledPrograms: List<EnrolledProgram>? = null
}
