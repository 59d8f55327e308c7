/*
 * Ordered list of the items that make up one dynamic template.
 */
package com.galrero.pellarel.data.models.waterHeaterDynamic

import java.io.Serializable

data class WHDynamicTemplate(
    var whDynamicTemplateItems: ArrayList<WHDynamicTemplateItem> = ArrayList()
):Serializable
