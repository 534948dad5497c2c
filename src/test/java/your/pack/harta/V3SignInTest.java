/*
 * Drives the V3 sign-in end to end under Robolectric, against the back end that the Backend rule
 * provides. A splash button leads through the browser's sign-in page to company selection and then
 * to the tutorial. The tests check the stored token and base URL, and that a fresh start with the
 * saved state goes straight to the tutorial. They also check that a token already due is refreshed
 * at start, and that a refused refresh ends on the splash, signed out. The last test checks that
 * the login screen's buttons open each tenant's sign-in host and that the logo switch moves
 * sign-in to the demo service.
 */
package your.pack.harta;

import android.net.Uri;
import android.view.View;

import com.auth0.android.jwt.JWT;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

import backend.FleetServer;
import your.pack.harta.SelectCustomer.SelectCompanyActivity;
import your.pack.harta.Utils.AppIntro;
import your.pack.harta.Utils.AuthStateManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class V3SignInTest {
    @Rule
    public Backend backend = new Backend();

    /** Signs "dan" in from the splash; his one company with one contract continues by itself. */
    private static TutorialActivity signInDan() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SelectCompanyActivity select = Backend.signInV3(splash, R.id.newVer, "dan");
        // The company screen starts the next activity after signInV3 has returned, not during it.
        // The test therefore polls until one is queued before taking it.
        Backend.waitUntil(() -> shadowOf(select).peekNextStartedActivity() != null);
        return (TutorialActivity) Backend.next(select, TutorialActivity.class);
    }

    @Test
    public void signsInThroughTheBrowserAndStartsAgainWithItsToken() throws Exception {
        signInDan();
        // The access token is the JWT the back end issued for the user "dan", so its email claim
        // is that user's address from the data file.
        assertEquals("dan@fleet.example", new JWT(Prefs.getString("authToken", "")).getClaim("email").asString());
        assertEquals("https://localhost/ro/mobile/api/", Prefs.getString("BaseURL", ""));

        // After a new process, the splash must reach the tutorial again with no sign-in. This can
        // only come from the token and settings saved in preferences before.
        Backend.newProcess();
        Backend.next(Robolectric.buildActivity(SplashActivity.class).setup().get(), TutorialActivity.class);
    }

    @Test
    public void aTokenDueIsRefreshedFirstAndAFailedRefreshSignsOut() throws Exception {
        // Under AppAuth's minute of margin: every token is due for a refresh as soon as it is issued.
        backend.server.data.addProperty("tokenLifetime", 30);
        // The lifetime is read from the data each time a token is issued, so it has to be set
        // before signing in to affect the first token.
        signInDan();
        String token = Prefs.getString("authToken", "");

        Backend.newProcess();
        TutorialActivity tutorial = (TutorialActivity) Backend.next(Robolectric.buildActivity(SplashActivity.class).setup().get(), TutorialActivity.class);
        // The token must differ from the one saved at sign-in. This shows that the start-up path
        // refreshed the due token rather than reusing it.
        assertNotEquals(token, Prefs.getString("authToken", ""));

        // A restarted sign-in service knows none of the refresh tokens it gave before.
        backend.server.stop();
        // The new server has a fresh signing key and an empty refresh-token map, so the refresh
        // token saved by the app is no longer known.
        backend.server = FleetServer.start(Paths.get("stubs/backend/sample-data.json"));
        ((AppIntro) tutorial.getSupportFragmentManager().findFragmentByTag("Sample Fragment")).getView().findViewById(R.id.closeBtn).performClick();
        // Leaving the tutorial opens MainActivity. Its attempt to refresh the due token is
        // refused, so it goes back to the splash and the auth state is no longer authorized.
        MainActivity main = (MainActivity) Backend.next(tutorial, MainActivity.class);
        Backend.next(main, SplashActivity.class);
        assertFalse(AuthStateManager.getInstance(main).getCurrent().isAuthorized());
    }

    @Test
    public void loginsButtonsOpenTheirTenantsPagesAndTheLogoChoosesTheDemoService() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.oldVer).performClick();
        Login login = (Login) Backend.next(splash, Login.class);
        // openSignInPage presses the given button and yields the activity that launches the
        // browser. The started intent's data is the sign-in page, whose host shows which tenant
        // was chosen.
        Uri live = shadowOf(Backend.openSignInPage(login, R.id.switchBtn).get()).getNextStartedActivity().getData();
        assertEquals("liveauth.tracker.example", live.getHost());
        Uri demo = shadowOf(Backend.openSignInPage(login, R.id.demoBtn).get()).getNextStartedActivity().getData();
        assertEquals("demoauth.tracker.example", demo.getHost());

        // Five taps on the logo switch the splash to the demo service, and the demo label becomes
        // visible to show it.
        for (int i = 0; i < 5; i++) {
            splash.findViewById(R.id.logoBtn).performClick();
        }
        assertEquals(View.VISIBLE, splash.findViewById(R.id.demoLabel).getVisibility());
        SelectCompanyActivity select = Backend.signInV3(splash, R.id.newVer, "dan");
        // After the switch, the token endpoint held in the auth state belongs to the demo sign-in
        // host.
        assertEquals("demoauth.fleetmark.example", AuthStateManager.getInstance(select).getCurrent().getAuthorizationServiceConfiguration().tokenEndpoint.getHost());
        Backend.waitUntil(() -> shadowOf(select).peekNextStartedActivity() != null);
        Backend.next(select, TutorialActivity.class);
    }
}
