// Stand-in for Dagger 2.0's dagger.internal.ScopedProvider (removed from current Dagger), which DaggerDefaultPellaRelComponent calls.
package dagger.internal;

import javax.inject.Provider;

/** Caches the first instance that the wrapped factory makes (double-checked, like the 2.0 class). */
public final class ScopedProvider<T> implements Provider<T> {
    private static final Object UNINITIALIZED = new Object();

    private final Provider<T> factory;
    private volatile Object instance = UNINITIALIZED;

    private ScopedProvider(Provider<T> factory) {
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    instance = result = factory.get();
                }
            }
        }
        return (T) result;
    }

    public static <T> Provider<T> create(Provider<T> factory) {
        if (factory == null) {
            throw new NullPointerException();
        }
        return new ScopedProvider<T>(factory);
    }
}
