/*
 * Dagger binding that builds BetOnMatchItemProvider from an Api and two named strings. attach
 * resolves the three bindings, getDependencies lists them as constructor dependencies, and get
 * reads each current value and passes them to the constructor.
 */
package de.rentevex.apps.scp.data.api.provider;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.Api;

import java.util.Set;

import javax.inject.Provider;

/**
 * Public to access {@code BetOnMatchItemProvider} via dagger.
 */

public final class BetOnMatchItemProvider$$InjectAdapter extends Binding<BetOnMatchItemProvider> implements Provider<BetOnMatchItemProvider> {
  private Binding<Api> api;
  private Binding<String> password;
  private Binding<String> loginId;
 @SuppressWarnings("unchecked")
  public BetOnMatchItemProvider$$InjectAdapter() {
    super("de.rentevex.apps.scp.data.api.provider.BetOnMatchItemProvider", "members/de.rentevex.apps.scp.data.api.provider.BetOnMatchItemProvider", false, BetOnMatchItemProvider.class);
  }
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    api = (Binding<Api>)linker.requestBinding("de.rentevex.apps.scp.data.api.Api", BetOnMatchItemProvider.class, getClass().getClassLoader());
    // Named keys include the qualifier, so a plain String binding does not satisfy them; the names
    // must match the @Named values on the constructor.
    password = (Binding<String>)linker.requestBinding("@javax.inject.Named(value=password)/java.lang.String", BetOnMatchItemProvider.class, getClass().getClassLoader());
    loginId = (Binding<String>)linker.requestBinding("@javax.inject.Named(value=loginId)/java.lang.String", BetOnMatchItemProvider.class, getClass().getClassLoader());
  }
  @SuppressWarnings("unchecked")
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(api);
    getBindings.add(password);
    getBindings.add(loginId);
  }
  @Override public BetOnMatchItemProvider get() {
    // The argument order is api, password, loginId to match the constructor; both strings have the
    // same type, so a swap would compile unnoticed.
    return new BetOnMatchItemProvider(api.get(), password.get(), loginId.get());
  }
}
