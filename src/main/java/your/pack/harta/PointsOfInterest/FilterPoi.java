/*
 * Shows a two-tab pager of POI filter pages titled groups and category, opening a Realm instance
 * for the activity's lifetime and closing it in onDestroy. The apply and back buttons both only
 * finish the activity; nothing is saved here.
 */
package your.pack.harta.PointsOfInterest;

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

public class FilterPoi extends FragmentActivity{
    CustomViewPager mPager;
    Realm realm;
    Filter filter;
    TextView applyBtn,backBtn;
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter_poi);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        realm = Realm.getDefaultInstance();

        filter = realm.where(Filter.class).equalTo("type", FilterType.Trips).findFirst();


        mPager = (CustomViewPager) findViewById(R.id.vpPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);

        PagerAdapterFilterPoi adapterViewPager = new PagerAdapterFilterPoi(getSupportFragmentManager());
        mPager.setAdapter(adapterViewPager);

        // setupWithViewPager creates the tabs from the adapter, so the titles are set afterwards;
        // getTabAt(0) and getTabAt(1) require the adapter to supply at least two pages.
        tabLayout.setupWithViewPager(mPager);

        tabLayout.getTabAt(0).setText(getString(R.string.groups));
        tabLayout.getTabAt(1).setText(getString(R.string.category));

         applyBtn = (TextView)findViewById(R.id.applyBtn);
         backBtn = (TextView)findViewById(R.id.nrOfVehicles);


        applyBtn.setOnClickListener(new View.OnClickListener() {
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
    protected void onDestroy() {
        super.onDestroy();
        // Realm objects read through this instance are no longer usable after close.
        if (realm != null) {
            realm.close();
        }
    }
}
