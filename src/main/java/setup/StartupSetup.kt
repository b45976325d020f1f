package setup

import android.content.Context
import java.util.Locale
import util.Locales

/** Last step of the start-up chain: applies the app language before anything reads resources. */
object StartupSetup {
    fun install(setup: Pair<Context, Locale?>) {
        val (context, locale) = setup
        if (locale != null) Locales.apply(context, locale)
    }
}
