package your.pack.harta;

import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;
import your.pack.harta.Objects.User;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LegacySignInTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void signsInAndIsSignedInAgainAtTheNextStart() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.oldVer).performClick();
        Login login = (Login) Backend.next(splash, Login.class);

        ((EditText) login.findViewById(R.id.serverTxt)).setText("https://localhost/fleet");
        ((EditText) login.findViewById(R.id.usernameTxt)).setText("ana");
        ((EditText) login.findViewById(R.id.passTxt)).setText("secret");
        ((CheckBox) login.findViewById(R.id.rememberDataBtn)).setChecked(true);
        login.findViewById(R.id.loginBtn).performClick();

        Backend.next(login, TutorialActivity.class);
        User user = Realm.getDefaultInstance().where(User.class).findFirst();
        assertTrue(user.realmGet$save() && user.realmGet$loggedIn());

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Backend.next(again, TutorialActivity.class);
    }
}
