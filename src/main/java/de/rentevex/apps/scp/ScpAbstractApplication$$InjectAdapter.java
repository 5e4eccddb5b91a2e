/*
 * Members injector for the single injected field of ScpAbstractApplication. attach resolves the
 * Bus binding through the linker, getDependencies reports it, and injectMembers copies the bound
 * Bus into the field. attach must run before injectMembers, or bus is null.
 */
package de.rentevex.apps.scp;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ScpAbstractApplication$$InjectAdapter extends Binding<ScpAbstractApplication> implements MembersInjector<ScpAbstractApplication> {
  private Binding<Bus> bus;

  public ScpAbstractApplication$$InjectAdapter() {
    // The provide key is null and no Provider is implemented, so the abstract class is never
    // constructed here; it is only injected as the superclass of a concrete application.
    super(null, "members/de.rentevex.apps.scp.ScpAbstractApplication", NOT_SINGLETON, ScpAbstractApplication.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ScpAbstractApplication.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
  }

  @Override
  public void injectMembers(ScpAbstractApplication object) {
    object.bus = bus.get();
  }
}
