/*
 * Tells the dependency injector how to build and fill a TvFragment. attach asks the linker for two
 * bindings: one for TvItemProvider and one for the members of ScpReactiveListFragment. get creates
 * a fragment and injects it. injectMembers sets mTvProvider, then lets the supertype binding fill
 * the inherited fields, so attach must run first.
 */
package de.rentevex.apps.scp.ui.tv;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.provider.TvItemProvider;
import de.rentevex.apps.scp.ui.base.ScpReactiveListFragment;

import java.util.Set;

import javax.inject.Provider;

public final class TvFragment$$InjectAdapter extends Binding<TvFragment> implements Provider<TvFragment>, MembersInjector<TvFragment> {
  private Binding<TvItemProvider> mTvProvider;
  private Binding<ScpReactiveListFragment> supertype;

  public TvFragment$$InjectAdapter() {
    super("de.rentevex.apps.scp.ui.tv.TvFragment", "members/de.rentevex.apps.scp.ui.tv.TvFragment", false, TvFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    mTvProvider = (Binding<TvItemProvider>) linker.requestBinding("de.rentevex.apps.scp.data.api.provider.TvItemProvider", TvFragment.class, getClass().getClassLoader());
    supertype = (Binding<ScpReactiveListFragment>) linker.requestBinding("members/de.rentevex.apps.scp.ui.base.ScpReactiveListFragment", TvFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are reported as member-injection dependencies, since the fragment needs neither to be
    // constructed.
    injectMembersBindings.add(mTvProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TvFragment get() {
    TvFragment result = new TvFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TvFragment object) {
    object.mTvProvider = mTvProvider.get();
    supertype.injectMembers(object);
  }

}
