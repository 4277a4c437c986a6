package unnamed

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** Wall clock as UTC ISO text with milliseconds, the sortable form every timestamp column uses. */
class TimeProvider {
    fun now(): String = FORMAT.format(Instant.now())

    private companion object {
        val FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
    }
}
