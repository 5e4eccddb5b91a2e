/*
 * Binds MatchesItemProvider by constructor. attach fetches the Api binding from the linker,
 * getDependencies lists it as a constructor dependency, and get passes its value to the
 * constructor. The binding is not a singleton, so each get creates a new provider, and attach must
 * come before get.
 */
package de.rentevex.apps.scp.data.api.provider;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.Api;

import java.util.Set;

import javax.inject.Provider;

public final class MatchesItemProvider$$InjectAdapter extends Binding<MatchesItemProvider> implements Provider<MatchesItemProvider> {
  private Binding<Api> api;

  public MatchesItemProvider$$InjectAdapter() {
    super("de.rentevex.apps.scp.data.api.provider.MatchesItemProvider", "members/de.rentevex.apps.scp.data.api.provider.MatchesItemProvider", false, MatchesItemProvider.class);
  }

  @Override
  public void attach(Linker linker) {
    api = (Binding<Api>) linker.requestBinding("de.rentevex.apps.scp.data.api.Api", MatchesItemProvider.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(api);
  }

  @Override
  public MatchesItemProvider get() {
    return new MatchesItemProvider(api.get());
  }

}
