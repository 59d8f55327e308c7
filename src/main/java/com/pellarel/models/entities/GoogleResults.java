/*
 * One result holding its address components, read from the JSON key address_components through the
 * Gson SerializedName annotation.
 */
package com.pellarel.models.entities;

import com.pellarel.wifi.VisibleForProvisioningDevelopment;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoogleResults
{
    @SerializedName("address_components")
    List<GoogleAddressComponents> addressComponents;

    @VisibleForProvisioningDevelopment
    public GoogleResults (List<GoogleAddressComponents> addressComponents)
    {
        this.addressComponents = addressComponents;
    }

    /**
     * Plain list lookup: index must run from 0 to size minus 1, or List.get throws
     * IndexOutOfBoundsException.
     */
    public GoogleAddressComponents getAddressComponentsAtIndex (int index)
    {
        return addressComponents.get (index);
    }

    public List<GoogleAddressComponents> getAddressComponents ()
    {
        return addressComponents;
    }
}
