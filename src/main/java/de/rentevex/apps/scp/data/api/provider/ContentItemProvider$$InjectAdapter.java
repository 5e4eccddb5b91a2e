/*
 * Dagger binding that builds ContentItemProvider through its @Inject constructor, resolving an
 * Api, a String and a Boolean from the graph and passing them in that order to the constructor on
 * each get.
 */
package de.rentevex.apps.scp.data.api.provider;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.Api;

import java.util.Set;

import javax.inject.Provider;

/**
 * Public to access {@code ContentItemProvider} via dagger.
 */

public final class ContentItemProvider$$InjectAdapter extends Binding<ContentItemProvider> implements Provider<ContentItemProvider> {
  private Binding<Api> api;
  private Binding<String> id;
  private Binding<Boolean> v2;
 @SuppressWarnings("unchecked")
  public ContentItemProvider$$InjectAdapter() {
    super("de.rentevex.apps.scp.data.api.provider.ContentItemProvider", "members/de.rentevex.apps.scp.data.api.provider.ContentItemProvider", false, ContentItemProvider.class);
  }
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    api = (Binding<Api>)linker.requestBinding("de.rentevex.apps.scp.data.api.Api", ContentItemProvider.class, getClass().getClassLoader());
    // id and v2 use unqualified String and Boolean keys, so whatever unqualified String or Boolean
    // binding the graph holds is supplied here.
    id = (Binding<String>)linker.requestBinding("java.lang.String", ContentItemProvider.class, getClass().getClassLoader());
    v2 = (Binding<Boolean>)linker.requestBinding("java.lang.Boolean", ContentItemProvider.class, getClass().getClassLoader());
  }
  @SuppressWarnings("unchecked")
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(api);
    getBindings.add(id);
    getBindings.add(v2);
  }
  @Override public ContentItemProvider get() {
    // v2.get() returns a Boolean that is unboxed for the boolean parameter; a null value would
    // throw NullPointerException.
    return new ContentItemProvider(api.get(), id.get(), v2.get());
  }
}
