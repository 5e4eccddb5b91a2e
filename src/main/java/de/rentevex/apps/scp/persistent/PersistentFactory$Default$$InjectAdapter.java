/*
 * Dagger binding that supplies PersistentFactory.Default instances. attach requests the Gson
 * binding from the linker, getDependencies reports it as the only dependency, and get wraps the
 * Gson it provides in a new Default on each call. attach has to come first, since gsonBinding is
 * null until it runs.
 */
package de.rentevex.apps.scp.persistent;

import com.google.gson.Gson;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PersistentFactory$Default$$InjectAdapter extends Binding<PersistentFactory.Default> implements Provider<PersistentFactory.Default> {
  private Binding<Gson> gsonBinding;

  public PersistentFactory$Default$$InjectAdapter() {
    // The false argument means the binding is not a singleton, so each get constructs a separate
    // factory.
    super("de.rentevex.apps.scp.persistent.PersistentFactory$Default", "members/de.rentevex.apps.scp.persistent.PersistentFactory$Default", false, PersistentFactory.Default.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    gsonBinding = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", PersistentFactory.Default.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(gsonBinding);
  }

  @Override
  public PersistentFactory.Default get() {
    PersistentFactory.Default result = new PersistentFactory.Default(gsonBinding.get());
    return result;
  }
}
