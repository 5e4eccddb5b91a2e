package de.rentevex.apps.scp.data.api.provider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.Api;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<TipItemProviderFactory>} implementation which satisfies
 * JIT injections of {@code TipItemProviderFactory} and its injectable
 * members.
 */
public final class TipItemProviderFactory$$InjectAdapter extends Binding<TipItemProviderFactory>
    implements Provider<TipItemProviderFactory>, MembersInjector<TipItemProviderFactory> {
  // Bindings from the field injections of TipItemProviderFactory
  private Binding<Api> mApi;
  private Binding<String> password;
  private Binding<String> loginId;

  /**
   * Creates a new {@code TipItemProviderFactory} binding.
   */
  public TipItemProviderFactory$$InjectAdapter() {
    // NOT_SINGLETON: every get() builds a fresh factory, and the class literal lets the linker
    // load TipItemProviderFactory for members injection.
    super("de.rentevex.apps.scp.data.api.provider.TipItemProviderFactory", "members/de.rentevex.apps.scp.data.api.provider.TipItemProviderFactory", NOT_SINGLETON, TipItemProviderFactory.class);
  }

  /**
   * Attaches the bindings from the {@code TipItemProviderFactory} fields to the given linker.
   *
   * @param linker the linker for dependencies
   */
  @Override
  public void attach(Linker linker) {
    // Get the bindings of the fields in TipItemProviderFactory
    mApi = (Binding<Api>) linker.requestBinding("de.rentevex.apps.scp.data.api.Api", TipItemProviderFactory.class, getClass().getClassLoader());
    // The key string must match the @Named qualifier on the field exactly, or linking fails to
    // find the String binding.
    password = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=password)/java.lang.String", TipItemProviderFactory.class, getClass().getClassLoader());
    loginId = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=loginId)/java.lang.String", TipItemProviderFactory.class, getClass().getClassLoader());
  }

  /**
   * Copies the known bindings of {@code TipItemProviderFactory}'s
   * field dependencies to {@code injectMembersBindings}.
   *
   * @param getBindings unused
   * @param injectMembersBindings a set where dependencies are added
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Field dependencies go into injectMembersBindings, not getBindings, because the constructor
    // takes no arguments.
    injectMembersBindings.add(mApi);
    injectMembersBindings.add(password);
    injectMembersBindings.add(loginId);
  }

  /**
   * Returns a new {@code TipItemProviderFactory} instance with its
   * own injectable members injected.
   *
   * @return a new {@code TipItemProviderFactory} instance
   */
  @Override
  public TipItemProviderFactory get() {
    // The no-arg constructor leaves all three fields null until injectMembers runs.
    TipItemProviderFactory result = new TipItemProviderFactory();
    injectMembers(result);
    return result;
  }

  /**
   * Injects {@code TipItemProviderFactory}'s own injectable members
   * into the given instance.
   *
   * @param object the instance in which to injects the bindings
   */
  @Override
  public void injectMembers(TipItemProviderFactory object) {
    // Each get() is evaluated per injection, so values come from whatever the bound providers
    // return at that moment.
    object.mApi = mApi.get();
    object.password = password.get();
    object.loginId = loginId.get();
  }

}
