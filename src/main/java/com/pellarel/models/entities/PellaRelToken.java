/*
 * Abstract serializable holder that exposes an access token and a refresh token.
 */
package com.pellarel.models.entities;

import java.io.Serializable;

public abstract class PellaRelToken implements Serializable
{
    abstract public String getAccessToken();

    abstract public String getRefreshToken();
}
