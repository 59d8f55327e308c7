package com.galrero.pellarel.views.provisioning

import com.google.gson.JsonElement
import com.google.gson.JsonParser

/**
 * Holds fixed JSON request bodies; the class itself cannot be created.
 */
class StaticBodies {

    init {
        // This constructor is only here to prevent instantiating this class.
        throw UnsupportedOperationException()
    }

    companion object {

        /**
         * client_ack set to 1 tells the device the client has accepted provisioning.
         */
        private const val DONE_ACK_JSON = "{\"prov\":{\"client_ack\":1}}"

        /**
         * Client acknowledgement of provisioning.
         */
        val DONE_ACK: JsonElement

        /**
         * Marks the station connection as not configured.
         */
        val RESET_REQUEST: JsonElement

        /**
         * configured set to 0 marks the station connection as not set up.
         */
        private const val RESET_REQUEST_JSON = "{\"connection\":{\"station\":{\"configured\":0}}}"

        private val JSON_PARSER = JsonParser()

        /**
         * These are parsed once when the class loads, and the same object instances are shared by
         * every caller.
         */
        init {
            DONE_ACK = JSON_PARSER.parse(DONE_ACK_JSON).asJsonObject
            RESET_REQUEST = JSON_PARSER.parse(RESET_REQUEST_JSON).asJsonObject
        }
    }
}
