package de.rentevex.apps.scp.ui.base;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.FullStartup;
import de.rentevex.apps.scp.account.Authenticator;
import de.rentevex.apps.scp.ui.AppContainer;
import de.rentevex.apps.scp.ui.CoreWorkflow;
import de.rentevex.apps.scp.ui.MenuManagerActivity;

import java.util.Set;

/**
 * {@link dagger.internal.Binding Binding} for {@link ScpFragmentActivity}.
 * Injects its dependencies and optionally its members. Other bindings should
 * use this class to depend directly on a {@code ScpFragmentActivity}.
 */
public final class ScpFragmentActivity$$InjectAdapter extends Binding<ScpFragmentActivity>
    implements MembersInjector<ScpFragmentActivity> {
  private Binding<FullStartup> fullStartup;
  private Binding<CoreWorkflow> workflow;
  private Binding<Authenticator> authenticator;
  private Binding<AppContainer> appContainer;
  private Binding<Picasso> mPicasso;
  private Binding<MenuManagerActivity> supertype;

  public ScpFragmentActivity$$InjectAdapter() {
    // The members key names this binding; the false flag marks it as not a singleton.
    super(null, "members/de.rentevex.apps.scp.ui.base.ScpFragmentActivity", false,
        ScpFragmentActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    fullStartup = (Binding<FullStartup>) linker.requestBinding(
        "de.rentevex.apps.scp.FullStartup", ScpFragmentActivity.class, getClass().getClassLoader());
    workflow = (Binding<CoreWorkflow>) linker.requestBinding(
        "de.rentevex.apps.scp.ui.CoreWorkflow", ScpFragmentActivity.class, getClass().getClassLoader());
    authenticator = (Binding<Authenticator>) linker.requestBinding(
        "de.rentevex.apps.scp.account.Authenticator", ScpFragmentActivity.class, getClass().getClassLoader());
    appContainer = (Binding<AppContainer>) linker.requestBinding(
        "de.rentevex.apps.scp.ui.AppContainer", ScpFragmentActivity.class, getClass().getClassLoader());
    mPicasso = (Binding<Picasso>) linker.requestBinding(
        "com.squareup.picasso.Picasso", ScpFragmentActivity.class, getClass().getClassLoader());
    // The last two arguments request MenuManagerActivity's members binding without requiring an
    // entry point.
    supertype = (Binding<MenuManagerActivity>) linker.requestBinding(
        "members/de.rentevex.apps.scp.ui.MenuManagerActivity", ScpFragmentActivity.class,
        getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies. Application code should use
   * {@code Dagger.get()} or {@code Dagger.inject(Object)} instead.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six bindings are member-injection dependencies; none are needed to construct the object.
    injectMembersBindings.add(fullStartup);
    injectMembersBindings.add(workflow);
    injectMembersBindings.add(authenticator);
    injectMembersBindings.add(appContainer);
    injectMembersBindings.add(mPicasso);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * as well as any supertype's fields.
   */
  @Override
  public void injectMembers(ScpFragmentActivity object) {
    // Every field is filled from its linked binding, then the MenuManagerActivity members through
    // the supertype binding.
    object.fullStartup = fullStartup.get();
    object.workflow = workflow.get();
    object.authenticator = authenticator.get();
    object.appContainer = appContainer.get();
    object.mPicasso = mPicasso.get();
    supertype.injectMembers(object);
  }

}
