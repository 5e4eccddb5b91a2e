/*
 * Binds NewsItemProvider for constructor injection. attach resolves the Api binding,
 * getDependencies reports it as a constructor dependency, and get creates a new, non-singleton
 * provider from the current Api value. Calling get before attach fails, because api is still null.
 */
package de.rentevex.apps.scp.data.api.provider;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.Api;

import java.util.Set;

import javax.inject.Provider;

public final class NewsItemProvider$$InjectAdapter extends Binding<NewsItemProvider> implements Provider<NewsItemProvider> {
  private Binding<Api> api;

  public NewsItemProvider$$InjectAdapter() {
    super("de.rentevex.apps.scp.data.api.provider.NewsItemProvider", "members/de.rentevex.apps.scp.data.api.provider.NewsItemProvider", false, NewsItemProvider.class);
  }

  @Override
  public void attach(Linker linker) {
    api = (Binding<Api>) linker.requestBinding("de.rentevex.apps.scp.data.api.Api", NewsItemProvider.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(api);
  }

  @Override
  public NewsItemProvider get() {
    return new NewsItemProvider(api.get());
  }

}
