/*
 * Formats epoch milliseconds as year-month-day in the default time zone, and names the count
 * preference key.
 */
package storage

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import prefs.PrefKey

class DailyRecordStorage {
    fun formatDate(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(millis))

    companion object {
        val COUNT_KEY = PrefKey("count")
    }
}
