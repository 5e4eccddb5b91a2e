package de.rentevex.apps.scp.data.api.provider;

/**
 * Interface for all callback result providers.
 */
public interface ItemCallbackProvider {

    /**
     * Starts the request; the result is delivered through a callback, not as a return value.
     */
    void newService();
}
