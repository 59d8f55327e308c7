package com.galrero.pellarel.views.equipmentDetail;

/**
 * Declares the single method a component uses to fill the injected members of a
 * WaterHeaterDetailFragment.
 */
public interface WaterHeaterDetailFragment_GeneratedInjector {
  void injectWaterHeaterDetailFragment(WaterHeaterDetailFragment waterHeaterDetailFragment);
}
