/*
 * Wraps the ordered list of template items; with no @SerializedName, Gson uses the property name
 * whDynamicTemplateItems as the JSON key.
 */
package com.galrero.pellarel.model.location.waterHeaterDynamicModel

import java.io.Serializable
import java.util.ArrayList

data class WHDynamicTemplate(
    var whDynamicTemplateItems: ArrayList<WHDynamicTemplateItem> = arrayListOf()
) : Serializable
