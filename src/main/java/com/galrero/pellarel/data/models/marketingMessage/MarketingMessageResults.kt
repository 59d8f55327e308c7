/*
 * Gson target wrapping a list of MarketingItem entries with a visibility flag and a timeout;
 * absent keys leave them empty, false or 0.
 */
package com.galrero.pellarel.data.models.marketingMessage

import com.google.gson.annotations.Expose

data class MarketingMessageResults(

        @Expose
        val marketing: ArrayList<MarketingItem> = ArrayList(),

        @Expose
        val isVisible: Boolean = false,

        @Expose
        val timeout: Int = 0

)
