/*
 * Lets the dependency-injection framework create MatchesFragment and fill in its fields. attach
 * requests a binding for MatchesItemProvider and the members binding of ScpReactiveListFragment.
 * get calls the no-argument constructor and then injectMembers, which sets mMatchesItemProvider
 * before handing the fragment to the superclass binding. Both bindings are set only in attach, so
 * it must run before get or injectMembers.
 */
package de.rentevex.apps.scp.ui.matches;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.provider.MatchesItemProvider;
import de.rentevex.apps.scp.ui.base.ScpReactiveListFragment;

import java.util.Set;

import javax.inject.Provider;

public final class MatchesFragment$$InjectAdapter
        extends Binding<MatchesFragment>
        implements Provider<MatchesFragment>, MembersInjector<MatchesFragment> {

    private Binding<MatchesItemProvider>     mMatchesItemProvider;
    private Binding<ScpReactiveListFragment> supertype;

    public MatchesFragment$$InjectAdapter() {
        // The first key names the type for provision and the second its members; false marks the
        // binding as not a singleton.
        super(
                "de.rentevex.apps.scp.ui.matches.MatchesFragment",
                "members/de.rentevex.apps.scp.ui.matches.MatchesFragment",
                false,
                MatchesFragment.class
        );
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        this.mMatchesItemProvider =
                (Binding<MatchesItemProvider>)linker
                        .requestBinding("de.rentevex.apps.scp.data.api.provider.MatchesItemProvider",
                                MatchesFragment.class,
                                this.getClass().getClassLoader()
                        );
        // The two flags pass false for must-have-injections and true for library, as the lookup
        // for a superclass members binding.
        this.supertype =
                (Binding<ScpReactiveListFragment>)linker
                        .requestBinding("members/de.rentevex.apps.scp.ui.base.ScpReactiveListFragment",
                                MatchesFragment.class,
                                this.getClass().getClassLoader(),
                                false, true
                        );
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.mMatchesItemProvider);
        injectMembersBindings.add(this.supertype);
    }

    @Override
    public MatchesFragment get() {
        MatchesFragment fragment = new MatchesFragment();
        this.injectMembers(fragment);
        return fragment;
    }

    @Override
    public void injectMembers(MatchesFragment fragment) {
        fragment.mMatchesItemProvider = this.mMatchesItemProvider.get();
        this.supertype.injectMembers(fragment);
    }
}
