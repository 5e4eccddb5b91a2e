/*
 * Hosts three table tabs: TABLE, TABLE_GUEST and TABLE_AWAY. After the activity exists, setTabs
 * keeps the tabs for their titles and, when the page count differs, creates one TableFragment per
 * tab. Each page receives its tab's localized title string as the selector its table provider is
 * created from. The shown title and the chosen data therefore come from the same string resource.
 */
package de.rentevex.apps.scp.ui.table;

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

public class TablesFragment extends ScpTabFragment {

  public enum TAB {
    TABLE,
    TABLE_GUEST,
    TABLE_AWAY
  }

  private TAB[] mTabs;

  public TablesFragment() {
    setRetainInstance(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, false, savedInstanceState);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    setTabs(TAB.TABLE, TAB.TABLE_GUEST, TAB.TABLE_AWAY);
  }

  @Override
  protected String getTabTitle(int position) {
    if (mTabs != null) {
      return getString(StringManager.getStringResId(mTabs[position]));
    } else {
      return null;
    }
  }

  public void setTabs(TAB... tabs) {
    Preconditions.checkNotNull(tabs, "tabs cannot be null");
    mTabs = tabs;
    // A retained instance runs onActivityCreated again after recreation. With three pages already
    // present, the tabs are stored but no new pages are made.
    if (getAdapter().getCount() != tabs.length) {
      ArrayList<Fragment> pages = new ArrayList<>();
      for (TAB t : tabs) {
        pages.add(createFragmentForTab(t));
      }
      setFragments(pages);
    }
  }

  private Fragment createFragmentForTab(TAB tab) {
    switch (tab) {
      case TABLE:
        return TableFragment.newInstance(getString(StringManager.getStringResId(tab)));
      case TABLE_GUEST:
        return TableFragment.newInstance(getString(StringManager.getStringResId(tab)));
      case TABLE_AWAY:
        return TableFragment.newInstance(getString(StringManager.getStringResId(tab)));
    }
    // Reached only for a tab that none of the cases above covers.
    return null;
  }

  @Override
  public String getTitle() {
    return getString(R.string.title_table);
  }
}
