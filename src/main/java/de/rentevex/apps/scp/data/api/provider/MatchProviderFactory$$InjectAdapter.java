/*
 * Binds MatchProviderFactory through field injection. attach resolves the Api binding and
 * getDependencies reports it as a member dependency. get constructs the factory with its
 * no-argument constructor, then injectMembers sets its Api field. The binding is not a singleton,
 * so each get yields a new factory.
 */
package de.rentevex.apps.scp.data.api.provider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.Api;

import java.util.Set;

import javax.inject.Provider;

public final class MatchProviderFactory$$InjectAdapter extends Binding<MatchProviderFactory> implements Provider<MatchProviderFactory>, MembersInjector<MatchProviderFactory> {
  private Binding<Api> mApi;

  public MatchProviderFactory$$InjectAdapter() {
    super("de.rentevex.apps.scp.data.api.provider.MatchProviderFactory", "members/de.rentevex.apps.scp.data.api.provider.MatchProviderFactory", false, MatchProviderFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    mApi = (Binding<Api>) linker.requestBinding("de.rentevex.apps.scp.data.api.Api", MatchProviderFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mApi);
  }

  @Override
  public MatchProviderFactory get() {
    MatchProviderFactory result = new MatchProviderFactory();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MatchProviderFactory object) {
    // Needs attach to have run, otherwise mApi is null and this line throws.
    object.mApi = mApi.get();
  }

}
