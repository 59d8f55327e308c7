/*
 * Component contract that Hilt_WelcomeActivity calls to fill WelcomeActivity's fields.
 */
package com.galrero.pellarel.views.welcome;

public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
