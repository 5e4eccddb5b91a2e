/*
 * Shows one table in a list with a fixed header. newInstance stores a table selector in the
 * arguments, and initialArguments reads it back. subscribeToObservable asks the injected factory
 * for a provider for that selector and keeps its observable bound to this fragment. Loaded rows
 * arrive through setAdapter and go to the adapter created in onAttach, which the list view shows
 * once onViewCreated has set it up.
 */
package de.rentevex.apps.scp.ui.table;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.Table;
import de.rentevex.apps.scp.data.api.provider.TableProviderFactory;
import de.rentevex.apps.scp.ui.base.ScpReactiveListFragment;

import java.util.List;

import javax.inject.Inject;

import rx.android.observables.AndroidObservable;

public class TableFragment extends ScpReactiveListFragment<Table> {

  public static final String EXTRA_SELECTED_TABLE = "tableSelected";

  private TableAdapter mAdapter;

  @Inject TableProviderFactory mTableProviderFactory;
  private String mSelected;

  @BindView(R.id.content) ListView listView;

  public static TableFragment newInstance(String tableSelected) {
    TableFragment f = new TableFragment();

    Bundle args = new Bundle();
    args.putString(EXTRA_SELECTED_TABLE, tableSelected);
    f.setArguments(args);

    return f;
  }

  public TableFragment() {
    setRetainInstance(true);
  }

  @Override
  protected void initialArguments() {
    mSelected = getArguments().getString(EXTRA_SELECTED_TABLE);
  }

  @Override
  protected void subscribeToObservable() {
    mObservable = AndroidObservable.bindFragment(this,
        mTableProviderFactory.create(mSelected)
            .newObservable()
            .cache());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    mAdapter = new TableAdapter(activity);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);
    // The list layout is added as a child of the parent's view, and binding has to follow this
    // step so that listView resolves inside it.
    inflater.inflate(R.layout.listview, (ViewGroup) v);
    ButterKnife.bind(this, v);
    return v;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ViewGroup header =
        (ViewGroup) getActivity().getLayoutInflater()
            .inflate(R.layout.include_table_list_header, null, false);
    // The header is added before setAdapter, because older ListView versions reject addHeaderView
    // once an adapter has been set.
    listView.addHeaderView(header);
    listView.setAdapter(mAdapter);
  }

  @Override
  public void setAdapter(List<Table> data) {
    mAdapter.adapt(data);
  }

}
