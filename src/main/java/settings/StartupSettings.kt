package settings

import android.content.Context
import util.Locales

/** First step of the start-up chain: reads the app language the settings screen stored. */
object StartupSettings {
    /** The stored language tag (null while none was chosen) with the context it was read from. */
    fun load(context: Context): Pair<Context, String?> = context to Locales.stored(context)
}
