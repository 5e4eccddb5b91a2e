/*
 * Dagger member injector for ScpImageView that supplies its image helper and Picasso fields.
 * attach looks up both bindings by key through the linker, and getDependencies reports them as
 * member-injection dependencies. injectMembers then copies each binding's current instance into
 * the view's package-visible fields, so attach must run before injectMembers.
 */
package de.rentevex.apps.scp.view;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.util.ImageHelper;

import java.util.Set;

public final class ScpImageView$$InjectAdapter extends Binding<ScpImageView> implements MembersInjector<ScpImageView> {
  private Binding<ImageHelper> mImageHelper;
  private Binding<Picasso> mPicasso;

  public ScpImageView$$InjectAdapter() {
    // No provide key is given, so this binding serves only member injection of the view, and false
    // marks it as not a singleton.
    super(null, "members/de.rentevex.apps.scp.view.ScpImageView", false, de.rentevex.apps.scp.view.ScpImageView.class);
  }

  @Override public void attach(Linker linker) {
    mImageHelper = (Binding<ImageHelper>) linker.requestBinding("de.rentevex.apps.scp.util.ImageHelper", de.rentevex.apps.scp.view.ScpImageView.class, getClass().getClassLoader());
    mPicasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", de.rentevex.apps.scp.view.ScpImageView.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mImageHelper);
    injectMembersBindings.add(mPicasso);
  }

  @Override public void injectMembers(ScpImageView object) {
    object.mImageHelper = mImageHelper.get();
    object.mPicasso = mPicasso.get();
  }

}
