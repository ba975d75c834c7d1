// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: the service an app extends to receive pushed
// messages and new tokens (there is no Firebase here: a host delivers them by calling these methods).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
