/*
 * Top-level marketing reply; absent keys leave success false, logs empty and results empty.
 */
package com.galrero.pellarel.model.marketingmessage

import com.google.gson.annotations.Expose

data class MarketingMessageResponse(

    @Expose
    val success: Boolean = false,

    @Expose
    val logs: String = "",

    @Expose
    val results: MarketingMessageResults = MarketingMessageResults()

)
