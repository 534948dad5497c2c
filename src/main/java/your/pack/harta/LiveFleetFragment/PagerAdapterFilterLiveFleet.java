/*
 * Supplies the three pages of the live fleet filter through each page class's init factory.
 */
package your.pack.harta.LiveFleetFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Tabs of FilterLiveFleet: groups (0), vehicles (1) and status (2).
 */
public class PagerAdapterFilterLiveFleet extends FragmentPagerAdapter {

    public PagerAdapterFilterLiveFleet(FragmentManager fm) {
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
                return FilterLiveFleetGroups.init();
            case 1:
                return FilterLiveFleetVehicles.init();
            // Position 2 and any position beyond it fall here, so they all give the status page.
            default:
                return FilterLiveFleetStatus.init();
        }
    }
}
