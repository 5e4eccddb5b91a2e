/*
 * Dagger binding that creates ContentItemProviderFactory with its no-arg constructor and then sets
 * its single Api field through injectMembers, which is why the Api binding is reported as a
 * members dependency.
 */
package de.rentevex.apps.scp.data.api.provider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.Api;

import java.util.Set;

import javax.inject.Provider;

/**
 * Public to access {@code ContentItemProviderFactory} via dagger.
 */

public final class ContentItemProviderFactory$$InjectAdapter extends Binding<ContentItemProviderFactory> implements Provider<ContentItemProviderFactory>, MembersInjector<ContentItemProviderFactory> {
  private Binding<Api> mApi;
 @SuppressWarnings("unchecked")
  public ContentItemProviderFactory$$InjectAdapter() {
    super("de.rentevex.apps.scp.data.api.provider.ContentItemProviderFactory", "members/de.rentevex.apps.scp.data.api.provider.ContentItemProviderFactory", false, ContentItemProviderFactory.class);
  }
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    mApi = (Binding<Api>)linker.requestBinding("de.rentevex.apps.scp.data.api.Api", ContentItemProviderFactory.class, getClass().getClassLoader());
  }
  @SuppressWarnings("unchecked")
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mApi);
  }
  @Override public ContentItemProviderFactory get() {
    // A new factory is built on each get, and injectMembers runs before it is returned, so create
    // does not pass a null Api on this path.
    ContentItemProviderFactory result = new ContentItemProviderFactory();
    injectMembers(result);
    return result;
  }
  @Override public void injectMembers(ContentItemProviderFactory object) {
    // Direct assignment works because mApi has no access modifier and this adapter shares the
    // factory's package.
    object.mApi = mApi.get();
  }
}
