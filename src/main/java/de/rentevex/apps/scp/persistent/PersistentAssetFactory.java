/*
 * Builds read-only values that parse a JSON file from the app's assets into a requested type with
 * the injected Gson. getJsonFile returns an anonymous PersistentAssetFile that only supplies
 * parsing, and caching and threading come from that class.
 */
package de.rentevex.apps.scp.persistent;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import javax.inject.Inject;

public interface PersistentAssetFactory {
  <T> PersistentAsset<T> getJsonFile(String filePath, Context context, Type type);

  class Default implements PersistentAssetFactory {
    private final Gson gson;

    @Inject
    public Default(Gson gson) {
      this.gson = gson;
    }

    @Override
    public <T> PersistentAsset<T> getJsonFile(String filePath, Context context, final Type type) {
      return new PersistentAssetFile<T>(filePath, context) {
        @Override
        protected T read(InputStream in) {
          InputStreamReader inputStreamReader = new InputStreamReader(in);
          try {
            return gson.fromJson(inputStreamReader, type);
          } catch (JsonParseException e) {
            return null;
          }
        }
      };
    }
  }
}
