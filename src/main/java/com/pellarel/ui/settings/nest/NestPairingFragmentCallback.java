package com.pellarel.ui.settings.nest;

import com.pellarel.models.entities.Location;

/**
 * Actions the pairing list rows call back into the hosting fragment.
 */
interface NestPairingFragmentCallback
{
    void showProgress();

    void unpairNestLocation();

    void pairNestLocation( Location location );

    void unpairThenPairNestLocation( Location location );

    /**
     * True when the Nest location currently has a paired PellaRel location.
     */
    boolean isNestLocationPaired();
}
