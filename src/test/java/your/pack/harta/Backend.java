package your.pack.harta;

import android.app.Activity;
import android.content.ComponentName;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import net.openid.appauth.AuthorizationManagementActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;
import java.net.CookieHandler;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.FleetServer;
import your.pack.harta.SelectCustomer.SelectCompanyActivity;
import your.pack.harta.Utils.AppIntro;
import your.pack.harta.Utils.AuthStateManager;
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

    /**
     * Runs the main looper, its clock moving on as time passes, until the condition holds (answers
     * arrive from other threads; screens post delayed work).
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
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

    /** Forgets what the app's process keeps in memory (ServerAPI, the sign-in state), as a new start of the app would. */
    public static void newProcess() throws ReflectiveOperationException {
        for (Field instance : new Field[]{ServerAPI.class.getDeclaredField("_instance"), AuthStateManager.class.getDeclaredField("instance")}) {
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /**
     * Taps a V3 sign-in button of the screen on a device that has a browser (registered here) and
     * returns AppAuth's activity, which the screen started for its result and which has opened the
     * sign-in page in the browser.
     */
    public static ActivityController<AuthorizationManagementActivity> openSignInPage(Activity screen, int button) {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        ShadowPackageManager packages = shadowOf(screen.getPackageManager());
        PackageInfo browserPackage = new PackageInfo();
        browserPackage.packageName = browser.getPackageName();
        browserPackage.signatures = new Signature[]{new Signature("00")};
        packages.installPackage(browserPackage);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("http");
        web.addDataScheme("https");
        packages.addActivityIfNotPresent(browser);
        packages.addIntentFilterForActivity(browser, web);

        screen.findViewById(button).performClick();
        return Robolectric.buildActivity(AuthorizationManagementActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
    }

    /**
     * Signs a user of the data file in from a V3 sign-in button of the screen: the user signs in on
     * the page in the browser, whose redirect with a code for that user (the stand-in sign-in
     * service's codes are usernames) goes back through AppAuth's activity to the screen; its token
     * exchange opens the company selection.
     */
    public static SelectCompanyActivity signInV3(Activity screen, int button, String username) throws InterruptedException {
        ActivityController<AuthorizationManagementActivity> appAuth = openSignInPage(screen, button);
        Intent request = appAuth.get().getIntent();
        Uri page = shadowOf(appAuth.get()).getNextStartedActivity().getData();
        Uri redirect = Uri.parse(page.getQueryParameter("redirect_uri")).buildUpon()
                .appendQueryParameter("code", username).appendQueryParameter("state", page.getQueryParameter("state")).build();
        appAuth.pause().newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(screen, redirect)).resume();
        shadowOf(screen).receiveResult(request, shadowOf(appAuth.get()).getResultCode(), shadowOf(appAuth.get()).getResultIntent());
        return (SelectCompanyActivity) next(screen, SelectCompanyActivity.class);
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

    /** The drawable that a filter row's check icon shows. */
    public static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.checkImg)).getDrawable()).getCreatedFromResId();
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
