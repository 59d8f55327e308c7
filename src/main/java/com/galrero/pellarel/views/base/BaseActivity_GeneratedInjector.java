package com.galrero.pellarel.views.base;

/**
 * Lets a component fill a BaseActivity's members in one call.
 */
public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity activity);
}
