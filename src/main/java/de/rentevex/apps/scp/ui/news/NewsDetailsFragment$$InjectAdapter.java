package de.rentevex.apps.scp.ui.news;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.ui.base.ScpFragment;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code javax.inject.Provider}-binding for {@link de.rentevex.apps.scp.ui.news.NewsDetailsFragment}.
 */
public final class NewsDetailsFragment$$InjectAdapter extends Binding<NewsDetailsFragment> implements Provider<NewsDetailsFragment>, MembersInjector<NewsDetailsFragment> {
  /**
   * Each field is a handle from the Linker; it is only valid after attach has run.
   */
  private Binding<Picasso> mPicasso;
  private Binding<ScpFragment> supertype;

  public NewsDetailsFragment$$InjectAdapter() {
    super("de.rentevex.apps.scp.ui.news.NewsDetailsFragment", "members/de.rentevex.apps.scp.ui.news.NewsDetailsFragment", false, NewsDetailsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    mPicasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", NewsDetailsFragment.class, getClass().getClassLoader());
    // The supertype binding is requested as members-only, so the ScpFragment fields are injected
    // as well.
    supertype = (Binding<ScpFragment>) linker.requestBinding("members/de.rentevex.apps.scp.ui.base.ScpFragment", NewsDetailsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies.
   * Used to verify whether all requested dependencies have been provided.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All of these are member injections; the constructor needs no dependencies, so getBindings
    // stays empty.
    injectMembersBindings.add(mPicasso);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of {@link de.rentevex.apps.scp.ui.news.NewsDetailsFragment}.
   */
  @Override
  public NewsDetailsFragment get() {
    NewsDetailsFragment result = new NewsDetailsFragment();
    // The no-arg constructor does no injection, so every instance has to pass through
    // injectMembers.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NewsDetailsFragment object) {
    object.mPicasso = mPicasso.get();
    // Fields of this class are set before the supertype's; neither step may depend on the other's
    // fields.
    supertype.injectMembers(object);
  }

}
