/*
 * Gson model linking an adapter's MAC address to its location and its equipment list. The empty
 * constructor gives Gson starting defaults. The secondary constructor fills all three fields for
 * code that builds one directly.
 */
package com.galrero.pellarel.api.response

import com.google.gson.annotations.SerializedName

class ConnectedLocationResponse() {
  @SerializedName("macAddress") var macAddress: String = ""
  @SerializedName("location") var location: ConnectedLocation? = null
  @SerializedName("equipment") var equipment: List<EquipmentResponse>? = null

  constructor(
    macAddress: String,
    location: ConnectedLocation,
    equipmentResponse: List<EquipmentResponse>
  ) : this() {
    this.macAddress = macAddress
    this.location = location
    equipment = equipmentResponse
  }

  /**
   * Location reference holding only a numeric id, which stays 0 when the key is absent.
   */
  class ConnectedLocation(@SerializedName("id") var id: Int = 0)

}
