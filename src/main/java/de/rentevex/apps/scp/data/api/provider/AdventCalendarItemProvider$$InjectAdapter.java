/*
 * Dagger binding that builds AdventCalendarItemProvider through its Api constructor. attach looks
 * up the Api binding by key, getDependencies reports it so the graph can link and validate it, and
 * get calls the constructor with the Api's current value.
 */
package de.rentevex.apps.scp.data.api.provider;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.Api;

import java.util.Set;

import javax.inject.Provider;

/**
 * Public to access {@code AdventCalendarItemProvider} via dagger.
 */

public final class AdventCalendarItemProvider$$InjectAdapter extends Binding<AdventCalendarItemProvider> implements Provider<AdventCalendarItemProvider> {
  private Binding<Api> api;
 @SuppressWarnings("unchecked")
  public AdventCalendarItemProvider$$InjectAdapter() {
    super("de.rentevex.apps.scp.data.api.provider.AdventCalendarItemProvider", "members/de.rentevex.apps.scp.data.api.provider.AdventCalendarItemProvider", false, AdventCalendarItemProvider.class);
  }
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The key must equal Api's fully qualified name, because the linker matches bindings by that
    // string; attach must run before get, or api is still null.
    api = (Binding<Api>)linker.requestBinding("de.rentevex.apps.scp.data.api.Api", AdventCalendarItemProvider.class, getClass().getClassLoader());
  }
  @SuppressWarnings("unchecked")
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(api);
  }
  @Override public AdventCalendarItemProvider get() {
    return new AdventCalendarItemProvider(api.get());
  }
}
