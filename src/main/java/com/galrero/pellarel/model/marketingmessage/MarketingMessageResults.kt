/*
 * Payload of a marketing reply: the message list, an isVisible flag and an integer timeout, which
 * default to empty, false and 0.
 */
package com.galrero.pellarel.model.marketingmessage

import com.google.gson.annotations.Expose
import java.util.ArrayList

data class MarketingMessageResults(

    @Expose
    val marketing: ArrayList<MarketingItem> = arrayListOf(),

    @Expose
    val isVisible: Boolean = false,

    @Expose
    val timeout: Int = 0

)
