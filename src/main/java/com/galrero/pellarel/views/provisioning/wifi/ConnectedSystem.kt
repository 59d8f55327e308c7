/*
 * Gson-mapped reply describing a connected system. Only macAddress is carried, and only code in
 * this module can set it.
 */
package com.galrero.pellarel.views.provisioning.wifi

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ConnectedSystem: Serializable {

    @field:SerializedName("macAddress")
    var macAddress: String? = null
        internal set

}
