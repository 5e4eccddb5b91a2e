/*
 * Provider and members injector for ScpApplication. attach resolves Corgi, Picasso and the
 * superclass's members binding. injectMembers fills this class's two fields, then hands the
 * inherited bus field to the ScpAbstractApplication adapter, and get builds a fresh instance and
 * injects it the same way.
 */
package de.rentevex.apps.scp;

import com.codebutler.corgi.Corgi;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ScpApplication$$InjectAdapter extends Binding<ScpApplication> implements Provider<ScpApplication>, MembersInjector<ScpApplication> {
  private Binding<Corgi> corgi;
  private Binding<Picasso> mPicasso;
  private Binding<ScpAbstractApplication> supertype;

  public ScpApplication$$InjectAdapter() {
    // Both a provide key and a members key are given, so the graph can construct this class as
    // well as inject an existing instance.
    super("de.rentevex.apps.scp.ScpApplication", "members/de.rentevex.apps.scp.ScpApplication", NOT_SINGLETON, ScpApplication.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    corgi = (Binding<Corgi>) linker.requestBinding("com.codebutler.corgi.Corgi", ScpApplication.class, getClass().getClassLoader());
    mPicasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", ScpApplication.class, getClass().getClassLoader());
    // Requesting the superclass's members key chains injection up the class hierarchy, so bus gets
    // filled without this adapter knowing about that field.
    supertype = (Binding<ScpAbstractApplication>) linker.requestBinding("members/de.rentevex.apps.scp.ScpAbstractApplication", ScpApplication.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(corgi);
    injectMembersBindings.add(mPicasso);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ScpApplication get() {
    ScpApplication result = new ScpApplication();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ScpApplication object) {
    object.corgi = corgi.get();
    object.mPicasso = mPicasso.get();
    supertype.injectMembers(object);
  }

}
