package util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * The app language chosen on the settings screen. The tag is kept in plain shared preferences so
 * it can be read synchronously at start, before Koin and the DataStore are up.
 */
object Locales {
    private const val PREFS = "app_locale"
    private const val KEY_LANGUAGE = "language"

    /** Language tags offered as chips on the settings screen. */
    @JvmField val supported: List<String> = listOf("en", "fr", "pt")

    /** The stored language tag, or null while none was chosen. */
    @JvmStatic fun stored(context: Context): String? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null)

    /** The language in use: the stored tag, else the language of the context's configuration. */
    @JvmStatic fun current(context: Context): String =
        stored(context) ?: context.resources.configuration.locales[0].language

    @JvmStatic fun save(context: Context, tag: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, tag).apply()
    }

    /** Makes [locale] the default and the locale of the application's resources. */
    @JvmStatic fun apply(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val resources = context.applicationContext.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /** A context whose resources use the stored language; [base] itself while none was chosen. */
    @JvmStatic fun wrap(base: Context): Context {
        val tag = stored(base) ?: return base
        val config = Configuration(base.resources.configuration)
        config.setLocale(Locale.forLanguageTag(tag))
        return base.createConfigurationContext(config)
    }
}
