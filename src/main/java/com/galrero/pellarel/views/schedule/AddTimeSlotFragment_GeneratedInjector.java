/*
 * Declares the FragmentComponent entry point that Hilt calls to inject the fields of an
 * AddTimeSlotFragment.
 */
package com.galrero.pellarel.views.schedule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddTimeSlotFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddTimeSlotFragment_GeneratedInjector {
  void injectAddTimeSlotFragment(AddTimeSlotFragment addTimeSlotFragment);
}
