/*
 * Lets Dagger create and inject PlayerImageFragment. attach looks up the Picasso binding and the
 * members binding of ScpFragment, and getDependencies reports both. injectMembers sets the picasso
 * field, then passes the object on so its inherited fields are filled. attach must run before get
 * or injectMembers, since both read the bindings it stores.
 */
package de.rentevex.apps.scp.ui.player;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.ui.base.ScpFragment;

import java.util.Set;

import javax.inject.Provider;

public final class PlayerImageFragment$$InjectAdapter extends Binding<PlayerImageFragment> implements Provider<PlayerImageFragment>, MembersInjector<PlayerImageFragment> {
  private Binding<Picasso> picasso;
  private Binding<ScpFragment> supertype;

  public PlayerImageFragment$$InjectAdapter() {
    // The two strings are the provide key and the members key; false marks the binding as not a
    // singleton, so every get builds a new fragment.
    super("de.rentevex.apps.scp.ui.player.PlayerImageFragment", "members/de.rentevex.apps.scp.ui.player.PlayerImageFragment", false, PlayerImageFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", PlayerImageFragment.class, getClass().getClassLoader());
    supertype = (Binding<ScpFragment>) linker.requestBinding("members/de.rentevex.apps.scp.ui.base.ScpFragment", PlayerImageFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(supertype);
  }

  @Override public PlayerImageFragment get() {
    PlayerImageFragment result = new PlayerImageFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(PlayerImageFragment object) {
    object.picasso = picasso.get();
    supertype.injectMembers(object);
  }
}
