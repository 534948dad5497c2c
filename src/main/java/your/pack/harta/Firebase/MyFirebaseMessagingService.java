/*
 * Handles Firebase Cloud Messaging for the app. onMessageReceived reads title, message and id from
 * the data payload. If the intent extras carry a notification id, it uses the notification payload
 * values for those three instead. It stores a PushAlert and then calls showNotification, whose tap
 * intent carries the alert id. onNewToken saves the new token in Prefs. When push is enabled and a
 * registration id is stored, it first removes that registration on the server and calls createReg.
 * The fields are shared scratch state, reset at the start of each message.
 */
package your.pack.harta.Firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Date;

import io.realm.Realm;
import your.pack.harta.MainActivity;
import your.pack.harta.Objects.PushAlert;
import your.pack.harta.R;
import your.pack.harta.Utils.ServerAPI;

/**
 * Turns each incoming push into a system notification that opens MainActivity with the alert id,
 * and stores it as a PushAlert.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";

    String message, title;
    int alertId, mNotificationId;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        Log.d(TAG, "Push: " + remoteMessage.getData().toString());

        // Reset on each message, so values from an earlier push never leak into this one.
        message = "";
        title = "";
        alertId = 0;
        try {
            title = remoteMessage.getData().get("title");
            message = remoteMessage.getData().get("message");

            if (remoteMessage.getData().get("id") != null) {
                Log.w("first1", remoteMessage.getData().get("id"));
            }

            // A missing or non-numeric id makes Integer.valueOf throw, and the catch sets alertId
            // to 0; title and message keep whatever was read before the failure.
            alertId = Integer.valueOf(remoteMessage.getData().get("id"));
            Log.w("first", title + " - " + message + " - " + alertId);
        } catch (Exception e) {
            e.printStackTrace();
            alertId = 0;
        }

        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().toString());
        }

        // notification payload values override the data payload
        if (remoteMessage.toIntent().getExtras() != null) {
            Log.w("test", remoteMessage.toIntent().getExtras().toString());

            // The title, body and id are replaced only when the notification id key is present in
            // the extras.
            if (remoteMessage.toIntent().getExtras().get("gcm.notification.id") != null) {
                title = remoteMessage.toIntent().getExtras().get("gcm.notification.title").toString();
                message = remoteMessage.toIntent().getExtras().get("gcm.notification.body").toString();
                alertId = Integer.valueOf(remoteMessage.toIntent().getExtras().get("gcm.notification.id").toString());
            }
        }

        Log.w("alertId->", alertId + "");

        // Kept for the right drawer's list, with the time it arrived.
        PushAlert pushAlert = new PushAlert();
        pushAlert.message = message;
        // The receive time is passed as whole epoch seconds.
        pushAlert.date = ServerAPI.getInstance().epochToDateNew(new Date().getTime() / 1000L);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealm(pushAlert);
        realm.commitTransaction();
        realm.close();

        // Whole epoch seconds taken modulo Integer.MAX_VALUE so the value fits an int; it is used
        // only to make the action string.
        mNotificationId = (int) ((new Date().getTime() / 1000L) % Integer.MAX_VALUE);
        // unique action so each notification gets its own intent carrying the alert id
        Intent intent = new Intent(this, MainActivity.class);
        // Intents that differ only in extras count as equal to PendingIntent, so a distinct action
        // keeps FLAG_UPDATE_CURRENT from overwriting the alert id of an earlier notification.
        intent.setAction("action_" + mNotificationId);
        intent.putExtra("alertID", alertId);

        showNotification(this, title, message, intent);
    }

    @Override
    public void onNewToken(String token) {
        // Firebase calls this when the device token changes.
        Log.d(TAG, "Refreshed token received");

        sendRegistrationToServer(token);
    }

    private void handleNow() {
        // Only writes a log line.
        Log.d(TAG, "Short lived task is done.");
    }


    /**
     * Stores the new token and, if push notifications are enabled and a registration
     * exists, deletes the old registration on the server and creates a new one.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        Log.w("FireToken:", "new token");

        Log.d("TAG", "Refreshed token received");
        // Needs push enabled, which is the default, and a stored registration id; otherwise the
        // code only saves the token.
        if (Prefs.getBoolean("pushNotif", true) == true && !Prefs.getString("regID", "").isEmpty()) {
            String regId;
            regId = Prefs.getString("regID", "");
            Log.w("regId", "existing registration found");
            // Quote characters are stripped from the stored id before it goes into the query
            // string.
            String registerID = regId.replace("\"", "");
            String strURL = "";

            // The isV3 preference picks the path form of the delete-registration request.
            if (Prefs.getBoolean("isV3", false)) {
                strURL = "notification/deleteRegistration?registrationId=" + registerID;
            } else {
                strURL = "/deleteRegistration?registrationId=" + registerID;
            }
            ServerAPI.getInstance().request(strURL);

            // The old registration id is cleared and the new token saved before createReg is
            // called.
            Prefs.putString("regID", "");
            Prefs.putString("token", token);

            ServerAPI.getInstance().createReg();
        }
        // Runs in every case, so the latest token is always kept.
        Prefs.putString("token", token);

    }

    public void showNotification(Context context, String title, String body, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A fixed id means each new notification replaces the one currently shown.
        int notificationId = 1;
        String channelId = "channel-01";
        String channelName = "Channel Name";
        // Android O and later need a channel; creating one that already exists with the same id
        // changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(
                    channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(mChannel);
        }

        NotificationCompat.Builder pushBuilder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setContentText(body);

        // Sound and vibration follow the pushSound preference, which is on by default; the pattern
        // waits 1000 ms, then vibrates for 1000 ms.
        if (Prefs.getBoolean("pushSound", true) == true) {
            Log.w("Push", "Sound - ON");
            pushBuilder.setDefaults(Notification.DEFAULT_SOUND);//sound
            pushBuilder.setVibrate(new long[]{1000, 1000});//vibrate -  in milliseconds
        } else {
            Log.w("Push", "Sound - OFF");
        }

        Log.w("enter","here 1");
        PendingIntent pendingIntent;
        // From Android S on, a PendingIntent must state whether it is mutable; this one is
        // immutable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Log.w("enter","here 2");
            pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            Log.w("enter","here 3");
            pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Log.w("enter","here 4");
        pushBuilder.setContentIntent(pendingIntent);
        // getSystemService can return null, so the notification is only posted when a manager was
        // obtained.
        if (notificationManager != null) {
            notificationManager.notify(notificationId, pushBuilder.build());
        }
    }
}
