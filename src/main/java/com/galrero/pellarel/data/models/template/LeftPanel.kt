/*
 * Serializable icon, action and title strings, all defaulting to empty.
 */
package com.galrero.pellarel.data.models.template

import java.io.Serializable

data class LeftPanel(
    var icon: String = "",
    var action: String = "",
    var title: String = ""
) : Serializable
