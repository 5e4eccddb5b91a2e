/*
 * Robolectric tests of the stored account. The served folder holds accounts.json with one login
 * and password, and each test builds the account service the way ApiModule does, over a data
 * folder in the same temporary root. Signing in goes through ScpCoreWorkflow, and
 * FileBackedAuthenticator reads back what was kept. Building a new service for each check acts as
 * a fresh start of the app.
 */
package de.rentevex.apps.scp.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import clubserver.ClubServer;

import com.google.gson.Gson;

import de.rentevex.apps.scp.Host;
import de.rentevex.apps.scp.account.Authenticator;
import de.rentevex.apps.scp.account.FileBackedAuthenticator;
import de.rentevex.apps.scp.account.PersistentAccountService;
import de.rentevex.apps.scp.data.api.entities.LoginAccount;
import de.rentevex.apps.scp.persistent.AndroidFileException;
import de.rentevex.apps.scp.persistent.AsyncCallback;
import de.rentevex.apps.scp.persistent.Persistent;
import de.rentevex.apps.scp.persistent.PersistentAsset;
import de.rentevex.apps.scp.persistent.PersistentAssetFactory;
import de.rentevex.apps.scp.persistent.PersistentFactory;
import de.rentevex.apps.scp.ui.ScpCoreWorkflow;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** Signing in keeps the account on file, so it survives a restart, and signing out clears it. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private ClubServer server;
    private File dataDir;

    @Before
    public void serve() throws Exception {
        // The server side of the login: fan with geheim is the pair accepted in these tests, while
        // falsch is refused.
        Files.write(folder.newFile("accounts.json").toPath(), "{\"fan\":\"geheim\"}".getBytes("UTF-8"));
        server = Host.serve(folder.getRoot());
        // dataDir holds what the app keeps, such as account.json, and starts empty in each test.
        dataDir = folder.newFolder("data");
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The account service as ApiModule builds it, on a fresh start of the app. */
    private PersistentAccountService accountService() {
        // Each call builds new Gson, RestAdapter and service objects, so only the files in dataDir
        // link one call to the next.
        Application app = RuntimeEnvironment.getApplication();
        ApiModule module = new ApiModule();
        Gson gson = module.provideGson(app);
        RestAdapter restAdapter = module.provideRestAdapter(module.provideEndpoint(),
                module.provideClient(new OkHttpClient()), gson, module.provideInterceptor(), app);
        return module.provideAccountServiceCache(restAdapter, dataDir, new PersistentFactory.Default(gson));
    }

    private LoginAccount logIn(PersistentAccountService service, String login, String password) throws Exception {
        final AtomicReference<LoginAccount> answer = new AtomicReference<LoginAccount>();
        // The answer arrives through the callback, so the method runs the looper until one is set.
        // A refused login also arrives here, through success with isSuccessful false.
        new ScpCoreWorkflow(service).doLogin(null, login, password, new Callback<LoginAccount>() {
            @Override
            public void success(LoginAccount loginAccount, Response response) {
                answer.set(loginAccount);
            }

            @Override
            public void failure(RetrofitError error) {
                // Transport errors are rethrown rather than stored, so they never count as an
                // answer.
                throw error;
            }
        });
        Host.waitUntil(() -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void keepsTheAccountAcrossARestartUntilSignedOut() throws Exception {
        // Before any sign-in, the empty dataDir yields no account.
        assertFalse(new FileBackedAuthenticator(accountService()).isLoggedIn());

        assertTrue(logIn(accountService(), "fan", "geheim").isSuccessful());

        // A new service and authenticator over the same dataDir can know the account only from the
        // file the sign-in wrote.
        Authenticator afterRestart = new FileBackedAuthenticator(accountService());
        assertTrue(afterRestart.isLoggedIn());
        assertEquals("fan", afterRestart.getAccount().login);
        assertEquals("geheim", afterRestart.getAccount().password);

        afterRestart.signOut();
        // Sign-out has to reach the file too, because a fresh authenticator reads that file again.
        assertFalse(new FileBackedAuthenticator(accountService()).isLoggedIn());
    }

    @Test
    public void aRefusedLoginKeepsNothing() throws Exception {
        LoginAccount answer = logIn(accountService(), "fan", "falsch");

        assertFalse(answer.isSuccessful());
        assertEquals("Login oder Passwort falsch.", answer.getMessage());
        // A fresh start after the refusal finds no account on file.
        assertNull(new FileBackedAuthenticator(accountService()).getAccount());
    }

    /** Waits for what an asynchronous get or set hands back: the value, or the error. */
    private static <T> Object answer(Consumer<AsyncCallback<T>> call) throws Exception {
        final AtomicReference<Object> answer = new AtomicReference<Object>();
        // The done flag tells a finished call from a pending one, because a null value, such as
        // the one from a missing asset, is a valid answer.
        final AtomicBoolean done = new AtomicBoolean();
        call.accept(new AsyncCallback<T>() {
            @Override
            public void onSuccess(T response) {
                answer.set(response);
                done.set(true);
            }

            @Override
            public void onError(Throwable exception) {
                answer.set(exception);
                done.set(true);
            }
        });
        Host.waitUntil(done::get);
        return answer.get();
    }

    @Test
    public void failedReadsAndWritesReachTheCaller() throws Exception {
        Gson gson = new ApiModule().provideGson(RuntimeEnvironment.getApplication());
        PersistentFactory files = new PersistentFactory.Default(gson);

        // An account file of another shape reads as no account.
        Files.write(new File(dataDir, "account.json").toPath(), "[1]".getBytes("UTF-8"));
        // exists confirms that the read meets a real file, so the null below comes from the array
        // shape and not from a missing file.
        assertTrue(files.exists(new File(dataDir, "account.json")));
        assertNull(new FileBackedAuthenticator(accountService()).getAccount());

        // A full disk fails the write rather than keeping the value.
        Persistent<String> fullText = files.getStringFile(new File("/dev/full"));
        // /dev/full can be opened but fails every write with no space left, and each
        // setSynchronous must turn that failure into AndroidFileException.
        Persistent<LoginAccount> fullJson = files.getJsonFile(new File("/dev/full"), LoginAccount.class);
        for (Runnable write : new Runnable[] {() -> fullText.setSynchronous("fan", false), () -> fullJson.setSynchronous(new LoginAccount(), false)}) {
            try {
                write.run();
                fail("write to a full disk succeeded");
            } catch (AndroidFileException expected) {
            }
        }

        // A folder where the file should be can't be read or written: the callbacks get the error.
        File folderInTheWay = folder.newFolder("inTheWay");
        // A file inside keeps the folder non-empty, so File.delete cannot remove it to clear the
        // path.
        new File(folderInTheWay, "kept").createNewFile();
        Persistent<LoginAccount> inTheWay = files.getJsonFile(folderInTheWay, LoginAccount.class);
        // The explicit type argument fixes T, which the method reference alone does not supply.
        assertTrue(AccountTest.<LoginAccount>answer(inTheWay::get) instanceof AndroidFileException);
        assertTrue(AccountTest.<LoginAccount>answer(callback -> inTheWay.set(new LoginAccount(), callback)) instanceof AndroidFileException);

        // A missing asset is no value.
        PersistentAsset<LoginAccount> missing = new PersistentAssetFactory.Default(gson)
                .getJsonFile("missing.json", RuntimeEnvironment.getApplication(), LoginAccount.class);
        assertNull(AccountTest.<LoginAccount>answer(missing::get));
    }
}
