/*
 * Sets the single SharedPreferenceUtils field of a TextLabelViewHolder: injectMembers pulls one
 * value from the held Provider and passes it to the static setter, which writes the field
 * directly.
 */
package com.galrero.pellarel.view.equipmentDetail.viewholders;

import com.galrero.pellarel.utils.SharedPreferenceUtils;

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
    // The provider is asked anew on every call, so each injected holder gets whatever that
    // provider returns at that moment.
    injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
  }

  public static void injectMSharedPreferenceUtils(TextLabelViewHolder instance,
      SharedPreferenceUtils mSharedPreferenceUtils) {
    instance.mSharedPreferenceUtils = mSharedPreferenceUtils;
  }
}
