/*
 * Tells Dagger 1 at run time how to build everything ScpModule provides. getBindings registers one
 * ProvidesBinding per provider method under its key string. The linker then calls attach on each
 * binding to look up the bindings it needs, getDependencies to check the graph, and get to produce
 * a value by calling the matching ScpModule method with the resolved arguments. Bindings flagged
 * as singletons are cached by the graph, so their get runs once; the others run on each injection.
 */
package de.rentevex.apps.scp;

import android.app.Application;
import android.content.SharedPreferences;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import de.rentevex.apps.scp.account.Authenticator;
import de.rentevex.apps.scp.data.api.ApiModule;
import de.rentevex.apps.scp.persistent.PersistentFactory;
import de.rentevex.apps.scp.ui.AppContainer;
import de.rentevex.apps.scp.ui.ConfirmSignOutDialog;
import de.rentevex.apps.scp.ui.CoreWorkflow;
import de.rentevex.apps.scp.ui.ScpCoreWorkflow;

import java.io.File;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Module adapter that Dagger's graph reads for ScpModule. It includes EntryModule and ApiModule,
 * whose adapters Dagger loads in turn, and contributes one binding for each provider method.
 */
public final class ScpModule$$ModuleAdapter extends ModuleAdapter<ScpModule> {
  /**
   * Empty: ScpModule declares no injects entry points of its own.
   */
  private static final String[] INJECTS = { };
  /**
   * No static fields are injected for this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { EntryModule.class, ApiModule.class };

  public ScpModule$$ModuleAdapter() {
    // Arguments follow the @Module annotation: not overriding, not complete, a library module.
    super(ScpModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Each key string must equal the one its users request, qualifier included, such as
   * "@javax.inject.Named(value=Data)/java.io.File".
   */
  @Override public void getBindings(BindingsGroup map, ScpModule module) {
    // Keys are the canonical type name, with a qualifier prefix for @Named bindings; a key that
    // differs by one character from what an injection site requests leaves that site unresolved.
    map.contributeProvidesBinding("android.app.Application",
        new ProvideApplicationProvidesAdapter(module));
    map.contributeProvidesBinding("com.squareup.otto.Bus",
        new ProvideBusProvidesAdapter(module));
    map.contributeProvidesBinding("com.squareup.picasso.Picasso",
        new ProvidePicassoProvidesAdapter(module));
    map.contributeProvidesBinding("okhttp3.OkHttpClient",
        new ProvideOkHttpClientProvidesAdapter(module));
    // The Named qualifier is folded into the key, so this File binding is distinct from any
    // unqualified File binding.
    map.contributeProvidesBinding("@javax.inject.Named(value=Data)/java.io.File",
        new ProvideDataDirProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=Preferences)/android.content.SharedPreferences",
        new ProvidePreferencesProvidesAdapter(module));
    // The two String bindings differ only by their qualifier; swapping the two keys would hand the
    // password to loginId injections.
    map.contributeProvidesBinding("@javax.inject.Named(value=loginId)/java.lang.String",
        new ProvideLoginIdProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=password)/java.lang.String",
        new ProvidePasswordProvidesAdapter(module));
    map.contributeProvidesBinding("de.rentevex.apps.scp.FullStartup",
        new ProvideFullStartupProvidesAdapter(module));
    map.contributeProvidesBinding("de.rentevex.apps.scp.ui.AppContainer",
        new ProvideAppContainerProvidesAdapter(module));
    map.contributeProvidesBinding("de.rentevex.apps.scp.ui.CoreWorkflow",
        new ProvideCoreWorkflowProvidesAdapter(module));
    map.contributeProvidesBinding("de.rentevex.apps.scp.persistent.PersistentFactory",
        new ProvidePersistentFactoryProvidesAdapter(module));
    // Nested types are keyed by their binary name with $, so this matches requests for
    // ConfirmSignOutDialog.Action.
    map.contributeProvidesBinding("de.rentevex.apps.scp.ui.ConfirmSignOutDialog$Action",
        new ProvideConfirmSignOutActionProvidesAdapter(module));
  }

  /**
   * Adapter for a provider without arguments: it has no attach or getDependencies, since it needs
   * nothing from the graph, and get delegates to the module instance it was built with.
   */
  public static final class ProvideApplicationProvidesAdapter
      extends ProvidesBinding<Application>
      implements Provider<Application> {
    private final ScpModule module;

    public ProvideApplicationProvidesAdapter(ScpModule module) {
      // Arguments are the key, whether the result is a singleton, and the module class and method
      // named in error messages; the true here matches @Singleton on provideApplication.
      super("android.app.Application", true, "de.rentevex.apps.scp.ScpModule", "provideApplication");
      this.module = module;
      // Marks the binding as library, so Dagger does not report it when nothing injects it, in
      // line with library = true on the module.
      setLibrary(true);
    }

    @Override public Application get() {
      // Returns the ScpApplication the module was constructed with.
      return module.provideApplication();
    }
  }

  public static final class ProvideBusProvidesAdapter
      extends ProvidesBinding<Bus>
      implements Provider<Bus> {
    private final ScpModule module;

    public ProvideBusProvidesAdapter(ScpModule module) {
      super("com.squareup.otto.Bus", true, "de.rentevex.apps.scp.ScpModule", "provideBus");
      this.module = module;
      setLibrary(true);
    }

    @Override public Bus get() {
      return module.provideBus();
    }
  }

  /**
   * Adapter for a provider with one argument: the Application binding is looked up in attach,
   * listed in getDependencies and resolved in get.
   */
  public static final class ProvidePicassoProvidesAdapter
      extends ProvidesBinding<Picasso>
      implements Provider<Picasso> {
    private final ScpModule module;
    /**
     * Null until attach runs, so get must not be called before the linker has attached this
     * binding.
     */
    private Binding<Application> application;

    public ProvidePicassoProvidesAdapter(ScpModule module) {
      super("com.squareup.picasso.Picasso", true, "de.rentevex.apps.scp.ScpModule", "providePicasso");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Asks the linker for the Application binding, naming ScpModule as the requirer for error
      // reports; only the reference is stored, because the returned binding may still be linked
      // later.
      application = (Binding<Application>) linker.requestBinding("android.app.Application", ScpModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      // Reports the Application binding so the graph can check that it exists and detect cycles;
      // leaving it out would hide the dependency from validation.
      get.add(application);
    }

    @Override public Picasso get() {
      // Resolves the Application first, then lets providePicasso build the instance; as a
      // singleton this runs once per graph.
      return module.providePicasso(application.get());
    }
  }

  public static final class ProvideOkHttpClientProvidesAdapter
      extends ProvidesBinding<OkHttpClient>
      implements Provider<OkHttpClient> {
    private final ScpModule module;

    public ProvideOkHttpClientProvidesAdapter(ScpModule module) {
      super("okhttp3.OkHttpClient", true, "de.rentevex.apps.scp.ScpModule", "provideOkHttpClient");
      this.module = module;
      setLibrary(true);
    }

    @Override public OkHttpClient get() {
      return module.provideOkHttpClient();
    }
  }

  public static final class ProvideDataDirProvidesAdapter
      extends ProvidesBinding<File>
      implements Provider<File> {
    private final ScpModule module;
    private Binding<Application> application;

    public ProvideDataDirProvidesAdapter(ScpModule module) {
      // Follows the same Application dependency pattern as the Picasso adapter; the Data qualifier
      // is part of the key.
      super("@javax.inject.Named(value=Data)/java.io.File", true, "de.rentevex.apps.scp.ScpModule", "provideDataDir");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      application = (Binding<Application>) linker.requestBinding("android.app.Application", ScpModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(application);
    }

    @Override public File get() {
      return module.provideDataDir(application.get());
    }
  }

  public static final class ProvidePreferencesProvidesAdapter
      extends ProvidesBinding<SharedPreferences>
      implements Provider<SharedPreferences> {
    private final ScpModule module;
    private Binding<Application> application;

    public ProvidePreferencesProvidesAdapter(ScpModule module) {
      super("@javax.inject.Named(value=Preferences)/android.content.SharedPreferences", true, "de.rentevex.apps.scp.ScpModule", "providePreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      application = (Binding<Application>) linker.requestBinding("android.app.Application", ScpModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(application);
    }

    @Override public SharedPreferences get() {
      return module.providePreferences(application.get());
    }
  }

  public static final class ProvideLoginIdProvidesAdapter
      extends ProvidesBinding<String>
      implements Provider<String> {
    private final ScpModule module;
    private Binding<Authenticator> authenticator;

    public ProvideLoginIdProvidesAdapter(ScpModule module) {
      // false: the login is not cached, so each injection reads the account again and sees a
      // sign-in or sign-out that happened since.
      super("@javax.inject.Named(value=loginId)/java.lang.String", false, "de.rentevex.apps.scp.ScpModule", "provideLoginId");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // ScpModule itself contributes no Authenticator binding, so one must come from another
      // module or an injectable class of the graph.
      authenticator = (Binding<Authenticator>) linker.requestBinding("de.rentevex.apps.scp.account.Authenticator", ScpModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(authenticator);
    }

    @Override public String get() {
      // Returns null when no account is signed in; injection sites receive that null as it is.
      return module.provideLoginId(authenticator.get());
    }
  }

  public static final class ProvidePasswordProvidesAdapter
      extends ProvidesBinding<String>
      implements Provider<String> {
    private final ScpModule module;
    private Binding<Authenticator> authenticator;

    public ProvidePasswordProvidesAdapter(ScpModule module) {
      // Also not a singleton, so the password is read again on each injection, like the login.
      super("@javax.inject.Named(value=password)/java.lang.String", false, "de.rentevex.apps.scp.ScpModule", "providePassword");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      authenticator = (Binding<Authenticator>) linker.requestBinding("de.rentevex.apps.scp.account.Authenticator", ScpModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(authenticator);
    }

    @Override public String get() {
      return module.providePassword(authenticator.get());
    }
  }

  public static final class ProvideFullStartupProvidesAdapter
      extends ProvidesBinding<FullStartup>
      implements Provider<FullStartup> {
    private final ScpModule module;

    public ProvideFullStartupProvidesAdapter(ScpModule module) {
      // Singleton although it has no dependencies, so every injection of FullStartup receives the
      // same object.
      super("de.rentevex.apps.scp.FullStartup", true, "de.rentevex.apps.scp.ScpModule", "provideFullStartup");
      this.module = module;
      setLibrary(true);
    }

    @Override public FullStartup get() {
      return module.provideFullStartup();
    }
  }

  public static final class ProvideAppContainerProvidesAdapter
      extends ProvidesBinding<AppContainer>
      implements Provider<AppContainer> {
    private final ScpModule module;

    public ProvideAppContainerProvidesAdapter(ScpModule module) {
      // Not a singleton, but provideAppContainer returns the same constant each time, so the
      // result is the same object anyway.
      super("de.rentevex.apps.scp.ui.AppContainer", false, "de.rentevex.apps.scp.ScpModule", "provideAppContainer");
      this.module = module;
      setLibrary(true);
    }

    @Override public AppContainer get() {
      return module.provideAppContainer();
    }
  }

  /**
   * Binds the CoreWorkflow interface to the ScpCoreWorkflow implementation by passing the concrete
   * binding through.
   */
  public static final class ProvideCoreWorkflowProvidesAdapter
      extends ProvidesBinding<CoreWorkflow>
      implements Provider<CoreWorkflow> {
    private final ScpModule module;
    private Binding<ScpCoreWorkflow> workflow;

    public ProvideCoreWorkflowProvidesAdapter(ScpModule module) {
      super("de.rentevex.apps.scp.ui.CoreWorkflow", true, "de.rentevex.apps.scp.ScpModule", "provideCoreWorkflow");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests ScpCoreWorkflow by its own key, so the graph needs a binding for ScpCoreWorkflow
      // itself.
      workflow = (Binding<ScpCoreWorkflow>) linker.requestBinding("de.rentevex.apps.scp.ui.ScpCoreWorkflow", ScpModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(workflow);
    }

    @Override public CoreWorkflow get() {
      // Because this binding is a singleton, CoreWorkflow injections share one instance even if
      // the ScpCoreWorkflow binding is not a singleton.
      return module.provideCoreWorkflow(workflow.get());
    }
  }

  public static final class ProvidePersistentFactoryProvidesAdapter
      extends ProvidesBinding<PersistentFactory>
      implements Provider<PersistentFactory> {
    private final ScpModule module;
    private Binding<PersistentFactory.Default> factory;

    public ProvidePersistentFactoryProvidesAdapter(ScpModule module) {
      super("de.rentevex.apps.scp.persistent.PersistentFactory", true, "de.rentevex.apps.scp.ScpModule", "providePersistentFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The nested Default class is keyed by its binary name with $.
      factory = (Binding<PersistentFactory.Default>) linker.requestBinding("de.rentevex.apps.scp.persistent.PersistentFactory$Default", ScpModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(factory);
    }

    @Override public PersistentFactory get() {
      // Returns the Default instance as the PersistentFactory interface; as a singleton it is
      // resolved once.
      return module.providePersistentFactory(factory.get());
    }
  }

  public static final class ProvideConfirmSignOutActionProvidesAdapter
      extends ProvidesBinding<ConfirmSignOutDialog.Action>
      implements Provider<ConfirmSignOutDialog.Action> {
    private final ScpModule module;

    public ProvideConfirmSignOutActionProvidesAdapter(ScpModule module) {
      // false: a new Action is made for each injection, so every injection receives its own Action
      // object.
      super("de.rentevex.apps.scp.ui.ConfirmSignOutDialog$Action", false, "de.rentevex.apps.scp.ScpModule", "provideConfirmSignOutAction");
      this.module = module;
      setLibrary(true);
    }

    @Override public ConfirmSignOutDialog.Action get() {
      return module.provideConfirmSignOutAction();
    }
  }
}
