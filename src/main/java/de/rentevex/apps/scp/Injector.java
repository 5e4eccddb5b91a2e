/*
 * Single-method contract for filling another object's @Inject fields.
 */
package de.rentevex.apps.scp;

public interface Injector {

    void inject(Object object);

}
