/*
 * Robolectric tests of SelectCompanyActivity. companiesOf starts SplashActivity, signs the user in
 * through Backend.signInV3 with the newVer button and waits until the progress dialog closes.
 * choose sets the company spinner and then the contract spinner, idling a second after each. Each
 * test signs in a different user and checks the screen for one case: several contracts, an
 * inactive account, a suspended-only contract, no companies, a company without contracts and a
 * refused access.
 */
package your.pack.harta.SelectCustomer;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;

import com.google.gson.JsonParser;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import io.realm.Realm;
import net.openid.appauth.AuthorizationManagementActivity;
import your.pack.harta.Backend;
import your.pack.harta.MainActivity;
import your.pack.harta.Objects.Vehicle;
import your.pack.harta.R;
import your.pack.harta.SplashActivity;
import your.pack.harta.TutorialActivity;
import your.pack.harta.Utils.AppIntro;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectCompanyTest {
    @Rule
    public Backend backend = new Backend();

    /** Signs the user in from the splash; returns the company selection once its calls are answered. */
    private static SelectCompanyActivity companiesOf(String user) throws Exception {
        SelectCompanyActivity select = Backend.signInV3(Robolectric.buildActivity(SplashActivity.class).setup().get(), R.id.newVer, user);
        Backend.waitUntil(() -> !select.progressDialog.isShowing());
        return select;
    }

    private static void choose(SelectCompanyActivity select, int company, int contract) {
        ((Spinner) select.findViewById(R.id.spinnerCompany)).setSelection(company);
        // The idle lets the contract spinner refill for the chosen company before a contract is
        // selected.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((Spinner) select.findViewById(R.id.spinnerContract)).setSelection(contract);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void choosesAContractStartsWithItsSiteAndSwitchesFromTheMainMenu() throws Exception {
        SelectCompanyActivity select = companiesOf("ana");
        assertEquals("ana@fleet.example", select.emailTxt.getText().toString());
        assertEquals("Client (2)", select.nrOfCompaniesText.getText().toString());
        // Company 1's first contract is blocked, which shows the error and disables continue.
        choose(select, 1, 0);
        assertEquals("Unpaid invoices: this contract is blocked.", select.errorTxt.getText().toString());
        assertFalse(select.continueBtn.isEnabled());
        choose(select, 0, 0);
        select.continueBtn.performClick();
        TutorialActivity tutorial = (TutorialActivity) Backend.next(select, TutorialActivity.class);
        ((AppIntro) tutorial.getSupportFragmentManager().findFragmentByTag("Sample Fragment")).getView().findViewById(R.id.closeBtn).performClick();
        MainActivity main = (MainActivity) Backend.next(tutorial, MainActivity.class);
        Backend.waitUntil(() -> Prefs.getBoolean("dataLoaded", false));
        // BaseURL follows the chosen contract: ro here, and demo after switching to company 1,
        // contract 1.
        assertEquals("https://localhost/ro/mobile/api/", Prefs.getString("BaseURL", ""));
        assertEquals(4, Realm.getDefaultInstance().where(Vehicle.class).findAll().size());

        // With several contracts the menu has "Select company" before "Logout".
        ListView menu = main.findViewById(R.id.leftList);
        assertEquals(11, menu.getCount());
        // Of the 11 menu items, position 9 is Select company.
        menu.performItemClick(null, 9, 0);
        SelectCompanyActivity again = (SelectCompanyActivity) Backend.next(main, SelectCompanyActivity.class);
        Backend.waitUntil(() -> !again.progressDialog.isShowing());
        // The reopened selection is used only after its progress dialog closes, just as on first
        // sign-in.
        choose(again, 1, 1);
        again.continueBtn.performClick();
        Backend.next(again, MainActivity.class);
        assertEquals("https://localhost/demo/mobile/api/", Prefs.getString("BaseURL", ""));
        Backend.waitUntil(() -> Prefs.getBoolean("dataLoaded", false));
    }

    @Test
    public void anInactiveUserSeesItsStatusMessageAndSignsOutFromTheMenu() throws Exception {
        SelectCompanyActivity select = companiesOf("eva");
        // For an inactive user the selection layout is hidden, and only the status message shows.
        assertEquals(View.GONE, select.selectLay.getVisibility());
        assertEquals("Your account was deactivated. Please contact your fleet manager.", select.errorTxt.getText().toString());

        select.emailTxt.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) popup.getContentView()).performItemClick(null, 0, 0);
        SplashActivity splash = (SplashActivity) Backend.next(select, SplashActivity.class);
        Backend.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(AuthorizationManagementActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSuspendedOnlyContractIsNotContinued() throws Exception {
        SelectCompanyActivity select = companiesOf("ion");
        assertEquals(text(R.string.warning_subscription_suspended), select.warningTxt.getText().toString());
        select.continueBtn.performClick();
        // Continue repeats the suspension warning as a toast and starts no activity.
        assertEquals(text(R.string.warning_subscription_suspended), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(select).getNextStartedActivity());
    }

    @Test
    public void anEmptyCompanyListIsWarnedOf() throws Exception {
        SelectCompanyActivity select = companiesOf("mara");
        assertEquals(View.VISIBLE, select.warningView.getVisibility());
        assertEquals(text(R.string.warning_subscription), select.warningTxt.getText().toString());
    }

    @Test
    public void aCompanyWithoutContractsCanBeChosenAndLeft() throws Exception {
        // A third customer for ana with no subscriptions is added before sign-in. The lenient
        // JsonParser accepts the unquoted keys and single quotes.
        backend.server.data.getAsJsonArray("customers").add(JsonParser.parseString("{CompanyName: 'Pop Rent', Users: ['ana'], Subscriptions: []}"));
        SelectCompanyActivity select = companiesOf("ana");
        assertEquals("Client (3)", select.nrOfCompaniesText.getText().toString());
        ((Spinner) select.findViewById(R.id.spinnerCompany)).setSelection(2);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, ((Spinner) select.findViewById(R.id.spinnerContract)).getCount());
        // Switching back to a company with a contract leaves continue enabled.
        choose(select, 0, 0);
        assertTrue(select.continueBtn.isEnabled());
    }

    @Test
    public void aRefusedAccessKeepsTheUserOnTheSelection() throws Exception {
        SelectCompanyActivity select = companiesOf("ana");
        choose(select, 0, 1);
        select.continueBtn.performClick();
        // The refusal toast is awaited because it arrives after the continue click.
        Backend.waitUntil(() -> text(R.string.error_access).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(select).getNextStartedActivity());
    }

    private static String text(int id) {
        // Resolves strings from the app's resources, so the asserts follow the app's own texts.
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
