/*
 * Gson type adapter for date4j DateTime values, hooked into Gson through FACTORY. Reading turns
 * JSON null into null, parses a German "dd.MM.yyyy HH:mm:ss" string in the default time zone, and
 * hands any other text to DateTime's own constructor. Writing emits null or DateTime's text form.
 */
package de.rentevex.apps.scp.data.api.deserializer;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import hirondelle.date4j.DateTime;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class DateTimeTypeAdapter extends TypeAdapter<DateTime> {
    /**
     * Matches only when the raw type is exactly DateTime; returning null for any other type tells
     * Gson to ask the next factory.
     */
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            return typeToken.getRawType() == DateTime.class ? (TypeAdapter<T>) new DateTimeTypeAdapter() : null;
        }
    };

    /**
     * Built fresh on every call, so no formatter instance is shared between reads.
     */
    private static DateFormat buildGermanFormat() {
        return new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.GERMAN);
    }

    @Override
    public synchronized DateTime read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        String date = reader.nextString();
        try {
            DateFormat df = buildGermanFormat();
            java.util.Date d = df.parse(date);
            // Example: "05.03.2015 18:30:00" is read as wall time in the device's zone, and that
            // instant becomes a DateTime in the same zone.
            return DateTime.forInstant(d.getTime(), TimeZone.getDefault());
        } catch (ParseException e) {
            // not in the German format, let DateTime handle the raw text
            return new DateTime(date);
        }
    }

    @Override
    public synchronized void write(JsonWriter writer, DateTime date) throws IOException {
        // Null stays JSON null; otherwise DateTime's own text form is written rather than the
        // German pattern that read tries first.
        writer.value(date == null ? null : date.toString());
    }
}
