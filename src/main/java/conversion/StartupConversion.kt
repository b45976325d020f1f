package conversion

import android.content.Context
import java.util.Locale

/** Second step of the start-up chain: turns the stored language tag into a locale. */
object StartupConversion {
    /** A null tag gives a null locale, which leaves the system language in place. */
    fun convert(stored: Pair<Context, String?>): Pair<Context, Locale?> =
        stored.first to stored.second?.let { Locale.forLanguageTag(it) }
}
