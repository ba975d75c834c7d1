/*
 * Turns incoming Firebase Cloud Messaging data messages into high-priority system notifications,
 * and saves each refreshed registration token to SecureStorage. For every message it first creates
 * the notification channel on Android O and later. It then builds a notification from the "title"
 * and "body" data keys and posts it under a random id.
 */
package com.normelin.live.damini.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import app.session.SecureStorage
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlin.random.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private var notificationManager: NotificationManager? = null
    private val channelId= "com.normelin.live.damini.channel1"
    override fun onMessageReceived(message: RemoteMessage) {
        // The manager is fetched again on every message, so the nullable field stays null until
        // the first message arrives.
        notificationManager=getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            val channelName="DaminiName"
            val channelDescription="DaminiDescription"
            val importance=NotificationManager.IMPORTANCE_HIGH
            val channel= NotificationChannel(channelId,channelName,importance).apply {
                description=channelDescription
            }
            // Creating a channel whose id already exists is allowed, so running this on every
            // message is harmless.
            notificationManager?.createNotificationChannel(channel)
        }
        // Ids run from 10 to 98 because the upper bound is exclusive, so a new message can replace
        // a still-visible notification that drew the same id.
        val id=Random.nextInt(10,99)
        // A missing "title" or "body" key yields null, which leaves that part of the notification
        // empty.
        val builder= NotificationCompat.Builder(this,channelId)
            .setContentTitle(message.data["title"])
            .setContentText(message.data["body"])
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()
        notificationManager?.notify(id,builder)

    }

    override fun onNewToken(token: String) {
        Log.e("firebase", "token received")
        val session= SecureStorage(this)
        // The token goes under key "d", and apply() writes it asynchronously.
        session.editor.putString("d",token).apply()
    }
}
