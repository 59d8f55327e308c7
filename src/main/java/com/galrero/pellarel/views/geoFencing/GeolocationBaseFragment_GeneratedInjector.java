/*
 * Declares one method through which a GeolocationBaseFragment has its dependencies injected.
 */
package com.galrero.pellarel.views.geoFencing;

public interface GeolocationBaseFragment_GeneratedInjector {
void injectGeolocationBaseFragment(GeolocationBaseFragment geolocationBaseFragment);
}
