/*
 * Holds two fixed JSON request bodies, parsed once at class load into Gson objects that code in
 * the package reuses.
 */
package com.pellarel.wifi;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

final class StaticBodies {
    private static final JsonParser JSON_PARSER = new JsonParser();
    private static final String DONE_ACK_JSON = "{\"prov\":{\"client_ack\":1}}";
    private static final String RESET_REQUEST_JSON = "{\"connection\":{\"station\":{\"configured\":0}}}";

    /**
     * getAsJsonObject throws if a string is not a JSON object, so a bad edit fails when the class
     * first loads.
     */
    static final JsonElement DONE_ACK = JSON_PARSER.parse(DONE_ACK_JSON).getAsJsonObject();
    static final JsonElement RESET_REQUEST = JSON_PARSER.parse(RESET_REQUEST_JSON).getAsJsonObject();

    /**
     * Throws on any instantiation, leaving only the static fields in use.
     */
    StaticBodies() {
        throw new UnsupportedOperationException();
    }
}
