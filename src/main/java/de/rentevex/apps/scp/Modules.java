/*
 * Builds the module array handed to ObjectGraph.create. It holds one ScpModule built from the
 * application.
 */
package de.rentevex.apps.scp;

final class Modules {

    static Object[] list(ScpApplication app) {
            return new Object[] {
                    new ScpModule(app)
            };
        }

    private Modules() {
        // No instances.
    }
}
