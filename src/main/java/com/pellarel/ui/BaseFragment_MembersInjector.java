/*
 * Fills BaseFragment's three @Inject fields from Dagger providers. injectMembers first lets the
 * RxFragment injector handle superclass members, then assigns intentFactory, eventBus and
 * analyticsSink, asking each provider once per call, so whether fragments share an instance
 * depends on how each provider is scoped. create is a static factory that builds the same injector
 * as the constructor.
 */
package com.pellarel.ui;

import com.pellarel.services.analytics.AnalyticsSink;
import com.talberex.standardlib.SingleFragmentActivityIntentFactory;
import com.trello.rxlifecycle.components.support.RxFragment;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final MembersInjector<RxFragment> supertypeInjector;
  private final Provider<SingleFragmentActivityIntentFactory> intentFactoryProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<AnalyticsSink> analyticsSinkProvider;

  public BaseFragment_MembersInjector(
      MembersInjector<RxFragment> supertypeInjector,
      Provider<SingleFragmentActivityIntentFactory> intentFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsSink> analyticsSinkProvider) {
    this.supertypeInjector = supertypeInjector;
    this.intentFactoryProvider = intentFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsSinkProvider = analyticsSinkProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // A null fragment is rejected with NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, then this class's fields.
    supertypeInjector.injectMembers(instance);
    instance.intentFactory = intentFactoryProvider.get();
    instance.eventBus = eventBusProvider.get();
    // The fields are protected, and this class sits in BaseFragment's package, which is what lets
    // it assign them directly.
    instance.analyticsSink = analyticsSinkProvider.get();
  }

  public static MembersInjector<BaseFragment> create(
      MembersInjector<RxFragment> supertypeInjector,
      Provider<SingleFragmentActivityIntentFactory> intentFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsSink> analyticsSinkProvider) {
    return new BaseFragment_MembersInjector(
        supertypeInjector, intentFactoryProvider, eventBusProvider, analyticsSinkProvider);
  }
}
