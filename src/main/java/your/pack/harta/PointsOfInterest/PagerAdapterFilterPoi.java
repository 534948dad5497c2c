/*
 * Supplies the two pages of the POI filter, with a new fragment for each request.
 */
package your.pack.harta.PointsOfInterest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Tabs of FilterPoi: groups (0) and category (1).
 */
public class PagerAdapterFilterPoi extends FragmentPagerAdapter {

    public PagerAdapterFilterPoi(FragmentManager fm) {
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
                return new FilterPoiGroupsFragment();
            // getCount is 2, so only position 1 reaches this branch in normal use.
            default:
                return new FilterPoiStatusFragment();
        }
    }
}
