/*
 * Lets nested fragments add to the host's options menu only while they have a menu, are
 * user-visible and resumed, and each ancestor up the chain is too. A fragment registers with the
 * host MenuManagerActivity in showMenu and unregisters in hideMenu. Each successful registration
 * is also recorded in the parent's mChildrenShowingMenu. When a parent pauses or turns invisible
 * it makes those children hide. When it resumes or turns visible it asks each current child
 * fragment to re-check and show again. The host must be a MenuManagerActivity, since both helpers
 * cast to it.
 */
package de.rentevex.apps.scp.ui;

import android.support.v4.app.Fragment;

import de.rentevex.apps.scp.ui.lifecycle.LifecycleFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class MenuDelegatorFragment extends LifecycleFragment {
    public static final String LTAG = "MenuDelegatorFragment"; // log tag
    private final static boolean DEBUG = false;

    private boolean mHasMenu;
    /**
     * Children currently registered with the activity; entries change only through those
     * children's showMenu and hideMenu and through notifyChildrenToHideMenu.
     */
    private final Set<MenuDelegatorFragment> mChildrenShowingMenu = new HashSet<>();

    private void debugLog(String message) {
        Timber.d("%s[%d] (%s): %s", mHasMenu ? "M" : "-", this.getId(), this.getClass().getSimpleName(), message);
    }

    @Override
    public void setHasOptionsMenu(boolean hasMenu) {
        debugLog(String.format("setHasOptionsMenu(%b)", hasMenu));
        mHasMenu = hasMenu;
        if (mHasMenu && isHierarchyVisible()) {
            showMenu();
        } else {
            hideMenu();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        // Read before super changes it, so an unchanged hint returns early and causes no duplicate
        // show or hide.
        final boolean alreadyVisible = this.getUserVisibleHint();

        super.setUserVisibleHint(isVisibleToUser);

        if (alreadyVisible == isVisibleToUser) {
            return;
        }

        debugLog(String.format("setUserVisibleHint(%b)", isVisibleToUser));

        if (mHasMenu) {
            if (isVisibleToUser && isHierarchyVisible()) {
                showMenu();
            } else {
                hideMenu();
            }
        }

        // Children are notified even when this fragment has no menu of its own, because their
        // visibility depends on every ancestor.
        if (isVisibleToUser) {
            notifyChildrenToShowMenu();
        } else {
            notifyChildrenToHideMenu();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        debugLog("onPause()");

        if (mHasMenu) {
            hideMenu();
        }
        notifyChildrenToHideMenu();
    }

    @Override
    public void onResume() {
        debugLog("onResume()");
        // super.onResume must run first so that isResumed() is already true inside
        // isHierarchyVisible.
        super.onResume();
        if (mHasMenu && isHierarchyVisible()) {
            showMenu();
        }
        notifyChildrenToShowMenu();
    }

    // Returns true if we and *all* our ancestors are visible and resumed
    private boolean isHierarchyVisible() {

        // Recursive. Example: a visible, resumed child whose parent has a false hint yields false.
        // A parent of another type is checked only by its own hint and resumed state; its
        // ancestors are not examined.
        boolean isVisible = this.getUserVisibleHint() && this.isResumed();

        final Fragment mom = this.getParentFragment();
        if (mom != null) {
            if (!(mom instanceof MenuDelegatorFragment)) {
                Timber.w("non-%s in the hierarchy, can't grant menu will work correctly in every situation: %s", LTAG, mom.getClass().getSimpleName());

                // The above logic will work at least in some scenarios even with a hierarchy that is not all of the same type
                isVisible = isVisible && mom.getUserVisibleHint() && mom.isResumed();

            } else {
                isVisible = isVisible && ((MenuDelegatorFragment) mom).isHierarchyVisible();
            }
        }
        debugLog(String.format("isHierarchyVisible() -> %b", isVisible));

        return isVisible;
    }

    // Notify our activity and/or parent that we're are ready to show
    private void showMenu() {

        // Registration returns true only for a fragment not yet in the set, so the log and the
        // parent bookkeeping run once per change.
        if (((MenuManagerActivity) this.getActivity()).registerFragmentForOptionMenu(this)) {

            debugLog("showMenu()");

            final Fragment parent = this.getParentFragment();
            if (parent instanceof MenuDelegatorFragment) {
                ((MenuDelegatorFragment) parent).addChildShowingMenu(this);
            }
        }
    }

    // Notify our activity and/or parent that we don't want to show anymore
    private void hideMenu() {

        if (((MenuManagerActivity) this.getActivity()).unregisterFragmentForOptionMenu(this)) {

            debugLog("hideMenu()");

            final Fragment parent = this.getParentFragment();
            if (parent instanceof MenuDelegatorFragment) {
                ((MenuDelegatorFragment) parent).removeChildShowingMenu(this);
            }
        }
    }

    // Special-case for hiding our menu if our parent is going away
    private void parentIsGoingAway() {
        debugLog("parentIsGoingAway()");
        // Unlike setHasOptionsMenu(false), this keeps mHasMenu, so parentIsComingBack can show the
        // menu again.
        hideMenu();
    }

    // Special-case for showing our menu if our parent is coming back
    private void parentIsComingBack() {
        debugLog("parentIsComingBack()");

        if (mHasMenu && isHierarchyVisible()) {
            showMenu();
        }
    }

    private void removeChildShowingMenu(MenuDelegatorFragment child) {
        if (mChildrenShowingMenu.remove(child)) {
            debugLog(String.format("removeChildShowingMenu([%s] %s)", child.getId(), child.getClass().getSimpleName()));
        }
    }

    private void addChildShowingMenu(MenuDelegatorFragment child) {
        if (mChildrenShowingMenu.add(child)) {
            debugLog(String.format("addChildShowingMenu([%s] %s)", child.getId(), child.getClass().getSimpleName()));
        }
    }

    private void notifyChildrenToHideMenu() {
        if (mChildrenShowingMenu.size() == 0) {
            return;
        }
        debugLog("notifyChildrenToHideMenu():" + mChildrenShowingMenu.size());

        // A copy, since each child removes itself from the set as it hides.
        for (MenuDelegatorFragment child : new ArrayList<>(mChildrenShowingMenu)) {
            child.parentIsGoingAway();
        }
        // Also removes entries whose child could not unregister, since removeChildShowingMenu was
        // never called for them.
        mChildrenShowingMenu.clear();
    }

    private void notifyChildrenToShowMenu() {
        // Walks the actual child fragments rather than mChildrenShowingMenu, which is empty after
        // a hide; both the list and its entries are checked for null.
        final List<Fragment> children = this.getChildFragmentManager().getFragments();
        if (children == null || children.size() == 0) {
            return;
        }
        debugLog("notifyChildrenToShowMenu():" + children.size());

        for (Fragment child : children) {
            if (child instanceof MenuDelegatorFragment) {
                ((MenuDelegatorFragment) child).parentIsComingBack();
            } else if (child != null && child.hasOptionsMenu()) {
                Timber.w("non-%s in the hierarchy, can't grant menu will work correctly in every situation: %s", LTAG, child.getClass().getSimpleName());
            }
        }
    }

}
