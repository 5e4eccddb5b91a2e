/*
 * Registers a Dagger 1 provider binding for each @Provides method of ApiModule, keyed by the type
 * name that method supplies. While the graph links, attach requests a binding for each parameter
 * of that method by key. getDependencies reports those bindings so the graph can check them and
 * link them first. get then reads each dependency's value and calls the matching ApiModule method.
 * All adapters share the module instance passed to getBindings, and the boolean in each super call
 * decides whether the result is kept as a singleton.
 */
package de.rentevex.apps.scp.data.api;

import android.app.Application;

import com.codebutler.corgi.Corgi;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import de.rentevex.apps.scp.account.Authenticator;
import de.rentevex.apps.scp.account.FileBackedAuthenticator;
import de.rentevex.apps.scp.account.PersistentAccountService;
import de.rentevex.apps.scp.persistent.PersistentFactory;

import java.io.File;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit.Endpoint;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.Client;

public final class ApiModule$$ModuleAdapter extends ModuleAdapter<ApiModule> {
  /**
   * Empty arrays: the module declares no injectable entry points, no static injections and no
   * included modules.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ApiModule$$ModuleAdapter() {
    // The flags follow ModuleAdapter's argument order: overrides false, complete false, library
    // true. This matches @Module(complete = false, library = true) on ApiModule. Bindings such as
    // OkHttpClient and Application may therefore come from other modules, and unused bindings
    // raise no error.
    super(ApiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Plain construction works because ApiModule declares no constructor, so it has the implicit
   * no-argument one.
   */
  @Override public ApiModule newModule() {
    return new ApiModule();
  }

