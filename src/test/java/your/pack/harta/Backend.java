package your.pack.harta;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.net.CookieHandler;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.FleetServer;
import your.pack.harta.Utils.AppIntro;
import your.pack.harta.Utils.ServerAPI;

import static org.junit.Assert.assertEquals;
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

    /** Signs "ana" in the legacy way from the app's start, through the tutorial, to the main screen. */
    public static MainActivity signIn() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.oldVer).performClick();
        Login login = (Login) next(splash, Login.class);
        ((EditText) login.findViewById(R.id.serverTxt)).setText("https://localhost/fleet");
        ((EditText) login.findViewById(R.id.usernameTxt)).setText("ana");
        ((EditText) login.findViewById(R.id.passTxt)).setText("secret");
        ((CheckBox) login.findViewById(R.id.rememberDataBtn)).setChecked(true);
        login.findViewById(R.id.loginBtn).performClick();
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

    /** The activity comes back to the front once the one it started has finished, as on the platform. */
    public static void back(Activity activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnRestart(activity);
        instrumentation.callActivityOnStart(activity);
        instrumentation.callActivityOnResume(activity);
    }

    /** Waits until the rows (children) of the view show these texts (answers, addresses come from other threads). */
    public static void assertShows(List<String> expected, ViewGroup rows) throws InterruptedException {
        try {
            waitUntil(() -> expected.equals(texts(rows)));
        } finally {
            assertEquals(expected, texts(rows));
        }
    }

    /** What each row of a list shows: the texts of its shown text views, joined. */
    private static List<String> texts(ViewGroup rows) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(text(rows.getChildAt(i)).replaceAll("\\s+", " ").trim());
        }
        return texts;
    }

    private static String text(View view) {
        String text = view instanceof TextView ? ((TextView) view).getText() + " " : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text += text(((ViewGroup) view).getChildAt(i));
        }
        return view.getVisibility() == View.VISIBLE ? text : "";
    }
}
