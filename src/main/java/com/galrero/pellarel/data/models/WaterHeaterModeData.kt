/*
 * Carries mode name and icon string lists with a selected index, object name and status.
 */
package com.galrero.pellarel.data.models

data class WaterHeaterModeData(
    val listOfModes: ArrayList<String> = arrayListOf(),
    val listOfModesIcon: ArrayList<String> = arrayListOf(),
    val modeSelectedIndex: Int = 0,
    val objectName: String = "",
    val status: String = ""
)