  /**
   * Keys are fully qualified type names; a qualifier would prefix the key, as in the named File
   * key below. Each adapter gets the same module, so every provider method runs on one ApiModule
   * instance.
   */
  @Override public void getBindings(BindingsGroup map, ApiModule module) {
    map.contributeProvidesBinding("retrofit.client.Client",
        new ProvideClientProvidesAdapter(module));
    map.contributeProvidesBinding("retrofit.RestAdapter",
        new ProvideRestAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("retrofit.RequestInterceptor",
        new ProvideInterceptorProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.gson.Gson",
        new ProvideGsonProvidesAdapter(module));
    map.contributeProvidesBinding("de.rentevex.apps.scp.account.Authenticator",
        new ProvideAuthenticatorProvidesAdapter(module));
    map.contributeProvidesBinding("de.rentevex.apps.scp.account.PersistentAccountService",
        new ProvideAccountServiceCacheProvidesAdapter(module));
    map.contributeProvidesBinding("com.codebutler.corgi.Corgi",
        new ProvideCorgiProvidesAdapter(module));
    map.contributeProvidesBinding("retrofit.Endpoint",
        new ProvideEndpointProvidesAdapter(module));
    map.contributeProvidesBinding("de.rentevex.apps.scp.data.api.Api",
        new ProvideScpClientProvidesAdapter(module));
  }

  public static final class ProvideClientProvidesAdapter
      extends ProvidesBinding<Client>
      implements Provider<Client> {
    private final ApiModule module;
    private Binding<OkHttpClient> client;

    public ProvideClientProvidesAdapter(ApiModule module) {
      // The true flag makes this binding a singleton, matching @Singleton on provideClient. The
      // last two strings name the module class and method that supply the value.
      super("retrofit.client.Client", true, "de.rentevex.apps.scp.data.api.ApiModule", "provideClient");
      this.module = module;
      // Library bindings are exempt from Dagger's check for unused bindings, in line with library
      // = true on the module.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // OkHttpClient is bound outside this module, which is allowed because the module is not
      // complete. The cast is unchecked, so the key string must stay in step with the field's
      // type.
      client = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      // Reporting the dependency lets the graph validate it and link it before this binding's get
      // is called.
      get.add(client);
    }

    @Override public Client get() {
      return module.provideClient(client.get());
    }
  }

  public static final class ProvideRestAdapterProvidesAdapter
      extends ProvidesBinding<RestAdapter>
      implements Provider<RestAdapter> {
    private final ApiModule module;
    private Binding<Endpoint> endpoint;
    private Binding<Client> client;
    private Binding<Gson> gson;
    private Binding<RequestInterceptor> interceptor;
    private Binding<Application> application;

    public ProvideRestAdapterProvidesAdapter(ApiModule module) {
      super("retrofit.RestAdapter", true, "de.rentevex.apps.scp.data.api.ApiModule", "provideRestAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests one binding per parameter of provideRestAdapter. get passes them in the same
      // order as that method's signature, so a change to the signature needs the same change in
      // attach, getDependencies and get.
      endpoint = (Binding<Endpoint>) linker.requestBinding("retrofit.Endpoint", ApiModule.class, getClass().getClassLoader());
      client = (Binding<Client>) linker.requestBinding("retrofit.client.Client", ApiModule.class, getClass().getClassLoader());
      gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", ApiModule.class, getClass().getClassLoader());
      interceptor = (Binding<RequestInterceptor>) linker.requestBinding("retrofit.RequestInterceptor", ApiModule.class, getClass().getClassLoader());
      application = (Binding<Application>) linker.requestBinding("android.app.Application", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(endpoint);
      get.add(client);
      get.add(gson);
      get.add(interceptor);
      get.add(application);
    }

    @Override public RestAdapter get() {
      // Endpoint, Client and RequestInterceptor are singletons, so every RestAdapter built here
      // would share them. The adapter itself is also a singleton, so this runs once per graph.
      return module.provideRestAdapter(endpoint.get(), client.get(), gson.get(), interceptor.get(), application.get());
    }
  }

  public static final class ProvideInterceptorProvidesAdapter
      extends ProvidesBinding<RequestInterceptor>
      implements Provider<RequestInterceptor> {
    private final ApiModule module;

    public ProvideInterceptorProvidesAdapter(ApiModule module) {
      // provideInterceptor takes no parameters, so this adapter needs no attach or getDependencies
      // override.
      super("retrofit.RequestInterceptor", true, "de.rentevex.apps.scp.data.api.ApiModule", "provideInterceptor");
      this.module = module;
      setLibrary(true);
    }

    @Override public RequestInterceptor get() {
      return module.provideInterceptor();
    }
  }

  public static final class ProvideGsonProvidesAdapter
      extends ProvidesBinding<Gson>
      implements Provider<Gson> {
    private final ApiModule module;
    private Binding<Application> application;

    public ProvideGsonProvidesAdapter(ApiModule module) {
      // The false flag follows the missing @Singleton on provideGson. Every request for Gson calls
      // provideGson again and gets a newly built instance.
      super("com.google.gson.Gson", false, "de.rentevex.apps.scp.data.api.ApiModule", "provideGson");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      application = (Binding<Application>) linker.requestBinding("android.app.Application", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(application);
    }

    @Override public Gson get() {
      return module.provideGson(application.get());
    }
  }

  public static final class ProvideAuthenticatorProvidesAdapter
      extends ProvidesBinding<Authenticator>
      implements Provider<Authenticator> {
    private final ApiModule module;
    private Binding<FileBackedAuthenticator> fileBackedAuthenticator;

    public ProvideAuthenticatorProvidesAdapter(ApiModule module) {
      // The Authenticator key resolves through the FileBackedAuthenticator binding, and ApiModule
      // returns that object unchanged.
      super("de.rentevex.apps.scp.account.Authenticator", true, "de.rentevex.apps.scp.data.api.ApiModule", "provideAuthenticator");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      fileBackedAuthenticator = (Binding<FileBackedAuthenticator>) linker.requestBinding("de.rentevex.apps.scp.account.FileBackedAuthenticator", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(fileBackedAuthenticator);
    }

    @Override public Authenticator get() {
      return module.provideAuthenticator(fileBackedAuthenticator.get());
    }
  }

  public static final class ProvideAccountServiceCacheProvidesAdapter
      extends ProvidesBinding<PersistentAccountService>
      implements Provider<PersistentAccountService> {
    private final ApiModule module;
    private Binding<RestAdapter> restAdapter;
    private Binding<File> file;
    private Binding<PersistentFactory> persistentFactory;

    public ProvideAccountServiceCacheProvidesAdapter(ApiModule module) {
      super("de.rentevex.apps.scp.account.PersistentAccountService", true, "de.rentevex.apps.scp.data.api.ApiModule", "provideAccountServiceCache");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", ApiModule.class, getClass().getClassLoader());
      // The key carries the Named("Data") qualifier from provideAccountServiceCache's parameter.
      // Only a File bound under that name satisfies it; an unqualified File binding would not.
      file = (Binding<File>) linker.requestBinding("@javax.inject.Named(value=Data)/java.io.File", ApiModule.class, getClass().getClassLoader());
      persistentFactory = (Binding<PersistentFactory>) linker.requestBinding("de.rentevex.apps.scp.persistent.PersistentFactory", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(restAdapter);
      get.add(file);
      get.add(persistentFactory);
    }

    @Override public PersistentAccountService get() {
      // The RestAdapter here is the same singleton that Api receives, so account requests share
      // its client, endpoint and converter.
      return module.provideAccountServiceCache(restAdapter.get(), file.get(), persistentFactory.get());
    }
  }

  public static final class ProvideCorgiProvidesAdapter
      extends ProvidesBinding<Corgi>
      implements Provider<Corgi> {
    private final ApiModule module;
    private Binding<Bus> bus;
    private Binding<Application> application;

    public ProvideCorgiProvidesAdapter(ApiModule module) {
      super("com.codebutler.corgi.Corgi", true, "de.rentevex.apps.scp.data.api.ApiModule", "provideCorgi");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Bus and Application are both bound outside this module; linking fails if neither the graph
      // nor another module supplies them.
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApiModule.class, getClass().getClassLoader());
      application = (Binding<Application>) linker.requestBinding("android.app.Application", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(bus);
      get.add(application);
    }

    @Override public Corgi get() {
      return module.provideCorgi(bus.get(), application.get());
    }
  }

  public static final class ProvideEndpointProvidesAdapter
      extends ProvidesBinding<Endpoint>
      implements Provider<Endpoint> {
    private final ApiModule module;

    public ProvideEndpointProvidesAdapter(ApiModule module) {
      super("retrofit.Endpoint", true, "de.rentevex.apps.scp.data.api.ApiModule", "provideEndpoint");
      this.module = module;
      setLibrary(true);
    }

    /**
     * provideEndpoint takes no parameters; it reads the endpoint from a system property inside
     * ApiModule.
     */
    @Override public Endpoint get() {
      return module.provideEndpoint();
    }
  }

  public static final class ProvideScpClientProvidesAdapter
      extends ProvidesBinding<Api>
      implements Provider<Api> {
    private final ApiModule module;
    private Binding<RestAdapter> restAdapter;

    public ProvideScpClientProvidesAdapter(ApiModule module) {
      // Api's only dependency is the singleton RestAdapter, and Api itself is also kept once per
      // graph.
      super("de.rentevex.apps.scp.data.api.Api", true, "de.rentevex.apps.scp.data.api.ApiModule", "provideScpClient");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(restAdapter);
    }

    @Override public Api get() {
      return module.provideScpClient(restAdapter.get());
    }
  }
}
