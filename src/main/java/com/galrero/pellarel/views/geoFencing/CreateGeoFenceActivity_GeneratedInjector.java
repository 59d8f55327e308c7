/*
 * Declares one method through which a CreateGeoFenceActivity has its dependencies injected.
 */
package com.galrero.pellarel.views.geoFencing;

public interface CreateGeoFenceActivity_GeneratedInjector {
void injectCreateGeoFenceActivity(CreateGeoFenceActivity createGeoFenceActivity);
}
