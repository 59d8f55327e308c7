/*
 * Declares one method that fills the injected fields of a RenameProductFragment.
 */
package com.galrero.pellarel.views.locationSetting;

public interface RenameProductFragment_GeneratedInjector {

  void injectRenameProductFragment(RenameProductFragment renameProductFragment);
}
