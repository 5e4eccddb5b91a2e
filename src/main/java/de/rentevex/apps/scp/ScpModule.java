/*
 * Supplies the app-wide objects of the Dagger graph from the ScpApplication passed in. The
 * generated adapter calls these methods and resolves their parameters from the graph. Methods
 * marked @Singleton run once per graph; the others run on each injection.
 */
package de.rentevex.apps.scp;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import de.rentevex.apps.scp.account.Authenticator;
import de.rentevex.apps.scp.data.api.ApiModule;
import de.rentevex.apps.scp.data.api.entities.LoginAccount;
import de.rentevex.apps.scp.persistent.PersistentFactory;
import de.rentevex.apps.scp.ui.AppContainer;
import de.rentevex.apps.scp.ui.ConfirmSignOutDialog;
import de.rentevex.apps.scp.ui.CoreWorkflow;
import de.rentevex.apps.scp.ui.ScpCoreWorkflow;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * Root module of the graph: the application and the app-wide objects, with the injectable classes
 * of {@link EntryModule} and the server access of {@link ApiModule}.
 */
@Module(
        includes = {
                EntryModule.class,
                ApiModule.class
        },
        library = true
)
public final class ScpModule {
    // The only state; every Application-based binding derives from it.
    private final ScpApplication app;

    public ScpModule(ScpApplication app) {
        this.app = app;
    }

    @Provides @Singleton Application provideApplication() {
        return app;
    }

    @Provides @Singleton Bus provideBus() {
        return new Bus();
    }

    // Picasso.with returns Picasso's process-wide instance, so this is the same object that
    // VideoPlayer loads its images with.
    @Provides @Singleton Picasso providePicasso(Application application) {
        return Picasso.with(application);
    }

    @Provides @Singleton OkHttpClient provideOkHttpClient() {
        return new OkHttpClient();
    }

    @Provides @Singleton @Named("Data") File provideDataDir(Application application) {
        // The app's private internal files directory.
        return application.getFilesDir();
    }

    @Provides @Singleton @Named("Preferences") SharedPreferences providePreferences(Application application) {
        // Backed by the private preferences file named default, which every holder of this binding
        // shares.
        return application.getSharedPreferences("default", Context.MODE_PRIVATE);
    }

    /**
     * The login of the signed-in account, read anew for each injection; null while signed out.
     */
    @Provides @Named("loginId") String provideLoginId(Authenticator authenticator) {
        LoginAccount account = authenticator.getAccount();
        return account == null ? null : account.login;
    }

    // Read again on each injection, like the login; null while signed out.
    @Provides @Named("password") String providePassword(Authenticator authenticator) {
        LoginAccount account = authenticator.getAccount();
        return account == null ? null : account.password;
    }

    @Provides @Singleton FullStartup provideFullStartup() {
        return new FullStartup();
    }

    @Provides AppContainer provideAppContainer() {
        return AppContainer.DEFAULT;
    }

    // Exposes ScpCoreWorkflow as the CoreWorkflow interface.
    @Provides @Singleton CoreWorkflow provideCoreWorkflow(ScpCoreWorkflow workflow) {
        return workflow;
    }

    @Provides @Singleton PersistentFactory providePersistentFactory(PersistentFactory.Default factory) {
        return factory;
    }

    // A fresh Action on every injection.
    @Provides ConfirmSignOutDialog.Action provideConfirmSignOutAction() {
        return new ConfirmSignOutDialog.Action();
    }
}
