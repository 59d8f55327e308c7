/*
 * Declares the method through which ContractorActivity's fields get injected.
 */
package com.galrero.pellarel.views.contractor;

public interface ContractorActivity_GeneratedInjector {
  void injectContractorActivity(ContractorActivity contractorActivity);
}
