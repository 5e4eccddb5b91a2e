/*
 * Dependency-injection binding for BetOnRegistrationFactory. The linker first calls attach to
 * resolve the Api binding. getDependencies then reports that binding as a member dependency only,
 * because the factory is built with its no-argument constructor. get creates the instance and
 * fills the mApi field through injectMembers.
 */
package de.rentevex.apps.scp.request.bettingGame;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.Api;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<BetOnRegistrationFactory>} implementation which satisfies
 * dependencies of instances of that class.
 */
public final class BetOnRegistrationFactory$$InjectAdapter
    extends Binding<BetOnRegistrationFactory>
    implements Provider<BetOnRegistrationFactory>, MembersInjector<BetOnRegistrationFactory> {
  private Binding<Api> mApi;

  public BetOnRegistrationFactory$$InjectAdapter() {
    // The arguments are the provide key, the members key, false for not a singleton, and the
    // requiring class. As a result, every get call builds a new factory.
    super("de.rentevex.apps.scp.request.bettingGame.BetOnRegistrationFactory", "members/de.rentevex.apps.scp.request.bettingGame.BetOnRegistrationFactory", false, BetOnRegistrationFactory.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void attach(Linker linker) {
    // Looks up the Api binding by its class-name key on behalf of BetOnRegistrationFactory. This
    // must run before get or injectMembers, which dereference mApi.
    mApi = (Binding<Api>) linker.requestBinding("de.rentevex.apps.scp.data.api.Api", BetOnRegistrationFactory.class, getClass().getClassLoader());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Api is needed only for field injection, so it goes into the members set and the get set
    // stays empty.
    injectMembersBindings.add(mApi);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public BetOnRegistrationFactory get() {
    // Constructs the factory first and injects the field afterwards, so mApi is null until
    // injectMembers returns.
    BetOnRegistrationFactory result = new BetOnRegistrationFactory();
    injectMembers(result);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void injectMembers(BetOnRegistrationFactory object) {
    object.mApi = mApi.get();
  }

}
