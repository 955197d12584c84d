/*
 * Builds and posts notifications. NotificationBuilder collects fields, and build passes them to
 * Notification.Builder for channelId, takes the small icon from the backing notification and ORs
 * in the flags set through setFlag. NotificationPoster hands the result to the system
 * NotificationManager.
 */
package notify

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context

/** Builds a platform Notification; `notification` backs the fields set directly (icon, flags). */
class NotificationBuilder(private val context: Context, private val channelId: String) {
    val notification = Notification()
    var title: CharSequence? = null
    var text: CharSequence? = null
    var contentIntent: PendingIntent? = null
    var color = 0
    var priority = 0

    fun setFlag(mask: Int, on: Boolean) {
        // For example, flags 0b0101 with mask 0b0100 and on false become 0b0001. With on true, the
        // mask bits are set and the other bits are kept.
        notification.flags = if (on) notification.flags or mask else notification.flags and mask.inv()
    }

    @Suppress("DEPRECATION")
    fun build(): Notification = Notification.Builder(context, channelId).setContentTitle(title).setContentText(text)
        .setSmallIcon(notification.icon).setContentIntent(contentIntent).setColor(color).setPriority(priority).build()
        .apply { flags = flags or notification.flags }

    companion object {
        /**
         * Text longer than 5120 chars is cut to its first 5120. Shorter or null input is returned
         * unchanged.
         */
        fun limitLength(cs: CharSequence?) = if (cs != null && cs.length > 5120) cs.subSequence(0, 5120) else cs
    }
}

class NotificationPoster(private val context: Context) {
    fun notify(tag: String?, id: Int, notification: Notification) =
        context.getSystemService(NotificationManager::class.java)!!.notify(tag, id, notification)
}
