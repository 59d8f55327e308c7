package com.galrero.pellarel.views.equipmentDetail;

/**
 * Declares the single method a component uses to fill the injected members of a
 * HvacDetailFragment.
 */
public interface HvacDetailFragment_GeneratedInjector {
  void injectHvacDetailFragment(HvacDetailFragment hvacDetailFragment);
}
