/*
 * A Gson-mapped record of one environment entry. Each field binds to a snake_case JSON key through
 * @SerializedName, and @Expose keeps it included when Gson is built to require that annotation.
 */
package com.galrero.pellarel.model.environment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Environment {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("system_key")
    @Expose
    var systemKey: String? = null

    @SerializedName("system_secret")
    @Expose
    var systemSecret: String? = null

    @SerializedName("platform_url")
    @Expose
    var platformUrl: String? = null

    /**
     * Gson fills val fields through reflection, so these read-only ports and URLs still get the
     * parsed values. A missing key leaves the field null, and is_primary false.
     */
    @SerializedName("auth_port")
    @Expose
    val authPort: Int? = null

    @SerializedName("auth_url")
    @Expose
    val authUrl: String? = null

    @SerializedName("cloud_port")
    @Expose
    val cloudPort: Int? = null

    @SerializedName("cloud_url")
    @Expose
    val cloudUrl: String? = null

    @SerializedName("is_primary")
    @Expose
    val is_primary: Boolean = false
}
