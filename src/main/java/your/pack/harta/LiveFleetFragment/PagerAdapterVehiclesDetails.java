package your.pack.harta.LiveFleetFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Tabs of VehicleDetailsActivity: the details list (0) and the map (1). The pages are made once, so
 * getItem and the public fields give the same instances.
 */
public class PagerAdapterVehiclesDetails extends FragmentPagerAdapter {

    public VehicleDetailsFragment vehicleDetailsFragment = new VehicleDetailsFragment();
    public VehicleDetailsMap vehicleDetailsMap = VehicleDetailsMap.init();

    public PagerAdapterVehiclesDetails(FragmentManager fm) {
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
                return vehicleDetailsFragment;
            default:
                return vehicleDetailsMap;
        }
    }
}
