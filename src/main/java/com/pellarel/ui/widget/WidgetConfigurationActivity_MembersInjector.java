/*
 * Dagger members injector for WidgetConfigurationActivity. After the null check and the
 * AppCompatActivity supertype injector, it sets sessionManager from its provider; onCreate then
 * reads that field to choose between login and configuration.
 */
package com.pellarel.ui.widget;

import android.support.v7.app.AppCompatActivity;

import com.pellarel.models.managers.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetConfigurationActivity_MembersInjector implements MembersInjector<WidgetConfigurationActivity> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;

  private final Provider<SessionManager> sessionManagerProvider;

  public WidgetConfigurationActivity_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<SessionManager> sessionManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public void injectMembers(WidgetConfigurationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before this class's own field.
    supertypeInjector.injectMembers(instance);

    // A fresh get() is made on each injection, so the instance depends on the provider's binding.
    instance.sessionManager = sessionManagerProvider.get();
  }

  public static MembersInjector<WidgetConfigurationActivity> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<SessionManager> sessionManagerProvider) {
    return new WidgetConfigurationActivity_MembersInjector(
        supertypeInjector, sessionManagerProvider);
  }
}
