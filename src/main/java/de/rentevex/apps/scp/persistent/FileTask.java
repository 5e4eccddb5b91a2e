package de.rentevex.apps.scp.persistent;

import android.os.Handler;
import android.os.Looper;

/**
 * Base for cached file values, supplying background scheduling and delivery of results to the main
 * thread.
 */
public abstract class FileTask<T> {
  /**
   * Schedules the given runnable on a background thread for file operations.
   */
  protected void runOnFileThread(final Runnable runnable) {
    FileOperations.execute(runnable);
  }

  /**
   * Executes the given callback on the main thread, passing through the given response of type T.
   */
  protected void successMainThread(final AsyncCallback<T> callback, final Handler mainThreadHandler, final T response) {
    // With no handler the callback runs right away on the current thread, which may be the
    // background thread.
    if (mainThreadHandler != null) {
      mainThreadHandler.post(new Runnable() {
        public void run() {
          callback.onSuccess(response);
        }
      });
    } else {
      callback.onSuccess(response);
    }
  }

  /**
   * Executes the given callback on the main thread with the given exception.
   */
  protected void errorMainThread(final AsyncCallback<T> callback, final Handler mainThreadHandler, final Throwable throwable) {
    if (mainThreadHandler != null) {
      mainThreadHandler.post(new Runnable() {
        public void run() {
          callback.onError(throwable);
        }
      });
    } else {
      callback.onError(throwable);
    }
  }

  /**
   * Returns a new handler for returning results back to the main thread.
   */
  protected Handler getCallbackHandlerForMainThread(AsyncCallback<T> callback) {
    // Called on the file thread, which has no looper, so the handler binds to the main looper.
    return new Handler(Looper.getMainLooper());
  }
}
