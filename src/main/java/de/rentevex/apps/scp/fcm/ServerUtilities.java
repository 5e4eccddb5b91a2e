package de.rentevex.apps.scp.fcm;

import android.content.Context;

import java.io.IOException;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import de.rentevex.apps.scp.data.api.ApiModule;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Registers the push token with the backend over HTTP.
 */
public final class ServerUtilities {

    private static final int MAX_ATTEMPTS = 5;
    private static final int BACKOFF_MILLIS = 2000;

    private static final Random sRandom = new Random();

    /**
     * Empty; unregistering does nothing.
     */
    static void unregister(final Context context, final String registrationId) {
    }

    /**
     * Register the device's token at the backend, retrying with exponential backoff.
     *
     * @param context  application's context.
     * @param regId registration ID
     */

    public static void register(final Context context, final String regId) {
        Timber.i("registering device (regId = %s)", regId);

        // Setup HTTP Client
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectTimeout(15, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(15, TimeUnit.SECONDS);

        // Start with 2000 ms plus up to 999 ms jitter, so devices retrying together spread out.
        long backoff = BACKOFF_MILLIS + sRandom.nextInt(1000);
        // Up to five tries. Waits double each time, e.g. 2500, 5000, 10000, 20000 ms, with no
        // sleep after the last failure.
        for (int i = 1; i <= MAX_ATTEMPTS; i++) {
            // This call blocks its thread through all retries, so it must not run on the main
            // thread.
            Timber.d("Attempt #" + i + " to register");
            try {
                post(httpClientBuilder.build(), regId);
                return;
            } catch (IOException e) {
                // Here we are simplifying and retrying on any error.
                Timber.e(e, "Failed to register on attempt %d", i);
                // After the fifth failure the loop ends and the error only shows in the log.
                if (i == MAX_ATTEMPTS) {
                    break;
                }
                try {
                    Timber.d("Sleeping for %d ms before retry", backoff);
                    Thread.sleep(backoff);
                } catch (InterruptedException e1) {
                    Timber.d("Thread interrupted: abort remaining retries!");
                    // Restores the interrupt flag for callers.
                    Thread.currentThread().interrupt();
                    return;
                }
                // increase backoff exponentially
                backoff *= 2;
            }
        }
    }

    /**
     * Issue a POST request to the server.
     *
     * @param httpClient an {@link OkHttpClient} client.
     * @param regId      registration ID
     * @throws IOException
     */
    private static void post(OkHttpClient httpClient, String regId) throws IOException {

        MultipartBody.Builder requestBuilder = new MultipartBody.Builder();
        requestBuilder.setType(MultipartBody.FORM).addFormDataPart("regId", regId);
        MultipartBody requestBody = requestBuilder.build();

        final String registerUrl = String.format("%s/www/mobil/register", System.getProperty(ApiModule.API_URL_PROPERTY, "http://api.example"));
        Request.Builder request = new Request.Builder();
        request.url(registerUrl).post(requestBody);

        // Any non-2xx status becomes an IOException so register() retries it like a network error.
        Response response = httpClient.newCall(request.build()).execute();
        response.close();
        if (!response.isSuccessful()) {
            throw new IOException("Unexpected code " + response);
        }
    }
}
