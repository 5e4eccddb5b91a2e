/*
 * Dagger binding that fills LiveTickerScoreView's Picasso field. attach asks the linker for the
 * Picasso binding by its class-name key, getDependencies reports it as a members-injection
 * dependency, and injectMembers copies the resolved instance into the view. attach has to run
 * before injectMembers, since mPicasso is null until then.
 */
package de.rentevex.apps.scp.ui.liveticker;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class LiveTickerScoreView$$InjectAdapter extends Binding<LiveTickerScoreView> implements MembersInjector<LiveTickerScoreView> {
    private Binding<Picasso> mPicasso;

    public LiveTickerScoreView$$InjectAdapter() {
        super(null, "members/de.rentevex.apps.scp.ui.liveticker.LiveTickerScoreView", false, LiveTickerScoreView.class);
    }

    @Override
    public void attach(Linker linker) {
        mPicasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", LiveTickerScoreView.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mPicasso);
    }

    @Override
    public void injectMembers(LiveTickerScoreView object) {
        object.mPicasso = mPicasso.get();
    }
}
