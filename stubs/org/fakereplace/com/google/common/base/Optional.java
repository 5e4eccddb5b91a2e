package org.fakereplace.com.google.common.base;

/** Stand-in for the repackaged Guava class (not served): wraps Guava's Optional. */
public final class Optional<T> {
    private final com.google.common.base.Optional<T> mOptional;

    Optional(com.google.common.base.Optional<T> optional) {
        mOptional = optional;
    }

    public boolean isPresent() {
        return mOptional.isPresent();
    }

    public T get() {
        return mOptional.get();
    }
}
