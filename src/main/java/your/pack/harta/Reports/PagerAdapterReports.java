/*
 * Supplies the two report pages, making a new fragment on each getItem call.
 */
package your.pack.harta.Reports;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Tabs of ReportsFragment: the trip log (0) and the stops (1).
 */
public class PagerAdapterReports extends FragmentPagerAdapter {

    public PagerAdapterReports(FragmentManager fm) {
        // Only the visible report page is resumed; the other page is held at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new TripLogFragment();
            default:
                return new StopsFragment();
        }
    }
}
