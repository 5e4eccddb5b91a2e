/*
 * A Dagger members injector that fills PicassoTextView.mPicasso: attach requests the Picasso
 * binding from the linker, getDependencies reports it, and injectMembers copies its value into the
 * view, so attach must run before injectMembers.
 */
package de.rentevex.apps.scp.view;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class PicassoTextView$$InjectAdapter extends Binding<PicassoTextView>
    implements MembersInjector<PicassoTextView> {
  private Binding<Picasso> mPicasso;

  public PicassoTextView$$InjectAdapter() {
    // No provider key and not a singleton; it only injects members, keyed by the class name.
    super(null, "members/de.rentevex.apps.scp.view.PicassoTextView", false, PicassoTextView.class);
  }

  @Override
  public void attach(Linker linker) {
    mPicasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", PicassoTextView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> 
      injectBindings, Set<Binding<?>> 
      injectMembers) {
    injectMembers.add(mPicasso);
  }

  @Override
  public void injectMembers(PicassoTextView object) {
    object.mPicasso = mPicasso.get();
  }
}
