package your.pack.harta;

import android.widget.ListView;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;
import your.pack.harta.Objects.CurrentState;
import your.pack.harta.Objects.Vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void tutorialThenStartUpDownloadAndDrawer() throws Exception {
        MainActivity main = Backend.signIn();

        Backend.waitUntil(() -> Prefs.getBoolean("dataLoaded", false) && Prefs.getBoolean("dataByLangLoaded", false));
        assertEquals(4, Realm.getDefaultInstance().where(Vehicle.class).findAll().size());
        assertFalse(Realm.getDefaultInstance().where(CurrentState.class).findAll().isEmpty());
        ListView menu = main.findViewById(R.id.leftList);
        Backend.waitUntil(() -> "Ana Pop".equals(((TextView) menu.findViewById(R.id.userTxt)).getText().toString()));
    }
}
