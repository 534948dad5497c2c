/*
 * Shows points of interest in a two-tab pager, a list and a map, once a point-of-interest list has
 * been fetched from the server. onCreateView registers the fragment as ServerAPI's poi and
 * selected-poi delegate, prepares a blocking progress dialog and calls getData, which reads the
 * stored PoiList filter from Realm and sends the request. The pager adapter is attached only in
 * poiDownloadComplete, so the tabs appear after the first successful download, while
 * poiDownloadError closes the progress dialog and shows an alert. showSelectedPoi switches to the
 * map tab and passes the poi to the adapter's map page.
 */
package your.pack.harta.PointsOfInterest;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;

import java.util.ArrayList;

import your.pack.harta.Interfaces.PoiDelegate;
import your.pack.harta.Interfaces.SelectedPoiDelegate;
import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.Objects.Poi;
import your.pack.harta.R;
import your.pack.harta.Utils.CustomViewPager;
import your.pack.harta.Utils.ServerAPI;

public class PointsOfInterestFragment extends Fragment implements PoiDelegate, SelectedPoiDelegate {


    PagerAdapterPointsOfInterest mAdapter;
    public CustomViewPager mPager;
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so the getString
     * call there already has a context.
     */
    Context context;
    /**
     * Index of the last selected tab, restored by poiDownloadComplete so a repeated download keeps
     * the user on the same tab.
     */
    public int page = 0;
    ProgressDialog progressDialog;
    Realm realm;
    Filter filter;
    TabLayout tabLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.point_of_interest_fragment, container, false);

        // Held until onDestroyView closes it; getData queries the filter through it.
        realm = Realm.getDefaultInstance();

        // These are single fields, so whichever object assigned them last receives the download
        // and selection callbacks.
        ServerAPI.getInstance().poiDelegate = this;
        ServerAPI.getInstance().selectedPoiDelegate = this;

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("iTrack Vehicle Tracking");
        progressDialog.setMessage(context.getString(R.string.loading));
        // Not cancelable, so it closes only through poiDownloadComplete or poiDownloadError.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);

        mPager = v.findViewById(R.id.vpPager);
        tabLayout = v.findViewById(R.id.tabs);

        // Created here but given to the pager only when data arrives.
        mAdapter = new PagerAdapterPointsOfInterest(getChildFragmentManager());

        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                page = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // If no PoiList filter is stored, no request is sent, the dialog is never shown and the
        // pager stays without an adapter.
        getData();

        return v;
    }

    public void getData() {

        filter = realm.where(Filter.class).equalTo("type", FilterType.PoiList).findFirst();

        if (filter != null) {
            progressDialog.show();

            // The path prefix depends on the isV3 preference: with groupID 3, poiID 7 and isV3
            // true the request is "Reports/poiList?groupId=3&categoryId=7", otherwise it starts
            // with "/poiList".
            String request = (Prefs.getBoolean("isV3", false) ? "Reports/poiList?groupId=" : "/poiList?groupId=") + filter.realmGet$groupID() + "&categoryId=" + filter.realmGet$poiID();
            ServerAPI.getInstance().request(request);
        }

    }


    @Override
    public void poiDownloadComplete(ArrayList<Poi> list) {

        // Only the list's size is used here; the list itself is not handed to the adapter.
        Log.w("poiDownloadComplete", "" + list.size());

        mPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(mPager);
        // Tabs 0 and 1 are labelled list and map, so the adapter is expected to supply at least
        // two pages.
        tabLayout.getTabAt(0).setText(context.getString(R.string.poi_list));
        tabLayout.getTabAt(1).setText(context.getString(R.string.poi_map));

        mPager.setCurrentItem(page);

        progressDialog.dismiss();


    }

    @Override
    public void poiDownloadError() {
        progressDialog.dismiss();


        showDialog();
    }

    @Override
    public void showSelectedPoi(Poi poi) {
        // Index 1 is the map tab, going by the labels set in poiDownloadComplete.
        mPager.setCurrentItem(1);
        mAdapter.poiMapFragment.showPoi(poi);


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check keeps a second close from being attempted on an already closed instance.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    public void showDialog() {

        AlertDialog.Builder builder;

        // API 21 and newer get the Material dialog theme; older versions use the default builder.
        if (Build.VERSION.SDK_INT >= 21) {
            builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog);
        } else
            builder = new AlertDialog.Builder(context);

        builder.setTitle(context.getString(R.string.app_name))
                .setMessage(context.getString(R.string.alert_message))
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setIcon(R.mipmap.ic_launcher).show();
    }

}
