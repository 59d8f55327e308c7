/*
 * Declares the entry point through which Hilt injects an AccountSharingContactFragment.
 */
package com.galrero.pellarel.views.accountSharing;

public interface AccountSharingContactFragment_GeneratedInjector {
  void injectAccountSharingContactFragment(AccountSharingContactFragment accountSharingContactFragment);
}
