package org.fakereplace.com.google.common.base;

/** Stand-in for the repackaged Guava class (not served): hands on to Guava. */
public final class Objects {
    public static boolean equal(Object a, Object b) {
        return com.google.common.base.Objects.equal(a, b);
    }
}
