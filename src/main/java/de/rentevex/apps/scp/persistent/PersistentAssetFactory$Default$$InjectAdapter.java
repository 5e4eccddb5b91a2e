/*
 * Dagger binding that supplies PersistentAssetFactory.Default instances. attach looks up the Gson
 * binding through the linker, getDependencies reports that binding, and get builds a new Default
 * around the current Gson on each call. attach must run before get, because gsonBinding stays null
 * until then.
 */
package de.rentevex.apps.scp.persistent;

import com.google.gson.Gson;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PersistentAssetFactory$Default$$InjectAdapter extends Binding<PersistentAssetFactory.Default> implements Provider<PersistentAssetFactory.Default> {
  private Binding<Gson> gsonBinding;

  public PersistentAssetFactory$Default$$InjectAdapter() {
    // The false argument marks the binding as not singleton, so every get returns a fresh Default.
    super("de.rentevex.apps.scp.persistent.PersistentAssetFactory$Default", "members/de.rentevex.apps.scp.persistent.PersistentAssetFactory$Default", false, PersistentAssetFactory.Default.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    gsonBinding = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", PersistentAssetFactory.Default.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(gsonBinding);
  }

  @Override
  public PersistentAssetFactory.Default get() {
    PersistentAssetFactory.Default result = new PersistentAssetFactory.Default(gsonBinding.get());
    return result;
  }
}
