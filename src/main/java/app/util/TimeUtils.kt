package app.util

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** Dates and times of the Rodrigues grid, in Indian/Mauritius local time (UTC+4). */
object TimeUtils {
    @JvmField val ZONE: ZoneId = ZoneId.of("Indian/Mauritius")
    @JvmField val zone: ZoneId = ZONE

    /** Day label of the operating-day picker, e.g. "Tue 3 Mar 2026". */
    @JvmField val dayFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE d MMM yyyy")

    /** When this build was made (epoch ms): the time the compiled helper class was written. */
    @JvmField val buildTime: Long =
        runCatching { TimeUtils::class.java.getResource("TimeUtils.class")!!.openConnection().lastModified }
            .getOrDefault(0L)

    private val date = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZONE)
    private val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZONE)
    private val seconds = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZONE)
    private val local = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZONE)
    private val offset = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX").withZone(ZONE)

    @JvmStatic fun today(): LocalDate = LocalDate.now(ZONE)

    @JvmStatic fun startOfDayEpochMs(day: LocalDate): Long = day.atStartOfDay(ZONE).toInstant().toEpochMilli()

    /** Last millisecond of the day. */
    @JvmStatic fun endOfDayEpochMs(day: LocalDate): Long = startOfDayEpochMs(day.plusDays(1)) - 1

    @JvmStatic fun formatDate(ms: Long): String = date.format(Instant.ofEpochMilli(ms))

    @JvmStatic fun formatDateTime(ms: Long): String = dateTime.format(Instant.ofEpochMilli(ms))

    @JvmStatic fun formatMillis(ms: Long): String = seconds.format(Instant.ofEpochMilli(ms))

    /** Local date-time without offset, as in the exported period columns. */
    @JvmStatic fun formatLocal(ms: Long): String = local.format(Instant.ofEpochMilli(ms))

    /** Local date-time with its +04:00 offset. */
    @JvmStatic fun formatTimestamp(ms: Long): String = offset.format(Instant.ofEpochMilli(ms))
}
