package util

import java.util.Locale

/** A duration in milliseconds as "m:ss", or "h:mm:ss" from an hour on. */
fun duration(millis: Int?): String {
    // Integer division drops the milliseconds, and null counts as 0, giving "0:00". For example
    // 65000 gives "1:05" and 3725000 gives "1:02:05".
    val seconds = (millis ?: 0) / 1000
    val hours = seconds / 3600
    // Locale.US keeps ASCII digits whatever the device locale is.
    return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
    else String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
}

/** A size in bytes as B, KB, MB or GB with one decimal. */
fun fileSize(bytes: Long?): String {
    var size = (bytes ?: 0L).toDouble()
    val units = arrayOf("B", "KB", "MB", "GB")
    var unit = 0
    // The loop stops at GB, so terabytes show as thousands of GB. For example 3000 bytes is 2.93,
    // shown as "2.9 KB".
    while (size >= 1024 && unit < units.size - 1) {
        size /= 1024
        unit++
    }
    // Byte counts show without decimals, e.g. 500 gives "500 B". A negative value stays in bytes.
    return if (unit == 0) "${bytes ?: 0L} B" else String.format(Locale.US, "%.1f %s", size, units[unit])
}
