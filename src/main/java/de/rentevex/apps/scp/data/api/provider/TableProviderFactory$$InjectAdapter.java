/*
 * Binds TableProviderFactory, whose Api arrives by field injection. attach resolves the Api
 * binding and getDependencies records it as a member dependency. get creates the factory with its
 * no-argument constructor, then calls injectMembers to set the field. The binding is not a
 * singleton, so each get returns a new factory.
 */
package de.rentevex.apps.scp.data.api.provider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.Api;

import java.util.Set;

import javax.inject.Provider;

public final class TableProviderFactory$$InjectAdapter extends Binding<TableProviderFactory> implements Provider<TableProviderFactory>, MembersInjector<TableProviderFactory> {
  private Binding<Api> mApi;

  public TableProviderFactory$$InjectAdapter() {
    super("de.rentevex.apps.scp.data.api.provider.TableProviderFactory", "members/de.rentevex.apps.scp.data.api.provider.TableProviderFactory", false, TableProviderFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    mApi = (Binding<Api>) linker.requestBinding("de.rentevex.apps.scp.data.api.Api", TableProviderFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mApi);
  }

  @Override
  public TableProviderFactory get() {
    TableProviderFactory result = new TableProviderFactory();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TableProviderFactory object) {
    // Used both by get and for instances created elsewhere. mApi must have been set by attach
    // first.
    object.mApi = mApi.get();
  }

}
