// Stand-in for Dagger 2.0's dagger.internal.MembersInjectors (removed from current Dagger), which DaggerDefaultPellaRelComponent calls.
package dagger.internal;

import dagger.MembersInjector;

public final class MembersInjectors {
    private MembersInjectors() {}

    /** An injector for a type without injected members of its own. */
    @SuppressWarnings("unchecked")
    public static <T> MembersInjector<T> noOp() {
        return (MembersInjector<T>) NoOpMembersInjector.INSTANCE;
    }

    /** Injects only the members of the supertype, through the supertype's injector. */
    @SuppressWarnings("unchecked")
    public static <T> MembersInjector<T> delegatingTo(MembersInjector<? super T> delegate) {
        return (MembersInjector<T>) delegate;
    }

    private enum NoOpMembersInjector implements MembersInjector<Object> {
        INSTANCE;

        @Override
        public void injectMembers(Object instance) {
            if (instance == null) {
                throw new NullPointerException();
            }
        }
    }
}
