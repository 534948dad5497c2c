/*
 * Hosts the trip filter screen: it loads the Trips filter record from Realm and shows a two-tab
 * pager for vehicles and period. It opens on the period tab when the launching intent carries the
 * extra "page" set to "period". Both buttons only close the screen; the vehicle page writes its
 * choice into the Realm filter as soon as a row is tapped. The Realm opened in onCreate is closed
 * in onDestroy.
 */
package your.pack.harta.Trips;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import io.realm.Realm;

import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.R;
import your.pack.harta.Utils.CustomViewPager;

public class FilterTrips extends FragmentActivity {

    CustomViewPager mPager;
    TabLayout tabLayout;
    Realm realm;
    Filter filter;

    TextView applyBtn;
    TextView backBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter_trips);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//Screen does not sleep

        realm = Realm.getDefaultInstance();
        // A Trips filter record must already exist, because findFirst returns null otherwise and
        // the log below dereferences it.
        filter = realm.where(your.pack.harta.Objects.Filter.class).equalTo("type", FilterType.Trips).findFirst();
        Log.w("vehId", ""+filter.realmGet$vehicleID());

        mPager = findViewById(R.id.vpPager);
        tabLayout = findViewById(R.id.tabs);

        PagerAdapterTrucksDetailsFilter adapterViewPager = new PagerAdapterTrucksDetailsFilter(getSupportFragmentManager());
        mPager.setAdapter(adapterViewPager);

        tabLayout.setupWithViewPager(mPager);
        // Tab titles are set after setupWithViewPager, which creates the tabs from the adapter, so
        // the adapter must supply at least two pages.
        tabLayout.getTabAt(0).setText(getString(R.string.vehicles));
        tabLayout.getTabAt(1).setText(getString(R.string.period));

        applyBtn = findViewById(R.id.applyBtn);
        backBtn = findViewById(R.id.nrOfVehicles);

        String pageToShow = getIntent().getStringExtra("page");

        // Any other value, or no extra at all, leaves the pager on its first tab.
        if (pageToShow != null) {
            if (pageToShow.equals("period")) {
                mPager.setCurrentItem(1);
            }
        }

        applyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }
}
