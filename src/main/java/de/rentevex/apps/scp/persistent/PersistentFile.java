/*
 * Keeps one value in memory and mirrors it to a file, with subclasses supplying read and write for
 * the encoding. Reads fill the cache lazily, either on the caller's thread or on a background
 * thread that posts results to the main looper. set updates the cache at once and writes in the
 * background. The cache field is read and written from both caller and file threads, and a null
 * cache means not loaded, so a stored null is read from disk again on every get.
 */
package de.rentevex.apps.scp.persistent;

import android.util.Log;

import de.rentevex.apps.scp.util.Files;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A PersistentFile is a value that is persisted to disk,
 * which can be get and set asynchronously, data cached
 * in memory. Subclasses must implement read/write methods.
 */
public abstract class PersistentFile<T> extends FileTask<T> implements Persistent<T> {
  protected final File file;
  protected T value;

  protected PersistentFile(File file) {
    this.file = file;
    // Creating the parent directory here keeps the first write from failing on a missing folder
    // when FileOutputStream opens the file.
    File parentDirectory = file.getParentFile();
    if (parentDirectory != null) {
      Files.makeDirectory(parentDirectory);
    }
  }

  /**
   * Subclasses must implement read/write to specify how to read/write their own type.
   */
  protected abstract T read(InputStream in) throws IOException;

  protected abstract void write(T value, OutputStream out);

  private T loadFromFile() throws IOException {
    // A missing file reads as null instead of raising an error.
    if (!file.exists()) {
      return null;
    }
    BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file), 128);
    try {
      return read(inputStream);
    } finally {
      inputStream.close();
    }
  }

  public void get(final AsyncCallback<T> callback) {
    // A cached value is returned at once on the caller's thread rather than the main thread, and
    // this path needs a non-null callback.
    if (value != null) {
      callback.onSuccess(value);
      return;
    }
    runOnFileThread(new Runnable() {
      public void run() {
        try {
          T result = loadFromFile();
          // The cache is checked again after the read because set may have stored a value
          // meanwhile, and that newer value wins over the file contents.
          if (value == null) {
            value = result;
            if (callback != null) {
              successMainThread(callback, getCallbackHandlerForMainThread(callback), value);
            }
          } else if (callback != null) {
            // Somebody set a value before our loadFromFile() call returned. Let's just return their value,
            // and not overwrite it.
            successMainThread(callback, getCallbackHandlerForMainThread(callback), value);
            Log.d("PersistentFile", String.format("Somebody set a value before our loadFromFile returned." +
              "Use their value instead of the one from the file (%s).", file.getName()));
          }
        } catch (IOException e) {
          // I/O failures are wrapped with the file, while other exceptions from read reach the
          // next catch and are passed on unwrapped.
          errorMainThread(callback, getCallbackHandlerForMainThread(callback), new AndroidFileException(file, "Unable to read value", e));
        } catch (Exception e) {
          errorMainThread(callback, getCallbackHandlerForMainThread(callback), e);
        }
      }
    });
  }

  public T getSynchronous() {
    if (value != null) return value;
    try {
      value = loadFromFile();
      return value;
    } catch (IOException e) {
      throw new AndroidFileException(file, "Problem reading PersistentFile", e);
    }
  }

  public void set(final T value, final AsyncCallback<T> callback) {
    // The cache changes before the write is scheduled, so get returns the new value immediately,
    // even while the write is still pending.
    this.value = value;
    runOnFileThread(new Runnable() {
      public void run() {
        try {
          // Writes the current cache rather than the argument, so if a later set has already
          // replaced the value, the latest one is written.
          setSynchronous(PersistentFile.this.value);
          if (callback != null) successMainThread(callback, getCallbackHandlerForMainThread(callback), PersistentFile.this.value);
        } catch (Throwable e) {
          // On any failure the cache is cleared and the file deleted, so a later get reloads from
          // disk and, if the delete succeeded, finds no file instead of a partly written one.
          PersistentFile.this.value = null;
          if (!Files.delete(file)) {
            Log.w("PersistentFile", String.format("Failed to delete %s.", file.getName()));
          }
          if (callback != null) errorMainThread(callback, getCallbackHandlerForMainThread(callback), new AndroidFileException(file, "Unable to write "+ value+" to "+ file, e));
        }
      }
    });
  }

  public void setSynchronous(T value) {
    setSynchronous(value, true);
  }

  @Override
  public void setSynchronous(T value, boolean sync) throws AndroidFileException {
    try {
      // Opening the stream truncates the file, so the old contents are gone before write runs.
      FileOutputStream outputStream = new FileOutputStream(file);
      try {
        write(value, outputStream);
        if (sync) {
          // force(false) pushes the file contents to the storage device without also forcing
          // metadata updates.
          outputStream.getChannel().force(false);
        }
        // The cache is updated only after a successful write, so a failed direct call keeps the
        // previous cached value.
        this.value = value;
      } finally {
        outputStream.close();
      }

    } catch (IOException e) {
      // Only an IOException from opening, syncing or closing is wrapped here, while an
      // AndroidFileException thrown by write passes through unchanged.
      throw new AndroidFileException(file, "Problem writing value to PersistentFile: " + value, e);
    }
  }
}
