package your.pack.harta.PointsOfInterest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Tabs of PointsOfInterestFragment: the POI list (0) and the POI map (1). The map page is made once,
 * so PointsOfInterestFragment reaches it through poiMapFragment.
 */
public class PagerAdapterPointsOfInterest extends FragmentPagerAdapter {

    public PoiMapFragment poiMapFragment = new PoiMapFragment();

    public PagerAdapterPointsOfInterest(FragmentManager fm) {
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
                return new PoiListFragment();
            default:
                return poiMapFragment;
        }
    }
}
