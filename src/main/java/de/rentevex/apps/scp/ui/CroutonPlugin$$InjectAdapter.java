/*
 * Dagger binding for CroutonPlugin. get() builds a plugin with its no-argument constructor and
 * then injects it. CroutonPlugin declares no injected fields of its own, so injection only
 * delegates to the DefaultLifecyclePlugin members binding resolved in attach. attach must run
 * before get or injectMembers, or supertype is still null.
 */
package de.rentevex.apps.scp.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.ui.lifecycle.DefaultLifecyclePlugin;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} that creates {@link CroutonPlugin} instances and injects their supertype members.
 */
public final class CroutonPlugin$$InjectAdapter extends Binding<CroutonPlugin>
		implements
			Provider<CroutonPlugin>,
			MembersInjector<CroutonPlugin> {
	private Binding<DefaultLifecyclePlugin> supertype;

	public CroutonPlugin$$InjectAdapter() {
		super("de.rentevex.apps.scp.ui.CroutonPlugin",
				"members/de.rentevex.apps.scp.ui.CroutonPlugin", false,
				CroutonPlugin.class);
	}

	@Override
	public void attach(Linker linker) {
		supertype = (Binding<DefaultLifecyclePlugin>) linker.requestBinding(
				"members/de.rentevex.apps.scp.ui.lifecycle.DefaultLifecyclePlugin",
				CroutonPlugin.class, getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings,
			Set<Binding<?>> injectMembersBindings) {
		// Reported only as a members-injection dependency, since nothing is passed to the
		// constructor.
		injectMembersBindings.add(supertype);
	}

	@Override
	public CroutonPlugin get() {
		CroutonPlugin result = new CroutonPlugin();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(CroutonPlugin object) {
		supertype.injectMembers(object);
	}

}
