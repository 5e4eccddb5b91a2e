/*
 * Lets Dagger build and fill a ContentFragment. attach asks the linker for the content provider
 * factory binding and for the members binding of ScpReactiveFragment, and getDependencies reports
 * both so the graph can check them. get and injectMembers then use those bindings. attach must run
 * before either call, since both binding fields stay null until then.
 */
package de.rentevex.apps.scp.ui.content;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.provider.ContentItemProviderFactory;
import de.rentevex.apps.scp.ui.base.ScpReactiveFragment;

import java.util.Set;

import javax.inject.Provider;

public final class ContentFragment$$InjectAdapter extends Binding<ContentFragment> implements Provider<ContentFragment>, MembersInjector<ContentFragment> {
  private Binding<ContentItemProviderFactory> mContentItemProviderFactory;
  private Binding<ScpReactiveFragment> supertype;

  public ContentFragment$$InjectAdapter() {
    // Registers the provide key and the members key for ContentFragment; the false flag marks it
    // as not a singleton, so each get call builds a new fragment.
    super("de.rentevex.apps.scp.ui.content.ContentFragment", "members/de.rentevex.apps.scp.ui.content.ContentFragment", false, ContentFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mContentItemProviderFactory = (Binding<ContentItemProviderFactory>) linker.requestBinding("de.rentevex.apps.scp.data.api.provider.ContentItemProviderFactory", ContentFragment.class, getClass().getClassLoader());
    supertype = (Binding<ScpReactiveFragment>) linker.requestBinding("members/de.rentevex.apps.scp.ui.base.ScpReactiveFragment", ContentFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mContentItemProviderFactory);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ContentFragment get() {
    ContentFragment result = new ContentFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ContentFragment object) {
    object.mContentItemProviderFactory = mContentItemProviderFactory.get();
    // After the subclass field is set, the parent members binding fills the fields that
    // ScpReactiveFragment declares on the same object.
    supertype.injectMembers(object);
  }

}
