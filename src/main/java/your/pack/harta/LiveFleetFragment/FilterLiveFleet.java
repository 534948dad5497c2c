/*
 * Hosts the live-fleet filter pages in three tabs, groups, vehicles and status, over a
 * CustomViewPager, and loads the Live filter record from Realm. The apply button and the back
 * button both reopen MainActivity with the page number the activity received, then finish it. The
 * Realm instance is opened in onCreate and closed in onDestroy.
 */
package your.pack.harta.LiveFleetFragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import io.realm.Realm;
import io.realm.RealmResults;

import your.pack.harta.MainActivity;
import your.pack.harta.Objects.CurrentState;
import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.R;
import your.pack.harta.Utils.CustomViewPager;

public class FilterLiveFleet extends FragmentActivity {
    TabLayout tabLayout;
    CustomViewPager mPager;
    TextView applyBtn, backBtn;
    Filter filter;
    /**
     * Opened in onCreate and closed in onDestroy; filter is read from this instance.
     */
    Realm realm;
    /**
     * Read from the launching intent, defaulting to 0, and handed back unchanged to MainActivity.
     */
    int page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter_live_fleet);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        page = getIntent().getIntExtra("page", 0);

        realm = Realm.getDefaultInstance();
        // findFirst returns null when no filter of type Live is stored.
        filter = realm.where(Filter.class).equalTo("type", FilterType.Live).findFirst();

        mPager = (CustomViewPager) findViewById(R.id.vpPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);

        applyBtn = (TextView) findViewById(R.id.applyBtn);
        backBtn = (TextView) findViewById(R.id.nrOfVehicles);

        refreshData(0);

        applyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons run the same steps: start MainActivity with the saved page, then
                // finish so this screen is not left on the back stack.
                Intent startMainActivity = new Intent(FilterLiveFleet.this, MainActivity.class);
                startMainActivity.putExtra("page", page);
                startActivity(startMainActivity);
                finish();
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent startMainActivity = new Intent(FilterLiveFleet.this, MainActivity.class);
                startMainActivity.putExtra("page", page);
                startActivity(startMainActivity);
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checks isClosed so that the Realm is never closed twice.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Each call builds a new pager adapter, which rebuilds the pages and selects the given index.
     * setupWithViewPager recreates the tabs from the adapter, so the titles are set after it, and
     * getTabAt returns null unless there are at least three pages.
     */
    public void refreshData(int index) {

        PagerAdapterFilterLiveFleet mAdapter = new PagerAdapterFilterLiveFleet(getSupportFragmentManager());
        mPager.setAdapter(mAdapter);

        mPager.setCurrentItem(index);

        tabLayout.setupWithViewPager(mPager);

        tabLayout.getTabAt(0).setText(getString(R.string.groups));
        tabLayout.getTabAt(1).setText(getString(R.string.vehicles));
        tabLayout.getTabAt(2).setText(getString(R.string.status));

    }

    private void addStates() {
        RealmResults<CurrentState> currentStates = realm.where(CurrentState.class).equalTo("currentStateLanguageId", 1).findAll();
        int size = currentStates.size();
        String statesIDs = "";
        Log.w("currentStates", "" + size);
        if (!currentStates.isEmpty()) {
            realm.beginTransaction();
            for (int i = 0; i < currentStates.size(); i++) {
                statesIDs = statesIDs.concat(currentStates.get(i).realmGet$currentStateId() + ",");
            }
            StringBuilder builder = new StringBuilder(statesIDs);
            builder.deleteCharAt(statesIDs.length() - 1);
            Log.w("statesIDs", builder.toString());
            filter.realmSet$states(builder.toString());
            realm.copyToRealmOrUpdate(filter);
            realm.commitTransaction();
        }
    }

}
