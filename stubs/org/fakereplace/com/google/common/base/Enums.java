package org.fakereplace.com.google.common.base;

/** Stand-in for the repackaged Guava class (not served): hands on to Guava. */
public final class Enums {
    public static <T extends Enum<T>> Optional<T> getIfPresent(Class<T> enumClass, String value) {
        return new Optional<T>(com.google.common.base.Enums.getIfPresent(enumClass, value));
    }
}
