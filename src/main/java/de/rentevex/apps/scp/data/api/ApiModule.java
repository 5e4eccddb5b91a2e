/*
 * Supplies the app's networking stack through Dagger 1 @Provides methods. An OkHttp-backed client
 * wrapped in GzippedClient, a fixed endpoint, a Gson converter with date and live-ticker handling,
 * and a request interceptor are combined into one singleton RestAdapter. Api and
 * PersistentAccountService are built from that adapter. Corgi forwards every response to the Otto
 * bus, first posting an error message for network failures and server errors. The module is
 * incomplete, so OkHttpClient, Application, Bus, the named data directory, PersistentFactory and
 * FileBackedAuthenticator must be bound elsewhere.
 */
package de.rentevex.apps.scp.data.api;

import android.app.Application;

import com.codebutler.corgi.Corgi;
import com.codebutler.corgi.Response;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit.Ok3Client;
import com.squareup.otto.Bus;

import dagger.Provides;

import de.rentevex.apps.scp.account.Authenticator;
import de.rentevex.apps.scp.account.FileBackedAuthenticator;
import de.rentevex.apps.scp.account.PersistentAccountService;
import de.rentevex.apps.scp.data.api.deserializer.DateTimeTypeAdapter;
import de.rentevex.apps.scp.data.api.deserializer.LiveStatsDeserializer;
import de.rentevex.apps.scp.data.api.entities.AccountService;
import de.rentevex.apps.scp.data.api.entities.LiveTicker;
import de.rentevex.apps.scp.persistent.PersistentFactory;
import de.rentevex.apps.scp.ui.CroutonPlugin;

import hirondelle.date4j.DateTime;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit.Endpoint;
import retrofit.Endpoints;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Client;
import retrofit.converter.GsonConverter;

/**
 * {@link ApiModule} registers classes to be used with dependency injection.
 */
@dagger.Module(complete = false, library = true)
public class ApiModule {

    /**
     * The server's address; the system property API_URL_PROPERTY points the app at another one.
     */
    public static final String PRODUCTION_API_URL = "https://api.example";

    /**
     * Read only when the singleton Endpoint is first created, so setting the property later has no
     * effect on an existing graph.
     */
    public static final String API_URL_PROPERTY = "scp.api.url";

    @Provides @Singleton Client provideClient(OkHttpClient client) {
        return new Ok3Client(client);
    }

    @Provides @Singleton RestAdapter provideRestAdapter(Endpoint endpoint, Client client, Gson gson, RequestInterceptor reqInterceptor, Application application) {
        // Logging is set to NONE, so requests and responses are never written to the log.
        return new RestAdapter.Builder()
                .setClient(new GzippedClient(client))
                .setEndpoint(endpoint)
                .setRequestInterceptor(reqInterceptor)
                .setConverter(new GsonConverter(gson))
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .build();
    }

    @Provides @Singleton RequestInterceptor provideInterceptor() {
        return new ApiHeaders();
    }

    /**
     * Not a singleton, so each injection builds a new Gson. The builder is handed to
     * LiveStatsDeserializer before create is called.
     */
    @Provides Gson provideGson(Application application) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // The server's German date format, with a 24-hour clock.
        gsonBuilder.setDateFormat("dd.MM.yyyy HH:mm:ss");
        gsonBuilder.registerTypeAdapter(DateTime.class, new DateTimeTypeAdapter());
        gsonBuilder.registerTypeAdapter(LiveTicker.class, new LiveStatsDeserializer(application.getApplicationContext(), gsonBuilder));
        return gsonBuilder.create();
    }

    @Provides @Singleton
    PersistentAccountService provideAccountServiceCache(
            RestAdapter restAdapter,
            @Named("Data") File dataDir,
            PersistentFactory persistentFactory) {
        // The account service gets its own proxy from the shared adapter, so it uses the same
        // client, endpoint, interceptor and converter as Api's services.
        AccountService accountService = restAdapter.create(AccountService.class);
        return new PersistentAccountService(accountService, dataDir, persistentFactory);
    }

    @Provides @Singleton
    public Corgi provideCorgi(final Bus bus, Application application) {
        return new Corgi(application, new Corgi.Listener() {
            @Override
            public void onResponse(Response response) {
                // Only failed responses whose error is a RetrofitError get a message: one for a
                // network error, and one for an HTTP status of 500 or more. A 404, for example,
                // shows nothing.
                if (!response.success()) {
                    Object errorObj = response.getError();
                    if (errorObj instanceof RetrofitError) {
                        RetrofitError error = (RetrofitError) errorObj;

                        if (error.isNetworkError()) {
                            showError("Keine Internetverbindung!");
                        } else if (error.getResponse() != null && error.getResponse().getStatus() >= 500) {
                            showError("Serverfehler!");
                        }
                    }
                }
                // Every response, failed or not, is posted to the bus after any error event, so
                // subscribers see the error event first.
                bus.post(response);
            }

            protected void showError(String message) {
                bus.post(new CroutonPlugin.ShowError(message));
            }
        });
    }


    @Provides @Singleton Endpoint provideEndpoint() {
        // Uses the production URL when the property is unset.
        return Endpoints.newFixedEndpoint(System.getProperty(API_URL_PROPERTY, PRODUCTION_API_URL));
    }

    @Provides @Singleton
    public Api provideScpClient(RestAdapter restAdapter) {
        return new Api(restAdapter);
    }

    @Provides @Singleton Authenticator provideAuthenticator(FileBackedAuthenticator authenticator) {
        return authenticator;
    }

}
