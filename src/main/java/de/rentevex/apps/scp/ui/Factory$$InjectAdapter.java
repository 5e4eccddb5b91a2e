/*
 * Dagger binding that builds Factory instances. attach looks up the bindings for Authenticator and
 * ConfirmSignOutDialog.Action by key. get() creates a Factory and hands it to injectMembers, which
 * assigns both package-private fields directly.
 */
package de.rentevex.apps.scp.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.rentevex.apps.scp.account.Authenticator;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} that creates and injects instances of {@link Factory}.
 */
public final class Factory$$InjectAdapter extends Binding<Factory> implements
		Provider<Factory>, MembersInjector<Factory> {

	private Binding<Authenticator> authenticator;
	private Binding<ConfirmSignOutDialog.Action> confirmSignoutDialogAction;

    public Factory$$InjectAdapter() {
        super("de.rentevex.apps.scp.ui.Factory", "members/de.rentevex.apps.scp.ui.Factory", false, Factory.class);
    }


	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker) {
		// The nested class is keyed by its binary name, with a dollar sign rather than a dot.
		authenticator = (Binding<Authenticator>) linker.requestBinding("de.rentevex.apps.scp.account.Authenticator", Factory.class, getClass().getClassLoader());
		confirmSignoutDialogAction = (Binding<ConfirmSignOutDialog.Action>) linker.requestBinding("de.rentevex.apps.scp.ui.ConfirmSignOutDialog$Action", Factory.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set1) {
		// Both go into the members-injection set because they are field dependencies; nothing is
		// added to the first set.
		set1.add(authenticator);
		set1.add(confirmSignoutDialogAction);
	}

	@Override
	public Factory get() {
		Factory factory = new Factory();
		injectMembers(factory);
		return factory;
	}

	@Override
	public void injectMembers(Factory factory) {
        // Each injection calls get() on the bindings, so those bindings decide whether values are
        // shared.
        factory.authenticator = this.authenticator.get();
        factory.confirmSignoutDialogAction = this.confirmSignoutDialogAction.get();
	}

}
