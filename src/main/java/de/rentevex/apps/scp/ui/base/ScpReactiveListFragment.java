package de.rentevex.apps.scp.ui.base;

import java.util.List;

/**
 * Reactive fragment whose observable delivers a list; each list is handed to the subclass'
 * adapter.
 */
public abstract class ScpReactiveListFragment<T> extends ScpReactiveFragment<List<T>> {

    public abstract void setAdapter(List<T> data);

    /**
     * Each list the observable delivers goes to setAdapter unchanged.
     */
    @Override
    protected void bindView(List<T> data) {
        setAdapter(data);
    }
}
