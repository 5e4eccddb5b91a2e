package org.fakereplace.com.google.common.base;

/** Stand-in for the repackaged Guava interface (not served): a Guava predicate. */
public interface Predicate<T> extends com.google.common.base.Predicate<T> {
}
