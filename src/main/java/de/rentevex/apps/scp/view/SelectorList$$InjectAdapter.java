/*
 * Dagger member injector for SelectorList. attach requests the event bus binding by key,
 * getDependencies reports it, and injectMembers assigns the bus instance to the view's mBus field,
 * so attach must run first.
 */
package de.rentevex.apps.scp.view;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SelectorList$$InjectAdapter extends Binding<SelectorList> implements MembersInjector<SelectorList> {
  private Binding<Bus> mBus;

  public SelectorList$$InjectAdapter() {
    // No provide key is given, so this binding exists only to inject members of an existing
    // SelectorList.
    super(null, "members/de.rentevex.apps.scp.view.SelectorList", false, de.rentevex.apps.scp.view.SelectorList.class);
  }

  @Override public void attach(Linker linker) {
    mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", de.rentevex.apps.scp.view.SelectorList.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mBus);
  }

  @Override public void injectMembers(SelectorList object) {
    object.mBus = mBus.get();
  }

}
