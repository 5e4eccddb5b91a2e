/*
 * Binds the list and header views of MatchesFragment and releases them again, extending the base
 * list fragment's bindings.
 */
package de.rentevex.apps.scp.ui.matches;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ui.base.ScpReactiveListFragment_ViewBinding;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class MatchesFragment_ViewBinding extends ScpReactiveListFragment_ViewBinding {

    private MatchesFragment target;

    @UiThread
    public MatchesFragment_ViewBinding(MatchesFragment target, View view) {
        super(target, view);
        this.target = target;
        // Lookups fail with an exception when a view id is absent or the view has another type.
        target.mListView              =
            Utils.findRequiredViewAsType(view, android.R.id.list,
                "field 'mListView'", StickyListHeadersListView.class
            );
        target.headerViewLayout =
            Utils.findRequiredViewAsType(view, R.id.header, "field 'headerViewLayout'",
                ViewGroup.class
            );
    }

    @Override
    public void unbind() {
        // Copying and then nulling the target makes unbind one-shot: a repeat call finds null and
        // throws. The superclass bindings are released after this class's own fields.
        MatchesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mListView = null;
            target.headerViewLayout = null;
            super.unbind();
        }
    }
}
