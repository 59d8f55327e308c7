/*
 * Injects ContactsListFragment for Dagger. It runs the PanelFragment injector first, then assigns
 * pellaRelAccountManager and commonPreferences, each from its own provider. If the first provider
 * throws, commonPreferences is left unset.
 */
package com.pellarel.ui.settings.contractor;

import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.persistence.CommonPreferences;
import com.pellarel.ui.PanelFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the PanelFragment members first, then pellaRelAccountManager, commonPreferences.
 */
public final class ContactsListFragment_MembersInjector implements MembersInjector<ContactsListFragment> {
  /**
   * Fills the fields inherited from PanelFragment and runs before the subclass fields.
   */
  private final MembersInjector<PanelFragment> supertypeInjector;
  /**
   * Asked once per injection. Whether each call gives a new or a shared object depends on the
   * binding.
   */
  private final Provider<PellaRelAccountManager> pellaRelAccountManagerProvider;
  private final Provider<CommonPreferences> commonPreferencesProvider;

  public ContactsListFragment_MembersInjector(
      MembersInjector<PanelFragment> supertypeInjector,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<CommonPreferences> commonPreferencesProvider) {
    this.supertypeInjector = supertypeInjector;
    this.pellaRelAccountManagerProvider = pellaRelAccountManagerProvider;
    this.commonPreferencesProvider = commonPreferencesProvider;
  }

  @Override
  public void injectMembers(ContactsListFragment instance) {
    // A null target throws before injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set before subclass fields.
    supertypeInjector.injectMembers(instance);
    instance.pellaRelAccountManager = pellaRelAccountManagerProvider.get();
    instance.commonPreferences = commonPreferencesProvider.get();
  }

  /**
   * Static factory matching the constructor's parameter order.
   */
  public static MembersInjector<ContactsListFragment> create(
      MembersInjector<PanelFragment> supertypeInjector,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<CommonPreferences> commonPreferencesProvider) {
    return new ContactsListFragment_MembersInjector(supertypeInjector, pellaRelAccountManagerProvider, commonPreferencesProvider);
  }
}
