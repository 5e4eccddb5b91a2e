/*
 * Dagger 1 binding that builds MatchDataFragment and fills its injected fields. attach must run
 * first: it resolves the binding for LiveTickerItemProviderFactory and the members-only binding of
 * ScpReactiveFragment, and getDependencies reports both to the graph as members-injection
 * dependencies. get constructs the fragment with its no-argument constructor and passes it to
 * injectMembers, which sets the factory field and then lets the superclass binding fill the
 * inherited fields. Before attach both Binding fields are null.
 */
package de.rentevex.apps.scp.ui.liveticker;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.provider.LiveTickerItemProviderFactory;
import de.rentevex.apps.scp.ui.base.ScpReactiveFragment;

import java.util.Set;

import javax.inject.Provider;

public final class MatchDataFragment$$InjectAdapter extends Binding<MatchDataFragment> implements Provider<MatchDataFragment>, MembersInjector<MatchDataFragment> {
    private Binding<LiveTickerItemProviderFactory> mLiveTickerItemProviderFactory;
    private Binding<ScpReactiveFragment> supertype;

    public MatchDataFragment$$InjectAdapter() {
        // The provide key is the class name and the members key carries the "members/" prefix;
        // false marks the binding as not a singleton, so each get returns a new fragment.
        super("de.rentevex.apps.scp.ui.liveticker.MatchDataFragment", "members/de.rentevex.apps.scp.ui.liveticker.MatchDataFragment", false, MatchDataFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        mLiveTickerItemProviderFactory = (Binding<LiveTickerItemProviderFactory>) linker.requestBinding("de.rentevex.apps.scp.data.api.provider.LiveTickerItemProviderFactory", MatchDataFragment.class, getClass().getClassLoader());
        supertype = (Binding<ScpReactiveFragment>) linker.requestBinding("members/de.rentevex.apps.scp.ui.base.ScpReactiveFragment", MatchDataFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mLiveTickerItemProviderFactory);
        injectMembersBindings.add(supertype);
    }

    @Override
    public MatchDataFragment get() {
        MatchDataFragment result = new MatchDataFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(MatchDataFragment object) {
        object.mLiveTickerItemProviderFactory = mLiveTickerItemProviderFactory.get();
        supertype.injectMembers(object);
    }

}
