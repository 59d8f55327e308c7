/*
 * Holds fixed JSON request bodies, parsed once when the companion loads. The class cannot be
 * instantiated because its constructor throws.
 */
package com.galrero.pellarel.view.provisioning

import com.google.gson.JsonElement
import com.google.gson.JsonParser

class StaticBodies {

    init {
        throw UnsupportedOperationException()
    }

    companion object {

        private val JSON_PARSER = JsonParser()

        private const val DONE_ACK_JSON = "{\"prov\":{\"client_ack\":1}}"
        /**
         * Every caller gets this same JsonElement, so any change to it is seen by all callers.
         */
        val DONE_ACK: JsonElement = JSON_PARSER.parse(DONE_ACK_JSON).asJsonObject

        private const val RESET_REQUEST_JSON = "{\"connection\":{\"station\":{\"configured\":0}}}"
        val RESET_REQUEST: JsonElement = JSON_PARSER.parse(RESET_REQUEST_JSON).asJsonObject

    }

}
