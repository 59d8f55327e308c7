package com.galrero.pellarel.views.base;

/**
 * Lets a component fill a BaseFragment's members in one call.
 */
public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment fragment);
}
