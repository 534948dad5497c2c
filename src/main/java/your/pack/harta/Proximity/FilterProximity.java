/*
 * Dialog for setting up a proximity search: three tabs (vehicles, POI, address) pick the
 * reference, and minus and plus buttons set how many vehicles to return, all stored in the
 * Proximity Filter row in Realm. It registers as ServerAPI's proximityFilterDelegate so
 * refreshFilterData can rebuild the pager and jump to a given tab. The Done button re-reads the
 * filter, falls back to the first stored vehicle when none is chosen, then dismisses the dialog
 * and notifies proximityDismissDialogDelegate. The Realm instance opened in onCreateView is closed
 * in onDestroyView.
 */
package your.pack.harta.Proximity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.realm.Realm;

import your.pack.harta.Interfaces.ProximityFilterDelegate;
import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.Objects.Vehicle;
import your.pack.harta.R;
import your.pack.harta.Utils.CustomViewPager;
import your.pack.harta.Utils.ServerAPI;

public class FilterProximity extends DialogFragment implements ProximityFilterDelegate {

    public CustomViewPager mPager;
    TabLayout tabLayout;
    Realm realm;
    Filter filter;
    public TextView filterDoneBtn;
    public TextView nrOfVehicles;
    public TextView plusBtn;
    public TextView minusBtn;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.proximity_filter, container, false);
        realm = Realm.getDefaultInstance();

        ServerAPI.getInstance().proximityFilterDelegate = this;

        mPager = v.findViewById(R.id.vpPager);
        tabLayout = v.findViewById(R.id.tabs);
        filterDoneBtn = v.findViewById(R.id.doneBtn);
        nrOfVehicles = v.findViewById(R.id.nrOfVehicles);
        minusBtn = v.findViewById(R.id.minusBtn);
        plusBtn = v.findViewById(R.id.plusBtn);

        // A Proximity filter row is expected to exist; its number is read a few steps below.
        filter = realm.where(Filter.class).equalTo("type", FilterType.Proximity).findFirst();
        final PagerAdapterFilterProximity mAdapter = new PagerAdapterFilterProximity(getChildFragmentManager());
        mPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(mPager);
        tabLayout.getTabAt(0).setText(getString(R.string.vehicles));
        tabLayout.getTabAt(1).setText("POI");
        tabLayout.getTabAt(2).setText(getString(R.string.address));

        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The POI page loads its pois only when its tab is selected, through the page
                // object the adapter holds.
                if (position == 1)
                    mAdapter.filterProximityPoi.getPois();



            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // The label string is followed directly by the count, e.g. label plus "5".
        nrOfVehicles.setText(getString(R.string.no_of_vehicles) + filter.realmGet$number());

        filterDoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloaded so that changes the tab pages wrote in the meantime are seen.
                filter = realm.where(Filter.class).equalTo("type", FilterType.Proximity).findFirst();
                // No reference selected yet: fall back to the first vehicle
                if (filter.realmGet$vehicleID() == -1) {
                    Vehicle vehicle = realm.where(Vehicle.class).findFirst();
                    if (vehicle != null) {
                        realm.beginTransaction();
                        filter.realmSet$vehicleID(vehicle.realmGet$vehicleID());
                        filter.realmSet$poiID(0);
                        realm.commitTransaction();

                        // The dialog closes before the listener is told, so it can refresh with
                        // the saved filter.
                        getDialog().dismiss();
                        ServerAPI.getInstance().proximityDismissDialogDelegate.proximityDismissDialog();
                    } else
                        Toast.makeText(getActivity(), getString(R.string.select_veh), Toast.LENGTH_SHORT).show();
                } else {

                    getDialog().dismiss();
                    ServerAPI.getInstance().proximityDismissDialogDelegate.proximityDismissDialog();
                }
            }
        });

        minusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count never drops below 1: from 1 the result 0 is not saved and nothing
                // changes.
                int number = filter.realmGet$number() - 1;
                if (number > 0) {
                    realm.beginTransaction();
                    filter.realmSet$number(number);
                    // Setting the field inside the transaction is what stores it; the new value
                    // shows in the label right after commit.
                    realm.copyToRealmOrUpdate(filter);
                    realm.commitTransaction();
                    nrOfVehicles.setText(getString(R.string.no_of_vehicles) + number);
                }

            }
        });

        plusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No upper limit is applied.
                int number = filter.realmGet$number() + 1;

                realm.beginTransaction();
                filter.realmSet$number(number);
                realm.copyToRealmOrUpdate(filter);
                realm.commitTransaction();
                nrOfVehicles.setText(getString(R.string.no_of_vehicles) + number);


            }
        });


        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        realm.close();
    }

    @Override
    public void refreshFilterData(int switchFilterPosition) {
        Log.w("test", "refreshData");

        // A new adapter discards the current pages, so they rebuild from the stored filter;
        // setCurrentItem then opens the requested tab, e.g. 2 for the address tab.
        PagerAdapterFilterProximity sAdapter = new PagerAdapterFilterProximity(getChildFragmentManager());
        mPager.setAdapter(sAdapter);
        tabLayout.setupWithViewPager(mPager);
        tabLayout.getTabAt(0).setText(getString(R.string.vehicles));
        tabLayout.getTabAt(1).setText("POI");
        tabLayout.getTabAt(2).setText(getString(R.string.address));

        mPager.setCurrentItem(switchFilterPosition);

    }
}
