/*
 * Members injector for PellaRelApplication. It first lets the supertype injector fill inherited
 * members, then sets analyticsSink from its provider, calling get() again on every injection.
 */
package com.pellarel;

import android.app.Application;

import com.pellarel.services.analytics.AnalyticsSink;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the Application members first, then analyticsSink.
 */
public final class PellaRelApplication_MembersInjector implements MembersInjector<PellaRelApplication> {
  private final MembersInjector<Application> supertypeInjector;
  private final Provider<AnalyticsSink> analyticsSinkProvider;

  public PellaRelApplication_MembersInjector(
      MembersInjector<Application> supertypeInjector,
      Provider<AnalyticsSink> analyticsSinkProvider) {
    this.supertypeInjector = supertypeInjector;
    this.analyticsSinkProvider = analyticsSinkProvider;
  }

  @Override
  public void injectMembers(PellaRelApplication instance) {
    // A null target fails at once with a NullPointerException rather than partway through
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so inherited members are in place before the subclass field is
    // set.
    supertypeInjector.injectMembers(instance);
    instance.analyticsSink = analyticsSinkProvider.get();
  }

  public static MembersInjector<PellaRelApplication> create(
      MembersInjector<Application> supertypeInjector,
      Provider<AnalyticsSink> analyticsSinkProvider) {
    return new PellaRelApplication_MembersInjector(supertypeInjector, analyticsSinkProvider);
  }
}
