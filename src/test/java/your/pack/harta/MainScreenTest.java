/*
 * Robolectric tests of the main screen after sign-in: the start-up download and drawer screens,
 * settings with push registration, help, logout, a second sign-in after logout, a session the
 * server refuses, and back on the first screen. open() signs in only on its first call in a test
 * and keeps the activity in main. It then waits for the dataLoaded preference and clicks a drawer
 * position. find() looks up a view in whatever fragment currently fills the container, so it must
 * follow an open().
 */
package your.pack.harta;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;
import your.pack.harta.Alerts.AlertsFragment;
import your.pack.harta.LiveFleetFragment.LiveFleetFragment;
import your.pack.harta.PointsOfInterest.PointsOfInterestFragment;
import your.pack.harta.Proximity.ProximityFragment;
import your.pack.harta.Reports.ReportsFragment;
import your.pack.harta.Settings.HelpFragment;
import your.pack.harta.Settings.SettingsFragment;
import your.pack.harta.Trips.TripsFragment;
import your.pack.harta.Objects.CurrentState;
import your.pack.harta.Objects.Language;
import your.pack.harta.Objects.User;
import your.pack.harta.Objects.Vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Stays null until a test signs in, either directly or through open().
     */
    private MainActivity main;

    /**
     * Drawer positions 1 to 8 open the screens in the order of the array in the first test, and
     * position 9 logs out.
     */
    private void open(int menuPosition) throws InterruptedException {
        main = main != null ? main : Backend.signIn();
        Backend.waitUntil(() -> Prefs.getBoolean("dataLoaded", false));
        ((ListView) main.findViewById(R.id.leftList)).performItemClick(null, menuPosition, menuPosition);
        // Idling runs the fragment transaction that the click queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends View> T find(int id) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container).getView().findViewById(id);
    }

    @Test
    public void tutorialThenStartUpDownloadAndDrawer() throws Exception {
        main = Backend.signIn();

        // Both the general and the per-language downloads must finish before the stored data is
        // checked.
        Backend.waitUntil(() -> Prefs.getBoolean("dataLoaded", false) && Prefs.getBoolean("dataByLangLoaded", false));
        // The sample data holds four vehicles.
        assertEquals(4, Realm.getDefaultInstance().where(Vehicle.class).findAll().size());
        assertFalse(Realm.getDefaultInstance().where(CurrentState.class).findAll().isEmpty());
        ListView menu = main.findViewById(R.id.leftList);
        Backend.waitUntil(() -> "Ana Pop".equals(((TextView) menu.findViewById(R.id.userTxt)).getText().toString()));
        Class<?>[] screens = {LiveFleetFragment.class, ProximityFragment.class, TripsFragment.class, ReportsFragment.class,
                PointsOfInterestFragment.class, AlertsFragment.class, SettingsFragment.class, HelpFragment.class};
        // The loop walks from position 8 down to 1 and indexes screens[position - 1] because the
        // array starts at 0; for example, position 7 expects SettingsFragment.
        for (int position = screens.length; position >= 1; position--) {
            open(position);
            assertEquals(screens[position - 1], main.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        }
    }

    @Test
    public void settingsShowTheUserAndSwitchPushRegistration() throws Exception {
        open(7);
        assertEquals("ana", ((TextView) find(R.id.userTxt)).getText().toString());
        assertEquals("https://localhost/fleet", ((TextView) find(R.id.serverTxt)).getText().toString());
        // Push registration happens once after sign-in, and the server records it.
        Backend.waitUntil(() -> backend.server.registrations.size() == 1);

        ((CompoundButton) find(R.id.pushBtn)).setChecked(false);
        // Turning push off removes the server's registration, and turning it on again adds it
        // back.
        Backend.waitUntil(() -> backend.server.registrations.isEmpty());
        ((CompoundButton) find(R.id.pushBtn)).setChecked(true);
        Backend.waitUntil(() -> backend.server.registrations.size() == 1);
        ((CompoundButton) find(R.id.soundBtn)).setChecked(false);
        ((CompoundButton) find(R.id.showActive)).setChecked(true);
        // Each default is the opposite of the expected value, so a preference that was never
        // written fails the check.
        assertTrue(!Prefs.getBoolean("pushSound", true) && Prefs.getBoolean("showAll", false));
    }

    @Test
    public void helpOpensTheTermsAndTheIntroAgain() throws Exception {
        open(8);
        find(R.id.terms).performClick();
        // The terms link opens a browser intent whose URI host is checked.
        assertEquals("portal.example", shadowOf(main).getNextStartedActivity().getData().getHost());
        find(R.id.intro).performClick();
        // The intro comes back as the fragment tagged "Sample Fragment", the same tag the tutorial
        // screen uses.
        Backend.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("Sample Fragment") != null);
    }

    @Test
    public void logoutWipesTheDataAndGoesBackToTheStart() throws Exception {
        open(9);
        Backend.next(main, SplashActivity.class);
        // Logout empties the stored vehicles but keeps the User row, marked as logged out.
        assertTrue(Realm.getDefaultInstance().where(Vehicle.class).findAll().isEmpty());
        assertFalse(Realm.getDefaultInstance().where(User.class).findFirst().realmGet$loggedIn());
        // Logout also removes the push registration on the server.
        Backend.waitUntil(() -> backend.server.registrations.isEmpty());
    }

    @Test
    public void aSignInAfterALogoutStoresEachLanguageOnce() throws Exception {
        open(9);
        SplashActivity splash = (SplashActivity) Backend.next(main, SplashActivity.class);
        // The oldVer button on the splash screen leads to the plain login form.
        splash.findViewById(R.id.oldVer).performClick();
        Login login = (Login) Backend.next(splash, Login.class);
        Backend.logIn(login, "https://localhost/fleet", "ana", "secret");
        Backend.next(login, MainActivity.class);
        Backend.waitUntil(() -> Prefs.getBoolean("dataLoaded", false));
        // After a logout and a new sign-in there are still two languages, not a second copy of
        // each.
        assertEquals(2, Realm.getDefaultInstance().where(Language.class).findAll().size());
    }

    @Test
    public void aSessionTheServerRefusesSignsOut() throws Exception {
        open(7);
        // Once the server forgets its sessions, the next request, the push toggle below, is
        // refused and the app returns to the splash screen.
        backend.server.forgetSessions();
        ((CompoundButton) find(R.id.pushBtn)).setChecked(false);
        Backend.next(main, SplashActivity.class);
        // The default of true means only a stored false passes, so the refusal cleared the data
        // flag.
        assertFalse(Prefs.getBoolean("dataLoaded", true));
    }

    @Test
    public void backOnTheFirstScreenAsksBeforeLeaving() throws Exception {
        open(1);
        // Back on the first drawer screen shows an exit dialog instead of leaving at once.
        main.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(exit);
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the exit dialog finishes the activity.
        assertTrue(main.isFinishing());
    }
}
