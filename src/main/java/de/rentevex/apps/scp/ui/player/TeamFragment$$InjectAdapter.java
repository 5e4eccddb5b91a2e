/*
 * Dagger 1 binding that creates a TeamFragment and fills its injected fields. attach must run
 * first: it asks the Linker for the bindings of TeamItemProvider, Picasso and the members of
 * ScpReactiveFragment. Both get and injectMembers then read from those bindings. getDependencies
 * reports the same three bindings to Dagger's graph.
 */
package de.rentevex.apps.scp.ui.player;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.data.api.provider.TeamItemProvider;
import de.rentevex.apps.scp.ui.base.ScpReactiveFragment;

import java.util.Set;

import javax.inject.Provider;

/**
 * {@link dagger.internal.Binding Binding} for {@link TeamFragment}.
 */
public final class TeamFragment$$InjectAdapter extends Binding<TeamFragment>
        implements
            Provider<TeamFragment>,
            MembersInjector<TeamFragment> {
    /**
     * Each of the three fields is null until attach runs, so get or injectMembers called before
     * linking would throw a NullPointerException.
     */
    private Binding<TeamItemProvider> mTeamItemProvider;
    private Binding<Picasso> picasso;
    private Binding<ScpReactiveFragment> supertype;

    public TeamFragment$$InjectAdapter() {
        // The provide key is the class name and the members key carries the "members/" prefix;
        // false marks it as not a singleton, so each get() builds a new fragment.
        super("de.rentevex.apps.scp.ui.player.TeamFragment",
                "members/de.rentevex.apps.scp.ui.player.TeamFragment", false,
                TeamFragment.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        mTeamItemProvider = (Binding<TeamItemProvider>) linker.requestBinding(
                "de.rentevex.apps.scp.data.api.provider.TeamItemProvider", TeamFragment.class,
                getClass().getClassLoader());
        picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", TeamFragment.class,
                getClass().getClassLoader());
        // The parent's members binding is requested with mustHaveInjections false, so the
        // superclass need not have @Inject members of its own.
        supertype = (Binding<ScpReactiveFragment>) linker.requestBinding(
                "members/de.rentevex.apps.scp.ui.base.ScpReactiveFragment", TeamFragment.class,
                getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All three are listed as members-injection dependencies because they only fill fields and
        // never construct anything.
        injectMembersBindings.add(mTeamItemProvider);
        injectMembersBindings.add(picasso);
        injectMembersBindings.add(supertype);
    }

    @Override
    public TeamFragment get() {
        TeamFragment result = new TeamFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(TeamFragment object) {
        object.mTeamItemProvider = mTeamItemProvider.get();
        object.picasso = picasso.get();
        // The superclass's own fields are filled last, after this class's two fields.
        supertype.injectMembers(object);
    }

}
