/*
 * Declares the single call that injects members into a CountySelectionBottomSheetDialog.
 */
package com.galrero.pellarel.views.custom.countrySelector;

public interface CountySelectionBottomSheetDialog_GeneratedInjector {
  void injectCountySelectionBottomSheetDialog(
      CountySelectionBottomSheetDialog countySelectionBottomSheetDialog);
}
