/*
 * Supplies the four pages of the alerts filter, building a new fragment each time the pager asks
 * for one.
 */
package your.pack.harta.Alerts;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Tabs of FilterAlerts: groups (0), vehicles (1), alert category (2) and period (3).
 */
public class PagerAdapterFilterAlerts extends FragmentPagerAdapter {

    public PagerAdapterFilterAlerts(FragmentManager fm) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state; the other pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new FilterAlertsGroups();
            case 1:
                return new FilterAlertsVehicles();
            case 2:
                return new FilterAlertsStatus();
            // Any position past 2 gives the period page, so getCount and this switch must change
            // together.
            default:
                return new FilterAlertsPeriod();
        }
    }
}
