/*
 * Lets the dependency-injection framework create MatchFragment and fill in its fields. attach
 * looks up a binding for MatchProviderFactory and the members binding of ScpReactiveListFragment.
 * get builds the fragment with its no-argument constructor. injectMembers sets the factory field
 * and then lets the superclass binding inject its own fields. attach must run before get or
 * injectMembers, since both read the bindings it stores.
 */
package de.rentevex.apps.scp.ui.matches;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.provider.MatchProviderFactory;
import de.rentevex.apps.scp.ui.base.ScpReactiveListFragment;

import java.util.Set;

import javax.inject.Provider;

public final class MatchFragment$$InjectAdapter
        extends Binding<MatchFragment>
        implements Provider<MatchFragment>, MembersInjector<MatchFragment> {

    private Binding<MatchProviderFactory>    mProviderFactory;
    private Binding<ScpReactiveListFragment> supertype;

    public MatchFragment$$InjectAdapter() {
        // Registers the provide key and the members key under the class name; false marks the
        // binding as not a singleton.
        super(
                "de.rentevex.apps.scp.ui.matches.MatchFragment",
                "members/de.rentevex.apps.scp.ui.matches.MatchFragment",
                false,
                MatchFragment.class
        );
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        this.mProviderFactory =
                (Binding<MatchProviderFactory>)linker.requestBinding(
                        "de.rentevex.apps.scp.data.api.provider.MatchProviderFactory",
                        MatchFragment.class,
                        this.getClass().getClassLoader()
                );
        this.supertype =
                (Binding<ScpReactiveListFragment>)linker.requestBinding(
                        "members/de.rentevex.apps.scp.ui.base.ScpReactiveListFragment",
                        MatchFragment.class,
                        this.getClass().getClassLoader(),
                        false, true
                );
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both bindings serve field injection only; the constructor takes no arguments, so nothing
        // goes into getBindings.
        injectMembersBindings.add(this.mProviderFactory);
        injectMembersBindings.add(this.supertype);
    }

    @Override
    public MatchFragment get() {
        MatchFragment fragment = new MatchFragment();
        this.injectMembers(fragment);
        return fragment;
    }

    @Override
    public void injectMembers(MatchFragment fragment) {
        fragment.mProviderFactory = this.mProviderFactory.get();
        this.supertype.injectMembers(fragment);
    }
}
