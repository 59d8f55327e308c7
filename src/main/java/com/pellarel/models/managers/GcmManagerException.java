/*
 * Wraps an IOException as a Throwable so failed GCM registration can reach subscribers.
 */
package com.pellarel.models.managers;

import java.io.IOException;

public class GcmManagerException extends java.lang.Throwable {

    public GcmManagerException(IOException cause) {
        super(cause);
    }
}
