package de.rentevex.apps.scp.util;

import java.io.File;

/**
 * File system helpers for the persistent values.
 */
public final class Files {

    /** Creates the directory and its parents; true if it exists afterwards. */
    public static boolean makeDirectory(File directory) {
        // isDirectory is checked first because mkdirs returns false when the directory already
        // exists.
        return directory.isDirectory() || directory.mkdirs();
    }

    /** Deletes the file; true if it is gone afterwards. */
    public static boolean delete(File file) {
        // A file that was already absent also counts as deleted.
        return file.delete() || !file.exists();
    }

    private Files() {
        // No instances.
    }
}
