/*
 * Contract through which a component injects a GoogleHomeFragment's fields.
 */
package com.galrero.pellarel.views.googleHome;

public interface GoogleHomeFragment_GeneratedInjector {
  void injectGoogleHomeFragment(GoogleHomeFragment googleHomeFragment);
}
