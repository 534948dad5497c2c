package your.pack.harta.Proximity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Tabs of FilterProximity: vehicles (0), POI (1) and address (2). The POI page is made once, so
 * FilterProximity reaches it through filterProximityPoi.
 */
public class PagerAdapterFilterProximity extends FragmentPagerAdapter {

    public FilterProximityPoi filterProximityPoi = new FilterProximityPoi();

    public PagerAdapterFilterProximity(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new FilterProximityVehicles();
            case 1:
                return filterProximityPoi;
            default:
                return new FilterProximityAddress();
        }
    }
}
