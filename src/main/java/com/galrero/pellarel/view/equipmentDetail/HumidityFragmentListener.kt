/*
 * These callbacks let the humidity sheet report a cancel or the saved values.
 */
package com.galrero.pellarel.view.equipmentDetail

interface HumidityFragmentListener {
    fun onCancelHumidityChange()
    fun onSaveHumidityChanges(value: Int, dehumSetpointObject: String, dehumEnable: Int, dehumEnableObject: String)
}
