/*
 * Butter Knife binding for TeamFragment. It first lets the base class bind its own views, then
 * copies the pager, the divider and the gallery from the source view into the fragment's fields.
 * unbind clears these fields and then calls the base unbind.
 */
package de.rentevex.apps.scp.ui.player;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import de.rentevex.android.library.widgets.Gallery;
import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ui.base.ScpReactiveFragment_ViewBinding;

public class TeamFragment_ViewBinding extends ScpReactiveFragment_ViewBinding {
    private TeamFragment target;

    @UiThread
    public TeamFragment_ViewBinding(TeamFragment target, View source) {
        super(target, source);
        this.target = target;

        // The find is required, so it fails at once if the layout lacks this id or holds another
        // view type.
        target.pager = Utils.findRequiredViewAsType(source, R.id.big_image_pager, "field 'pager'", ViewPager.class);
        target.gallery_divider = Utils.findRequiredView(source, R.id.divider, "field 'gallery_divider'");
        target.gallery = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'gallery'", Gallery.class);
    }

    @Override
    public void unbind() {
        TeamFragment target = this.target;
        // Clearing target makes a second unbind on the same binding throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pager = null;
        target.gallery_divider = null;
        target.gallery = null;

        // The base class's views are cleared last, after this class's own fields.
        super.unbind();
    }
}
