/*
 * Binds SchedulersTransformer to DefaultSchedulersTransformer with no scope annotation, so every
 * request builds a new instance.
 */
package com.pellarel.dependencyinjection;

import com.pellarel.DefaultSchedulersTransformer;
import com.pellarel.SchedulersTransformer;

import dagger.Module;
import dagger.Provides;

@Module
public class DefaultRxModule {

    @Provides
    SchedulersTransformer providesSchedulersTransformer() {
        return new DefaultSchedulersTransformer();
    }

}
