/*
 * Lets the dependency graph create and fill a NewsFragment. attach resolves five bindings by key,
 * and getDependencies reports them so the graph can check all are provided. injectMembers copies
 * the CroutonPlugin, the named SharedPreferences, the NewsItemProvider and the Picasso into the
 * fragment's fields, then lets the supertype adapter fill the inherited ones. attach must run
 * before get or injectMembers, since the binding fields stay null until then.
 */
package de.rentevex.apps.scp.ui.news;

import android.content.SharedPreferences;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.provider.NewsItemProvider;
import de.rentevex.apps.scp.ui.CroutonPlugin;
import de.rentevex.apps.scp.ui.base.ScpReactiveFragment;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code javax.inject.Provider}-binding for {@link de.rentevex.apps.scp.ui.news.NewsFragment}.
 */
public final class NewsFragment$$InjectAdapter extends Binding<NewsFragment> implements Provider<NewsFragment>, MembersInjector<NewsFragment> {
  /**
   * Each field holds the binding for one injected field of NewsFragment, filled by attach.
   */
  private Binding<CroutonPlugin> mCroutonPlugin;
  private Binding<SharedPreferences> mSharedPref;
  private Binding<NewsItemProvider> mNewsItemProvider;
  private Binding<Picasso> mPicasso;
  private Binding<ScpReactiveFragment> supertype;

  public NewsFragment$$InjectAdapter() {
    super("de.rentevex.apps.scp.ui.news.NewsFragment", "members/de.rentevex.apps.scp.ui.news.NewsFragment", false, NewsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    mCroutonPlugin = (Binding<CroutonPlugin>) linker.requestBinding("de.rentevex.apps.scp.ui.CroutonPlugin", NewsFragment.class, getClass().getClassLoader());
    // The key carries the Named qualifier, so only a SharedPreferences bound under the name
    // Preferences satisfies it, matching the annotation on the field.
    mSharedPref = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=Preferences)/android.content.SharedPreferences", NewsFragment.class, getClass().getClassLoader());
    mNewsItemProvider = (Binding<NewsItemProvider>) linker.requestBinding("de.rentevex.apps.scp.data.api.provider.NewsItemProvider", NewsFragment.class, getClass().getClassLoader());
    mPicasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", NewsFragment.class, getClass().getClassLoader());
    // A members/ key requests the field injector of ScpReactiveFragment rather than a provider,
    // and the false flag allows that class to have no injected members.
    supertype = (Binding<ScpReactiveFragment>) linker.requestBinding("members/de.rentevex.apps.scp.ui.base.ScpReactiveFragment", NewsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies.
   * Used to verify whether all requested dependencies have been provided.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Everything goes into the members set because the fragment is filled by field injection after
    // its no-argument constructor; getBindings gets nothing.
    injectMembersBindings.add(mCroutonPlugin);
    injectMembersBindings.add(mSharedPref);
    injectMembersBindings.add(mNewsItemProvider);
    injectMembersBindings.add(mPicasso);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of {@link de.rentevex.apps.scp.ui.news.NewsFragment}.
   */
  @Override
  public NewsFragment get() {
    NewsFragment result = new NewsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NewsFragment object) {
    object.mCroutonPlugin = mCroutonPlugin.get();
    object.mSharedPref = mSharedPref.get();
    object.mNewsItemProvider = mNewsItemProvider.get();
    object.mPicasso = mPicasso.get();
    // Own fields are set first, then the superclass fields through the supertype binding.
    supertype.injectMembers(object);
  }

}
