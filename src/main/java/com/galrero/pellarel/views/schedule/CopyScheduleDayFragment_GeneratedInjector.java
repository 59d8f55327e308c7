/*
 * Declares the FragmentComponent entry point through which Hilt injects a
 * CopyScheduleDayFragment's fields when the fragment attaches.
 */
package com.galrero.pellarel.views.schedule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CopyScheduleDayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CopyScheduleDayFragment_GeneratedInjector {
  void injectCopyScheduleDayFragment(CopyScheduleDayFragment copyScheduleDayFragment);
}
