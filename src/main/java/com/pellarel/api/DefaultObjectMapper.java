/*
 * Jackson mapper shared by the Retrofit converters. With unknown-property failure turned off,
 * extra fields in a response are ignored instead of failing the whole parse.
 */
package com.pellarel.api;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The Jackson mapper of the web services: unknown keys in a response are skipped.
 */
public class DefaultObjectMapper extends ObjectMapper {
    public DefaultObjectMapper() {
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }
}
