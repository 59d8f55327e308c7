/*
 * Holds one bottom sheet dropdown setting as built by toBottomSheetValueModel; selected index and
 * visibility stay mutable.
 */
package com.galrero.pellarel.data.models

data class BottomSheetDialogValueSettings(
    val objectName: String,
    var currentSelectedIndex : Int,
    val dropdownValue: String,
    val listOfValues: ArrayList<String>,
    val lowerLimit: Int,
    val title: String,
    var show: Boolean
)
