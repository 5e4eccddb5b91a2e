/*
 * Lets Dagger build and fill a DfbFragment. attach requests the DfbItemProvider binding and the
 * members binding of ScpReactiveListFragment, and getDependencies reports both as
 * members-injection dependencies. get and injectMembers then apply them. The fields are only set
 * in attach, so it must run first.
 */
package de.rentevex.apps.scp.ui.dfb;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.provider.DfbItemProvider;
import de.rentevex.apps.scp.ui.base.ScpReactiveListFragment;

import java.util.Set;

import javax.inject.Provider;

public final class DfbFragment$$InjectAdapter extends Binding<DfbFragment> implements Provider<DfbFragment>, MembersInjector<DfbFragment> {
  private Binding<DfbItemProvider> mDfbItemProvider;
  private Binding<ScpReactiveListFragment> supertype;

  public DfbFragment$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get call constructs a new
    // fragment.
    super("de.rentevex.apps.scp.ui.dfb.DfbFragment", "members/de.rentevex.apps.scp.ui.dfb.DfbFragment", false, DfbFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mDfbItemProvider = (Binding<DfbItemProvider>) linker.requestBinding("de.rentevex.apps.scp.data.api.provider.DfbItemProvider", DfbFragment.class, getClass().getClassLoader());
    supertype = (Binding<ScpReactiveListFragment>) linker.requestBinding("members/de.rentevex.apps.scp.ui.base.ScpReactiveListFragment", DfbFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mDfbItemProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public DfbFragment get() {
    DfbFragment result = new DfbFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DfbFragment object) {
    object.mDfbItemProvider = mDfbItemProvider.get();
    // The parent members binding then fills the fields that ScpReactiveListFragment declares on
    // the same object.
    supertype.injectMembers(object);
  }

}
