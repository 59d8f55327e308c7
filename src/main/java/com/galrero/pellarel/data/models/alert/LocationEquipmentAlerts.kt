/*
 * Pairs a name with its alerts; the list and its items are Serializable too.
 */
package com.galrero.pellarel.data.models.alert

import java.io.Serializable

data class LocationEquipmentAlerts(
    val name: String,
    var alertItemList: ArrayList<AlertResultsItem>
): Serializable
