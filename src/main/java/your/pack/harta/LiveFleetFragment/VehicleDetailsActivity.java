/*
 * Shows one vehicle in two tabs, details at index 0 and map at index 1, taken from the stored
 * VehiclesPositions whose vehicleId matches the intent's "vehicleId" extra. It sets itself as
 * ServerAPI's positions delegate, so updates come here instead of to LiveFleetFragment until
 * another screen registers. Each update is narrowed to this vehicle and sent to the visible tab.
 * Switching tabs rereads the record from Realm. If no stored record matches, the activity finishes
 * at once, and onDestroy releases the delegate and the Realm.
 */
package your.pack.harta.LiveFleetFragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.realm.Realm;

import java.util.ArrayList;

import your.pack.harta.Interfaces.VehiclesPositionsDelegate;
import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.VehiclesPositions;
import your.pack.harta.R;
import your.pack.harta.Utils.CustomViewPager;
import your.pack.harta.Utils.ServerAPI;

public class VehicleDetailsActivity extends FragmentActivity implements VehiclesPositionsDelegate {

    public int page;
    CustomViewPager mPager;
    PagerAdapterVehiclesDetails mAdapter;
    TabLayout tabLayout;
    Realm realm;
    Filter filter;
    TextView plateNrTxt, backTxt;
    ImageView backBtn;
    /**
     * The record found at start; its vehicleId is the key used for tab switches and for matching
     * updates.
     */
    public VehiclesPositions vehiclesPositions;

    /**
     * Holds the latest update matched to this vehicle; this class assigns it but does not read it.
     */
    public VehiclesPositions currentVehicleData;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.vehicle_details_activity);
        // The screen stays on while this activity is in front.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        realm = Realm.getDefaultInstance();
        ServerAPI.getInstance().vehiclesPosDelegate = this;

        Intent intent = getIntent();
        // A missing extra gives id 0, which matches only a record stored with that id.
        vehiclesPositions = realm.where(VehiclesPositions.class).equalTo("vehicleId", intent.getIntExtra("vehicleId", 0)).findFirst();

        mPager = (CustomViewPager) findViewById(R.id.vpPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        plateNrTxt = (TextView) findViewById(R.id.plateNrTxt);
        backTxt = (TextView) findViewById(R.id.backTxt);
        backBtn = (ImageView) findViewById(R.id.nrOfVehicles);

        if (vehiclesPositions != null) {
            plateNrTxt.setText(vehiclesPositions.realmGet$vehicle().realmGet$vehiclePlate());
            // The back label shows whatever screen name the caller put in "fragmentName".
            backTxt.setText(intent.getStringExtra("fragmentName"));
            mAdapter = new PagerAdapterVehiclesDetails(getSupportFragmentManager());
            mPager.setAdapter(mAdapter);
            mPager.setCurrentItem(page);

            ((VehicleDetailsFragment) mAdapter.getItem(0)).vehiclesPositions = vehiclesPositions;
            ((VehicleDetailsMap) mAdapter.getItem(1)).vehiclesPositions = vehiclesPositions;
            tabLayout.setupWithViewPager(mPager);
            tabLayout.getTabAt(0).setText(getString(R.string.details));
            tabLayout.getTabAt(1).setText(getString(R.string.live_map));

            mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    if (i == 0) {
                        // Rereads by id so the details tab shows the latest stored record; if the
                        // query finds nothing, the previous record is kept before getData runs.
                        VehiclesPositions vehicle = realm.where(VehiclesPositions.class).equalTo("vehicleId", vehiclesPositions.realmGet$vehicleId()).findFirst();

                        if (vehicle != null) {
                            mAdapter.vehicleDetailsFragment.vehiclesPositions = vehicle;
                        }
                        mAdapter.vehicleDetailsFragment.getData();
                    } else {
                        VehiclesPositions vehicle = realm.where(VehiclesPositions.class).equalTo("vehicleId", vehiclesPositions.realmGet$vehicleId()).findFirst();
                        if (vehicle != null) {
                            mAdapter.vehicleDetailsMap.vehiclesPositions = vehicle;
                        }
                        // The map receives the query result directly, even when it is null.
                        mAdapter.vehicleDetailsMap.showVehicle(vehicle);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

        } else {
            // The back listeners below are still attached, because the views were found before
            // this check.
            finish();
        }

        backTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed on to the map fragment, which is where they are handled.
        mAdapter.vehicleDetailsMap.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void getVehiclesPositionsOK(ArrayList<VehiclesPositions> data, Boolean fromSignalR) {
        Log.w("dataLoaded in->", "details");
        try {

            VehiclesPositions vehicle = null;
            // Takes the first entry with this vehicle's id; for ids [3, 7, 9] and vehicle 7, the
            // second entry is used and the rest are ignored.
            for (VehiclesPositions vehiclesPos : data) {
                if (vehiclesPos.realmGet$vehicleId().equals(vehiclesPositions.realmGet$vehicleId())) {
                    vehicle = vehiclesPos;
                    break;
                }
            }

            // An update without this vehicle leaves both tabs unchanged.
            if (vehicle == null) {
                return;
            }

            currentVehicleData = vehicle;

            if (mPager.getCurrentItem() == 1) {
                mAdapter.vehicleDetailsMap.showVehicle(vehicle);
            } else {
                mAdapter.vehicleDetailsFragment.vehiclesPositions = vehicle;
                mAdapter.vehicleDetailsFragment.getData();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void getVehiclesPositionsError() { }

    @Override
    protected void onDestroy() {
        // Cleared only if this activity is still registered, so a screen that registered later
        // keeps receiving updates.
        if (ServerAPI.getInstance().vehiclesPosDelegate == this) {
            ServerAPI.getInstance().vehiclesPosDelegate = null;
        }
        // Guarded so that close runs only on an open instance.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }
}
