/*
 * Dependency-injection binding for BetOnRegistrationRequest. attach requests one binding for each
 * constructor parameter plus the superclass's member injection. getDependencies splits these into
 * constructor bindings and the member binding. get resolves each constructor argument, calls the
 * @Inject constructor and then injects the superclass members.
 */
package de.rentevex.apps.scp.request.bettingGame;

import com.codebutler.corgi.GsonRequest;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.Api;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<BetOnRegistrationRequest>} implementation which satisfies
 * dependencies of instances of that class.
 */
public final class BetOnRegistrationRequest$$InjectAdapter
    extends Binding<BetOnRegistrationRequest>
    implements Provider<BetOnRegistrationRequest>, MembersInjector<BetOnRegistrationRequest> {
  private Binding<Api> api;
  private Binding<String> login;
  private Binding<String> firstName;
  private Binding<String> lastName;
  private Binding<String> email;
  private Binding<String> dataUsage;
  private Binding<GsonRequest> supertype;

  public BetOnRegistrationRequest$$InjectAdapter() {
    // false marks the binding as not a singleton, so each get call returns a new request.
    super("de.rentevex.apps.scp.request.bettingGame.BetOnRegistrationRequest", "members/de.rentevex.apps.scp.request.bettingGame.BetOnRegistrationRequest", false, BetOnRegistrationRequest.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void attach(Linker linker) {
    api = (Binding<Api>) linker.requestBinding("de.rentevex.apps.scp.data.api.Api", BetOnRegistrationRequest.class, getClass().getClassLoader());
    // Each of the five String parameters is requested under the same unqualified key
    // java.lang.String, so all five resolve through that one binding.
    login = (Binding<String>) linker.requestBinding("java.lang.String", BetOnRegistrationRequest.class, getClass().getClassLoader());
    firstName = (Binding<String>) linker.requestBinding("java.lang.String", BetOnRegistrationRequest.class, getClass().getClassLoader());
    lastName = (Binding<String>) linker.requestBinding("java.lang.String", BetOnRegistrationRequest.class, getClass().getClassLoader());
    email = (Binding<String>) linker.requestBinding("java.lang.String", BetOnRegistrationRequest.class, getClass().getClassLoader());
    dataUsage = (Binding<String>) linker.requestBinding("java.lang.String", BetOnRegistrationRequest.class, getClass().getClassLoader());
    // The members/ key asks for GsonRequest's field injection rather than an instance. The two
    // extra flags control whether members must exist and whether the binding counts as library
    // code.
    supertype = (Binding<GsonRequest>) linker.requestBinding("members/com.codebutler.corgi.GsonRequest", BetOnRegistrationRequest.class, getClass().getClassLoader(), false, true);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The six constructor arguments are all needed by get, so they are listed as provision
    // dependencies.
    getBindings.add(api);
    getBindings.add(login);
    getBindings.add(firstName);
    getBindings.add(lastName);
    getBindings.add(email);
    getBindings.add(dataUsage);
    // The superclass binding serves only injectMembers, so it is listed as a members dependency.
    injectMembersBindings.add(supertype);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public BetOnRegistrationRequest get() {
    // Argument order must match the constructor: api, login, firstName, lastName, email,
    // dataUsage.
    BetOnRegistrationRequest result = new BetOnRegistrationRequest(api.get(), login.get(), firstName.get(), lastName.get(), email.get(), dataUsage.get());
    injectMembers(result);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void injectMembers(BetOnRegistrationRequest object) {
    // Delegates to the superclass binding, because this class declares no injectable fields of its
    // own.
    supertype.injectMembers(object);
  }

}
