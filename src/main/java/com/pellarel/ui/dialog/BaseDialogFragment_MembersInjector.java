/*
 * Fills the injected members of a BaseDialogFragment. It first runs the DialogFragment supertype
 * injector and then sets eventBus from its provider. Subclasses that post result events, such as
 * CommonDialogFragment and LogOutDialogFragment, therefore find the bus set once injection has
 * run.
 */
package com.pellarel.ui.dialog;

import android.support.v4.app.DialogFragment;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final MembersInjector<DialogFragment> supertypeInjector;
  private final Provider<EventBus> eventBusProvider;

  public BaseDialogFragment_MembersInjector(MembersInjector<DialogFragment> supertypeInjector,
      Provider<EventBus> eventBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // A null instance fails at once, before either injector step touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before this class's own field, so injection runs from the
    // base class down.
    supertypeInjector.injectMembers(instance);
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<BaseDialogFragment> create(
      MembersInjector<DialogFragment> supertypeInjector,
      Provider<EventBus> eventBusProvider) {
    return new BaseDialogFragment_MembersInjector(supertypeInjector, eventBusProvider);
  }
}
