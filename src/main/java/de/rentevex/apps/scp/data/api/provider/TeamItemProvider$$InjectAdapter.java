/*
 * Binds TeamItemProvider for constructor injection. attach requests the Api binding,
 * getDependencies adds it to the constructor dependencies, and get builds a new, non-singleton
 * provider from its value. attach has to run before get, or api is null.
 */
package de.rentevex.apps.scp.data.api.provider;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.Api;

import java.util.Set;

import javax.inject.Provider;

public final class TeamItemProvider$$InjectAdapter extends Binding<TeamItemProvider> implements Provider<TeamItemProvider> {
  private Binding<Api> api;

  public TeamItemProvider$$InjectAdapter() {
    super("de.rentevex.apps.scp.data.api.provider.TeamItemProvider", "members/de.rentevex.apps.scp.data.api.provider.TeamItemProvider", false, TeamItemProvider.class);
  }

  @Override
  public void attach(Linker linker) {
    api = (Binding<Api>) linker.requestBinding("de.rentevex.apps.scp.data.api.Api", TeamItemProvider.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(api);
  }

  @Override
  public TeamItemProvider get() {
    return new TeamItemProvider(api.get());
  }

}
