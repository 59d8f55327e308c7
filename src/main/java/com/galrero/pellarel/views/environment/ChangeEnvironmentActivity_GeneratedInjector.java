package com.galrero.pellarel.views.environment;

/**
 * Declares the single method Hilt_ChangeEnvironmentActivity calls on its component to inject a
 * ChangeEnvironmentActivity.
 */
public interface ChangeEnvironmentActivity_GeneratedInjector {
  void injectChangeEnvironmentActivity(ChangeEnvironmentActivity changeEnvironmentActivity);
}
