package org.fakereplace.com.google.common.collect;

import org.fakereplace.com.google.common.base.Predicate;

/** Stand-in for the repackaged Guava class (not served): hands on to Guava. */
public final class Iterables {
    public static <T> T find(Iterable<T> iterable, Predicate<? super T> predicate) {
        return com.google.common.collect.Iterables.find(iterable, predicate);
    }

    public static <T> T find(Iterable<? extends T> iterable, Predicate<? super T> predicate, T defaultValue) {
        return com.google.common.collect.Iterables.find(iterable, predicate, defaultValue);
    }
}
