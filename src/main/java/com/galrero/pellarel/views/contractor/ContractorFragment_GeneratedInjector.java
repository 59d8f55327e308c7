/*
 * Declares the method through which ContractorFragment's fields get injected.
 */
package com.galrero.pellarel.views.contractor;

public interface ContractorFragment_GeneratedInjector {
  void injectContractorFragment(ContractorFragment contractorFragment);
}
