/*
 * Hosts a four-page filter screen: a CustomViewPager fed by PagerAdapterFilterAlerts, linked to a
 * TabLayout whose tabs are relabelled groups, vehicles, category and period. The tab fragments
 * write each choice to the Realm Filter as soon as the user taps. Because of that, both the apply
 * button and the back button only close the activity. refreshData lets a fragment rebuild the
 * pages after a change so the other tabs reread the filter.
 */
package your.pack.harta.Alerts;

import android.os.Bundle;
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

public class FilterAlerts extends FragmentActivity {
    Realm realm;
    TextView applyBtn, backBtn;
    CustomViewPager mPager;
    TabLayout tabLayout;
    Filter filter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_alerts);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Opened here and closed in onDestroy.
        realm = Realm.getDefaultInstance();
        filter = realm.where(Filter.class).equalTo("type", FilterType.Live).findFirst();
        mPager = (CustomViewPager) findViewById(R.id.vpPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);

        applyBtn = (TextView) findViewById(R.id.applyBtn);
        backBtn = (TextView) findViewById(R.id.nrOfVehicles);

        PagerAdapterFilterAlerts adapterViewPager;
        adapterViewPager = new PagerAdapterFilterAlerts(getSupportFragmentManager());
        mPager.setAdapter(adapterViewPager);
        tabLayout.setupWithViewPager(mPager);
        // Titles are set after setupWithViewPager because that call rebuilds the tabs from the
        // adapter; the adapter must provide at least four pages for these indexes.
        tabLayout.getTabAt(0).setText(getString(R.string.groups));
        tabLayout.getTabAt(1).setText(getString(R.string.vehicles));
        tabLayout.getTabAt(2).setText(getString(R.string.category));
        tabLayout.getTabAt(3).setText(getString(R.string.period));

        applyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is saved here, since each fragment has already committed its selection
                // to Realm.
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
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Replaces the adapter with a new instance so every page is recreated and reads the current
     * filter, then selects page vehicledata. It reconnects the tabs and relabels them, because
     * reconnecting rebuilds them. FilterAlertsGroups calls it with 0 after a group is chosen.
     */
    public void refreshData(int vehicledata) {
        PagerAdapterFilterAlerts adapterViewPager;

        adapterViewPager = new PagerAdapterFilterAlerts(getSupportFragmentManager());
        mPager.setAdapter(adapterViewPager);

        mPager.setCurrentItem(vehicledata);
        tabLayout.setupWithViewPager(mPager);
        tabLayout.getTabAt(0).setText(getString(R.string.groups));
        tabLayout.getTabAt(1).setText(getString(R.string.vehicles));
        tabLayout.getTabAt(2).setText(getString(R.string.category));
        tabLayout.getTabAt(3).setText(getString(R.string.period));

    }
}
