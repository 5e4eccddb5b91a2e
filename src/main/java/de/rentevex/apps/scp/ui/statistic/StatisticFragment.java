/*
 * Hosts a tabbed screen with a SCORER page and a FAIR_PLAY page. Once the activity exists,
 * onActivityCreated passes both tabs to setTabs. setTabs stores them for the tab titles and builds
 * one page fragment per tab when the adapter's page count differs. The instance is retained across
 * configuration changes, so the count check stops a repeat call from rebuilding the pages.
 */
package de.rentevex.apps.scp.ui.statistic;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ui.base.ScpTabFragment;
import de.rentevex.apps.scp.view.StringManager;

import java.util.ArrayList;

import org.fakereplace.com.google.common.base.Preconditions;

public class StatisticFragment extends ScpTabFragment {

  public enum TAB {
    SCORER,
    FAIR_PLAY
  }

  private TAB[] mTabs;

  public StatisticFragment() {
    setRetainInstance(true);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    setTabs(TAB.SCORER, TAB.FAIR_PLAY);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, false, savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  protected String getTabTitle(int position) {
    // Before setTabs runs there are no tabs to title, so null is returned. Afterwards position
    // indexes mTabs and must be within its range.
    if (mTabs != null) {
      return getString(StringManager.getStringResId(mTabs[position]));
    } else {
      return null;
    }
  }

  public void setTabs(TAB... tabs) {
    Preconditions.checkNotNull(tabs, "tabs cannot be null");
    mTabs = tabs;
    // Pages are rebuilt only when the count changes. For example, a second call with two tabs over
    // two existing pages keeps the current pages.
    if (getAdapter().getCount() != tabs.length) {
      ArrayList<Fragment> pages = new ArrayList<>();
      for (int i = 0; i < tabs.length; i++) {
        pages.add(createFragmentForTab(tabs[i]));
      }
      setFragments(pages);
    }
  }

  private Fragment createFragmentForTab(TAB tab) {
    switch (tab) {
      case SCORER:
        return new ScorerFragment();
      case FAIR_PLAY:
        return new FairPlayFragment();
      default:
        return null;
    }
  }

  @Override
  public String getTitle() {
    return getString(R.string.title_statistic);
  }
}
