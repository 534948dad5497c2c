/*
 * Checks that Constants.General_Vehicles() follows the isV3 preference as it changes within one
 * run, giving "/generalVehicles" when it is false and "General/vehicles" when it is true.
 */
package your.pack.harta.Utils;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {

    @Test
    public void pathsFollowTheV3SettingWithoutARestart() {
        Prefs.putBoolean("isV3", false);
        assertEquals("/generalVehicles", Constants.General_Vehicles());

        Prefs.putBoolean("isV3", true);
        assertEquals("General/vehicles", Constants.General_Vehicles());
    }
}
