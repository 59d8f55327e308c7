/*
 * Fills MainActivity's injectable field for Dagger: injectMembers first runs the AppCompatActivity
 * injector, then assigns the SessionManager returned by the provider. The static create method
 * only wraps the constructor.
 */
package com.pellarel.ui;

import android.support.v7.app.AppCompatActivity;

import com.pellarel.models.managers.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<SessionManager> sessionManagerProvider;

  public MainActivity_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<SessionManager> sessionManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null instance is rejected with a NullPointerException before any provider is touched. The
    // superclass injector runs first, so inherited fields are set before this class's field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.sessionManager = sessionManagerProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<SessionManager> sessionManagerProvider) {
    return new MainActivity_MembersInjector(supertypeInjector, sessionManagerProvider);
  }
}
