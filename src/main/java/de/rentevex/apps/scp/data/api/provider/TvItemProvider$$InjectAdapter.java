package de.rentevex.apps.scp.data.api.provider;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.Api;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<TvItemProvider>} implementation which satisfies
 * JIT injections of {@code TvItemProvider} through its injectable
 * constructor.
 */
public final class TvItemProvider$$InjectAdapter extends Binding<TvItemProvider> implements Provider<TvItemProvider> {
  /**
   * Constructor-injected dependency, resolved in attach() before get() is called.
   */
  private Binding<Api> api;

  /**
   * Creates a new {@code TvItemProvider} binding.
   */
  public TvItemProvider$$InjectAdapter() {
    // NOT_SINGLETON: each get() creates a new TvItemProvider.
    super("de.rentevex.apps.scp.data.api.provider.TvItemProvider", "members/de.rentevex.apps.scp.data.api.provider.TvItemProvider", NOT_SINGLETON, TvItemProvider.class);
  }

  /**
   * Attaches the bindings from the {@code TvItemProvider} constructor parameters to the given linker.
   *
   * @param linker the linker for dependencies
   */
  @Override
  public void attach(Linker linker) {
    // Get the bindings of the constructor parameters of TvItemProvider
    api = (Binding<Api>) linker.requestBinding("de.rentevex.apps.scp.data.api.Api", TvItemProvider.class, getClass().getClassLoader());
  }

  /**
   * Copies the known bindings of {@code TvItemProvider}'s
   * own dependencies to {@code getBindings}.
   *
   * @param getBindings a set where dependencies are added
   * @param injectMembersBindings unused
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Added to getBindings because the Api is a constructor argument; there are no injectable
    // fields, so injectMembersBindings stays empty.
    getBindings.add(api);
  }

  /**
   * Returns a new {@code TvItemProvider} instance.
   *
   * @return a new {@code TvItemProvider} instance
   */
  @Override
  public TvItemProvider get() {
    // Requires attach() to have run first; otherwise api is null and this throws
    // NullPointerException.
    TvItemProvider result = new TvItemProvider(api.get());
    return result;
  }

}
