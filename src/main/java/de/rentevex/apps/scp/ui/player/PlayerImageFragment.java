/*
 * Shows one player's detail page. onCreateView asks the listener for the Player at the POSITION
 * argument, parses its text as HTML with Jsoup, and fills the header, a label/value list from the
 * first table and a statistics grid from the second. It then loads the player image through the
 * injected Picasso and shows the trikotnummer either in the numbered shirt view or as a side
 * label. The listener must be set before the view is created; without it only the bare layout is
 * shown.
 */
package de.rentevex.apps.scp.ui.player;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;

import de.rentevex.android.library.widgets.LinearListView;
import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.Player;
import de.rentevex.apps.scp.model.PlayerInformation;
import de.rentevex.apps.scp.ui.base.ScpFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class PlayerImageFragment extends ScpFragment {

    /**
     * The listener is not kept in the arguments, so a fragment the system recreates has none until
     * setPlayerEventListener is called again.
     */
    private OnPlayerEventListener mListener;
    private Unbinder unbinder;

    @BindView(R.id.webimage) ImageView webImageView;
    @BindView(R.id.txt_position) TextView positionView;
    @BindView(R.id.txt_label) TextView label;
    @BindView(R.id.txt_label_side) TextView labelSide;
    @BindView(R.id.ll_position_trikot) View trikotPosition;
    @BindView(R.id.linear_list_player_information) LinearListView mLinearListView;
    @BindView(R.id.tableContentStatistic) TableLayout tableStatisticLayout;
    @BindView(R.id.headerStatistic) TextView headerStatisticTextView;
    @BindView(R.id.header) TextView header;
    @Inject Picasso picasso;

    public void setPlayerEventListener(OnPlayerEventListener listener) {
        mListener = listener;
    }

    /**
     * The position goes into the arguments bundle under "POSITION", where onCreateView reads it
     * back.
     */
    public static PlayerImageFragment newInstance(int position) {
        PlayerImageFragment pageFragment = new PlayerImageFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("POSITION", position);
        pageFragment.setArguments(arguments);
        return pageFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.list_item_image, container, false);
        final int position = getArguments().getInt("POSITION");
        // Binding happens before any view field is touched below; the returned unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        if (mListener != null) {
            Player player = mListener.getPlayer(position);
            // player.text is treated as an HTML fragment; every section below comes from this one
            // parsed document.
            Document doc = Jsoup.parse(player.text);

            // Only the first h1 becomes the header; when there is none, the header keeps its
            // layout text.
            Elements headers = doc.select("h1");
            if (headers != null && doc.select("h1").size() > 0) {
                header.setText(headers.first().text().trim());
            }

            if (doc.select("table") != null && doc.select("table").size() > 0) {
                List<PlayerInformation> informationList = new ArrayList<>();

                Elements tables = doc.select("table");
                // Only the first table feeds the information list; its rows become
                // PlayerInformation items in document order.
                Element table = tables.first();
                Elements rows = table.select("tr");

                for (Element row  : rows) {
                    Elements columns = row.select("td");
                    // A row needs two td cells, the label and the value; header rows are skipped.
                    if (columns.size() < 2) {
                        continue;
                    }

                    PlayerInformation information  = new PlayerInformation();
                    // Cell 0 is the label and cell 1 the value; any cells after the second are
                    // ignored.
                    information.information = columns.get(1).text();
                    information.label = columns.get(0).text();
                    informationList.add(information);

                }

                // A new adapter is built on each onCreateView and is handed the full list at once.
                PlayerInformationAdapter adapter = new PlayerInformationAdapter(getActivity());
                adapter.setList(informationList);
                mLinearListView.setAdapter(adapter);
            }

            // A second table is read as statistics, titled by the first h3; with one table or
            // none, both statistics views are hidden.
            if (doc.select("table") != null && doc.select("table").size() > 1) {
                Elements headersStatistik = doc.select("h3");
                if (headersStatistik.size() > 0) {
                    headerStatisticTextView.setText(headersStatistik.first().text().trim());
                }
                Elements tablesStatistik = doc.select("table");
                Element tableStatistik = tablesStatistik.get(1);
                renderHtmlTable(tableStatistik, tableStatisticLayout);

            } else {
                headerStatisticTextView.setVisibility(View.GONE);
                tableStatisticLayout.setVisibility(View.GONE);
            }


            // The memory cache is skipped on purpose, and failed or missing images fall back to the
            // inkognito drawable.
            picasso.load(TextUtils.isEmpty(player.bild) ? null : player.bild).skipMemoryCache().placeholder(R.drawable.inkognito).error(R.drawable.inkognito).resizeDimen(
                    R.dimen.player_image_width, R.dimen.player_image_height).centerInside().into(webImageView);
            // Example: "7" parses, so the shirt view shows 7; any non-numeric text, an empty
            // string or null fails to parse and is shown as the side label instead.
            final String shirtNumber = player.trikotnummer;

            if (!checkIfNumber(shirtNumber)) {
                trikotPosition.setVisibility(View.GONE);
                labelSide.setVisibility(View.VISIBLE);
                labelSide.setText(shirtNumber);
            } else {
                trikotPosition.setVisibility(View.VISIBLE);
                positionView.setText(shirtNumber);
                labelSide.setVisibility(View.GONE);
            }
        }

        return view;
    }

    /**
     * Adds one TableRow per tr to stats, built from the first two td cells; rows with fewer are
     * skipped.
     */
    private void renderHtmlTable(Element table, TableLayout stats) {
        Elements rows = table.select("tr");
        // Rows are appended to stats, so any rows already in the layout stay above them.
        for (Element row : rows) {
            Elements columns = row.select("td");
            if (columns.size() < 2) {
                continue;
            }

            TableRow tr = new TableRow(getActivity());
            tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));

            // Padding converts 4 dp to pixels: at density 2.0 it is 8 px, truncated to an int.
            final float scale = getResources().getDisplayMetrics().density;
            int padding_4dp = (int) (4 * scale);

            TextView labelTextview = new TextView(getActivity());
            labelTextview.setText(columns.get(0).text());
            labelTextview.setTextColor(Color.WHITE);
            labelTextview.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
            labelTextview.setPadding(padding_4dp, padding_4dp, padding_4dp, padding_4dp);
            tr.addView(labelTextview);

            TextView valueTextView = new TextView(getActivity());
            valueTextView.setText(columns.get(1).text());
            valueTextView.setTextColor(Color.WHITE);
            valueTextView.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
            valueTextView.setPadding(padding_4dp, padding_4dp, padding_4dp, padding_4dp);
            tr.addView(valueTextView);
            stats.addView(tr, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));

        }
    }


    /**
     * Returns true only if Integer.parseInt accepts the whole string, so "-3" and "+5" pass, while
     * "12a", an empty string, null or a value above Integer.MAX_VALUE such as "3000000000" return
     * false.
     */
    public boolean checkIfNumber(String in) {
        try {
            Integer.parseInt(in);
        } catch (NumberFormatException ex) {
            return false;
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment holds no views once its view is gone; the
        // next onCreateView binds them again.
        unbinder.unbind();
    }
}
