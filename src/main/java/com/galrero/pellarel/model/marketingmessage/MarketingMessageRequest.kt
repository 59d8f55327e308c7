/*
 * Request that carries only locationId; as a plain class it compares by reference.
 */
package com.galrero.pellarel.model.marketingmessage

class MarketingMessageRequest {

    var locationId = ""

    override fun toString(): String {
        return "Request{" +
                "locationId = '" + locationId + '\'' +
                "}"
    }

}
