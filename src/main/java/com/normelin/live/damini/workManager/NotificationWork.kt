/*
 * Plays a sound and posts a coloured custom notification from a WorkManager job, at most once per
 * hour, using the last alert time stored in SecureStorage under key "g". The "isRed" input flag
 * picks the sound, the channel light colour, the layout and the accent colour. The stored time is
 * updated only after an alert has been shown, so suppressed runs do not push the next allowed
 * alert later. Any exception is logged and ends the work with Result.failure().
 */
package com.normelin.live.damini.workManager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.session.SecureStorage
import com.normelin.live.damini.R
import java.util.Date

class NotificationWork(private val context: Context, workerParams: WorkerParameters):
    Worker(context, workerParams)
{
    override fun doWork(): Result {
        try {
            // A missing flag defaults to false, which takes the yellow path.
            val isRed= inputData.getBoolean("isRed", false)
            val session= SecureStorage(context)
            var lastTime= session.getTime("g")
            // Alert at most once per hour
            lastTime= Date(lastTime.time+3_600_000)
            val currentTime= Date()
            // For example, a last alert at 10:00 sets the cut-off to 11:00, so a run at 10:59 does
            // nothing, while a run at 11:01 alerts.
            if (currentTime.after(lastTime))
            {
                if (isRed) {
                    // The player releases itself when playback completes. Playback starts before
                    // the notification is posted, and the call does not wait for the sound to
                    // finish.
                    MediaPlayer.create(context, R.raw.lightning).apply { setOnCompletionListener { it.release() } }.start()
                } else {
                    MediaPlayer.create(context, R.raw.lightning_far).apply { setOnCompletionListener { it.release() } }.start()
                }
                showNotification(isRed)
                val timeData= Date().time
                session.editor.putLong("g",timeData).apply()
            }
            // Success is also returned when the alert was suppressed.
            return Result.success()
        } catch (e: Exception) {
            Log.e("notiWm",e.message.toString())
            return Result.failure()
        }
    }

    private fun showNotification(isRed: Boolean)
    {
        val id="com.example.myapplication.daminiId"
        val name="com.example.myapplication.daminiName"
        // The millisecond clock is truncated to Int, so ids wrap around but differ between calls
        // made in different milliseconds.
        val notificationId=System.currentTimeMillis().toInt()
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O)
        {
            val importance=NotificationManager.IMPORTANCE_DEFAULT
            // Both colours share one channel id, and an existing channel keeps the light settings
            // it was first created with.
            val channel= NotificationChannel(id,name,importance)
            if (isRed) {
                channel.lightColor= Color.RED
            } else {
                channel.lightColor= Color.YELLOW
            }
            channel.enableLights(true)
            channel.setShowBadge(true)
            val notificationManager=context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        val bar: RemoteViews
        val colorSet: Int
        if (isRed) {
            bar= RemoteViews(context.packageName,R.layout.layout_notification_red)
            // This accent colour is applied through setColor, and setColorized(true) lets the
            // system tint the notification with it.
            colorSet=context.resources.getColor(R.color.red,null)
        } else {
            bar= RemoteViews(context.packageName,R.layout.layout_notification_yellow)
            colorSet=context.resources.getColor(R.color.yellow,null)
        }
        val builder= NotificationCompat.Builder(context,id)
            .setSmallIcon(R.drawable.app_icon)
            .setPriority(NotificationCompat.PRIORITY_HIGH).setColorized(true)
            .setAutoCancel(true)
            .setColor(colorSet).setContent(bar).build()
        // A null tag means the notification is identified by its id alone.
        NotificationManagerCompat.from(context).notify(null, notificationId, builder)
    }
}
