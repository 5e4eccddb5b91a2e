/*
 * Creates disk-backed Persistent values for a file, either as a single line of text or as JSON
 * mapped with the injected Gson. Each factory method returns an anonymous PersistentFile that
 * supplies only the encoding, while caching, threading and callbacks come from PersistentFile.
 * Write failures are rethrown as AndroidFileException with the file attached.
 */
package de.rentevex.apps.scp.persistent;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import de.rentevex.apps.scp.util.Strings;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;

import javax.inject.Inject;

public interface PersistentFactory {
  boolean exists(File file);

  Persistent<String> getStringFile(File file);

  <T> Persistent<T> getJsonFile(File file, final Type jsonType);

  class Default implements PersistentFactory {
    private final Gson gson;

    @Inject
    public Default(Gson gson) {
      this.gson = gson;
    }

    @Override
    public boolean exists(File file) {
      return file.exists();
    }

    @Override
    public Persistent<String> getStringFile(File file) {
      return new PersistentFile<String>(file) {
        @Override
        protected void write(String value, OutputStream out) {
          // A null value is stored as an empty file, which reads back as null because readLine
          // returns null at end of stream.
          byte[] bytes = Strings.getBytes(value == null ? "" : value);
          try {
            out.write(bytes);
          } catch (IOException e) {
            throw new AndroidFileException(file, "Unable to write value", e);
          }
        }

        @Override
        protected String read(InputStream in) throws IOException {
          BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in));
          // Only the first line is returned, so any text after a line break is dropped on reading.
          return bufferedReader.readLine();
        }
      };
    }

    @Override
    public <T> Persistent<T> getJsonFile(File file, final Type type) {
      return new PersistentFile<T>(file) {
        @Override
        protected void write(T value, OutputStream out) {
          try {
            // Encodes the JSON with the platform default charset, matching the default-charset
            // reader below.
            out.write(gson.toJson(value).getBytes());
          } catch (IOException e) {
            throw new AndroidFileException(file, "Unable to write value", e);
          }
        }

        @Override
        protected T read(InputStream in) {
          InputStreamReader inputStreamReader = new InputStreamReader(in);
          try {
            return gson.fromJson(inputStreamReader, type);
          } catch (JsonParseException e) {
            // A schema mismatch is logged and read as null, so the cache stays empty and the file
            // is read again on the next get.
            Log.e("PersistentFactory", "Caught Gson schema mismatch, returning null and logging error.", e);
            return null;
          }
        }
      };
    }
  }
}
