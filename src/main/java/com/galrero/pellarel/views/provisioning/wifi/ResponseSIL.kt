/*
 * Gson model whose "sil" JSON array becomes a list of ints, defaulting to an empty list.
 */
package com.galrero.pellarel.views.provisioning.wifi

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseSIL {
    @SerializedName("sil")
    @Expose
    var sil: List<Int> = listOf()
}
