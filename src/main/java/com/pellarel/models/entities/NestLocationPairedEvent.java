/*
 * Immutable holder that carries a list of NestPairingLocation results as one event object; the
 * list reference is kept as given and getResponse hands back that same list.
 */
package com.pellarel.models.entities;

import java.util.List;

public class NestLocationPairedEvent {
    @Override
    public String toString() {
        return "NestLocationPairedEvent{" +
                "response=" + response +
                '}';
    }

    private final List<NestPairingLocation> response;

    public NestLocationPairedEvent(List<NestPairingLocation> response) {
        this.response = response;
    }

    public List<NestPairingLocation> getResponse() {
        return response;
    }
}
