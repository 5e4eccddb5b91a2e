/*
 * Base activity that injects its dependencies, inflates the main layout, registers a
 * NavigationPlugin and passes both the launch intent and later intents to handleIntent. After
 * creation it wires an optional navigation drawer with its toggle. It can auto-hide the action bar
 * and slide a banner view as a grid scrolls, while pausing Picasso requests tagged with this
 * activity during flings. It tracks ManagedDialogs made through manage and forwards pause and
 * resume to them, and it acts as the title callback for ScpFragment.
 */
package de.rentevex.apps.scp.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;

import com.koushikdutta.boilerplate.recyclerview.GridRecyclerView;
import com.nineoldandroids.animation.ObjectAnimator;
import com.squareup.picasso.Picasso;

import de.rentevex.apps.scp.FullStartup;
import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ScpAbstractApplication;
import de.rentevex.apps.scp.ScpApplication;
import de.rentevex.apps.scp.account.Authenticator;
import de.rentevex.apps.scp.ui.AppContainer;
import de.rentevex.apps.scp.ui.CoreWorkflow;
import de.rentevex.apps.scp.ui.DialogFactory;
import de.rentevex.apps.scp.ui.ManagedDialog;
import de.rentevex.apps.scp.ui.ManagedDialogContainer;
import de.rentevex.apps.scp.ui.MenuDrawerFragment;
import de.rentevex.apps.scp.ui.MenuManagerActivity;
import de.rentevex.apps.scp.ui.Views;
import de.rentevex.apps.scp.ui.lifecycle.LifecyclePlugin;
import de.rentevex.apps.scp.ui.plugins.NavigationPlugin;
import de.rentevex.apps.scp.ui.settings.SettingsActivity;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public abstract class ScpFragmentActivity extends MenuManagerActivity implements ManagedDialogContainer, ScpFragment.callbackUi {

    /**
     * Filled by the injector at the start of onCreate, before the superclass creation runs.
     */
    @Inject FullStartup fullStartup;
    @Inject public CoreWorkflow workflow;
    @Inject public Authenticator authenticator;
    @Inject AppContainer appContainer;
    @Inject Picasso mPicasso;


    /**
     * Home is offered first to the drawer toggle, then to onHomeButtonPressed, then to up
     * navigation; the settings item opens SettingsActivity, and anything else returns the
     * superclass result.
     */
    protected boolean buildOptionsMenu(MenuItem item) {
        // If the nav drawer is opened, handle the Action Bar home item with
        // the nav drawer
        if (mDrawerToggle != null && mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        int i = item.getItemId();
        if (i == android.R.id.home) {
            if (onHomeButtonPressed()) {
                return true;
            }

            if (navigateUp()) {
                return true;
            }

        } else if (i == R.id.menu_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns false when getParentIntent yields null, as when no parent activity is declared, so
     * the caller can fall through.
     */
    protected boolean navigateUp() {
        final Intent upIntent = getParentIntent();
        if (upIntent != null) {
            NavUtils.navigateUpTo(this, upIntent);
            return true;
        }
        return false;
    }

    protected Intent getParentIntent() {
        return NavUtils.getParentActivityIntent(this);
    }

    static public class OnRefresh {
    }

    static public class OnRefreshActionbar {
    }

    @Override
    public CoreWorkflow getWorkflow() {
        return workflow;
    }

    // Navigation drawer:
    protected DrawerLayout mDrawerLayout;
    /**
     * Created only by setUpDrawer when the layout has a drawer_layout, and null otherwise, which
     * is why every use checks it first.
     */
    private ActionBarDrawerToggle mDrawerToggle;

    /**
     * The result is passed to showUpNavigation on every resume.
     */
    protected boolean isHome() {
        return true;
    }

    private NavigationPlugin mNavigation;

    /**
     * manage adds dialogs and this class never removes them, so each keeps receiving pause and
     * resume for the activity's lifetime.
     */
    private Set<ManagedDialog> managedDialogs = new HashSet<ManagedDialog>();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        ScpAbstractApplication.injector(getApplication()).inject(this);

        super.onCreate(savedInstanceState);


        setContentView(getContentViewLayoutId());

        mNavigation = new NavigationPlugin();
        registerPlugins(savedInstanceState, new LifecyclePlugin[]{mNavigation});

        handleIntent(getIntent(), getNavigation());
    }

    protected int getContentViewLayoutId() {
        return R.layout.main_activity;
    }

    /**
     * Empty hook, called with the launch intent from onCreate and with each later intent from
     * onNewIntent.
     */
    protected void handleIntent(Intent intent, NavigationPlugin navigation) {
    }


    /**
     * Auto-hide state: the enabled flag, a sensitivity and minimum position in pixels taken from
     * dimension resources, a running scroll signal, and whether the bar is currently shown.
     */
    private boolean mActionBarAutoHideEnabled = false;
    private int mActionBarAutoHideSensivity = 0;
    private int mActionBarAutoHideMinY = 0;
    private int mActionBarAutoHideSignal = 0;
    private boolean mActionBarShown = true;
    private boolean notHide = true;
    /**
     * Set by enableBannerHide; stays null unless a banner is registered.
     */
    private View animatedView;

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent, getNavigation());
    }

    /**
     * Opening the drawer forces the action bar back into view when auto-hide is on; closing it
     * changes nothing.
     */
    protected void onNavDrawerStateChanged(final boolean isOpen, final boolean isAnimating) {
        if (mActionBarAutoHideEnabled && isOpen) {
            autoShowOrHideActionBar(true);
        }
    }

    protected boolean isNavDrawerOpen() {
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.START);
    }

    /**
     * With a drawer, true shows the drawer indicator; without one, the up arrow is shown only when
     * showAsUp is false.
     */
    public void showUpNavigation(final boolean showAsUp) {
        if (mDrawerToggle != null) {
            mDrawerToggle.setDrawerIndicatorEnabled(showAsUp);
        } else {
            getSupportActionBar().setDisplayHomeAsUpEnabled(!showAsUp);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    /**
     * Returns false when there is no navigation plugin or popEntireFragmentBackStack returns
     * false, which lets buildOptionsMenu try up navigation next.
     */
    public boolean onHomeButtonPressed() {
        final NavigationPlugin navigation = getNavigation();
        return navigation != null && navigation.popEntireFragmentBackStack();
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        setUpDrawer();

        // Sync the toggle state after onRestoreInstanceState has occurred.
        if (mDrawerLayout != null) {
            // setUpDrawer sets mDrawerLayout and mDrawerToggle together, so a non-null layout
            // guarantees the toggle exists.
            mDrawerToggle.syncState();
        }
    }

    /**
     * Clamps scrollDirection to plus or minus the sensitivity. The clamped value is then added to
     * the running signal, or replaces it when the two have opposite signs. The bar shows when
     * scrollPosition is below the minimum or the signal has reached minus the sensitivity, and
     * hides otherwise. Example with sensitivity 48: a move back to earlier items arrives as
     * Integer.MIN_VALUE, clamps to -48, and takes a signal of 0 to -48, so the bar shows. A move
     * forward clamps to +48, restarts the signal at 48 and hides the bar, unless the position is
     * under the minimum.
     */
    private void onMainContentScrolled(int scrollPosition, int scrollDirection) {
        boolean show = false;
        if (scrollDirection > mActionBarAutoHideSensivity) {
            scrollDirection = mActionBarAutoHideSensivity;
        } else if (scrollDirection < -mActionBarAutoHideSensivity) {
            scrollDirection = -mActionBarAutoHideSensivity;
        }

        // A zero on either side makes the product zero, so a zero step leaves the signal as it is.
        if (Math.signum(scrollDirection) * Math.signum(mActionBarAutoHideSignal) < 0) {
            mActionBarAutoHideSignal = scrollDirection;
        } else {
            mActionBarAutoHideSignal += scrollDirection;
        }

        if (scrollPosition < mActionBarAutoHideMinY || mActionBarAutoHideSignal <= -mActionBarAutoHideSensivity) {
            show = true;
        }
        autoShowOrHideActionBar(show);
    }

    /**
     * Must run before any scroll event reaches onMainContentScrolled; both enableActionBarAutoHide
     * overloads call it first.
     */
    private void initActionBarAutoHide() {
        mActionBarAutoHideEnabled = true;
        mActionBarAutoHideMinY = getResources().getDimensionPixelSize(R.dimen.action_bar_auto_hide_min_y);
        mActionBarAutoHideSensivity = getResources().getDimensionPixelSize(R.dimen.action_bar_auto_hide_sensivity);
    }

    protected void autoShowOrHideActionBar(final boolean show) {
        // Repeated requests for the current state are ignored, so steady scrolling in one
        // direction causes a single show or hide.
        if (show == mActionBarShown) {
            return;
        }

        mActionBarShown = show;
        showHideActionBarIfPartOfDecor(show);
        onActionBarAutoShowOrHide(show);
    }

    public void showHideActionBarIfPartOfDecor(final boolean show) {
        if (show) {
            getSupportActionBar().show();
        } else {
            getSupportActionBar().hide();
        }
    }

    protected void animate(final int to) {
        // A single target value animates translationY from its current value, so an interrupted
        // slide continues from where it stopped.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(animatedView, "translationY", to);
        animator.setDuration(200L);
        animator.start();
    }

    /**
     * Hook for subclasses: this is called when the action bar is auto-shown/hidden because the user scrolled the content.
     */
    protected void onActionBarAutoShowOrHide(final boolean shown) {
        if (animatedView != null) {
            // Hiding moves the banner down by its own height and showing returns it to zero
            // offset; the height is read at each change.
            animate(shown ? 0 : animatedView.getHeight());
        }
    }


    public void enableActionBarAutoHide(final GridRecyclerView listViewContent) {
        initActionBarAutoHide();
        if (listViewContent != null) {

            listViewContent.addOnScrollListener(new RecyclerView.OnScrollListener() {

                static final int ITEMS_THRESHOLD = 0;
                int lastFvi = 0;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Picasso requests tagged with this activity run while the list is idle or
                    // dragged and pause while it settles after a fling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        mPicasso.resumeTag(getActivity());
                    } else {
                        mPicasso.pauseTag(getActivity());
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int firstVisibleItem = listViewContent.getGridLayoutManager().findFirstVisibleItemPosition();
                    // An index of zero or less counts as the top, and any other index as far past
                    // the minimum. The direction is MIN_VALUE when the first visible index fell, 0
                    // when it is unchanged, and MAX_VALUE when it rose; these extremes are clamped
                    // downstream. For example, going from index 5 to 3 gives MIN_VALUE, which
                    // shows the bar.
                    onMainContentScrolled(
                            firstVisibleItem <= 0
                                    ? 0
                                    : Integer.MAX_VALUE,
                            lastFvi - firstVisibleItem > 0
                                    ? Integer.MIN_VALUE
                                    : lastFvi == firstVisibleItem
                                    ? 0
                                    : Integer.MAX_VALUE
                    );
                    lastFvi = firstVisibleItem;
                }
            });
        }
    }

    /**
     * Same behavior for a GridView, except that setOnScrollListener replaces any listener already
     * set, and onScroll receives the first visible index directly.
     */
    public void enableActionBarAutoHide(final GridView listViewContent) {
        initActionBarAutoHide();
        if (listViewContent != null) {
            listViewContent.setOnScrollListener(new AbsListView.OnScrollListener() {

                static final int ITEMS_THRESHOLD = 0;
                int lastFvi = 0;

                @Override
                public void onScrollStateChanged(final AbsListView view, final int scrollState) {
                    if (scrollState == SCROLL_STATE_IDLE || scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                        mPicasso.resumeTag(getActivity());
                    } else {
                        mPicasso.pauseTag(getActivity());
                    }
                }

                @Override
                public void onScroll(final AbsListView view,
                                     final int firstVisibleItem, final int visibleItemCount,
                                     final int totalItemCount) {
                    onMainContentScrolled(
                            firstVisibleItem <= 0
                                    ? 0
                                    : Integer.MAX_VALUE,
                            lastFvi - firstVisibleItem > 0
                                    ? Integer.MIN_VALUE
                                    : lastFvi == firstVisibleItem
                                    ? 0
                                    : Integer.MAX_VALUE
                    );
                    lastFvi = firstVisibleItem;
                }
            });
        }
    }

    /**
     * Does nothing when the layout has no drawer_layout; otherwise it expects a drawer_fragment
     * view to exist too. The toggle's open and close callbacks forward to onNavDrawerStateChanged.
     */
    private void setUpDrawer() {
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (mDrawerLayout != null) {

            findViewById(R.id.drawer_fragment).bringToFront();

            mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                    R.string.drawer_open,
                    R.string.drawer_close) {

                /**
                 * Called when a drawer has settled in a completely closed state.
                 */
                @Override
                public void onDrawerClosed(final View view) {
                    super.onDrawerClosed(view);
                    notHide = true;

                    onNavDrawerStateChanged(false, false);
                }

                /**
                 * Called when a drawer has settled in a completely open state.
                 */
                @Override
                public void onDrawerOpened(final View drawerView) {
                    super.onDrawerOpened(drawerView);
                    notHide = false;
                    onNavDrawerStateChanged(true, false);
                }

                /**
                 * Called when the drawer motion state changes. The new state
                 * will be one of [STATE_IDLE, STATE_DRAGGING, STATE_SETTLING].
                 *
                 * @param newState The new drawer motion state
                 */
                @Override
                public void onDrawerStateChanged(final int newState) {
                    super.onDrawerStateChanged(newState);
                    // The open state is read from the layout; the drawer counts as animating while
                    // dragging or settling.
                    onNavDrawerStateChanged(isNavDrawerOpen(), newState != DrawerLayout.STATE_IDLE);
                }

                /**
                 * Called when a drawer's position changes.
                 *
                 * @param drawerView    The child view that was moved
                 * @param slideOffset   The new offset of this drawer within its
                 *                      range, from 0-1
                 */
                @Override
                public void onDrawerSlide(final View drawerView, final float slideOffset) {
                    super.onDrawerSlide(drawerView, slideOffset);
                }

            };

            // Set the drawer toggle as the DrawerListener
            mDrawerLayout.setDrawerListener(mDrawerToggle);

            final ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);
            }

            // A new MenuDrawerFragment is installed only when no fragment with the drawer tag
            // exists, so one restored by the fragment manager is reused rather than duplicated.
            if (getSupportFragmentManager().findFragmentByTag(NavigationPlugin.DRAWER_FRAGMENT_TAG) == null) {
                mNavigation.setDrawerFragment(new MenuDrawerFragment());
            }

        }
    }


    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggle
        if (mDrawerToggle != null) {
            mDrawerToggle.onConfigurationChanged(newConfig);
        }
    }

    public ScpApplication getScpApplication() {
        return (ScpApplication) getApplication();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The superclass gets the first chance; buildOptionsMenu runs only when it returns false.
        return super.onOptionsItemSelected(item) || buildOptionsMenu(item);
    }

    @Override
    public ManagedDialog manage(final DialogFactory factory) {
        final ManagedDialog dialog = new ManagedDialog(this, factory);
        managedDialogs.add(dialog);
        return dialog;
    }


    @Override
    public boolean resumed() {
        // Both this and isRunning report the inherited resumed flag.
        return resumed;
    }


    @Override
    protected void onPause() {
        // Dialogs pause before the superclass pause and resume after the superclass resume.
        for (final ManagedDialog dialog : managedDialogs) {
            dialog.onPause();
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showUpNavigation(isHome());

        for (final ManagedDialog dialog : managedDialogs) {
            dialog.onResume();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Views.nullViewDrawableRecursive(getWindow().findViewById(android.R.id.content));
    }


    @Override
    public boolean isRunning() {
        return resumed;
    }

    public NavigationPlugin getNavigation() {
        return mNavigation;
    }


    /**
     * Registers the view that onActionBarAutoShowOrHide slides; passing null stops the sliding.
     */
    public void enableBannerHide(final View view) {
        animatedView = view;
    }


    @Override
    public void setTitle(final String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public Activity getActivity() {
        // Returns itself, so getActivity calls inside the anonymous scroll listeners, used as
        // Picasso tags, resolve to this activity.
        return this;
    }

}
