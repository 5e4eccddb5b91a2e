/*
 * Gson deserializer that reads a JSON string in "dd.MM.yyyy HH:mm:ss" form as a java.util.Date,
 * logging the error and returning null when the text does not match.
 */
package de.rentevex.apps.scp.data.api.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import timber.log.Timber;

public class DateDeserializer implements JsonDeserializer<Date> {
    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        final String dateAsString = json.getAsString();
        // A new formatter is built on each call, using the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(dateAsString);
        } catch (ParseException e) {
            Timber.e("Failed to parse Date due to:", e);
        }

        // Null after a parse failure, so the Date field ends up null instead of the parse
        // throwing.
        return date;
    }
}
