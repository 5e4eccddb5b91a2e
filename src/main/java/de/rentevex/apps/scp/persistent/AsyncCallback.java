/*
 * Callback that receives either a result or the failure of an asynchronous operation.
 */
package de.rentevex.apps.scp.persistent;

public interface AsyncCallback<T> {
  void onSuccess(T response);

  void onError(Throwable exception);
}
