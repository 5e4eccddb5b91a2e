/*
 * Shows a team's players as full-size image pages in a ViewPager, with a thumbnail gallery below
 * that stays on the same index. The player list comes from TeamItemProvider's observable and
 * arrives in bindView, which gives the same list to both adapters and hides the progress
 * placeholder. A refresh event reloads the list. Each page fragment gets only its index and this
 * fragment as listener, and getPlayer resolves that index against mItems. mPagerPosition is shared
 * by the two selection listeners and records the last index they synced.
 */
package de.rentevex.apps.scp.ui.player;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import de.rentevex.android.library.widgets.Gallery;
import de.rentevex.android.library.widgets.GalleryAdapterView;
import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.Player;
import de.rentevex.apps.scp.data.api.entities.PlayerResponse;
import de.rentevex.apps.scp.data.api.provider.TeamItemProvider;
import de.rentevex.apps.scp.ui.adapter.ViewHolder;
import de.rentevex.apps.scp.ui.base.ScpFragmentActivity;
import de.rentevex.apps.scp.ui.base.ScpReactiveFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.observables.AndroidObservable;

import timber.log.Timber;

public class TeamFragment extends ScpReactiveFragment<PlayerResponse> implements OnPlayerEventListener {

    @Inject
    Picasso picasso;
    @Inject
    TeamItemProvider mTeamItemProvider;
    private PlayerImagePagerAdapter mPagerAdapter;
    ImageAdapter mGalleryAdapter;
    
    @BindView(R.id.big_image_pager)
    ViewPager pager;
    @BindView(R.id.divider)
    View gallery_divider;
    @BindView(R.id.gallery)
    Gallery gallery;

    private List<Player> mItems;
    private int mPagerPosition;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both adapters are created here, before onCreateView hands them to the pager and gallery.
        // Until data arrives, the pager adapter starts with an empty list, so it reports zero
        // pages.
        mPagerAdapter = new PlayerImagePagerAdapter(getChildFragmentManager(), new ArrayList<Player>());
        mGalleryAdapter = new ImageAdapter();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts only after the activity exists, which is after the Dagger fields are
        // filled and the views are bound.
        loadData();
    }

    @Override
    protected void bindView(PlayerResponse data) {
        // mItems must be set here, because getPlayer reads it when the pages ask for their player.
        mItems = data.results;
        mPagerAdapter.setList(data.results);
        mGalleryAdapter.setPlayer(data.results);
        mPlaceholder.hideProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen is locked to portrait while this fragment is in the foreground.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Rotation by sensor is allowed again once the fragment leaves the foreground.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
    }

    @Subscribe
    public void refresh(ScpFragmentActivity.OnRefresh refresh) {
        loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The player layout is inflated into the base view returned by the superclass. Binding
        // must come after this step so the pager and gallery ids can be found.
        inflater.inflate(R.layout.fragment_player, (ViewGroup) view);
        ButterKnife.bind(this, view);

        pager.setAdapter(mPagerAdapter);
        gallery.setAdapter(mGalleryAdapter);
        gallery.setCallbackDuringFling(false);

        // Swiping the pager moves the gallery to the same index with animation, and records that
        // index so the gallery listener can tell when an index is already in sync.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Timber.i("Position is '%d' in ViewPager", position);
                mPagerPosition = position;
                gallery.setSelection(position, true);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // empty
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // empty
            }
        });

        // Picking a thumbnail in the gallery moves the pager to that page. mPagerPosition is then
        // updated to match.
        gallery.setOnItemSelectedListener(new GalleryAdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(GalleryAdapterView<?> parent, View view, int position,
                    long id) {
                Timber.i("Position is '%d' in Gallery View by selected", position);
                pager.setCurrentItem(position);
                if (position != mPagerPosition) {
                    pager.setCurrentItem(position);
                    mPagerPosition = position;
                }
            }

            @Override
            public void onNothingSelected(GalleryAdapterView<?> parent) {
                // empty
            }
        });

        return view;
    }

    @Override
    protected void initialArguments() {
        // empty
    }

    @Override
    protected void subscribeToObservable() {
        // cache() replays one result to later subscribers instead of querying the provider again.
        // bindFragment ties delivery to this fragment.
        mObservable = AndroidObservable.bindFragment(this, mTeamItemProvider.newObservable().cache());
    }

    /**
     * Adapter for the large pages; its list is the same instance given to the gallery adapter.
     */
    public class PlayerImagePagerAdapter extends FragmentStatePagerAdapter {

        List<Player> mItems;
        private FragmentManager mFragmentManager;

        public PlayerImagePagerAdapter(FragmentManager fm, List<Player> pictures) {
            super(fm);
            mItems = pictures;
            mFragmentManager = fm;
        }

        public void setList(List<Player> pictures) {
            mItems = pictures;
            notifyDataSetChanged();
        }

        @Override
        public final int getCount() {
            return mItems.size();
        }

        @Override
        public final Fragment getItem(int position) {
            String fragmentTag = makeFragmentName(R.id.big_image_pager, position);
            // The tag has the form "android:switcher:<pagerId>:<position>", e.g.
            // "android:switcher:<id>:2" for the third page. An existing fragment found under that
            // tag is returned as it is.
            PlayerImageFragment fragment = (PlayerImageFragment) mFragmentManager.findFragmentByTag(fragmentTag);
            if (fragment == null) {
                // A new page gets only its index; it reads its player back through getPlayer on
                // this fragment.
                fragment = PlayerImageFragment.newInstance(position);
                fragment.setPlayerEventListener(TeamFragment.this);
            }
            return fragment;
        }
        
        private String makeFragmentName(int viewPagerId, int position) {
            return "android:switcher:" + viewPagerId + ":" + position;
        }

        @Override
        public int getItemPosition(Object object) {
            // Every page counts as changed, so each call to setList makes the pager recreate all
            // its pages.
            return POSITION_NONE;
        }
    }

    @Override
    public Player getPlayer(int position) {
        // mItems is set only in bindView, so this works only after the first load has delivered
        // data.
        return mItems.get(position);
    }

    @Override
    public String getTitle() {
        return getString(R.string.title_team);
    }

    private class ImageAdapter extends BaseAdapter {

        private List<Player> mItems = new ArrayList<>();

        public void setPlayer(List<Player> images) {
            mItems = images;
            notifyDataSetChanged();
        }

        /**
         * Returns the index of the first player whose bild equals the given one. If none matches,
         * the loop runs to the end and the result is mItems.size().
         */
        public final int getPositionOfPlayer(Player player) {
            int position = 0;
            for (Player p : mItems) {
                if (p.bild.equals(player.bild)) {
                    break;
                } else {
                    position++;
                }
            }
            return position;
        }

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Recycled views are reused, and a new gallery_item view is inflated only when
                // none is passed in.
                convertView = getActivity().getLayoutInflater().inflate(R.layout.gallery_item, parent, false);
            }

            final ImageView photoView = ViewHolder.get(convertView, R.id.image);
            // With no image URL, Picasso cancels the view's load and shows the placeholder.
            final String bild = mItems.get(position).bild;
            // Thumbnails are scaled to fit 160 by 213 pixels, keeping their aspect ratio. The
            // inkognito drawable is shown while an image loads.
            picasso
                .load(TextUtils.isEmpty(bild) ? null : bild)
                .resize(160, 213)
                .centerInside()
                .placeholder(R.drawable.inkognito)
                .into(photoView);
            return convertView;
        }
    }
}
