package org.fakereplace.com.google.common.collect;

import org.fakereplace.com.google.common.base.Predicate;

import java.util.Collection;

/** Stand-in for the repackaged Guava class (not served): hands on to Guava. */
public final class Collections2 {
    public static <E> Collection<E> filter(Collection<E> unfiltered, Predicate<? super E> predicate) {
        return com.google.common.collect.Collections2.filter(unfiltered, predicate);
    }
}
