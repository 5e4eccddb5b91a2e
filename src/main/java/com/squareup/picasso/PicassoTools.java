package com.squareup.picasso;

/**
 * Clears Picasso's memory cache; it lives in Picasso's package to reach the cache.
 */
public final class PicassoTools {

    public static void clearCache(Picasso picasso) {
        // Drops every image held in this instance's memory cache, so later loads fetch them again.
        picasso.cache.clear();
    }

    private PicassoTools() {
        // No instances.
    }
}
