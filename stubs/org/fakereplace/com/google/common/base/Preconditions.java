package org.fakereplace.com.google.common.base;

/** Stand-in for the repackaged Guava class (not served): hands on to Guava. */
public final class Preconditions {
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        return com.google.common.base.Preconditions.checkNotNull(reference, errorMessage);
    }
}
