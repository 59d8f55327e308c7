/*
 * Declares the call that fills a SplashActivity's injected fields.
 */
package com.galrero.pellarel.views.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
