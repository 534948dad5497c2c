/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: the push service is a Google
 * cloud service, absent here. A plain Service whose hooks the app overrides; a push is delivered by
 * calling onMessageReceived with a RemoteMessage (the host's part, e.g. a test).
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
