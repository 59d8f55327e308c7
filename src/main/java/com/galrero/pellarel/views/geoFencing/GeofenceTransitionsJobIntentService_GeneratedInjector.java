/*
 * Declares one method through which a GeofenceTransitionsJobIntentService has its dependencies
 * injected.
 */
package com.galrero.pellarel.views.geoFencing;

public interface GeofenceTransitionsJobIntentService_GeneratedInjector {
void injectGeofenceTransitionsJobIntentService(GeofenceTransitionsJobIntentService geofenceTransitionsJobIntentService);
}
