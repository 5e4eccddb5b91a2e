package de.rentevex.apps.scp.ui.bettingGame;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.provider.RankingItemProvider;
import de.rentevex.apps.scp.ui.base.ScpReactiveListFragment;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} representing a field on an instance of {@link RankingFragment}.
 * This binding can inject or provide values to field {@code RankingFragment.mRankingItemProvider}.
 * It also plays a role in injecting the superclass and constructing instances of
 * {@link RankingFragment}.
 *
 * @generated
 */
public final class RankingFragment$$InjectAdapter extends Binding<RankingFragment> implements Provider<RankingFragment>, MembersInjector<RankingFragment> {
  private Binding<RankingItemProvider> mRankingItemProvider;
  private Binding<ScpReactiveListFragment> supertype;

  public RankingFragment$$InjectAdapter() {
    super("de.rentevex.apps.scp.ui.bettingGame.RankingFragment", "members/de.rentevex.apps.scp.ui.bettingGame.RankingFragment", false, RankingFragment.class);
  }

  /**
   * Links this binding in order to inject {@link RankingFragment}.
   *
   * @param linker containing the binding used for injection.
   */
  @Override
  public void attach(Linker linker) {
    mRankingItemProvider = (Binding<RankingItemProvider>) linker.requestBinding("de.rentevex.apps.scp.data.api.provider.RankingItemProvider", RankingFragment.class, getClass().getClassLoader());
    supertype = (Binding<ScpReactiveListFragment>) linker.requestBinding("members/de.rentevex.apps.scp.ui.base.ScpReactiveListFragment", RankingFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Registers this binding's dependencies.
   *
   * @param getBindings     set containing the dependent bindings.
   * @param injectionBindings containing the dependent bindings of members.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectionBindings) {
    injectionBindings.add(mRankingItemProvider);
    injectionBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of {@link RankingFragment}.
   *
   * @return a fully-injected instance.
   */
  @Override
  public RankingFragment get() {
    RankingFragment result = new RankingFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects members on an instnace of {@link RankingFragment}.
   *
   * @param object to inject into.
   */
  @Override
  public void injectMembers(RankingFragment object) {
    object.mRankingItemProvider = mRankingItemProvider.get();
    supertype.injectMembers(object);
  }
}
