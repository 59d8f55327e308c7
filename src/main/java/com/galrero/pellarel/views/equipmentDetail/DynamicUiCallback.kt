/*
 * Callback contract through which dynamic controls report a changed value, keyed by the owning
 * object's name.
 */
package com.galrero.pellarel.views.equipmentDetail

interface DynamicUiCallback {
    fun buttonView(objectName: String, value: Int)
    fun textRadioView(objectName: String, value: Int)
    fun incrementValue(objectName: String, value: Int)
    fun switchCallback(objectName: String, value: Boolean)
    fun imgTextButtonView(objectName: String, value: Int)
}
