/*
 * Declares one method through which a NetworkSettingsBottomSheetDialog has its dependency fields
 * injected.
 */
package com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs;

public interface NetworkSettingsBottomSheetDialog_GeneratedInjector {
void injectNetworkSettingsBottomSheetDialog(NetworkSettingsBottomSheetDialog networkSettingsBottomSheetDialog);
}
