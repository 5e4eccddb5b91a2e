/*
 * Dagger binding that builds DfbItemProvider from its single Api dependency: attach looks up the
 * Api binding by key, getDependencies reports it for linking, and get calls the constructor with
 * its current value.
 */
package de.rentevex.apps.scp.data.api.provider;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.Api;

import java.util.Set;

import javax.inject.Provider;

/**
 * Public to access {@code DfbItemProvider} via dagger.
 */

public final class DfbItemProvider$$InjectAdapter extends Binding<DfbItemProvider> implements Provider<DfbItemProvider> {
  private Binding<Api> api;
 @SuppressWarnings("unchecked")
  public DfbItemProvider$$InjectAdapter() {
    super("de.rentevex.apps.scp.data.api.provider.DfbItemProvider", "members/de.rentevex.apps.scp.data.api.provider.DfbItemProvider", false, DfbItemProvider.class);
  }
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    api = (Binding<Api>)linker.requestBinding("de.rentevex.apps.scp.data.api.Api", DfbItemProvider.class, getClass().getClassLoader());
  }
  @SuppressWarnings("unchecked")
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(api);
  }
  @Override public DfbItemProvider get() {
    // attach must have run first; until then api is null and this call would throw.
    return new DfbItemProvider(api.get());
  }
}
