/*
 * Holds one value of a loosely typed data field in whichever of five nullable slots fits its JSON
 * kind, and the is- checks tell callers which slot is filled.
 */
package com.galrero.pellarel.data.models.schedule

import com.galrero.pellarel.data.models.template.TemplateModel
import java.io.Serializable

data class DataValueWrapper(
    val boolValue: Boolean? = null,
    val intValue: Int? = null,
    val stringValue: String? = null,
    val constraintsValue: Value? = null,
    val templateValue: TemplateModel? = null
) : Serializable {
    /**
     * The deserializer fills exactly one slot, so only one check holds for its output.
     */
    fun isBoolean(): Boolean = boolValue != null
    fun isInt(): Boolean = intValue != null
    fun isString(): Boolean = stringValue != null
    fun isData(): Boolean = templateValue != null
    fun isConstraints(): Boolean = constraintsValue != null
}
