package com.galrero.pellarel.data.models.marketingMessage

import com.google.gson.annotations.Expose

/**
 * marketing message screen response
 */
data class MarketingMessageResponse(
    @Expose val success: Boolean = false,
    @Expose val logs: String = "",
    @Expose val results: MarketingMessageResults = MarketingMessageResults(),
)
