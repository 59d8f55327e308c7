/*
 * Gson model whose "sil" integer array defaults to empty, never null.
 */
package com.galrero.pellarel.view.provisioning.wifi

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseSIL {
    @Expose
    @SerializedName("sil")
    var sil: List<Int> = emptyList()

}
