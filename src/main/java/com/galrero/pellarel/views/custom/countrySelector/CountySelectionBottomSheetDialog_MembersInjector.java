/*
 * Sets the phoneNumberValidator field of a CountySelectionBottomSheetDialog from a provider kept
 * since construction. injectMembers() asks the provider for a value on each call and passes it to
 * the static setter. The setter writes the field directly, so that field must stay non-private.
 */
package com.galrero.pellarel.views.custom.countrySelector;

import com.galrero.pellarel.core.utilities.PhoneNumberValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountySelectionBottomSheetDialog_MembersInjector implements MembersInjector<CountySelectionBottomSheetDialog> {
  private final Provider<PhoneNumberValidator> phoneNumberValidatorProvider;

  public CountySelectionBottomSheetDialog_MembersInjector(
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider) {
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
  }

  public static MembersInjector<CountySelectionBottomSheetDialog> create(
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider) {
    return new CountySelectionBottomSheetDialog_MembersInjector(phoneNumberValidatorProvider);
  }

  @Override
  public void injectMembers(CountySelectionBottomSheetDialog instance) {
    injectPhoneNumberValidator(instance, phoneNumberValidatorProvider.get());
  }

  /**
   * Can also be called on its own, with a validator obtained elsewhere and no provider.
   */
  public static void injectPhoneNumberValidator(CountySelectionBottomSheetDialog instance,
      PhoneNumberValidator phoneNumberValidator) {
    instance.phoneNumberValidator = phoneNumberValidator;
  }
}
