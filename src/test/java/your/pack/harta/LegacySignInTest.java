/*
 * Drives the legacy sign-in path under Robolectric. Each test starts the splash screen and taps
 * the old-version button to reach Login, then submits a server, user and password and checks which
 * screen comes next and what User row Realm holds. The Backend rule supplies the server the app
 * talks to, and tests edit its data or stop it to reach the version and error branches. Building
 * SplashActivity a second time checks that a stored sign-in skips the form and leads straight to
 * the tutorial.
 */
package your.pack.harta;

import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;
import your.pack.harta.Objects.User;
import your.pack.harta.Utils.AppIntro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LegacySignInTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Every test starts here: a freshly built splash activity, then its old-version button, with
     * Backend.next expected to hand back the Login activity that follows.
     */
    private Login login() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.oldVer).performClick();
        return (Login) Backend.next(splash, Login.class);
    }

    @Test
    public void signsInAndIsSignedInAgainAtTheNextStart() throws Exception {
        Login login = login();
        Backend.logIn(login, "https://localhost/fleet", "ana", "secret");

        // Reaching the tutorial is the sign of a successful login, so the User row is read only
        // after it.
        Backend.next(login, TutorialActivity.class);
        User user = Realm.getDefaultInstance().where(User.class).findFirst();
        // The stored user must be both saved and marked logged in, since the restart below depends
        // on that record.
        assertTrue(user.realmGet$save() && user.realmGet$loggedIn());

        // A new splash start with no input at all must lead straight to the tutorial, which can
        // only come from the user stored above.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Backend.next(again, TutorialActivity.class);
    }

    @Test
    public void aUserNotRememberedHasNoPasswordStored() throws Exception {
        // The form is filled and submitted by hand here, touching no remember control, so the
        // stored user is one that was not asked to be remembered.
        Login login = login();
        ((EditText) login.findViewById(R.id.serverTxt)).setText("https://localhost/fleet");
        ((EditText) login.findViewById(R.id.usernameTxt)).setText("ana");
        ((EditText) login.findViewById(R.id.passTxt)).setText("secret");
        login.findViewById(R.id.loginBtn).performClick();

        Backend.next(login, TutorialActivity.class);
        // The expected stored password is the empty string, not null.
        assertEquals("", Realm.getDefaultInstance().where(User.class).findFirst().realmGet$password());
    }

    @Test
    public void aServerAddressWithoutAPathSignsInAndAgainAtTheNextStart() throws Exception {
        Login login = login();
        // Same flow as the first test, but the server address is scheme and host only, with no
        // path after it.
        Backend.logIn(login, "https://localhost", "ana", "secret");
        Backend.next(login, TutorialActivity.class);

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Backend.next(again, TutorialActivity.class);
    }

    @Test
    public void aServerPathStartingWithMKeepsItsSlashAndSignsInAgainAtTheNextStart() throws Exception {
        Login login = login();
        EditText server = login.findViewById(R.id.serverTxt);
        server.setText("https://localhost/mures");
        // Focus goes to the server field and then leaves it for the username field, so any
        // handling the field runs on losing focus has run before the text is read back.
        server.requestFocus();
        login.findViewById(R.id.usernameTxt).requestFocus();
        // The trailing path that starts with m must come through the focus change unchanged, slash
        // included.
        assertEquals("https://localhost/mures", server.getText().toString());
        Backend.logIn(login, server.getText().toString(), "ana", "secret");
        Backend.next(login, TutorialActivity.class);
        // The server saved on the user is exactly the text that was typed.
        assertEquals("https://localhost/mures", Realm.getDefaultInstance().where(User.class).findFirst().realmGet$server());

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TutorialActivity tutorial = (TutorialActivity) Backend.next(again, TutorialActivity.class);
        ((AppIntro) tutorial.getSupportFragmentManager().findFragmentByTag("Sample Fragment")).getView().findViewById(R.id.closeBtn).performClick();
        Backend.next(tutorial, MainActivity.class);
    }

    @Test
    public void formErrorsAreGatheredInOneMessage() throws Exception {
        Login login = login();
        // Submitting all three fields empty must collect every form error at once.
        Backend.logIn(login, "", "", "");
        String message = Backend.warning();
        // Each of the four error strings must appear in the single warning; passing the whole
        // warning as the assertion message shows it in full on failure.
        for (int text : new int[]{R.string.server_login, R.string.username_login, R.string.password_login, R.string.format_url}) {
            assertTrue(message, message.contains(login.getString(text)));
        }

        // With user and password filled and only the scheme missing from the address, the format
        // error is the one left.
        Backend.logIn(login, "localhost/fleet", "ana", "secret");
        // An exact match, so no other error may be reported beside the format one.
        assertEquals(login.getString(R.string.format_url), Backend.warning());
    }

    @Test
    public void aWrongPasswordAndAMissingServerAreTold() throws Exception {
        Login login = login();
        Backend.logIn(login, "https://localhost/fleet", "ana", "wrong");
        // Polled rather than asserted at once, so the check still passes if the server's rejection
        // arrives some time after the tap.
        Backend.waitUntil(() -> login.getString(R.string.invalid_user).equals(Backend.warning()));

        // With the server stopped, the same good credentials must end in the connection error text
        // instead.
        backend.server.stop();
        Backend.logIn(login, "https://localhost/fleet", "ana", "secret");
        Backend.waitUntil(() -> login.getString(R.string.login_ssl_error).equals(Backend.warning()));
    }

    @Test
    public void anOldAppVersionGoesToTheUpdateScreen() throws Exception {
        // The minimum version the server reports is raised before sign-in, so this build is
        // treated as too old.
        backend.server.data.addProperty("minimumVersion", "3.25");
        Login login = login();
        Backend.logIn(login, "https://localhost/fleet", "ana", "secret");
        UpdateActivity update = (UpdateActivity) Backend.next(login, UpdateActivity.class);

        update.findViewById(R.id.updateBtn).performClick();
        // The update button must start an activity whose data URI points at the app store host;
        // only the host is checked.
        assertEquals("play.google.com", shadowOf(update).getNextStartedActivity().getData().getHost());
        update.findViewById(R.id.logoutBtn).performClick();
        Backend.next(update, SplashActivity.class);
        // After logout the User row is still there, so findFirst is not null, but its logged-in
        // flag is cleared.
        assertTrue(!Realm.getDefaultInstance().where(User.class).findFirst().realmGet$loggedIn());
    }
}
