/*
 * Robolectric tests of MyFirebaseMessagingService. push turns key/value pairs into a
 * RemoteMessage, delivers it to a freshly created service and reads back the notification posted
 * with id 1. The tests check the notification's channel, texts and tap intent, and how a new token
 * changes the Backend server's registrations map. They also cover the push switch in settings and
 * the list of received pushes in the right drawer. All but one test sign in first and wait for a
 * regID to be stored.
 */
package your.pack.harta;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import your.pack.harta.Alerts.AlertsOnMap;
import your.pack.harta.Firebase.MyFirebaseMessagingService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushAlertsTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void pushShowsANotificationThatOpensItsAlert() throws Exception {
        Backend.signIn();
        // The push is delivered only after both the registration id and the language data are
        // stored.
        Backend.waitUntil(() -> !Prefs.getString("regID", "").isEmpty() && Prefs.getBoolean("dataByLangLoaded", false));

        Notification notification = push("id", "102", "title", "Zone exit", "message", "B-202-XYZ left the zone Depot North");
        assertEquals("channel-01", notification.getChannelId());
        assertEquals("Zone exit", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("B-202-XYZ left the zone Depot North", notification.extras.getString(Notification.EXTRA_TEXT));

        // Sending the content intent makes the shadow application record the activity start, which
        // is then built from that same intent.
        notification.contentIntent.send();
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the Alerts screen loads 400 ms later
        AlertsOnMap alert = (AlertsOnMap) Backend.next(main, AlertsOnMap.class);
        assertEquals("B-202-XYZ", ((TextView) alert.findViewById(R.id.plateNr)).getText().toString());
        assertEquals("Left the zone Depot North", ((TextView) alert.findViewById(R.id.alertMessage)).getText().toString());
    }

    @Test
    public void newTokenReplacesTheRegistration() throws Exception {
        Backend.signIn();
        Backend.waitUntil(() -> !Prefs.getString("regID", "").isEmpty());
        String old = Prefs.getString("regID", "");
        // The server maps each regID to its token and must hold exactly one entry, for the current
        // token.
        assertEquals(Collections.singletonMap(old, FirebaseInstanceId.getInstance().getToken()), backend.server.registrations);

        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("token-2");
        // The regID is read again on every poll, because a new registration may be stored under a
        // different id.
        Backend.waitUntil(() -> backend.server.registrations.equals(Collections.singletonMap(Prefs.getString("regID", ""), "token-2")));
    }

    @Test
    public void notificationPartOverridesTheDataAndAPushWithoutIdOpensNoAlert() {
        // The gcm.notification.* keys win over the data keys: the tap carries alertID 7102 and the
        // title is Harsh braking.
        Notification notification = push("id", "7101", "title", "Speeding", "message", "B-101-ANA",
                "gcm.notification.id", "7102", "gcm.notification.title", "Harsh braking", "gcm.notification.body", "B-102-ANA");
        // getSavedIntent reads the pending intent without firing it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(7102, tap.getIntExtra("alertID", -1));
        assertEquals("Harsh braking", notification.extras.getString(Notification.EXTRA_TITLE));

        notification = push("title", "Service due", "message", "B-103-ANA");
        // With no id in the push, the extra is still set, to 0 rather than the -1 default.
        assertEquals(0, shadowOf(notification.contentIntent).getSavedIntent().getIntExtra("alertID", -1));
        assertEquals("Service due", notification.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void withPushOffInSettingsANewTokenIsOnlyKept() throws Exception {
        MainActivity main = Backend.signIn();
        Backend.waitUntil(() -> !Prefs.getString("regID", "").isEmpty());
        ListView menu = main.findViewById(R.id.leftList);
        // Position 7 of the left menu opens settings, where the pushBtn switch lives.
        menu.performItemClick(null, 7, 0);
        Backend.waitUntil(() -> main.findViewById(R.id.pushBtn) != null);
        ((Switch) main.findViewById(R.id.pushBtn)).setChecked(false);
        // Turning the switch off removes the registration from the server.
        Backend.waitUntil(() -> backend.server.registrations.isEmpty());

        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("token-3");
        // The new token is still stored under the token preference.
        assertEquals("token-3", Prefs.getString("token", ""));
        // The half-second pause and the idle give any queued work time to run, so a registration
        // sent anyway would show before the check.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backend.server.registrations.isEmpty() && Prefs.getString("regID", "").isEmpty());
    }

    @Test
    public void pushesReceivedAreListedInTheRightDrawer() throws Exception {
        MainActivity main = Backend.signIn();
        push("id", "102", "title", "Zone exit", "message", "B-202-XYZ left the zone Depot North");
        push("title", "Service due", "message", "B-103-ANA");

        main.openRight(null);
        ListView drawer = main.findViewById(R.id.rightList);
        List<String> shown = new ArrayList<>();
        // Rows are read from the adapter after its header views.
        for (int i = drawer.getHeaderViewsCount(); i < drawer.getAdapter().getCount(); i++) {
            View row = drawer.getAdapter().getView(i, null, drawer);
            String time = ((TextView) row.findViewById(R.id.timeTxt)).getText().toString();
            // The shown time is parsed with the default time zone, as is new Date(), so age in
            // milliseconds must fall between 0 and 59999: within the last minute.
            long age = new Date().getTime() - new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(time).getTime();
            assertTrue(time, age >= 0 && age < 60000);
            shown.add(((TextView) row.findViewById(R.id.pushAlertTxt)).getText().toString());
        }
        // Pushes are listed in the order received, including the one without an id.
        assertEquals(Arrays.asList("B-202-XYZ left the zone Depot North", "B-103-ANA"), shown);
    }

    /** Delivers a push as the platform would and gives back the notification it shows. */
    private static Notification push(String... entries) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "fleet");
        // Entries are read in key/value pairs, so an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < entries.length; i += 2) {
            bundle.putString(entries[i], entries[i + 1]);
        }
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(bundle));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Every push is posted under id 1, so a later push replaces the earlier one and this
        // returns the latest.
        return shadowOf(manager).getNotification(1);
    }
}
