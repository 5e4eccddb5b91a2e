/*
 * Dagger binding that builds FairPlayItemProvider through its @Inject constructor: attach resolves
 * the Api binding by its fully qualified key, getDependencies lists it as a constructor
 * dependency, and get passes its current value to a new provider.
 */
package de.rentevex.apps.scp.data.api.provider;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.Api;

import java.util.Set;

import javax.inject.Provider;

/**
 * Public to access {@code FairPlayItemProvider} via dagger.
 */

public final class FairPlayItemProvider$$InjectAdapter extends Binding<FairPlayItemProvider> implements Provider<FairPlayItemProvider> {
  private Binding<Api> api;
 @SuppressWarnings("unchecked")
  public FairPlayItemProvider$$InjectAdapter() {
    // The false argument marks this binding as not a singleton, so each get returns a new
    // provider.
    super("de.rentevex.apps.scp.data.api.provider.FairPlayItemProvider", "members/de.rentevex.apps.scp.data.api.provider.FairPlayItemProvider", false, FairPlayItemProvider.class);
  }
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    api = (Binding<Api>)linker.requestBinding("de.rentevex.apps.scp.data.api.Api", FairPlayItemProvider.class, getClass().getClassLoader());
  }
  @SuppressWarnings("unchecked")
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(api);
  }
  @Override public FairPlayItemProvider get() {
    return new FairPlayItemProvider(api.get());
  }
}
