/*
 * Binds ScorerItemProvider by constructor injection. attach looks up the Api binding and
 * getDependencies lists it as a constructor dependency. Because the binding is not a singleton,
 * get builds a fresh provider from the Api value each time. get depends on attach having run
 * first.
 */
package de.rentevex.apps.scp.data.api.provider;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.Api;

import java.util.Set;

import javax.inject.Provider;

public final class ScorerItemProvider$$InjectAdapter extends Binding<ScorerItemProvider> implements Provider<ScorerItemProvider> {
  private Binding<Api> api;

  public ScorerItemProvider$$InjectAdapter() {
    super("de.rentevex.apps.scp.data.api.provider.ScorerItemProvider", "members/de.rentevex.apps.scp.data.api.provider.ScorerItemProvider", false, ScorerItemProvider.class);
  }

  @Override
  public void attach(Linker linker) {
    api = (Binding<Api>) linker.requestBinding("de.rentevex.apps.scp.data.api.Api", ScorerItemProvider.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(api);
  }

  @Override
  public ScorerItemProvider get() {
    return new ScorerItemProvider(api.get());
  }

}
