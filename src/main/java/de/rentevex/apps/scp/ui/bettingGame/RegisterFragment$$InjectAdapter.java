package de.rentevex.apps.scp.ui.bettingGame;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.request.bettingGame.BetOnRegistrationFactory;
import de.rentevex.apps.scp.ui.base.ScpFragment;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} representing a field on an instance of {@link RegisterFragment}.
 * This binding can inject or provide values to field {@code RegisterFragment.requestFactory}.
 * It also plays a role in injecting the superclass and constructing instances of
 * {@link RegisterFragment}.
 *
 * @generated
 */
public final class RegisterFragment$$InjectAdapter extends Binding<RegisterFragment> implements Provider<RegisterFragment>, MembersInjector<RegisterFragment> {
  private Binding<BetOnRegistrationFactory> requestFactory;
  private Binding<ScpFragment> supertype;

  public RegisterFragment$$InjectAdapter() {
    super("de.rentevex.apps.scp.ui.bettingGame.RegisterFragment", "members/de.rentevex.apps.scp.ui.bettingGame.RegisterFragment", false, RegisterFragment.class);
  }

  /**
   * Links this binding in order to inject {@link RegisterFragment}.
   *
   * @param linker containing the binding used for injection.
   */
  @Override
  public void attach(Linker linker) {
    requestFactory = (Binding<BetOnRegistrationFactory>) linker.requestBinding("de.rentevex.apps.scp.request.bettingGame.BetOnRegistrationFactory", RegisterFragment.class, getClass().getClassLoader());
    supertype = (Binding<ScpFragment>) linker.requestBinding("members/de.rentevex.apps.scp.ui.base.ScpFragment", RegisterFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Registers this binding's dependencies.
   *
   * @param getBindings     set containing the dependent bindings.
   * @param injectionBindings containing the dependent bindings of members.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectionBindings) {
    injectionBindings.add(requestFactory);
    injectionBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of {@link RegisterFragment}.
   *
   * @return a fully-injected instance.
   */
  @Override
  public RegisterFragment get() {
    RegisterFragment result = new RegisterFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects members on an instnace of {@link RegisterFragment}.
   *
   * @param object to inject into.
   */
  @Override
  public void injectMembers(RegisterFragment object) {
    object.requestFactory = requestFactory.get();
    supertype.injectMembers(object);
  }
}
