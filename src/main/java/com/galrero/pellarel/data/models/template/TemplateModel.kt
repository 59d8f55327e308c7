/*
 * Holds one template entry as a mutable Serializable object with names, value, status, title,
 * units, a conversion flag and optional constraints. The limit getters read constraints when set,
 * otherwise 0 for lower and 1 for upper. The hand-written copy, equals and toString all cover the
 * same nine fields.
 */
package com.galrero.pellarel.data.models.template

import com.galrero.pellarel.data.models.location.GetConstraints
import java.io.Serializable

class  TemplateModel: Serializable {
    var objectName: String = ""
    var name: String = ""
    /**
     * Typed Any, so equals compares it by the stored object's own equals: a String "5" and an Int
     * 5 are not equal.
     */
    var value: Any = ""
    var constraints: GetConstraints? = null
    var parentObjectName: String = ""
    var status: String = ""
    var title: String = ""
    var units: String = ""
    var isConversion: Boolean = false


    // Without constraints the limits fall back to a 0..1 range.
    val lowerLimit: Int get() {
        if (constraints!=null){
            // Kotlin cannot smart cast a mutable property, so !! is still needed after the null
            // check.
            return  constraints!!.lowerLimit

        }
        return 0
    }

    val lowerLimitF: Int get() {
        if (constraints!=null){
            return  constraints!!.lowerLimitF

        }
        return 0
    }
    val upperLimit: Int get() {
        if (constraints!=null){
            return  constraints!!.upperLimit

        }
        return 1
    }
    val upperLimitF: Int get() {
        if (constraints!=null){
            return  constraints!!.upperLimitF

        }
        return 1
    }

    override fun toString(): String {
        return "TemplateModel(objectName='$objectName', name='$name', value=$value, constraints=$constraints, parentObjectName='$parentObjectName', status='$status', title='$title', units='$units', isConversion=$isConversion)"
    }


    /**
     * Shallow copy: both models hold the same constraints and value objects, so mutating one shows
     * in both.
     */
    fun copy():TemplateModel{
        val copy= TemplateModel()
        copy.objectName=objectName
        copy.name=name
        copy.value=value
        copy.constraints=constraints
        copy.parentObjectName=parentObjectName
        copy.status=status
        copy.title=title
        copy.units=units
        copy.isConversion=isConversion
        return copy
    }

    /**
     * The constraints check relies on GetConstraints's own equals.
     */
    override fun equals(other: Any?): Boolean {
       return other is TemplateModel  &&
               objectName==other.objectName &&
               name==other.name &&
               value==other.value &&
               constraints==other.constraints &&
               parentObjectName==other.parentObjectName &&
               status==other.status &&
               title==other.title &&
               units==other.units &&
               isConversion==other.isConversion

    }

}
