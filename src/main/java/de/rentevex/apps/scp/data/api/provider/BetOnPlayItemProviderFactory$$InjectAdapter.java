/*
 * Dagger binding that creates BetOnPlayItemProviderFactory by field injection: the factory has a
 * no-arg constructor, so get builds it and then injectMembers fills its Api, password and loginId
 * fields. Because the dependencies reach the object through fields rather than a constructor,
 * getDependencies reports them as members bindings instead of get bindings.
 */
package de.rentevex.apps.scp.data.api.provider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.Api;

import java.util.Set;

import javax.inject.Provider;

/**
 * Public to access {@code BetOnPlayItemProviderFactory} via dagger.
 */

public final class BetOnPlayItemProviderFactory$$InjectAdapter extends Binding<BetOnPlayItemProviderFactory> implements Provider<BetOnPlayItemProviderFactory>, MembersInjector<BetOnPlayItemProviderFactory> {
  private Binding<Api> mApi;
  private Binding<String> password;
  private Binding<String> loginId;
 @SuppressWarnings("unchecked")
  public BetOnPlayItemProviderFactory$$InjectAdapter() {
    super("de.rentevex.apps.scp.data.api.provider.BetOnPlayItemProviderFactory", "members/de.rentevex.apps.scp.data.api.provider.BetOnPlayItemProviderFactory", false, BetOnPlayItemProviderFactory.class);
  }
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    mApi = (Binding<Api>)linker.requestBinding("de.rentevex.apps.scp.data.api.Api", BetOnPlayItemProviderFactory.class, getClass().getClassLoader());
    password = (Binding<String>)linker.requestBinding("@javax.inject.Named(value=password)/java.lang.String", BetOnPlayItemProviderFactory.class, getClass().getClassLoader());
    loginId = (Binding<String>)linker.requestBinding("@javax.inject.Named(value=loginId)/java.lang.String", BetOnPlayItemProviderFactory.class, getClass().getClassLoader());
  }
  @SuppressWarnings("unchecked")
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mApi);
    injectMembersBindings.add(password);
    injectMembersBindings.add(loginId);
  }
  @Override public BetOnPlayItemProviderFactory get() {
    // injectMembers must run before the factory is returned; otherwise create would hand a null
    // Api and null credentials to each provider it builds.
    BetOnPlayItemProviderFactory result = new BetOnPlayItemProviderFactory();
    injectMembers(result);
    return result;
  }
  @Override public void injectMembers(BetOnPlayItemProviderFactory object) {
    // The factory's fields have no access modifier, so this adapter in the same package can assign
    // them directly.
    object.mApi = mApi.get();
    object.password = password.get();
    object.loginId = loginId.get();
  }
}
