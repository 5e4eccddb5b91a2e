/*
 * Exposes the app's custom C2D_MESSAGE permission name as a string constant.
 */
package de.rentevex.apps.scp;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "de.rentevex.apps.scp.permission.C2D_MESSAGE";
    }
}
