/*
 * Pairs a name with a mutable list of AlertResultsItem entries, and is Serializable.
 */
package com.galrero.pellarel.model.alert

import java.io.Serializable
import java.util.ArrayList

data class LocationEquipmentAlerts(val name: String,
                                   var alertItemList: ArrayList<AlertResultsItem>) : Serializable
