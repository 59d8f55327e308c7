/*
 * Serializable icon, name, type and value strings, all defaulting to empty.
 */
package com.galrero.pellarel.data.models.template

import java.io.Serializable

data class LowerPanel(
    var icon: String = "",
    var name: String = "",
    var type: String = "",
    var value: String = ""
) : Serializable
