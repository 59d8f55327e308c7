/*
 * Top-level Gson response that wraps a single water heater card.
 */
package com.galrero.pellarel.model.template.water_heater

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WaterHeaterTemplateResponse {
    /**
     * Starts as an empty card, so reads before parsing see defaults, but a JSON null still
     * replaces it.
     */
    @SerializedName("waterHeaterCard")
    @Expose
    var waterHeaterCard: WaterHeaterCard? = WaterHeaterCard()

    override fun toString(): String {
        return "WaterHeaterTemplateResponse"
    }
}
