/*
 * Lets the injector build RankingItemProvider. attach obtains the Api binding from the linker
 * using this class's class loader, and getDependencies adds it to the constructor dependencies.
 * get calls the constructor with the current Api. Because the singleton flag is false, each get
 * yields a separate provider, and get only works once attach has set api.
 */
package de.rentevex.apps.scp.data.api.provider;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.Api;

import java.util.Set;

import javax.inject.Provider;

/**
 * Constructor-injection binding for RankingItemProvider. Keys and class literals use the class name
 * exactly as it is spelled.
 */
public final class RankingItemProvider$$InjectAdapter extends Binding<RankingItemProvider> implements Provider<RankingItemProvider> {
  private Binding<Api> api;

  public RankingItemProvider$$InjectAdapter() {
    super("de.rentevex.apps.scp.data.api.provider.RankingItemProvider", "members/de.rentevex.apps.scp.data.api.provider.RankingItemProvider", false, RankingItemProvider.class);
  }

  @Override
  public void attach(Linker linker) {
    api = (Binding<Api>) linker.requestBinding("de.rentevex.apps.scp.data.api.Api", RankingItemProvider.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(api);
  }

  @Override
  public RankingItemProvider get() {
    return new RankingItemProvider(api.get());
  }

}
