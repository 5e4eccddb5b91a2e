package de.rentevex.apps.scp.persistent;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * A PersistentAssetFile is a value read from a file in the assets directory,
 * which can be retrieved asynchronously, data cached in memory.
 * Subclasses must implement a read() method.
 * <p>
 * It implements PersistentAsset, which offers no way to write to the assets.
 */
public abstract class PersistentAssetFile<T> extends FileTask<T> implements PersistentAsset<T> {
  protected final String filePath;
  protected final Context context;

  /**
   * Null means not loaded yet, so an asset whose content reads as null is read again on every
   * call.
   */
  protected T value;

  protected PersistentAssetFile(String filePath, Context context) {
    this.filePath = filePath;
    this.context = context;
  }

  /**
   * Subclasses must implement read to specify how to read their own type.
   */
  protected abstract T read(InputStream in) throws IOException;

  private T loadFromAsset() throws IOException {
    InputStream inputStream = context.getAssets().open(filePath);
    try {
      return read(inputStream);
    } finally {
      inputStream.close();
    }
  }

  @Override
  public void get(final AsyncCallback<T> callback) {
    // A cached value is returned straight away on the calling thread; a null callback here throws
    // a NullPointerException.
    if (value != null) {
      callback.onSuccess(value);
      return;
    }
    runOnFileThread(new Runnable() {
      public void run() {
        try {
          T result = loadFromAsset();
          if (value == null) {
            value = result;
            if (callback != null) {
              successMainThread(callback, getCallbackHandlerForMainThread(callback), value);
            }
          } else if (callback != null) {
            // Somebody set a value before our loadFromAsset() call returned. Let's just return their value,
            // and not overwrite it.
            successMainThread(callback, getCallbackHandlerForMainThread(callback), value);
          }
        } catch (IOException e) {
          // File may not exist.  That's okay: as in getSynchronous, the value is null.
          if (callback != null) {
            successMainThread(callback, getCallbackHandlerForMainThread(callback), null);
          }
        } catch (Exception e) {
          errorMainThread(callback, getCallbackHandlerForMainThread(callback), e);
        }
      }
    });
  }

  @Override
  public T getSynchronous() {
    if (value != null) return value;
    try {
      value = loadFromAsset();
      return value;
    } catch (IOException e) {
      // An IOException gives null and leaves the cache empty, so the next call tries to load
      // again.
      return null;
    }
  }
}
