/*
 * Sets EquipmentActivity's injected endpoint. injectMembers rejects a null activity, lets the
 * AppCompatActivity injector handle inherited members, then assigns switchingEndpoint from its
 * provider. create builds an injector from the two given dependencies.
 */
package com.pellarel.ui.equipment;

import android.support.v7.app.AppCompatActivity;

import com.pellarel.api.SwitchingEndpoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentActivity_MembersInjector
    implements MembersInjector<EquipmentActivity> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<SwitchingEndpoint> switchingEndpointProvider;

  public EquipmentActivity_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<SwitchingEndpoint> switchingEndpointProvider) {
    this.supertypeInjector = supertypeInjector;
    this.switchingEndpointProvider = switchingEndpointProvider;
  }

  @Override
  public void injectMembers(EquipmentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection, so its binding's scope decides whether activities
    // share one endpoint.
    instance.switchingEndpoint = switchingEndpointProvider.get();
  }

  public static MembersInjector<EquipmentActivity> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<SwitchingEndpoint> switchingEndpointProvider) {
    return new EquipmentActivity_MembersInjector(supertypeInjector, switchingEndpointProvider);
  }
}
