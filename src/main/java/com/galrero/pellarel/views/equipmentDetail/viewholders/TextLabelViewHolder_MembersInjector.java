/*
 * Supplies a TextLabelViewHolder with its single SharedPreferenceUtils dependency through Dagger's
 * MembersInjector contract. The provider is held from construction or from create. Each
 * injectMembers call fetches a value and assigns it straight to the holder's field.
 */
package com.galrero.pellarel.views.equipmentDetail.viewholders;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextLabelViewHolder_MembersInjector implements MembersInjector<TextLabelViewHolder> {
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  public TextLabelViewHolder_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
  }

  public static MembersInjector<TextLabelViewHolder> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    return new TextLabelViewHolder_MembersInjector(mSharedPreferenceUtilsProvider);
  }

  @Override
  public void injectMembers(TextLabelViewHolder instance) {
    // A new get() runs on every call, so each holder receives whatever the provider yields at that
    // moment.
    injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
  }

  public static void injectMSharedPreferenceUtils(TextLabelViewHolder instance,
      SharedPreferenceUtils mSharedPreferenceUtils) {
    instance.mSharedPreferenceUtils = mSharedPreferenceUtils;
  }
}
