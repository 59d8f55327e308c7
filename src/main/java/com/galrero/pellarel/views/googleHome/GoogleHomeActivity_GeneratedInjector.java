/*
 * Contract through which a component injects a GoogleHomeActivity instance.
 */
package com.galrero.pellarel.views.googleHome;

public interface GoogleHomeActivity_GeneratedInjector {
  void injectGoogleHomeActivity(GoogleHomeActivity googleHomeActivity);
}
