/*
 * Retrofit client wrapper that answers one fixed live-ticker URL from a bundled asset instead of
 * the network. Every other request goes to the wrapped client unchanged. For a matching request it
 * reads the asset into a string and wraps it in a synthetic 200 JSON response.
 */
package de.rentevex.apps.scp;

import android.content.Context;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;

import retrofit.client.Client;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

import timber.log.Timber;

public class MockClient implements Client {
    private final Client mWrappedClient;
    private final Gson mGson;
    private Context mApplicationContext;
 
    public MockClient(Context applicationContext, Gson gson, Client wrappedClient) {
        mApplicationContext = applicationContext;
        mGson = gson;
        mWrappedClient = wrappedClient;
    }
 
    @Override
    public Response execute(Request request) throws IOException {
        // The URL is compared as an exact string, so a different scheme, a trailing slash or a
        // query string on the URL falls through to the wrapped client.
        if (request.getUrl().equals("http://club.example/www/liveticker/spieltag")) {
            InputStream in = null;
            try {
                in = mApplicationContext.getAssets().open("liveticker.txt");
            } catch (IOException e) {
                Timber.e(e, "Formation not exist");
                // If the asset cannot be opened, the method logs the error and returns a null
                // Response instead of throwing.
                return null;
            }
            String jsonFormation = getStringFromInputStream(in);

            return createResponseWithCodeAndJson(200, jsonFormation);
        }
        return mWrappedClient.execute(request);
    }

     // convert InputStream to String
    private static String getStringFromInputStream(InputStream is) {
 
        BufferedReader br = null;
        StringBuilder sb = new StringBuilder();
 
        String line;
        try {
 
            // Decodes with the platform default charset. Lines are appended without separators, so
            // a two-line file "{" / "}" yields "{}".
            br = new BufferedReader(new InputStreamReader(is));
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
 
        } catch (IOException e) {
            // On a read error the stack trace is printed and the text read up to that point is
            // returned.
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
 
        return sb.toString();
 
    }
 
    private Response createResponseWithCodeAndJson(int code, String json) {
        // Builds a response with an empty URL, the reason "nothing" and no headers. The JSON
        // becomes an application/json body, encoded with the platform default charset.
        return new Response("",
                code,
                "nothing",
                Collections.EMPTY_LIST,
                new TypedByteArray("application/json", json.getBytes()));
    }


}
