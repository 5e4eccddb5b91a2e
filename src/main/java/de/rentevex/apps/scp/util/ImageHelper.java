package de.rentevex.apps.scp.util;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Image helper shared by the image views of the app; it holds no state of its own.
 */
@Singleton
public class ImageHelper {

    @Inject
    public ImageHelper() {
    }
}
