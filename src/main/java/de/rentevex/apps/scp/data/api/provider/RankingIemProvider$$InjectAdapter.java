package de.rentevex.apps.scp.data.api.provider;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.Api;

import java.util.Set;

import javax.inject.Provider;

/**
 * Constructor-injection binding for RankingIemProvider. Keys and class literals use the class name
 * exactly as it is spelled.
 */
public final class RankingIemProvider$$InjectAdapter extends Binding<RankingIemProvider> implements Provider<RankingIemProvider> {
  private Binding<Api> api;

  public RankingIemProvider$$InjectAdapter() {
    // The false flag means it is not a singleton, so each get() returns a fresh provider.
    super("de.rentevex.apps.scp.data.api.provider.RankingIemProvider", "members/de.rentevex.apps.scp.data.api.provider.RankingIemProvider", false, RankingIemProvider.class);
  }

  @Override
  public void attach(Linker linker) {
    // The Api key must be the fully qualified name of Api.
    api = (Binding<Api>) linker.requestBinding("de.rentevex.apps.scp.data.api.Api", RankingIemProvider.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor dependency, so it is registered in getBindings.
    getBindings.add(api);
  }

  @Override
  public RankingIemProvider get() {
    // Requires attach to have resolved api first.
    return new RankingIemProvider(api.get());
  }

}
