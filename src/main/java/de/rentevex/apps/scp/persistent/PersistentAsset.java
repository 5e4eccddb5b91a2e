package de.rentevex.apps.scp.persistent;

/**
 * Read-only counterpart of Persistent for bundled assets.
 */
public interface PersistentAsset<T> {
  /**
   * Returns value of type T, if it exists; may return null.
   */
  T getSynchronous();

  /**
   * Value is retrieved asynchronously; callback is executed back on the main thread.
   */
  void get(AsyncCallback<T> callback);
}
