/*
 * Binds LiveTickerItemProviderFactory, which has a no-argument constructor and an injected Api
 * field. attach looks up the Api binding, and getDependencies lists it among member bindings
 * rather than constructor bindings. get creates the factory and then fills its field through
 * injectMembers. The binding is not a singleton, so each get returns a fresh factory.
 */
package de.rentevex.apps.scp.data.api.provider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.Api;

import java.util.Set;

import javax.inject.Provider;

public final class LiveTickerItemProviderFactory$$InjectAdapter extends Binding<LiveTickerItemProviderFactory> implements Provider<LiveTickerItemProviderFactory>, MembersInjector<LiveTickerItemProviderFactory> {
  private Binding<Api> mApi;

  public LiveTickerItemProviderFactory$$InjectAdapter() {
    super("de.rentevex.apps.scp.data.api.provider.LiveTickerItemProviderFactory", "members/de.rentevex.apps.scp.data.api.provider.LiveTickerItemProviderFactory", false, LiveTickerItemProviderFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    mApi = (Binding<Api>) linker.requestBinding("de.rentevex.apps.scp.data.api.Api", LiveTickerItemProviderFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mApi);
  }

  @Override
  public LiveTickerItemProviderFactory get() {
    LiveTickerItemProviderFactory result = new LiveTickerItemProviderFactory();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LiveTickerItemProviderFactory object) {
    // Runs on every get and also when an existing instance is injected directly. attach must have
    // run first, or mApi is still null here.
    object.mApi = mApi.get();
  }

}
