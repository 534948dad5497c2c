package your.pack.harta.LiveFleetFragment;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Tabs of LiveFleetFragment: the vehicle list (0) and the live map (1). The public fields hold the pages
 * in use, including ones the fragment manager restores, so LiveFleetFragment reaches them through them.
 */
public class PagerAdapterLiveFleet extends FragmentPagerAdapter {

    public FragmentVehicleList fragmentVehicleList = FragmentVehicleList.init();
    public FragmentLiveMap fragmentLiveMap = FragmentLiveMap.init();

    public PagerAdapterLiveFleet(FragmentManager fm) {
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
                return fragmentVehicleList;
            default:
                return fragmentLiveMap;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        if (position == 0) {
            fragmentVehicleList = (FragmentVehicleList) fragment;
        } else {
            fragmentLiveMap = (FragmentLiveMap) fragment;
        }
        return fragment;
    }
}
