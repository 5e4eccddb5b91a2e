/*
 * Binds KampagneItemProvider for constructor injection. attach asks the linker for the Api
 * binding, getDependencies reports it as a constructor dependency, and get builds a provider from
 * its current value. attach must run before get, because api stays null until then. The false flag
 * marks the binding as not singleton, so every get returns a new instance.
 */
package de.rentevex.apps.scp.data.api.provider;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.Api;

import java.util.Set;

import javax.inject.Provider;

public final class KampagneItemProvider$$InjectAdapter extends Binding<KampagneItemProvider> implements Provider<KampagneItemProvider> {
  private Binding<Api> api;

  public KampagneItemProvider$$InjectAdapter() {
    super("de.rentevex.apps.scp.data.api.provider.KampagneItemProvider", "members/de.rentevex.apps.scp.data.api.provider.KampagneItemProvider", false, KampagneItemProvider.class);
  }

  @Override
  public void attach(Linker linker) {
    api = (Binding<Api>) linker.requestBinding("de.rentevex.apps.scp.data.api.Api", KampagneItemProvider.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(api);
  }

  @Override
  public KampagneItemProvider get() {
    return new KampagneItemProvider(api.get());
  }

}
