/*
 * Both annotations carry @field: so they land on the backing fields that Gson reads; code stays 0
 * when the body has no code key.
 */
package com.galrero.pellarel.data.models.error

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The error part of an error body: a code and the server's detail text.
 */
class Error {
    @field:Expose
    @field:SerializedName("code")
    var code = 0

    @field:Expose
    @field:SerializedName("detail")
    var detail: String? = null
}
