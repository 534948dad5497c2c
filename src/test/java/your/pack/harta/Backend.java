package your.pack.harta;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.CookieHandler;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import backend.FleetServer;
import your.pack.harta.Utils.AppIntro;
import your.pack.harta.Utils.ServerAPI;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A test's stand-in back end, started with the sample data; each test also gets a new ServerAPI,
 * as a new process of the app would.
 */
public class Backend extends ExternalResource {
    public FleetServer server;

    @Override
    protected void before() throws Throwable {
        Field instance = ServerAPI.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
        CookieHandler.setDefault(null);
        server = FleetServer.start(Paths.get("stubs/backend/sample-data.json"));
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Fills the legacy sign-in form and sends it. */
    public static void logIn(Login login, String server, String username, String password) {
        ((EditText) login.findViewById(R.id.serverTxt)).setText(server);
        ((EditText) login.findViewById(R.id.usernameTxt)).setText(username);
        ((EditText) login.findViewById(R.id.passTxt)).setText(password);
        ((CheckBox) login.findViewById(R.id.rememberDataBtn)).setChecked(true);
        login.findViewById(R.id.loginBtn).performClick();
    }

    /** The text of the warning dialog shown last, if the dialog shown last is one. */
    public static String warning() {
        TextView text = ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.content_text);
        return text == null ? "" : text.getText().toString();
    }

    /** Signs "ana" in the legacy way from the app's start, through the tutorial, to the main screen. */
    public static MainActivity signIn() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.oldVer).performClick();
        Login login = (Login) next(splash, Login.class);
        logIn(login, "https://localhost/fleet", "ana", "secret");
        TutorialActivity tutorial = (TutorialActivity) next(login, TutorialActivity.class);
        ((AppIntro) tutorial.getSupportFragmentManager().findFragmentByTag("Sample Fragment")).getView().findViewById(R.id.closeBtn).performClick();
        return (MainActivity) next(tutorial, MainActivity.class);
    }

    /** Runs the main looper until the condition holds (answers arrive from other threads). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Waits for the activity to start another one, then starts that one as the platform would. */
    public static Activity next(Activity from, Class<? extends Activity> expected) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(from).peekNextStartedActivity()) != null);
        shadowOf(from).getNextStartedActivity();
        if (!started[0].getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("started " + started[0].getComponent().getClassName());
        }
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }
}
