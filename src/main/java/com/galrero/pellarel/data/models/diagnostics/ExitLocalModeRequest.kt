/*
 * Serializes through Gson as a body with one "to" key; the companion offers the values "cloud" and
 * "prov", but the constructor accepts any string.
 */
package com.galrero.pellarel.data.models.diagnostics

import com.google.gson.annotations.SerializedName

class ExitLocalModeRequest(
  @SerializedName("to")
  val to: String,
) {
  companion object {
    const val TO_CLOUD: String = "cloud"
    const val TO_PROVISION: String = "prov"
  }
}
