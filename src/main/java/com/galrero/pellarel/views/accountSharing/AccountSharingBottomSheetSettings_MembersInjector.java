/*
 * Fills in the SharedPreferenceUtils field of an AccountSharingBottomSheetSettings after the
 * object already exists, meeting Dagger's MembersInjector contract. Each injectMembers call asks
 * the held provider again, so whether instances share one SharedPreferenceUtils depends on how
 * that provider is bound.
 */
package com.galrero.pellarel.views.accountSharing;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSharingBottomSheetSettings_MembersInjector implements MembersInjector<AccountSharingBottomSheetSettings> {
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  public AccountSharingBottomSheetSettings_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
  }

  public static MembersInjector<AccountSharingBottomSheetSettings> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    return new AccountSharingBottomSheetSettings_MembersInjector(mSharedPreferenceUtilsProvider);
  }

  @Override
  public void injectMembers(AccountSharingBottomSheetSettings instance) {
    injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
  }

  /**
   * The field is assigned directly, so it must stay non-private in the target class and in this
   * package. Being static, it can be called without an injector object.
   */
  public static void injectMSharedPreferenceUtils(
      AccountSharingBottomSheetSettings instance, SharedPreferenceUtils mSharedPreferenceUtils) {
    instance.mSharedPreferenceUtils = mSharedPreferenceUtils;
  }
}
