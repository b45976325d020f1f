// Stand-in for the inner lambda of androidx.datastore.preferences.core.edit under an obfuscated name.
package x1

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/** Copies the current preferences, runs the writer on the copy and hands the copy back as the new value. */
@Suppress("UNCHECKED_CAST")
class f_2(private val writer: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) :
    suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences {
        val mutable = preferences.toMutablePreferences()
        (writer as suspend (MutablePreferences) -> Any?)(mutable)
        return mutable
    }
}
