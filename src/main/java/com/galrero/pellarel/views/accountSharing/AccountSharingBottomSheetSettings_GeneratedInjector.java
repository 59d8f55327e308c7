/*
 * Declares the single entry point through which Hilt injects the dependencies of an
 * AccountSharingBottomSheetSettings.
 */
package com.galrero.pellarel.views.accountSharing;

public interface AccountSharingBottomSheetSettings_GeneratedInjector {
  void injectAccountSharingBottomSheetSettings(
      AccountSharingBottomSheetSettings accountSharingBottomSheetSettings);
}
