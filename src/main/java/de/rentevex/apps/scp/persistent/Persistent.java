package de.rentevex.apps.scp.persistent;

/**
 * Disk-backed value of type T with an in-memory cache; set may return before the write reaches
 * disk.
 */
public interface Persistent<T> {
  /**
   * Returns value of type T, if it exists.
   * If the value is not cached yet, it is read from disk synchronously.
   */
  T getSynchronous();

  /**
   * Value is retrieved asynchronously; callback is executed back on the main thread.
   */
  void get(AsyncCallback<T> callback);

  /**
   * Saves value to disk.
   * Value may be read from the cache by subsequent calls to get until being persisted to disk is finished.
   * If callback is non-null, it is executed back on the main thread on completion with the given argument.
   */
  void set(T value, AsyncCallback<T> callback);

  /**
   * Saves value to disk synchronously and syncs to disk. Subsequent calls to get will return this value.
   */
  void setSynchronous(T value);

  /**
   * Saves value to disk synchronously. Subsequent calls to get will return this value.
   *
   * @param sync if true, syncs to disk.
   */
  void setSynchronous(T value, boolean sync);
}
