/*
 * Holds the default contact phone number read from the JSON property defaultContact, with only a
 * package-level constructor and no setter.
 */
package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ContractorDefaults
{
    public static final String TAG = "ContractorDefaults";

    @JsonProperty("defaultContact")
    private String defaultContactPhoneNumber;

    ContractorDefaults(){}

    public String getDefaultContactPhoneNumber()
    {
        return defaultContactPhoneNumber;
    }
}
