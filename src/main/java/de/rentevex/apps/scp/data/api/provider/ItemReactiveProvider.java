package de.rentevex.apps.scp.data.api.provider;

import rx.Observable;

/**
 * Interface for all reactive result providers.
 */
public interface ItemReactiveProvider<T> {

    /**
     * Each call should return a new Observable; the providers here do the network work on io and
     * deliver on the main thread.
     */
    Observable<T> newObservable();
}
