/*
 * Builds the two pages of a tabbed pager: getItem returns a new fragment for a position, and
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach the resumed state.
 */
package your.pack.harta.Trips;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Tabs of FilterTrips: the vehicle (0) and the period (1).
 */
public class PagerAdapterTrucksDetailsFilter extends FragmentPagerAdapter {

    public PagerAdapterTrucksDetailsFilter(FragmentManager fm) {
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
                return new TrackDetailsFilterVehicleFrag();
            // Any position other than 0 gets the period page; with a count of 2, that means
            // position 1.
            default:
                return new TrackDetailsFilterPeriodFrag();
        }
    }
}
