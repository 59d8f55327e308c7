/*
 * Gson-mapped flag payload: an all-users switch plus a list of allowed user domain strings.
 */
package com.galrero.pellarel.data.models.launchDarkly

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LDUserResponse(
    @SerializedName("allUsersAllowed")
    @Expose
    val allUsersAllowed: Boolean,
    @SerializedName("allowedUserDomains")
    @Expose
    val allowedUserDomains: List<String>
)
