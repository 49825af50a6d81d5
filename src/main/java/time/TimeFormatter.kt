/*
 * Turns millisecond values into text: durations through a caller's pattern, and timestamps as
 * local date and time.
 */
package time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeFormatter {
    // Formats a duration in milliseconds with the given pattern, counted from zero (UTC)
    @JvmStatic
    fun format(millis: Long, pattern: String): String {
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        // UTC keeps a duration from being shifted by the local offset: 4000 with "mm:ss" gives
        // 00:04 in every zone.
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(millis))
    }

    // Formats a date as year, month, day, hours and minutes in the local time zone
    @JvmStatic
    fun formatDate(date: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(date))
}
