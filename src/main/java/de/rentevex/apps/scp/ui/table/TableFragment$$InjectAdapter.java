/*
 * Supplies and injects TableFragment for Dagger. attach resolves, through the linker, the table
 * provider factory binding and the members binding of the parent fragment class. injectMembers
 * fills the factory field and then lets the parent binding fill the inherited fields, while get
 * builds a fragment with the no-argument constructor and injects it. attach must run before get or
 * injectMembers, since both bindings start out null.
 */
package de.rentevex.apps.scp.ui.table;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.provider.TableProviderFactory;
import de.rentevex.apps.scp.ui.base.ScpReactiveListFragment;

import java.util.Set;

import javax.inject.Provider;

public final class TableFragment$$InjectAdapter extends Binding<TableFragment> implements Provider<TableFragment>, MembersInjector<TableFragment> {
  private Binding<TableProviderFactory> mTableProviderFactory;
  private Binding<ScpReactiveListFragment> supertype;

  public TableFragment$$InjectAdapter() {
    // Registers both the provision key and the members-injection key, and the false marks the
    // binding as not a singleton.
    super("de.rentevex.apps.scp.ui.table.TableFragment", "members/de.rentevex.apps.scp.ui.table.TableFragment", false, TableFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    mTableProviderFactory = (Binding<TableProviderFactory>)linker.requestBinding("de.rentevex.apps.scp.data.api.provider.TableProviderFactory", TableFragment.class, getClass().getClassLoader());
    supertype = (Binding<ScpReactiveListFragment>)linker.requestBinding("members/de.rentevex.apps.scp.ui.base.ScpReactiveListFragment", TableFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTableProviderFactory);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TableFragment get() {
    TableFragment result = new TableFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TableFragment object) {
    object.mTableProviderFactory = mTableProviderFactory.get();
    supertype.injectMembers(object);
  }

}
