/*
 * Factory that returns a new ReviewerHomeFragment on every get call, exposed through one shared
 * factory instance.
 */
package com.caltavik.android.reviewer.home;

public final class ReviewerHomeFragmentProvider implements dagger.internal.Factory<ReviewerHomeFragment> {
    public static ReviewerHomeFragmentProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ReviewerHomeFragment newInstance() {
        return new ReviewerHomeFragment();
    }

    /**
     * Holder class, so the shared factory is created on the first getInstance call, guarded by the
     * JVM's class-initialization locking.
     */
    private static final class InstanceHolder {
        private static final ReviewerHomeFragmentProvider INSTANCE = new ReviewerHomeFragmentProvider();

        private InstanceHolder() {
        }
    }

    @Override
    public ReviewerHomeFragment get() {
        return newInstance();
    }
}
