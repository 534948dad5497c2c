/*
 * Starts SplashActivity under Robolectric and checks that the app's Application subclass is
 * running, that both sign-in buttons are visible and that oldVer opens Login.
 */
package your.pack.harta;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import your.pack.harta.Utils.ITrackApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashStartsThroughTheApplicationWithItsSignInButtons() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // ITrackApplication.get() returns the instance its onCreate stored, so matching
        // Robolectric's application shows that class started first.
        assertSame(RuntimeEnvironment.getApplication(), ITrackApplication.get());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.newVer).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.logoBtn).getVisibility());

        splash.findViewById(R.id.oldVer).performClick();
        // Only the next started intent's target class is checked; Login itself is not built.
        assertEquals(Login.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
