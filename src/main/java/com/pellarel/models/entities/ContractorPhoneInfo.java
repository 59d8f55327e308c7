package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ContractorPhoneInfo implements Serializable
{
    @JsonProperty("number")
    String number;

    @JsonProperty("isMainNumber")
    boolean isMainNumber;

    public String getNumber()
    {
        return number;
    }

    /**
     * Sets the contact's phone number to value with all characters except digits and dots removed
     * @param number the value of number.
     */
    public void setNumberSanitized(String number)
    {
        // Keeps only digits and dots, so "(555) 123-4567" becomes "5551234567". A null argument
        // throws a NullPointerException.
        number = number.replaceAll("[^\\d.]", "");
        this.number = number;
    }

    public boolean isMainNumber()
    {
        return isMainNumber;
    }

    public void setIsMainNumber(boolean isMainNumber)
    {
        this.isMainNumber = isMainNumber;
    }
}
