/*
 * Screen for choosing report filters, with a two-tab pager whose pages come from
 * PagerAdapterReportsFilter, labelled for vehicles and period. It loads the stored Filter of type
 * Trips from Realm on create and closes that Realm in onDestroy. An intent extra "page" with the
 * value "period" opens the second tab, and both buttons just finish the activity.
 */
package your.pack.harta.Reports;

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

public class FilterReports extends FragmentActivity {

    CustomViewPager mPager;
    TabLayout tabLayout;
    TextView applyBtn;
    TextView backBtn;

    Realm realm;
    Filter filter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_reports);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        realm = Realm.getDefaultInstance();

        // First stored Filter whose type is Trips, or null when none exists.
        filter=realm.where(Filter.class).equalTo("type", FilterType.Trips).findFirst();

        mPager = (CustomViewPager) findViewById(R.id.vpPager);
        tabLayout = (TabLayout)findViewById(R.id.tabs);

        PagerAdapterReportsFilter adapterViewPager;
        adapterViewPager = new PagerAdapterReportsFilter(getSupportFragmentManager());

        mPager.setAdapter(adapterViewPager);
        tabLayout.setupWithViewPager(mPager);

        // setupWithViewPager creates the tabs from the adapter's pages, so the labels can only be
        // set after it; indexes 0 and 1 require at least two pages.
        tabLayout.getTabAt(0).setText(getString(R.string.vehicles));
        tabLayout.getTabAt(1).setText(getString(R.string.period));

        applyBtn=(TextView)findViewById(R.id.applyBtn);
        backBtn=(TextView)findViewById(R.id.nrOfVehicles);

        String page= getIntent().getStringExtra("page");

        // Any other or missing value leaves the pager on the first tab.
        if (page!=null && page.equals("period")){
            mPager.setCurrentItem(1);
        }

        applyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FilterReports.this.finish();

            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FilterReports.this.finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The Realm opened in onCreate is released here, only if it is still open.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }
}
