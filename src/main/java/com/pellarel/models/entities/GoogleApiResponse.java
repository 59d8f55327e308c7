/*
 * Holds a list of results and a status string, and getResult returns only the first result.
 */
package com.pellarel.models.entities;

import com.pellarel.wifi.VisibleForProvisioningDevelopment;

import java.util.List;

public class GoogleApiResponse
{
    List<GoogleResults> results;
    String status;

    @VisibleForProvisioningDevelopment
    public GoogleApiResponse (List<GoogleResults> results)
    {
        this.results = results;
    }

    /**
     * Needs a non-empty list, because an empty one throws IndexOutOfBoundsException.
     */
    public GoogleResults getResult ()
    {
        return results.get (0);
    }

    /**
     * Gets the status.
     *
     * @return The status.
     */
    public String getStatus ()
    {
        return status;
    }
}
