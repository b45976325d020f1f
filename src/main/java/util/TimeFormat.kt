package util

import app.util.TimeUtils
import java.time.Instant
import java.time.format.DateTimeFormatter

/** Time texts of the settings screen, in the grid's local time (see TimeUtils). */
object TimeFormat {
    /** When this build was made. */
    @JvmField val buildTime: Instant = Instant.ofEpochMilli(TimeUtils.buildTime)

    @JvmStatic fun formatMillis(ms: Long): String = TimeUtils.formatMillis(ms)

    @JvmStatic fun formatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(TimeUtils.ZONE)
}
