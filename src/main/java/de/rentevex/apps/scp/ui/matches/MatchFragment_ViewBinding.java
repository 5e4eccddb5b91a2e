/*
 * Binds the list and header views of MatchFragment, and releases them again, on top of the base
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

public class MatchFragment_ViewBinding extends ScpReactiveListFragment_ViewBinding {

    private MatchFragment target;

    @UiThread
    public MatchFragment_ViewBinding(MatchFragment target, View view) {
        super(target, view);
        this.target = target;
        // Each lookup throws if the view with that id is missing or has another type, so the
        // layouts must contain both views.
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
        MatchFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first, so a second unbind throws; the base bindings are
            // released last.
            this.target = null;
            target.mListView = null;
            target.headerViewLayout = null;
            super.unbind();
        }
    }
}
